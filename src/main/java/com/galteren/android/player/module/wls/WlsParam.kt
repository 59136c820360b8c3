/*
 * Carries the screen's arguments as a Parcelable intent extra. @JvmOverloads lets Java callers
 * skip the trailing defaulted fields, but mode must still be passed because required fields follow
 * it.
 */
package com.galteren.android.player.module.wls

import android.os.Parcelable
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.wls.type.WlsMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class WlsParam @JvmOverloads constructor(
    var dialogId: Long,
    var mode: WlsMode = WlsMode.WATCH,
    val activityType: ActivityType,
    var unitId: Long,
    var courseId: Long = 0,
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var title: String = "",
    var forceDynamicMode: Boolean = false
) : Parcelable
