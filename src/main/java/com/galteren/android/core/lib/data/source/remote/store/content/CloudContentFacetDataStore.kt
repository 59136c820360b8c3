/*
 * Declares a single asynchronous read of facet responses for an account, filtered by content type
 * ids and facet ids; CloudFavoriteContentDataStore declares the same method signature.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse

import io.reactivex.Observable

/**
 * Remote content facets (favourite, uninterested, ...) of the account's content.
 */
interface CloudContentFacetDataStore {
    fun getContentFacet(
        accountId: Long,
        contentTypeIds: List<Long>,
        contentFacetIds: List<Long>
    ): Observable<List<AccountContentFacetResponse.ContentFacetResponse>>
}
