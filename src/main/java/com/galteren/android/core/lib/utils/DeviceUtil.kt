/*
 * Returns a string id for the device, preferring the system's ANDROID_ID and otherwise deriving
 * one from static Build properties.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtil {

    /**
     * The device's ANDROID_ID, or when there is none an id built from the Build fields.
     */
    fun getDeviceUUID(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id != null) {
            return id
        }
        // The fallback is the literal "35" followed by twelve digits, each a Build field's length
        // mod 10, so it is always 14 characters; for example a BRAND of "google" (length 6)
        // contributes the digit 6.
        return "35" + listOf(
            Build.BOARD, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HOST, Build.ID,
            Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER
        ).joinToString("") { (it.length % 10).toString() }
    }
}
