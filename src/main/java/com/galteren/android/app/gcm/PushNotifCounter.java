/*
 * Process-wide counter, persisted in SharedPreferences, that hands out increasing ints starting at
 * 1. getInstance lazily creates one instance that keeps the first context given. getNextNumber
 * lazily opens the preferences, reads the stored value (default 1), commits value plus 1
 * synchronously and returns the value read. Example: fresh storage returns 1, then 2. Both methods
 * are synchronized, so concurrent callers in one process get distinct numbers.
 */
package com.galteren.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public class PushNotifCounter {
    private static final String SHARED_PREF_NAME = "PushNotifCounterStore";
    private static final String SHARED_PREF_NEXT_INT_NAME = "nextIntValue";

    private static PushNotifCounter instance;
    private SharedPreferences preferences;
    private Context context;

    private PushNotifCounter(Context context) {
        this.context = context;

    }

    synchronized public static PushNotifCounter getInstance(Context context) {
        if (instance == null) {
            instance = new PushNotifCounter(context);
        }
        return instance;
    }

    synchronized public int getNextNumber() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        }

        int returnVal = preferences.getInt(SHARED_PREF_NEXT_INT_NAME, 1);

        SharedPreferences.Editor edit = preferences.edit();
        // At Integer.MAX_VALUE the stored value wraps to Integer.MIN_VALUE.
        edit.putInt(SHARED_PREF_NEXT_INT_NAME, returnVal + 1);
        edit.commit();

        return returnVal;
    }
}
