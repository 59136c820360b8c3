/*
 * Binds a LearnedLineEntity to an INSERT OR REPLACE over all six columns, so a stored row that
 * clashes is deleted and this one takes its place.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity

internal class LearnedLineInsertAdapter() : EntityInsertAdapter<LearnedLineEntity>() {
  /**
   * nullif sends an id of 0 as NULL, so the database gives a new row its key instead of storing 0.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `learnedLine` (`learnedLineId`,`dialogLineId`,`dialogLineType`,`learnedDialogLineProgress`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LearnedLineEntity) {
    statement.bindLong(1, entity.learnedLineId)
    statement.bindLong(2, entity.dialogLineId)
    statement.bindText(3, entity.dialogLineType)
    statement.bindDouble(4, entity.learnedDialogLineProgress)
    // The Int status is widened to Long for binding, so 2 becomes 2L. getLearnedLine narrows it
    // back with toInt.
    statement.bindLong(5, entity.progressStatus.toLong())
    statement.bindLong(6, entity.activityProgressId)
  }
}
