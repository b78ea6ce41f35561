/*
 * Envelope for the API replies: ApiSubscriber branches on code and then passes data or msg on.
 */
package cn.calnefen.android.model.bean;

/**
 * 接口返回的统一结构
 */
public class ResponseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
