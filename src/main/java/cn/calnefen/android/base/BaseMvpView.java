/*
 * View contract presenters use to show messages, by resource id or text, and toggle a loading
 * dialog.
 */
package cn.calnefen.android.base;

import cn.calnefen.android.mvp.MvpView;

public interface BaseMvpView extends MvpView {

    /**
     * 显示消息
     */
    void showMessage(int resId);

    void showMessage(CharSequence message);

    /**
     * 显示对话框
     */
    void showLoading();

    /**
     * 取消对话框
     */
    void dismissLoading();
}
