/*
 * Runs the track selector calls against the bridge service, and each call builds a fresh v1 accept
 * header. Reading the selected track handles failure differently from the other two calls. Any
 * error there becomes 0L, while the options and update calls pass their errors through
 * mapNetworkErrors. Only the options lookup adds the site-language header.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector

import android.content.Context

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.TrackResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WsTrackSelectorDataStore @Inject constructor(
    val context: Context,
    private val bridgeService: BridgeService
) : CloudTrackSelectorDataStore {

    override fun getSelectedTrack(accountId: Long): Observable<Long> {
        // onErrorReturn turns any error into a single 0 and then completes. A caller therefore
        // cannot tell a failed lookup from a real response of 0.
        return bridgeService.getSelectedTrack(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountId
        ).onErrorReturn { 0L }
    }

    override fun getTrackSelectorOptions(
        partnerId: Long,
        siteLanguage: String
    ): Observable<List<TrackResponse>> {
        return bridgeService.getTrackOptions(
            RequestHeaderBuilder().addAcceptV1().addEcSiteLanguage(siteLanguage).build(),
            partnerId
        ).mapNetworkErrors()
    }

    override fun updateSelectedTrack(accountId: Long, trackId: Long): Completable {
        return bridgeService.postSelectedTrack(
            RequestHeaderBuilder().addAcceptV1().build(),
            accountId,
            trackId
        ).mapNetworkErrors()
    }
}
