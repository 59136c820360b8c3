// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
// It keeps the configuration it is given; no sign-in or API call is made.
package com.twitter.sdk.android.core;

import android.util.Log;

/** Holds the configuration given at start-up. */
public final class Twitter {
    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.logger != null) {
            config.logger.log(Log.DEBUG, "Twitter initialized; it makes no calls in this build");
        }
    }
}
