/*
 * Reports a paywall hit to MetermanService and returns a Completable. Headers use the V1 accept
 * variant, and the account id and paywall type id are put into request params by
 * RequestParamBuilder. No network-error mapping or retry is applied here, unlike the progress and
 * video stores.
 */
package com.galteren.android.core.lib.data.source.remote.store.paywall

import com.galteren.android.core.lib.data.source.remote.MetermanService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one shared instance per injection component; it holds only the service
 * reference.
 */
@Singleton
class WsHitPaywallDataStore @Inject constructor(private val metermanService: MetermanService) : CloudHitPaywallDataStore {

    override fun postHitPaywall(accountId: Long, paywallTypeId: Int): Completable {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        val params = RequestParamBuilder()
            .setMetermanAccountId(accountId)
            .setPaywallTypeId(paywallTypeId)
            .build()

        // The service's Completable is returned unchanged, so failures reach subscribers without
        // mapNetworkErrors or retryOnError.
        return metermanService.postHitPaywall(headers, params)
    }

}
