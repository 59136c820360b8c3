/*
 * Holds one activity test as Gson reads it from JSON: its ids, title and question list, which
 * toActivityTest turns into local entities.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class DialogActivityTestResponse(
	@SerializedName("activityId")
	val activityId: Long = 0,

	@SerializedName("activityTypeId")
	val activityTypeId: Long?,

	@SerializedName("activityTypeVariantId")
	val activityTypeVariantId: Int?,

	@SerializedName("questions")
	val activityTestQuestionResponse: List<ActivityTestQuestionResponse>?,

	@SerializedName("title")
	val title: String?
)
