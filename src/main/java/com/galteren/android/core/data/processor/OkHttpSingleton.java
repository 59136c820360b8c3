/*
 * Lazily creates one OkHttpClient for the application, with fixed connect, read and write timeouts
 * and a shared connection pool. Callers reach it through getInstance().getOkHttpClient().
 */
package com.galteren.android.core.data.processor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Share okHttpClient in the application.
 **/

public class OkHttpSingleton {
    private static OkHttpSingleton ourInstance;

    private OkHttpClient mOkHttpClient;
    private ConnectionPool pool ;

    public static OkHttpSingleton getInstance() {
        if ( ourInstance == null ) {
            ourInstance = new OkHttpSingleton();
        }

        return ourInstance;
    }

    /**
     * Timeouts are in milliseconds: 2.5 seconds for connecting and writing, 10 seconds for
     * reading.
     */
    public static final int REQUEST_CONNECTION_TIMEOUT = 2500;

    public static final int REQUEST_DATA_TIMEOUT =  10000;

    private OkHttpSingleton() {
        // Keeps up to 10 idle connections, and each one is evicted after 20 minutes unused.
        pool = new ConnectionPool(10, 20, TimeUnit.MINUTES);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Automatic retry on connection failure is off, so a failed connection is reported to the
        // caller instead of being retried by OkHttp.
        okHttpBuilder.connectTimeout(REQUEST_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(REQUEST_DATA_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(REQUEST_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectionPool(pool)
                .retryOnConnectionFailure(false);

        mOkHttpClient = okHttpBuilder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
