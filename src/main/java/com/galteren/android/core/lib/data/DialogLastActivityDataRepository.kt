package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Local Dialog Last Activity Repository
 *
 * @property dialogLastActivityDao DialogLastActivityDao
 */
class DialogLastActivityDataRepository @Inject constructor(local: GalteRenDatabase) :
    DialogLastActivityRepository {

    private val dialogLastActivityDao = local.dialogLastActivityDao

    /**
     * Get the last dialog activity entered by the user
     *
     * @param accountId Long
     * @param dialogId Long
     * @return Single<DialogLastActivityEntity>
     */
    override fun getDialogLastActivity(
        accountId: Long,
        dialogId: Long
    ): Single<DialogLastActivityEntity> {
        // A missing row is not an error. A placeholder with activity type -1 is returned instead,
        // so callers must check for -1 rather than handle a failure.
        return Single.fromCallable {
            dialogLastActivityDao.getDialogLastActivity(accountId, dialogId)
                ?: DialogLastActivityEntity(dialogId, accountId, -1)
        }
    }

    /**
     * Local cached dialog last activity
     *
     * @param accountId Long
     * @param dialogId Long
     * @param activityTypeId Long
     * @return Completable
     */
    override fun setDialogLastActivity(
        accountId: Long,
        dialogId: Long,
        activityTypeId: Long
    ): Completable {
        return Completable.fromCallable {
            // The time is taken each time the Completable runs, not when this method is called.
            // Each run replaces the stored row with a new timestamp.
            val time = System.currentTimeMillis()

            dialogLastActivityDao.insertOrReplace(
                DialogLastActivityEntity(
                    dialogId,
                    accountId,
                    activityTypeId,
                    time
                )
            )
        }
    }
}
