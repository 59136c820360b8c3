/*
 * Receives one sentence group as Gson decodes it: account and content ids, the nested sentences,
 * and optional flags, timestamps and counters.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only accountId and contentId are non-null. Every other property is nullable, so a key missing
 * from the JSON decodes to null and callers must check for it. Here contentSourceId and id are
 * Int, while the group type holds contentSourceId as Long.
 */
data class AccountSentenceGroupResponse(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("accountSentences")
    val accountSentences: List<AccountSentenceResponse>?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("contentId")
    val contentId: Long,
    @SerializedName("contentSourceId")
    val contentSourceId: Int?,
    @SerializedName("created")
    val created: Long?,
    @SerializedName("favorite")
    val favorite: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("known")
    val known: Boolean?,
    @SerializedName("lastXAttempt")
    val lastXAttempt: Int?,
    @SerializedName("lastXCorrect")
    val lastXCorrect: Int?,
    @SerializedName("lastXScore")
    val lastXScore: Int?,
    @SerializedName("lifetimeAttempt")
    val lifetimeAttempt: Int?,
    @SerializedName("lifetimeCorrect")
    val lifetimeCorrect: Int?,
    @SerializedName("lifetimeScore")
    val lifetimeScore: Int?,
    @SerializedName("modified")
    val modified: Long?
)
