/*
 * Opens a meeting link in the installed Zoom app when it is present, and otherwise passes the
 * original URL to whatever handles ACTION_VIEW; it can also open the app's Play Store listing.
 * launchZoom calls isZoomInstalled first to choose between these two paths.
 */
package com.galteren.android.core.newarchitecture.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.v4.app.FragmentActivity
import kotlin.jvm.JvmStatic

object ZoomUtil {
    private const val ZOOM_PACKAGE_NAME = "us.zoom.videomeetings"

    @JvmStatic
    private fun isZoomInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo(ZOOM_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return false
    }

    @JvmStatic
    fun launchZoom(context: Context, zoomUrl: String) {
        val uri = Uri.parse(zoomUrl)
        if (isZoomInstalled(context)) {
            // Extract the zoom meeting ID from the URL
            val meetingId = uri.lastPathSegment ?: ""
            // Extract the zoom password from the URL
            val password = uri.getQueryParameter("pwd") ?: ""
            // With a path ending in /j/123 and a query of pwd=abc, the join URI becomes
            // confno=123&pwd=abc. A missing last segment or pwd leaves that value empty.
            val zoomIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("zoomus://zoom.us/join?confno=$meetingId&pwd=$password")
            )

            // If nothing resolves the zoomus scheme, nothing is launched and no error is raised.
            if (zoomIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(zoomIntent)
            }
        } else {
            // Without Zoom, the link is opened exactly as it was given.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @JvmStatic
    fun downloadZoom(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en")))
    }

    @JvmStatic
    fun downloadZoom(activity: FragmentActivity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en")))
    }

}
