@file:JvmName("GoalResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

/**
 * A one-to-one field copy. Each response field goes to the entity field of the same name.
 */
fun GoalResponse.toGoal(): GoalEntity {
    return GoalEntity(
        goalId = this.goalId,
        summary = this.summary,
        isCourseEnabled = this.isCourseEnabled,
        description = this.description,
        isVideoEnabled = this.isVideoEnabled,
        isPrivate = this.isPrivate,
        title = this.title,
        skillGoal = this.skillGoal
    )
}
