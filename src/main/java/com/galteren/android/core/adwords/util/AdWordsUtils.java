/*
 * Gives the rest of the code two calls for the conversions, a registration and a purchase. Each
 * writes one debug log line naming the app's package.
 */
package com.galteren.android.core.adwords.util;

import android.content.Context;
import android.util.Log;

/**
 * Reports the conversions that count for AdWords campaigns: a registration and a purchase. No
 * conversion-tracking SDK is part of this build, so the conversions are only logged.
 */
public class AdWordsUtils {

    private static final String TAG = "AdWordsUtils";

    public static void logRegistration(Context context) {
        Log.d(TAG, "Conversion: registration (" + context.getPackageName() + ")");
    }

    public static void logPurchase(Context context) {
        Log.d(TAG, "Conversion: purchase (" + context.getPackageName() + ")");
    }
}
