/*
 * Two-state progress carried by VideoDetail and parcelled by constant name.
 */
package com.galteren.android.player.module.video.data

enum class VideoProgressStatus {
    IN_PROGRESS,
    COMPLETED,
}
