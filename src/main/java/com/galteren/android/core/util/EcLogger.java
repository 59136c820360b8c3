/*
 * Thin wrappers over android.util.Log at four levels, each with and without a Throwable. The tag
 * is the simple name of either an object's runtime class or an explicitly given Class, so a call
 * made from a subclass is tagged with the subclass name.
 */
package com.galteren.android.core.util;

import android.util.Log;

/**
 * Encapsulates log functionalities
 *
 */
public class EcLogger {

    /**
     * Uses getClass(), so a null obj throws NullPointerException before anything is logged.
     */
    public static void debug(Object obj, String message) {
        Log.d(obj.getClass().getSimpleName(), message);
    }

    public static void debug(Object obj, String message, Throwable throwable) {
        Log.d(obj.getClass().getSimpleName(), message, throwable);
    }

    public static void info(Object obj, String message) {
        Log.i(obj.getClass().getSimpleName(), message);
    }

    public static void info(Object obj, String message, Throwable throwable) {
        Log.i(obj.getClass().getSimpleName(), message, throwable);
    }

    public static void warn(Object obj, String message) {
        Log.w(obj.getClass().getSimpleName(), message);
    }

    public static void warn(Object obj, String message, Throwable throwable) {
        Log.w(obj.getClass().getSimpleName(), message, throwable);
    }

    public static void error(Object obj, String message) {
        Log.e(obj.getClass().getSimpleName(), message);
    }

    public static void error(Object obj, String message, Throwable throwable) {
        Log.e(obj.getClass().getSimpleName(), message, throwable);
    }

    /**
     * A Class argument selects this overload rather than the Object one, because Java picks the
     * more specific parameter type. The tag is therefore the named class itself, not "Class".
     */
    public static void debug(Class<?> clazz, String message) {
        Log.d(clazz.getSimpleName(), message);
    }

    public static void debug(Class<?> clazz, String message, Throwable throwable) {
        Log.d(clazz.getSimpleName(), message, throwable);
    }

    public static void info(Class<?> clazz, String message) {
        Log.i(clazz.getSimpleName(), message);
    }

    public static void info(Class<?> clazz, String message, Throwable throwable) {
        Log.i(clazz.getSimpleName(), message, throwable);
    }

    public static void warn(Class<?> clazz, String message) {
        Log.w(clazz.getSimpleName(), message);
    }

    public static void warn(Class<?> clazz, String message, Throwable throwable) {
        Log.w(clazz.getSimpleName(), message, throwable);
    }

    public static void error(Class<?> clazz, String message) {
        Log.e(clazz.getSimpleName(), message);
    }

    public static void error(Class<?> clazz, String message, Throwable throwable) {
        Log.e(clazz.getSimpleName(), message, throwable);
    }

}
