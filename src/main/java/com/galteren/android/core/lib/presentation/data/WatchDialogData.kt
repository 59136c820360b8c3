/*
 * Bundles an optional dialog, watch records, a completion flag and a native language code in
 * reassignable fields.
 */
package com.galteren.android.core.lib.presentation.data

data class WatchDialogData(
    var dialog: DialogData? = null,
    var watchData: List<UserWatchRecord> = emptyList(),
    var isActivityCompleted: Boolean = false,
    var nativeLanguage: String = "en"
)
