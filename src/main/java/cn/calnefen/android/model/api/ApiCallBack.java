/*
 * Callback that presenters implement for API results; the start and completion hooks default to
 * doing nothing.
 */
package cn.calnefen.android.model.api;

/**
 * Api回调
 */

public abstract class ApiCallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String msg);

}
