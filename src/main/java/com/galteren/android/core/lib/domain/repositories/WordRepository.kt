/*
 * Declares storage of selected words keyed by account and activity id. Saving and deselecting only
 * signal completion or error, while reading emits the current list of selected-word entities
 * through an Observable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface WordRepository {
    fun saveSelectedWords(accountId: Long, activityId: Long, selectedWords: List<SelectedWordEntity>): Completable
    /**
     * Omitting cacheOnly passes false.
     */
    fun getSelectedWords(accountId: Long, activityId: Long, cacheOnly: Boolean = false): Observable<List<SelectedWordEntity>>
    fun deselectWords(accountId: Long, activityId: Long, wordHeadIds: List<Long>, selectedWords: List<SelectedWordEntity>): Completable
}
