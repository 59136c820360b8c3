/*
 * Gives callers the dialog progress id for an account and dialog, and creates the progress row on
 * first use.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase

import javax.inject.Inject

class OpenResponseTransaction @Inject constructor(local: GalteRenDatabase) : BaseDialogActivityProgressTransaction(local) {
    /**
     * The !! throws if the wrapper has a null dialogProgress.
     */
    fun getDialogProgressId(accountId: Long, dialogId: Long): Long =
        this.getOrCreateDialogProgress(accountId, dialogId).dialogProgress!!.dialogProgressId
}
