/*
 * Bundles a list of sentence records with the account and content ids they belong to, for Gson to
 * map as one JSON object.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AccountSentenceGroup(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("contentId")
    val contentId: Long,
    @SerializedName("contentSourceId")
    val contentSourceId: Long,
    @SerializedName("accountSentences")
    val accountSentences: List<AccountSentence>
)
