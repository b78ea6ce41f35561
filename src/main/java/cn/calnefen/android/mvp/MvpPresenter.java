/*
 * Presenter contract: attach a view, later detach it, both on the UI thread.
 */
package cn.calnefen.android.mvp;

import android.support.annotation.UiThread;

public interface MvpPresenter<V extends MvpView> {

    @UiThread
    void attachView(V view);

    @UiThread
    void detachView(boolean retainInstance);
}
