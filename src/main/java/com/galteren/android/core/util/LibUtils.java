/*
 * Device and package checks: whether the running package is com.galteren.android.app, whether the
 * device counts as a tablet or a dense screen, and which video URL key suits that screen class.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.galteren.android.core.R;

public class LibUtils {

    //variable to save is the device is a tablet to only compute it once
    public static Boolean tablet;

    public static boolean isGalteRenApp(Context context){
        return context.getApplicationContext().getPackageName().equals("com.galteren.android.app");
    }

    public static boolean isTablet(Context context) {
        // Computed once per process and cached in the static field. The is_tablet resource must
        // read "true" and the diagonal must exceed 6.5 inches: 1200x1920 px at 200 dpi gives
        // sqrt(6² + 9.6²) ≈ 11.3, so tablet.
        if (tablet == null) {
            if (Boolean.parseBoolean(context.getString(R.string.is_tablet))) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
                double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
                double screenInches = Math.sqrt(x + y);
                tablet = screenInches > 6.5;
            } else {
                tablet = false;
            }
        }
        return tablet;
    }

    public static boolean isLargeScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Taken together the two checks reduce to a densityDpi of at least 320.
        return dm.densityDpi > 300 && dm.densityDpi >= 320;
    }

    /**
     * The tablet check wins over the large-screen check; isFollowUpKey appends a comma after the
     * key name.
     */
    public static String getVideoKeyUrl(Context context, boolean isFollowUpKey){
        if(isTablet(context)){
            return "largeVideoURL"+(isFollowUpKey?",":"");
        }
        else if(isLargeScreen(context))  {
            return "mediumVideoURL"+(isFollowUpKey?",":"");
        }
        return "smallVideoURL"+(isFollowUpKey?",":"");
    }

}
