/*
 * Converts core DialogData into a VideoDetail, reducing the core ProgressStatus to the two-valued
 * VideoProgressStatus.
 */
@file:JvmName("VideoDetailKt")

package com.galteren.android.player.module.video.data

import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.DialogData

fun DialogData.toVideoDetail(
    status: ProgressStatus = ProgressStatus.NOT_STARTED
) = VideoDetail(
    dialogId = dialogId,
    description = description,
    title = title,
    duration = duration,
    thumbnailUrl = thumbnailUrl,
    difficulty = difficulty,
    demoPictureUrl = demoPictureUrl,
    progressStatus = getVideoStatusProgress(status),
    topics = topics.joinToString(", ") { it.name },
    goal = goals[0].title
)

fun getVideoStatusProgress(
    status: ProgressStatus,
): VideoProgressStatus {
    return when (status) {
        // Every other status, NOT_STARTED included, becomes IN_PROGRESS, so the default argument
        // yields IN_PROGRESS.
        ProgressStatus.COMPLETED -> VideoProgressStatus.COMPLETED
        else -> VideoProgressStatus.IN_PROGRESS
    }
}
