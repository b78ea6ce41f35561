/*
 * Binds eight SearchRecordActivity fields from views found by resource id in source:
 * findRequiredView looks each one up and castView converts it to the field's declared type before
 * assignment, and unbind nulls the same eight fields. The label string with each id names the
 * field in the error when a lookup or cast fails.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class SearchRecordActivity$$ViewBinder<T extends SearchRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched; target only receives the results, and the local
   * view is a temporary reused for each pair of calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_scenery_name, "field 'tvSceneryName'");
    target.tvSceneryName = finder.castView(view, R.id.tv_scenery_name, "field 'tvSceneryName'");
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime'");
    target.etStartTime = finder.castView(view, R.id.et_start_time, "field 'etStartTime'");
    view = finder.findRequiredView(source, R.id.et_end_time, "field 'etEndTime'");
    target.etEndTime = finder.castView(view, R.id.et_end_time, "field 'etEndTime'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
  }

  /**
   * Must cover every field that bind assigns, so that after unbinding the activity keeps no
   * references to its views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvSceneryName = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.btnSearch = null;
  }
}
