/*
 * Holds one conversation decoded by Gson from JSON. Each property is bound to the key named in its
 * SerializedName annotation, and the conversation's turns are nested as a list of
 * ConversationTurnResponse objects.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

data class ConversationResponse (
  @SerializedName("conversationId") val conversationId: Long,
  @SerializedName("conversationTypeId") val conversationTypeId: Int,
  @SerializedName("accountId") val accountId: Long,
  @SerializedName("customerIdentityId") val customerIdentityId: String,
  @SerializedName("chatBotId") val chatBotId: Int,
  @SerializedName("timeKey") val timeKey: Long,
  @SerializedName("statusId") val statusId: Int,
  @SerializedName("needsCheck") val needsCheck: Boolean,
  @SerializedName("messageCount") val messageCount: Int,
  @SerializedName("dateCreated")val dateCreated: String? = null,
  @SerializedName("dateCreatedIndex") val dateCreatedIndex: String? = null,
  @SerializedName("dateModified") val dateModified: String? = null,
  @SerializedName("dateModifiedIndex") val dateModifiedIndex: String? = null,
  @SerializedName("conversationTurns") val conversationTurns: List<ConversationTurnResponse>? = null,
  @SerializedName("sourceId") val sourceId: Long,
  @SerializedName("attempt") val attempt: Int

)
