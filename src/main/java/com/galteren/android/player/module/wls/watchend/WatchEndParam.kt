/*
 * Carries watch-end data as a Parcelable intent extra. dialogId and score have no defaults, so
 * every caller must supply them.
 */
package com.galteren.android.player.module.wls.watchend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchEndParam(
    var dialogId: Long,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",
    var score: Int,
    var totalScore: Int = 0,
    var watchActivityId: Long = 0,
    var comprehensionQuizActivityId: Long = 0,
    var timeOnTask: Long = 0,
) : Parcelable
