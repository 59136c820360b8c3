/*
 * Holds one turn of a conversation decoded by Gson from JSON, with each property bound to its
 * SerializedName key.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default. If a key is missing from the JSON, that field is
 * simply null instead of stopping the turn from being built.
 */
data class ConversationTurn(
  @SerializedName("action") val action: String?,
  @SerializedName("authorId") val authorId: Int?,
  @SerializedName("authorTypeId") val authorTypeId: Int?,
  @SerializedName("conversationId") val conversationId: Int?,
  @SerializedName("conversationTurnId") val conversationTurnId: Int?,
  @SerializedName("dateCreated") val dateCreated: String?,
  @SerializedName("dateCreatedIndex") val dateCreatedIndex: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("messageHasLink") val messageHasLink: Boolean?,
  @SerializedName("sequence") val sequence: Int?
)
