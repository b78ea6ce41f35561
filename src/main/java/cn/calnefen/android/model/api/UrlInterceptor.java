/*
 * OkHttp interceptor whose intercept returns null without forwarding the request along the chain.
 */
package cn.calnefen.android.model.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
