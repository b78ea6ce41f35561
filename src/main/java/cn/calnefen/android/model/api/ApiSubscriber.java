/*
 * Adapts a response stream to ApiCallBack. A body whose code is 200 goes to onSuccess with its
 * data, and any other code goes to onFailure with the server's code and message. Any error
 * signalled by the stream goes to onFailure with NET_ERROR_CODE and AppContext's network-error
 * text. onStart and onCompleted are forwarded as they are.
 */
package cn.calnefen.android.model.api;

import cn.calnefen.android.AppContext;
import cn.calnefen.android.model.bean.ResponseBean;

import rx.Subscriber;

/**
 * 把接口返回分为成功与失败交给 ApiCallBack
 */
public class ApiSubscriber<T> extends Subscriber<ResponseBean<T>> {

    public static final int SUCCESS_CODE = 200;

    /**
     * 网络错误时的返回码
     */
    public static final int NET_ERROR_CODE = -1;

    private final ApiCallBack<T> apiCallBack;

    public ApiSubscriber(ApiCallBack<T> apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void onStart() {
        apiCallBack.onStart();
    }

    @Override
    public void onNext(ResponseBean<T> response) {
        if (response.getCode() == SUCCESS_CODE) {
            apiCallBack.onSuccess(response.getData());
        } else {
            apiCallBack.onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is dropped; callers see only the fixed code and message.
        apiCallBack.onFailure(NET_ERROR_CODE, AppContext.NET_ERROR_MSG);
    }

    @Override
    public void onCompleted() {
        apiCallBack.onCompleted();
    }
}
