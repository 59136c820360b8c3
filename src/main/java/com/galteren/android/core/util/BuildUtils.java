/*
 * A lazily created shared instance answers whether the platform is API level 23 (M) or higher.
 */
package com.galteren.android.core.util;

import android.os.Build;

/**
 * Answers which Android version the device runs.
 */
public class BuildUtils {

    private static BuildUtils instance;

    /**
     * Synchronized so two threads that call it first at the same time still create only one
     * instance.
     */
    public static synchronized BuildUtils getInstance() {
        if (instance == null) {
            instance = new BuildUtils();
        }
        return instance;
    }

    public boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
