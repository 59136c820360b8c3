/*
 * Status of a video mode, held in the state field of VideoActivityData.
 */
package com.galteren.android.player.module.video.activities

enum class VideoModeState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
