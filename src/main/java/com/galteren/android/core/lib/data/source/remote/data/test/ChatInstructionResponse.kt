/*
 * Gson-mapped chat instruction with a nullable id and text.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class ChatInstructionResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("text")
    val text: String?,
)
