/*
 * Assigns six SearchRecordResultActivity fields from views found by id in source, each looked up
 * as a required view and cast to the field's type, and unbind resets those six fields to null.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class SearchRecordResultActivity$$ViewBinder<T extends SearchRecordResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The label string with each id identifies the field in any lookup or cast failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.lv_result, "field 'lvResult'");
    target.lvResult = finder.castView(view, R.id.lv_result, "field 'lvResult'");
    view = finder.findRequiredView(source, R.id.ll_nothing, "field 'llNothing'");
    target.llNothing = finder.castView(view, R.id.ll_nothing, "field 'llNothing'");
  }

  /**
   * Once this runs, the activity's view fields are null, so no listener or data code may touch
   * them afterwards.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.llResult = null;
    target.lvResult = null;
    target.llNothing = null;
  }
}
