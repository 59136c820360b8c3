/*
 * Tags Firebase Crashlytics reports with the current screen and dialog as custom keys, but only
 * while isTrackingEnabled is true; each call overwrites its one key.
 */
package com.galteren.android.core.lib.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object CrashTracking {

        var isTrackingEnabled = false

        fun setScreen(screenName: String) {
                // Empty names are ignored, leaving the previous key value in place.
                if (isTrackingEnabled && screenName.isNotEmpty()) {
                        Timber.d("Crash Screen Name: $screenName")
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "screen_name",
                                screenName
                        )
                }
        }

        fun setLastAccessDialog(courseId: Long, unitId: Long, dialogId: Long) {
                // Dialog id 0 is skipped; the three ids are joined with hyphens, so course 5, unit
                // 2, dialog 9 store "5-2-9".
                if (isTrackingEnabled && dialogId != 0L) {
                        val dialogIdData = "$courseId-$unitId-$dialogId"
                        Timber.d("DialogData: $dialogIdData")
                        FirebaseCrashlytics.getInstance().setCustomKey(
                                "dialog_data",
                                dialogIdData
                        )
                }
        }
}
