package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for com.facebook.stetho.okhttp3.StethoInterceptor (stetho-okhttp3: its jar is not
 * served here). Stetho shows requests in a desktop debugger; with no debugger attached the request
 * goes on unchanged.
 */
public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
