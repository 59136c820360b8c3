/*
 * Overwrites all three columns of the phone row whose id matches. With OR ABORT, a constraint
 * violation fails the statement.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity

internal class PhoneUpdateAdapter : EntityDeleteOrUpdateAdapter<PhoneEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `phone` SET `id` = ?,`label` = ?,`pronunciationId` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PhoneEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.label)
    statement.bindLong(3, entity.pronunciationId)
    // The fourth placeholder is the WHERE key, so id is bound twice, and an update here never
    // moves a row to a new id.
    statement.bindLong(4, entity.id)
  }
}
