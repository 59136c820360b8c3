/*
 * Reads favorite words and content facets for an account from an injected ReportCardService,
 * returning Observables wrapped by mapNetworkErrors. The class is a @Singleton but holds no
 * mutable state, so one shared instance serves every caller.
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
class WsFavoriteContentStore @Inject constructor(
        private val reportCardService: ReportCardService
) : CloudFavoriteContentDataStore {

    override fun getFavoriteWords(): Observable<Array<Long>> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()
        return reportCardService.getFavoriteWords(
                headers
        ).mapNetworkErrors()
    }

    override fun getContentFacet(
            accountId: Long,
            contentTypeIds: List<Long>,
            contentFacetIds: List<Long>
    ): Observable<List<AccountContentFacetResponse.ContentFacetResponse>> {
        // Only the facet request adds addCacheControlNoCache; the favorite words request does not.
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .addCacheControlNoCache()
                .build()

        // joinToString uses ", " as its default separator, so ids 1, 2, 3 give "1, 2, 3" and the
        // replace turns that into "1,2,3". An empty list sends an empty string.
        val contentFacetIdsString = contentFacetIds.joinToString { it.toString() }.replace(" ", "")
        val contentTypesIdsString = contentTypeIds.joinToString { it.toString() }.replace(" ", "")

        // The map runs before mapNetworkErrors, so a failure inside the map step also passes
        // through it.
        return reportCardService.getContentFacets(headers, accountId, contentTypesIdsString, contentFacetIdsString)
                .map { it.contentFacets }
                .mapNetworkErrors()
    }
}
