/*
 * Fetches an account's content facets for the given type and facet ids, and emits only the facet
 * list from the service response, with network errors mapped.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsContentFacetStore @Inject constructor(
    private val reportCardService: ReportCardService
) : CloudContentFacetDataStore {

    override fun getContentFacet(
        accountId: Long,
        contentTypeIds: List<Long>,
        contentFacetIds: List<Long>
    ): Observable<List<AccountContentFacetResponse.ContentFacetResponse>> {
        // A new header set is built on each call, with a v1 accept header and no-cache control.
        val headers = RequestHeaderBuilder().addAcceptV1().addCacheControlNoCache().build()

        // The default joinToString separator is a comma plus a space, so removing spaces turns ids
        // 1, 2, 3 into "1,2,3".
        val contentTypeIds = contentTypeIds.joinToString { it.toString() }.replace(" ", "")
        val contentFacetIds = contentFacetIds.joinToString { it.toString() }.replace(" ", "")

        return reportCardService.getContentFacets(headers, accountId, contentTypeIds, contentFacetIds)
            .map {
                it.contentFacets
            }
            .mapNetworkErrors()
    }
}
