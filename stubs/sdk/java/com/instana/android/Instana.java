// Stand-in for the Instana Android agent (com.instana.android), which Maven Central does not serve.
// It keeps the configuration, user, view and meta data in memory and sends nothing.
package com.instana.android;

import android.app.Application;

import com.instana.android.core.InstanaConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Instana {
    private static final Map<String, String> meta = new ConcurrentHashMap<>();
    private static InstanaConfig config;
    private static String view;
    private static String userId;
    private static String userEmail;
    private static String userName;

    private Instana() {
    }

    public static void setup(Application application, InstanaConfig instanaConfig) {
        config = instanaConfig;
    }

    public static void setView(String name) {
        view = name;
    }

    public static Map<String, String> getMeta() {
        return meta;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static String getUserName() {
        return userName;
    }

    /** The event would go to the reporting URL; this stand-in drops it. */
    public static void reportEvent(CustomEvent event) {
    }
}
