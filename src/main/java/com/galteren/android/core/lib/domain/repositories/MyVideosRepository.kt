package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Observable

/**
 * This returns only dialog ids, not dialog entities.
 */
interface MyVideosRepository {
  /**
   * Method to get list of my videos dialog id fetched from database
   * by levels, progress and filter.
   */
  fun getMyVideosDialogIds(levels: List<Int>,
                           progress: String,
                           filter: String): Observable<List<Long>>
}
