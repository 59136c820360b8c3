/*
 * Rewrites every column of a stored learnedLine row, picked by learnedLineId. OR ABORT ends the
 * statement if a constraint is broken.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity

internal class LearnedLineUpdateAdapter() : EntityDeleteOrUpdateAdapter<LearnedLineEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `learnedLine` SET `learnedLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`learnedDialogLineProgress` = ?,`progressStatus` = ?,`activityProgressId` = ? WHERE `learnedLineId` = ?"

  /**
   * There are seven slots for six columns. learnedLineId fills position 1 as the new value and
   * position 7 as the WHERE key, so an entity with id 12 overwrites row 12 and keeps its id.
   */
  protected override fun bind(statement: SQLiteStatement, entity: LearnedLineEntity) {
    statement.bindLong(1, entity.learnedLineId)
    statement.bindLong(2, entity.dialogLineId)
    statement.bindText(3, entity.dialogLineType)
    statement.bindDouble(4, entity.learnedDialogLineProgress)
    statement.bindLong(5, entity.progressStatus.toLong())
    statement.bindLong(6, entity.activityProgressId)
    statement.bindLong(7, entity.learnedLineId)
  }
}
