/*
 * Sends the user to the store page or system settings for the Chrome package, and reports whether
 * that package can host trusted web activities. isTwaSupported asks PackageManager whether the
 * package is installed, whether it is enabled and what its version code is. It then returns the
 * first failing check, in the order installed, enabled, version. The version lookup has no catch
 * of its own, so it runs only after installation is confirmed.
 */
package com.galteren.android.app.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

object ChromeUtils {

    private const val CHROME_PACKAGE_NAME = "com.android.chrome"

    /**
     * Minimum Chrome version code that supports Trusted Web Activities.
     */
    private const val VERSION_SUPPORTS_TRUSTED_WEB_ACTIVITIES = 362_600_000

    /**
     * Redirect to Google Play Store to install Chrome.
     */
    fun redirectToChromeDownloadPage(context: Context) {
        // Any exception from startActivity, such as no activity handling the market scheme, is
        // printed and swallowed, so the call then does nothing.
        try {
            val uri = Uri.parse("market://details?id=$CHROME_PACKAGE_NAME")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Redirect to Chrome settings.
     */
    fun redirectToChromeSettings(context: Context) {
        // Opens the system app-details screen for the package.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$CHROME_PACKAGE_NAME")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets this start from a non-Activity context; assigning flags replaces any
            // flags set earlier.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Results of isTwaSupported; exactly one is returned, chosen by the priority order of its
     * when.
     */
    enum class ChromeTwaStatus {
        SUPPORTED,
        CHROME_NOT_INSTALLED,
        VERSION_DOES_NOT_SUPPORT_TWA,
        CHROME_DISABLED,
    }

    /**
     * Checks that Chrome is installed, enabled and recent enough to support TWAs.
     */
    fun isTwaSupported(pm: PackageManager): ChromeTwaStatus {
        val isChromeInstalled = isChromeInstalled(pm)
        // && short-circuits, so getChromeVersionCode, whose getPackageInfo would throw
        // NameNotFoundException for a missing package, runs only when the package is installed.
        val isTwaVersionSupported =
            isChromeInstalled && (getChromeVersionCode(pm) >= VERSION_SUPPORTS_TRUSTED_WEB_ACTIVITIES)
        val isTwaEnabled = isChromeInstalled && isChromeEnabled(pm)

        // Order settles cases where several checks fail: an installed, disabled package with
        // version code 362_599_999 gives CHROME_DISABLED, while the same package enabled gives
        // VERSION_DOES_NOT_SUPPORT_TWA.
        return when {
            !isChromeInstalled -> ChromeTwaStatus.CHROME_NOT_INSTALLED
            !isTwaEnabled -> ChromeTwaStatus.CHROME_DISABLED
            !isTwaVersionSupported -> ChromeTwaStatus.VERSION_DOES_NOT_SUPPORT_TWA
            else -> ChromeTwaStatus.SUPPORTED
        }
    }

    /**
     * Returns whether the Chrome package is installed.
     */
    private fun isChromeInstalled(pm: PackageManager) =
        try {
            // Presence is shown by getPackageInfo returning without throwing; the returned info is
            // discarded.
            pm.getPackageInfo(CHROME_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    /**
     * Returns whether the Chrome package is enabled.
     */
    private fun isChromeEnabled(pm: PackageManager) =
        try {
            // A null applicationInfo counts as disabled.
            pm.getPackageInfo(CHROME_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
                .applicationInfo?.enabled ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

    /**
     * Returns the version code of the Chrome package.
     */
    private fun getChromeVersionCode(pm: PackageManager): Int {
        // From Android P onward, longVersionCode is read and narrowed to Int for comparison with
        // the threshold; older releases read versionCode directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pm.getPackageInfo(CHROME_PACKAGE_NAME, 0).longVersionCode.toInt()
        } else {
            pm.getPackageInfo(CHROME_PACKAGE_NAME, 0).versionCode
        }
    }
}
