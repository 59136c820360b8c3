/*
 * Wraps the list of group responses for one account; both properties are nullable, so an absent
 * key decodes to null.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AccountSentenceGroupsResponse(
    @SerializedName("accountId")
    val accountId: Int?,
    @SerializedName("accountSentenceGroups")
    val accountSentenceGroups: List<AccountSentenceGroupResponse>?
)
