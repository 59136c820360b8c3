/*
 * Gson model for a response whose "accountFacetContents" array lists facet entries, each tying an
 * account to a content item, its content type and a facet id, with a time.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AccountContentFacetResponse(
    @SerializedName("accountFacetContents")
    val contentFacets: List<ContentFacetResponse>,
) {

    /**
     * One facet entry. The JSON "added" value is read into eventTime, and every field defaults to
     * 0L when its key is absent.
     */
    data class ContentFacetResponse(
        @SerializedName("accountId")
        val accountId: Long = 0L,
        @SerializedName("contentId")
        val contentId: Long = 0L,
        @SerializedName("contentTypeId")
        val contentTypeId: Long = 0L,
        @SerializedName("contentFacetId")
        val contentFacetId: Long = 0L,
        @SerializedName("added")
        val eventTime: Long = 0L,
    )
}
