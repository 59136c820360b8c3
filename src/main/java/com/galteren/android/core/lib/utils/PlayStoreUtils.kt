/*
 * Helpers around Google Play: one checks that Google Play services is usable on the device, the
 * other opens the calling app's store listing, falling back from the market scheme to the web URL.
 */
package com.galteren.android.core.lib.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PlayStoreUtils {

    /**
     * True only for ConnectionResult.SUCCESS; any other status, such as services missing, disabled
     * or needing an update, gives false.
     */
    fun isPlayServicesInstalled(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * Opens this app's page in the Play Store app, or in the browser when no store app handles
     * market links.
     */
    fun goToECPlayStorePage(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // This second start is outside the try, so if nothing handles the https URL either,
            // the ActivityNotFoundException reaches the caller.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
