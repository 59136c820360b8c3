/*
 * Room access to last-activity rows, each tied to one account and one dialog.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity

@Dao
interface DialogLastActivityDao : BaseDao<DialogLastActivityEntity> {
    @Query(
        """
            SELECT * FROM dialogLastActivity
            WHERE accountId = :accountId
            AND dialogId = :dialogId
            LIMIT 1
        """
    )
    /**
     * Returns null when the account has no row for the dialog; LIMIT 1 keeps at most one row.
     */
    fun getDialogLastActivity(accountId: Long, dialogId: Long): DialogLastActivityEntity?
}
