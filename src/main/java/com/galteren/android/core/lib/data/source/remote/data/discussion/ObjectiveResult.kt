/*
 * Describes one objective and whether it was completed, as parsed by Gson; an absent id defaults
 * to zero and completion to false.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class ObjectiveResult(
        @SerializedName("description")
        val description: String = "",
        @SerializedName("completed")
        val completed: Boolean = false,
        @SerializedName("objectiveId")
        val objectiveId: Long = 0L
)
