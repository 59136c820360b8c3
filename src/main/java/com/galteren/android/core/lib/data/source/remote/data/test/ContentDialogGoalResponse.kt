/*
 * Holds a goal as Gson parses it from JSON, with every field except the id nullable, and maps it
 * to the local GoalEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.google.gson.annotations.SerializedName

data class ContentDialogGoalResponse(
    @SerializedName("courseEnabled")
    val courseEnabled: Boolean?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("private")
    val isPrivate: Boolean?,

    @SerializedName("skillGoal")
    val skillGoal: Boolean?,

    @SerializedName("summary")
    val summary: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("videoEnabled")
    val videoEnabled: Boolean?
)

/**
 * Converter extension
 */
fun ContentDialogGoalResponse.toGoal(): GoalEntity {
    /**
     * Each null string becomes an empty string and each null flag becomes false, so the entity
     * never holds nulls; for example, a missing summary and courseEnabled give summary "" and
     * isCourseEnabled false.
     */
    return GoalEntity(
        goalId = id,
        summary = summary ?: "",
        isCourseEnabled = courseEnabled ?: false,
        description = description ?: "",
        isVideoEnabled = videoEnabled ?: false,
        isPrivate = isPrivate ?: false,
        title = title ?: "",
        skillGoal = skillGoal ?: false
    )
}
