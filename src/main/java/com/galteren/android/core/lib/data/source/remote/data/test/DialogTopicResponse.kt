/*
 * Holds one topic's id and name as Gson reads them from JSON.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class DialogTopicResponse(
	@SerializedName("id")
	val id: Long = 0,

	@SerializedName("name")
	val name: String?
)
