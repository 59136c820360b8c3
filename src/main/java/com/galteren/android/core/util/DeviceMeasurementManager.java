/*
 * A stateless conversion that scales a dp value by the screen's density ratio.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between the device's density-independent and physical pixels.
 */
public class DeviceMeasurementManager {

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so on a 480 dpi screen 10 dp gives 10 × 3 = 30 px. The float
        // cast keeps fractional ratios such as 1.5 at 240 dpi.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
