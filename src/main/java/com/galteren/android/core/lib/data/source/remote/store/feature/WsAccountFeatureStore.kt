/*
 * Requests an account's feature list from BridgeService with version 4 Accept headers. The result
 * passes through mapNetworkErrors and then retryOnError(3). Under @Singleton the injector keeps
 * one instance. That instance holds no mutable state, only the injected service.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsAccountFeatureStore @Inject constructor(
    private val bridgeService: BridgeService
) : CloudAccountFeatureDataStore {

    override fun getAccountFeatures(accountId: Long): Observable<List<FeatureResponse>> =
        RequestHeaderBuilder()
            .addAcceptV4()
            .build()
            .let {
                bridgeService.getAccountFeatures(it, accountId)
                    .mapNetworkErrors()
                    .retryOnError(3)
            }

}
