// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
// It keeps the configuration it is given; no sign-in or API call is made.
package com.twitter.sdk.android.core;

import android.util.Log;

/** Writes to the Android log the messages at or above its level. */
public class DefaultLogger {
    private static final String TAG = "Twitter";

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    public void log(int priority, String message) {
        if (priority >= logLevel) {
            Log.println(priority, TAG, message);
        }
    }
}
