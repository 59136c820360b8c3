/*
 * Declares Room access to learnedLine rows, found by dialog line and activity progress, plus a
 * save that picks insert or update. The @Transaction on saveLearnedLine makes its lookup and its
 * write run in one transaction. insert is protected, so new rows come in only through the save.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity

@Dao
abstract class LearnedLineDao {
  @Insert
  protected abstract fun insert(learnedLineEntity: LearnedLineEntity): Long

  @Update
  abstract fun update(learnedLineEntity: LearnedLineEntity)

  // Inserts a new row, or updates the existing one for the same line and activity progress.
  @Transaction
  open fun saveLearnedLine(learnedLineEntity: LearnedLineEntity): Long {
    // The match is on dialogLineId and activityProgressId, not on learnedLineId.
    val existingLearnedLine = getLearnedLine(
      learnedLineEntity.dialogLineId,
      learnedLineEntity.activityProgressId
    )
    if (existingLearnedLine == null) {
      return insert(learnedLineEntity)
    }
    // The stored id replaces the caller's, so the update hits the existing row. The passed object
    // keeps this id afterwards.
    learnedLineEntity.learnedLineId = existingLearnedLine.learnedLineId
    update(learnedLineEntity)
    return learnedLineEntity.learnedLineId
  }

  @Query(
    """
        SELECT * FROM learnedLine
        WHERE dialogLineId = :dialogLineId
        AND activityProgressId = :activityProgressId
    """
  )
  abstract fun getLearnedLine(
    dialogLineId: Long,
    activityProgressId: Long
  ): LearnedLineEntity?

  @Query("DELETE FROM learnedLine")
  abstract fun deleteAll()
}
