/*
 * Contract for dialog lines selected by an account within an activity. Lines can be saved as a
 * list of ids, read back as entities, or deselected by id.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface DialogLineRepository {
    fun saveSelectedLines(accountId: Long, activityId: Long, dialogLineIds: List<Long>): Completable
    /**
     * cacheOnly defaults to false when omitted.
     */
    fun getSelectedLines(
        accountId: Long,
        activityId: Long,
        cacheOnly: Boolean = false
    ): Observable<List<SelectedLineEntity>>

    /**
     * Removes only the listed line ids for the account and activity.
     */
    fun deselectLines(
        accountId: Long,
        activityId: Long,
        lineIds: List<Long>
    ): Completable
}
