/*
 * Binds CheckActivity's seven view fields: for each id, bind looks the view up in the source and
 * casts it to the field's type, and unbind sets the same fields back to null. bind has to run
 * before any field is read, and no field may be used after unbind.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class CheckActivity$$ViewBinder<T extends CheckActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is looked up and then cast in turn. The quoted field description is the text
     * Butter Knife reports if that required view is missing from the layout.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount'");
        target.ivClearAccount = finder.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.iv_clear_pwd, "field 'ivClearPwd'");
        target.ivClearPwd = finder.castView(view, R.id.iv_clear_pwd, "field 'ivClearPwd'");
        view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify'");
        target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    }

    /**
     * Clears exactly the fields bind assigned, so the target stops holding the inflated views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.etAccount = null;
        target.ivClearAccount = null;
        target.etPwd = null;
        target.ivClearPwd = null;
        target.btnVerify = null;
    }
}
