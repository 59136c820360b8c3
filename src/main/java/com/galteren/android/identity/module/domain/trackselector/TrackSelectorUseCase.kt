/*
 * Contract for loading the track selector list and saving a chosen track id for the active
 * account.
 */
package com.galteren.android.identity.module.domain.trackselector

import com.galteren.android.identity.module.data.TrackListItemData
import io.reactivex.Completable
import io.reactivex.Observable

interface TrackSelectorUseCase {
    fun getTrackSelectorData() : Observable<List<TrackListItemData>>
    fun updateSelectedTrack(trackId: Long) : Completable
}
