/*
 * Binds a DialogActivityProgressEntity to an INSERT OR REPLACE, so a stored row that clashes is
 * deleted and this one is written in its place.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity

internal class DialogActivityProgressInsertAdapter() :
    EntityInsertAdapter<DialogActivityProgressEntity>() {
  /**
   * nullif turns an id of 0 into NULL, so a new entity with id 0 gets its key from the database
   * instead of taking key 0.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `dialogActivityProgress` (`dialogActivityProgressId`,`dialogProgressId`,`activityProgressId`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DialogActivityProgressEntity) {
    statement.bindLong(1, entity.dialogActivityProgressId)
    statement.bindLong(2, entity.dialogProgressId)
    statement.bindLong(3, entity.activityProgressId)
  }
}
