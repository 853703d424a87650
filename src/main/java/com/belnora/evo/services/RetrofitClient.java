/*
 * Lazily builds one Retrofit instance for the app server with Gson conversion, and hands out
 * ApiInterface proxies backed by it.
 */
package com.belnora.evo.services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app server. Callbacks run on the main thread.
 */
public class RetrofitClient {
    private static final String BASE_URL = "https://api.example/appserver/service/";
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        // getClient is synchronized on the class, so concurrent first calls still build only one
        // instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public static ApiInterface getInstance() {
        // create runs on every call and returns a new proxy over the shared instance, and each
        // proxy posts its callbacks through the main-thread Handler.
        return getClient().create(ApiInterface.class);
    }
}
