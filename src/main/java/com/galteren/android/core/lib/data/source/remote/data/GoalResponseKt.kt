@file:JvmName("GoalResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

/**
 * A one-to-one field copy. Note that goalId becomes goalID and skillGoal becomes isSkillGoal.
 */
fun GoalResponse.toGoal(): GoalEntity {
    return GoalEntity(
        goalID = this.goalId,
        summary = this.summary,
        isCourseEnabled = this.isCourseEnabled,
        description = this.description,
        isVideoEnabled = this.isVideoEnabled,
        isPrivate = this.isPrivate,
        title = this.title,
        isSkillGoal = this.skillGoal
    )
}
