/*
 * Declares the remote calls that read an account's selected track, list the track options for a
 * partner in a site language, and change the selected track.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector

import com.galteren.android.core.lib.data.source.remote.data.TrackResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudTrackSelectorDataStore {

    fun getSelectedTrack(accountId: Long): Observable<Long>

    fun getTrackSelectorOptions(
        partnerId: Long,
        siteLanguage: String
    ): Observable<List<TrackResponse>>

    fun updateSelectedTrack(accountId: Long, trackId: Long): Completable
}
