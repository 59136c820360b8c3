/*
 * Describes one goal from remote JSON with its text and flags, and toGoal copies it field for
 * field into a local GoalEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, the boolean flags default to false and the strings default to empty.
 */
data class GoalResponse(

    @SerializedName("summary")
    val summary: String = "",

    @SerializedName("goalID")
    val goalId: Long = 0L,

    @SerializedName("isCourseEnabled")
    val isCourseEnabled: Boolean = false,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("isVideoEnabled")
    val isVideoEnabled: Boolean = false,

    @SerializedName("isPrivate")
    val isPrivate: Boolean = false,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("skillGoal")
    val skillGoal: Boolean = false

)
