/*
 * Binds LoginActivity's account field, password field and login button. bind looks up each
 * required view by id in the source and casts it onto the target. unbind nulls those three fields.
 * bind must have run before the activity reads them.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
        target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    }

    /**
     * Releases the three view references that bind assigned.
     */
    @Override public void unbind(T target) {
        target.etAccount = null;
        target.etPwd = null;
        target.btnLogin = null;
    }
}
