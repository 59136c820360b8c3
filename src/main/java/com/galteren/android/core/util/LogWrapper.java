/*
 * Sends each caught throwable to the error log under one fixed tag, with its message and stack
 * trace.
 */
package com.galteren.android.core.util;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace.
 */
public class LogWrapper {

    private static final String TAG = "LogWrapper";

    public static void e(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
