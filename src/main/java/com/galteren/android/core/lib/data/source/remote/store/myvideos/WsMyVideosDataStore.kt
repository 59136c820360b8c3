/*
 * Fetches dialog ids through BridgeService. It builds headers with the V2 accept variant and sends
 * the levels as one comma-joined string. The progress and filter strings go through unchanged, and
 * the result passes through the shared mapNetworkErrors and retryOnError(3) helpers.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError

import io.reactivex.Observable

import javax.inject.Inject

class WsMyVideosDataStore @Inject constructor(private val bridgeService: BridgeService) : CloudMyVideosDataStore {

    override fun getMyVideosDialogIds(levels: List<Int>, progress: String, filter: String): Observable<List<Long>> {
        val headers = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        // Levels [1, 2, 5] are sent as "1,2,5", and an empty list is sent as an empty string.
        return bridgeService.getMyVideosDialogIds(headers, levels.joinToString(","), progress, filter)
                .mapNetworkErrors()
                .retryOnError(3)
    }
}
