/*
 * Declares Room queries over dialogProgress rows keyed by dialog and account, plus a save that
 * chooses between insert and update. saveDialogProgress reads through getDialogProgress first and
 * only then writes, and insert stays protected so outside callers go through the save. The two
 * Compl lookups share one query and run under @Transaction. Room therefore fetches the row, and
 * any further queries needed to build the result, in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity

@Dao
abstract class DialogProgressDao {

  @Insert
  protected abstract fun insert(dialogProgressEntity: DialogProgressEntity): Long

  @Update
  abstract fun update(dialogProgressEntity: DialogProgressEntity)

  // Inserts a new row, or updates the existing one for the same dialog and account.
  open fun saveDialogProgress(dialogProgress: DialogProgressEntity): Long {
    // The row is found by dialogId and accountId. The id already set on the passed entity plays no
    // part in the lookup.
    val existingDialogProgress =
      getDialogProgress(dialogProgress.dialogId, dialogProgress.accountId)
    if (existingDialogProgress == null) {
      // With no stored row, this returns the id that insert produces.
      return insert(dialogProgress)
    }

    // Copies the stored row's id onto the caller's object, so the @Update, which matches by
    // primary key, targets that row. The caller keeps this changed id.
    dialogProgress.dialogProgressId = existingDialogProgress.dialogProgressId
    update(dialogProgress)
    // Returns the id in both paths, so callers always get the id of the row that was saved.
    return dialogProgress.dialogProgressId
  }

  @Query(
    """
        SELECT * FROM dialogProgress
        WHERE dialogId = :dialogId
        AND accountId = :accountId
    """
  )
  abstract fun getDialogProgress(dialogId: Long, accountId: Long): DialogProgressEntity?

  @Transaction
  @Query(
    """
        SELECT * FROM dialogProgress
        WHERE dialogId = :dialogId
        AND accountId = :accountId
    """
  )
  abstract fun getComplDialogProgress(dialogId: Long, accountId: Long): ComplDialogProgressEntity?

  @Transaction
  @Query(
    """
        SELECT * FROM dialogProgress
        WHERE dialogId = :dialogId
        AND accountId = :accountId
    """
  )
  abstract fun getComplDialogProgressBlocking(dialogId: Long, accountId: Long): ComplDialogProgressEntity?

  @Query("DELETE FROM dialogProgress")
  abstract fun deleteAll()
}
