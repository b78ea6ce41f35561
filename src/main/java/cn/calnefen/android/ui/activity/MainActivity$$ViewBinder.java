/*
 * Looks up five views by resource id in the given source and stores each one, cast to its field's
 * type, in the matching MainActivity field; unbind sets those same five fields back to null. Each
 * field stays null until bind has run, and the label string passed with each id names the field in
 * ButterKnife's error when a required view is absent.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode'");
    target.ivScanCode = finder.castView(view, R.id.iv_scan_code, "field 'ivScanCode'");
    view = finder.findRequiredView(source, R.id.iv_card_pwd, "field 'ivCardPwd'");
    target.ivCardPwd = finder.castView(view, R.id.iv_card_pwd, "field 'ivCardPwd'");
    view = finder.findRequiredView(source, R.id.iv_scan_record, "field 'ivScanRecord'");
    target.ivScanRecord = finder.castView(view, R.id.iv_scan_record, "field 'ivScanRecord'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
  }

  /**
   * Clears every field that bind assigned, so the activity holds no view references afterwards and
   * any later access sees null.
   */
  @Override public void unbind(T target) {
    target.ivScanCode = null;
    target.ivCardPwd = null;
    target.ivScanRecord = null;
    target.llService = null;
    target.tvLogout = null;
  }
}
