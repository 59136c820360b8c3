/*
 * Gson binding for one activity test; each field reads the JSON key in @SerializedName, and
 * missing keys keep the constructor defaults.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * questions is nullable, and toActivityTest treats null as an empty list.
 */
data class ActivityTestResponse(
    @SerializedName("activityID")
    val activityId: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("activityTypeID")
    val activityTypeId: Long = 0,
    @SerializedName("questions")
    val questions: List<TestQuestionResponse>? = listOf()
)
