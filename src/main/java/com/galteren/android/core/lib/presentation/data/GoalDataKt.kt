/*
 * Maps a stored GoalEntity to a GoalData by copying each of its eight fields under the same name.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

fun GoalEntity.toGoalData() = GoalData(
    summary = summary,
    goalId = goalId,
    isCourseEnabled = isCourseEnabled,
    description = description,
    isVideoEnabled = isVideoEnabled,
    isPrivate = isPrivate,
    title = title,
    skillGoal = skillGoal
)
