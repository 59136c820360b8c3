/*
 * Declares word-detail operations: recording favorites and studied progress as reactive streams,
 * flushing queued events, and querying favorite state and whether favoriting is allowed.
 */
package com.galteren.android.player.module.domain.word

import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Completable
import io.reactivex.Observable

interface WordDetailUseCase {
  fun favoriteWord(word: WordData, activityId: Long, favorite: Boolean): Completable
  fun flagAsStudied(word: WordData, activityId: Long, activityTypeId: Long): Completable
  fun isWordFavorite(sharedMeaningId: Long): Observable<Boolean>
  fun flush(): Completable
  fun isFavoritingAllowed(): Observable<Boolean>
}
