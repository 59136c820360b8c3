/*
 * Helpers for subclasses that record progress. One fetches the dialog progress for a dialog and
 * account, or saves a new one if none exists. The other saves an activity progress and links it to
 * a dialog progress. The link needs a dialogProgressId, which getOrCreateDialogProgress supplies.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ActivityType

open class BaseDialogActivityProgressTransaction(local: GalteRenDatabase) {

    private val dialogProgressDao: DialogProgressDao = local.dialogProgressDao
    private val activityProgressDao: ActivityProgressDao = local.activityProgressDao
    private val dialogActivityProgressDao: DialogActivityProgressDao = local.dialogActivityProgressDao

    /**
     * This method takes accountId first, while the DAO lookup and createComplDialogProgress take
     * dialogId first. When the lookup returns null, a new row is saved and wrapped.
     */
    protected fun getOrCreateDialogProgress(accountId: Long, dialogId: Long): ComplDialogProgressEntity =
        dialogProgressDao.getComplDialogProgressBlocking(dialogId, accountId) ?: createComplDialogProgress(dialogId, accountId)

    private fun createComplDialogProgress(dialogId: Long, accountId: Long): ComplDialogProgressEntity =
        DialogProgressEntity(
            dialogId = dialogId,
            accountId = accountId
        ).let {
            // The id returned by the save is written back onto the entity, so the returned wrapper
            // carries it. The wrapper holds only dialogProgress.
            it.dialogProgressId = dialogProgressDao.saveDialogProgress(it)
            ComplDialogProgressEntity().apply { dialogProgress = it }
        }

    protected fun createActivityProgress(
        accountId: Long,
        activityId: Long,
        activityType: ActivityType,
        dialogProgressId: Long
    ): ActivityProgressEntity =
        ActivityProgressEntity(
            activityId = activityId,
            accountId = accountId,
            activityTypeId = activityType.id
        ).let {
            // The activity row is saved first because the link row needs the id that the save
            // returns.
            it.activityProgressId = activityProgressDao.saveActivityProgress(it)
            dialogActivityProgressDao.createDialogActivityProgress(dialogProgressId, it.activityProgressId)
            it
        }
}
