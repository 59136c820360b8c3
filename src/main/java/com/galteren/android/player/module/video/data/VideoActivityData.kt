/*
 * Holds one video activity's mode state, points and progress, defaulting to a fresh NOT_STARTED
 * record with zero points and progress; only allowShowingPoints can change after creation.
 */
package com.galteren.android.player.module.video.data

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.video.activities.VideoModeState

data class VideoActivityData(
    val activityType: ActivityType,
    val state: VideoModeState = VideoModeState.NOT_STARTED,
    val points: Int = 0,
    val progress: Double = 0.0,
    var allowShowingPoints: Boolean = true
)
