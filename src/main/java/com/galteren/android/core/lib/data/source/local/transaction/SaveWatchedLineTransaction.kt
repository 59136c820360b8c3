/*
 * Saves one watched line against the account's watch activity progress for a dialog, creating any
 * missing dialog or activity progress through the inherited helpers; nothing is returned to the
 * caller.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import javax.inject.Inject

class SaveWatchedLineTransaction @Inject constructor(
    local: GalteRenDatabase,
) : BaseDialogActivityProgressTransaction(local) {

    private val watchedLineDao = local.watchedLineDao

    fun saveWatchLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        activityType: ActivityType,
        watchedLineEntity: WatchedLineEntity
    ) {
        val dialogProgress = getOrCreateDialogProgress(accountId, dialogId)
        val dialogProgressEntity = dialogProgress.dialogProgress!!
        // Any progress whose type passes ActivityType.isWatch is reused even when its type differs
        // from activityType, so the activityType argument only sets the type of a newly created
        // progress.
        val activityProgress = (dialogProgress.activityProgresses
            .find { act -> ActivityType.isWatch(act.activityProgress?.activityTypeId!!) }
            ?.activityProgress
            ?: createActivityProgress(
                accountId,
                activityId,
                activityType,
                dialogProgressEntity.dialogProgressId
            ))!!

        watchedLineEntity.activityProgressId = activityProgress.activityProgressId

        watchedLineDao.saveWatchedLine(watchedLineEntity)
    }
}
