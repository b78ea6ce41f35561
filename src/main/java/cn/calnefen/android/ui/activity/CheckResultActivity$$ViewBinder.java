/*
 * Binds CheckResultActivity's ten view fields: the back icon, the title, a failure panel with its
 * reason text, a success panel with avatar, account and password views, and two action buttons.
 * bind finds each required view by id in the source and casts it onto the target. unbind resets
 * every one of those fields to null. Because all lookups are required, the layout must contain
 * every listed id. bind has to complete before the activity touches any of these fields.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.calnefen.android.R;

public class CheckResultActivity$$ViewBinder<T extends CheckResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is immediately followed by a cast to the declared field type. The quoted
     * description names the field in Butter Knife's error if the view is absent.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_failed, "field 'llFailed'");
        target.llFailed = finder.castView(view, R.id.ll_failed, "field 'llFailed'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'");
        target.llSuccess = finder.castView(view, R.id.ll_success, "field 'llSuccess'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
        view = finder.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd'");
        target.tvPwd = finder.castView(view, R.id.tv_pwd, "field 'tvPwd'");
        view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
        target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
        view = finder.findRequiredView(source, R.id.btn_confirm_verify, "field 'btnConfirmVerify'");
        target.btnConfirmVerify = finder.castView(view, R.id.btn_confirm_verify, "field 'btnConfirmVerify'");
    }

    /**
     * Nulls the same ten fields that bind set, releasing the activity's references to its views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.llFailed = null;
        target.tvReason = null;
        target.llSuccess = null;
        target.ivAvatar = null;
        target.tvAccount = null;
        target.tvPwd = null;
        target.btnCancle = null;
        target.btnConfirmVerify = null;
    }
}
