/*
 * Uses the same columns and binding order as the replace adapter. A row whose key already exists
 * is left unchanged, and the new entity is dropped.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity

internal class PhoneInsertIgnoreAdapter : EntityInsertAdapter<PhoneEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `phone` (`id`,`label`,`pronunciationId`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PhoneEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.label)
    statement.bindLong(3, entity.pronunciationId)
  }
}
