/*
 * Binds a PhoneEntity to an INSERT OR REPLACE on the phone table. The 1-based placeholders follow
 * the column list: id, label, pronunciationId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity

internal class PhoneInsertAdapter : EntityInsertAdapter<PhoneEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `phone` (`id`,`label`,`pronunciationId`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PhoneEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.label)
    statement.bindLong(3, entity.pronunciationId)
  }
}
