/*
 * Reads and writes an account's English level through BridgeService, building a fresh set of
 * headers from RequestHeaderBuilder on every call. The options read asks for version 1 as JSON,
 * then goes through mapNetworkErrors and retryOnError(3). The write uses only the version 1 Accept
 * header and maps errors.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel

import android.content.Context

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WsEnglishLevelDataStore @Inject constructor(
    val context: Context,
    private val bridgeService: BridgeService
) : CloudEnglishLevelDataStore {

    /**
     * Headers are built inside each call rather than kept in a field, so no two requests share a
     * header set.
     */
    override fun getEnglishLevelOptions(accountId: Long, siteLanguage: String): Observable<List<EnglishLevelResponse>> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()
            .let {
                bridgeService.getEnglishLevelOptions(it, accountId, siteLanguage, 1)
                    .mapNetworkErrors()
                    .retryOnError(3)
            }

    override fun putEnglishLevel(newEnglishLevel: Int): Completable =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build()
            .let {
                // This call is not wrapped in retryOnError, unlike the options read, so any error
                // left by mapNetworkErrors reaches the subscriber directly.
                bridgeService.putEnglishLevel(it, newEnglishLevel)
                    .mapNetworkErrors()
            }
}
