package com.base.qinxd.library.network;

import com.base.qinxd.library.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes each request on unchanged and logs it with its reply code (Logger prints in debug only).
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Logged after proceed, so the reply code is known. If proceed throws, nothing is logged
        // and the IOException propagates.
        Response response = chain.proceed(request);
        Logger.debug(TAG, request.method() + " " + request.url() + " -> " + response.code());
        // The reply must be returned unchanged, or the call never gets its body.
        return response;
    }
}
