/*
 * Writes all three columns of a stored DialogActivityProgressEntity and finds the row by its
 * dialogActivityProgressId. OR ABORT stops the statement on a constraint clash.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity

internal class DialogActivityProgressUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<DialogActivityProgressEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `dialogActivityProgress` SET `dialogActivityProgressId` = ?,`dialogProgressId` = ?,`activityProgressId` = ? WHERE `dialogActivityProgressId` = ?"

  /**
   * The id is bound twice: position 1 sets it to itself and position 4 picks the row. For example,
   * id 7 updates only row 7 and leaves its id at 7.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DialogActivityProgressEntity) {
    statement.bindLong(1, entity.dialogActivityProgressId)
    statement.bindLong(2, entity.dialogProgressId)
    statement.bindLong(3, entity.activityProgressId)
    statement.bindLong(4, entity.dialogActivityProgressId)
  }
}
