/*
 * Saves one spoken line against the account's DIALOG_SPEAK activity progress for a dialog. The
 * dialog progress and that activity progress are created through the inherited helpers when they
 * are missing, and the id the DAO gives the saved line is returned.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.enums.ActivityType
import javax.inject.Inject

class SaveSpokenLineTransaction @Inject constructor(
    local: GalteRenDatabase,
) : BaseDialogActivityProgressTransaction(local) {

    private val spokenLineDao = local.spokenLineDao

    fun saveSpokenLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        spokenLineEntity: SpokenLineEntity
    ): Long {
        val dialogProgress = getOrCreateDialogProgress(accountId, dialogId)
        val dialogProgressEntity = dialogProgress.dialogProgress!!
        // Only an existing entry of type DIALOG_SPEAK is reused; otherwise activityId is used to
        // create one, and either !! throws on a null result.
        val activityProgress = (dialogProgress.activityProgresses
            .find { act -> act.activityProgress?.activityTypeId!! == ActivityType.DIALOG_SPEAK.id }
            ?.activityProgress
            ?: createActivityProgress(
                accountId,
                activityId,
                ActivityType.DIALOG_SPEAK,
                dialogProgressEntity.dialogProgressId
            ))!!

        spokenLineEntity.activityProgressId = activityProgress.activityProgressId
        return spokenLineDao.saveSpokenLine(spokenLineEntity)
    }
}
