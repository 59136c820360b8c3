/*
 * Declares the Room queries for the dialog table and adds helpers that store only the dialog part
 * of ComplDialogEntity values, or swap the whole table's contents in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity

@Dao
abstract class DialogDao : BaseDao<DialogEntity> {

    /**
     * A null dialog throws NullPointerException from !!; in the list form, map fails before
     * insertAll runs, so nothing is inserted.
     */
    open fun insert(dialog: ComplDialogEntity) {
        insert(dialog.dialog!!)
    }

    open fun insertAllCompl(dialogs: List<ComplDialogEntity>) {
        insertAll(dialogs.map { it.dialog!! })
    }

    /**
     * The delete and the insert commit together, so a failing insertAll rolls back the delete; an
     * empty list leaves the table empty.
     */
    @Transaction
    open fun refresh(dialogs: List<DialogEntity>) {
        deleteAll()
        insertAll(dialogs)
    }

    /**
     * Returns null when no dialog has this id.
     */
    @Query("SELECT * FROM dialog WHERE dialogID = :id LIMIT 1")
    @Transaction
    abstract fun getComplDialogById(id: Long): ComplDialogEntity?

    @Query("SELECT * FROM dialog WHERE dialogID = :id LIMIT 1")
    abstract fun getById(id: Long): DialogEntity?

    @Query("DELETE FROM dialog")
    abstract fun deleteAll()

}
