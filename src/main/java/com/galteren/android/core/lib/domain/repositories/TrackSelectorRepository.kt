package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Options are looked up by partnerId and the selection by accountId. getSelectedTrack emits a
 * track id, not a TrackEntity.
 */
interface TrackSelectorRepository {

  /**
   * Method to get all track selector options from database.
   */
  fun geTrackSelectorOptions(partnerId: Long): Observable<List<TrackEntity>>

  /**
   * Method to post selected track to backend.
   */
  fun updateSelectedTrack(accountId: Long, trackId: Long): Completable

  /**
   * Method to get selected track from database.
   */
  fun getSelectedTrack(accountId: Long): Observable<Long>
}
