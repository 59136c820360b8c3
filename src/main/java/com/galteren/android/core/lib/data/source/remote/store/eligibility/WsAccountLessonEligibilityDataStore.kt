/*
 * Fetches lesson eligibility through TutorService. The request headers come from
 * RequestHeaderBuilder with no-cache and version 2 Accept settings. The service stream then passes
 * through mapNetworkErrors and retryOnError(3).
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsAccountLessonEligibilityDataStore @Inject constructor(private val tutorService: TutorService) :
    CloudAccountLessonEligibilityDataStore {
    override fun getAccountLessonEligibility(): Observable<AccountLessonEligibilityResponse> =
        RequestHeaderBuilder()
            .addCacheControlNoCache()
            .addAcceptV2()
            .build().let {
                // mapNetworkErrors is applied before retryOnError, so the retry step sees errors
                // as mapNetworkErrors leaves them.
                tutorService.getAccountLessonEligibility(it).mapNetworkErrors().retryOnError(3)
            }
}
