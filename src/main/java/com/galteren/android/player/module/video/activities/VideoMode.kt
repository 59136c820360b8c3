/*
 * Lists the player modes, pairing each with a numeric id and the ActivityType it runs, and maps
 * ids back to modes.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.enums.ActivityType

enum class VideoMode(val id: Int, val activityType: ActivityType) {
    WATCH(0, ActivityType.DIALOG_WATCH),
    LEARN(1, ActivityType.DIALOG_LEARN),
    SPEAK(2, ActivityType.DIALOG_SPEAK),
    DISCUSS_MODE(3, ActivityType.DIALOG_DISCUSSION),
    OPEN_RESPONSE_MODE(4, ActivityType.DIALOG_OPEN_RESPONSE),
    GO_LIVE(5, ActivityType.GO_LIVE),
    ;

    companion object {
        fun getVideoMode(id: Int): VideoMode {
            // An unknown id, such as 9, falls back to WATCH instead of throwing.
            return entries.firstOrNull { it.id == id } ?: WATCH
        }
    }
}
