/*
 * Records one learned line and its learned word under an account's dialog progress. The inherited
 * getOrCreateDialogProgress supplies the dialog's progress together with its activity progresses,
 * and the DIALOG_LEARN one is reused or created. Its id is stamped on the line, and the id
 * returned for the saved line is then stamped on the word, so the line must be saved before the
 * word.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.enums.ActivityType
import javax.inject.Inject

class SaveLearnedLineTransaction @Inject constructor(
    local: GalteRenDatabase,
) : BaseDialogActivityProgressTransaction(local) {

    private val learnedLineDao = local.learnedLineDao
    private val learnedWordDao = local.learnedWordDao

    fun saveLearnedLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        learnedLineEntity: LearnedLineEntity,
        learnedWordEntity: LearnedWordEntity
    ) {
        val dialogProgress = getOrCreateDialogProgress(accountId, dialogId)
        val dialogProgressEntity = dialogProgress.dialogProgress!!
        // If an entry checked before a match has a null activityProgress, the inner !! throws; the
        // outer !! throws if createActivityProgress returns null.
        val activityProgress = (dialogProgress.activityProgresses
            .find { act -> act.activityProgress?.activityTypeId!! == ActivityType.DIALOG_LEARN.id }
            ?.activityProgress
            ?: createActivityProgress(
                accountId,
                activityId,
                ActivityType.DIALOG_LEARN,
                dialogProgressEntity.dialogProgressId
            ))!!

        learnedLineEntity.activityProgressId = activityProgress.activityProgressId
        val learnedLineId = learnedLineDao.saveLearnedLine(learnedLineEntity)

        // update learned word with learnedLineId
        learnedWordEntity.learnedLineId = learnedLineId

        // save learned word
        learnedWordDao.saveLearnedWord(learnedWordEntity)
    }
}
