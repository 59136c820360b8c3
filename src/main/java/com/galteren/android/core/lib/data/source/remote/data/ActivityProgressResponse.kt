/*
 * Holds one activity's progress as decoded by Gson, each property bound to its JSON key through
 * SerializedName, for toActivityProgressEntity to split into local entities.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use;
 * missing keys keep these defaults, but an explicit JSON null still reaches the nullable lists.
 */
data class ActivityProgressResponse(
    @SerializedName("activityID")
    var activityId: Long = 0,
    @SerializedName("activityPoints")
    var activityPoints: Int = 0,
    @SerializedName("activityProgress")
    var activityProgress: Double = 0.0,
    @SerializedName("activityType")
    var activityType: String = "",
    @SerializedName("activityTypeID")
    var activityTypeId: Long = 0,
    @SerializedName("completed")
    var completed: Boolean = false,
    @SerializedName("grade")
    var grade: String = "",
    @SerializedName("learnedDialogLines")
    var learnedDialogLines: List<LearnedDialogLineResponse>? = emptyList(),
    @SerializedName("score")
    var score: Double = 0.0,
    @SerializedName("scoreIsConfident")
    var scoreIsConfident: Boolean = false,
    @SerializedName("spokenDialogLines")
    var spokenDialogLines: List<SpokenDialogLineResponse>? = emptyList(),
    @SerializedName("watchedDialogLines")
    var watchedDialogLineResponses: List<WatchedDialogLineResponse>? = emptyList(),
    @SerializedName("watchedComprehensionQuestions")
    var watchedComprehensionQuestions: List<WatchedComprehensionQuestionsResponse>? = emptyList()
)
