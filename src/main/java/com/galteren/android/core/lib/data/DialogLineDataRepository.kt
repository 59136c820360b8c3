package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dialog line data repository
 *
 * @property dialogDataStore CloudDialogDataStore
 */
class DialogLineDataRepository @Inject constructor(
    private var dialogDataStore: CloudDialogDataStore,
    local: GalteRenDatabase
) : DialogLineRepository {

    private val selectedLineDao = local.selectedLineDao

    /**
     * Save the selected dialog line ids to an activity
     *
     * @param activityId Long
     * @param dialogLineIds List<Long>
     * @return Completable
     */
    override fun saveSelectedLines(
        accountId: Long,
        activityId: Long,
        dialogLineIds: List<Long>
    ): Completable {

        // The remote post runs first. The local rows are written only after it completes, so a
        // failed post leaves the cache unchanged.
        return dialogDataStore.postSelectedDialogLines(
            activityId,
            dialogLineIds
        ).andThen(Completable.fromCallable {
            selectedLineDao.createSelectedLines(accountId, activityId, dialogLineIds)
        })
    }

    /**
     * Remove the specified dialog line ids from an activity
     *
     * @param activityId Long
     * @param lineIds List<Long>
     * @return Completable
     */
    override fun deselectLines(
        accountId: Long,
        activityId: Long,
        lineIds: List<Long>
    ): Completable {
        // The same order applies here: local rows are deleted only after the remote deselect
        // succeeds.
        return dialogDataStore.deselectLines(activityId, lineIds)
            .andThen(Completable.fromCallable {
                selectedLineDao.deleteIn(accountId, activityId, lineIds)
            })
    }

    /**
     * Get the selected dialog line ids for an activity
     *
     * @param activityId Long
     * @param cacheOnly Boolean
     * @return Observable<List<SelectedLineEntity>>
     */
    override fun getSelectedLines(
        accountId: Long,
        activityId: Long,
        cacheOnly: Boolean
    ): Observable<List<SelectedLineEntity>> {
        // cacheOnly skips the network entirely and returns whatever is stored for this account and
        // activity.
        if (cacheOnly) {
            return toObservable {
                selectedLineDao.getSelectedLines(accountId, activityId)
            }
        }

        // The server ids are written to the cache and then read back. The emitted list is the
        // local table after the insert, not the server list itself.
        return dialogDataStore.getSelectedDialogLines(activityId)
            .map { dialogLineIds ->
                selectedLineDao.createSelectedLines(accountId, activityId, dialogLineIds)

                selectedLineDao.getSelectedLines(accountId, activityId)
            }
    }
}
