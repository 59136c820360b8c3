/*
 * Rewrites every column of the pronunciation row matched by pronunciationId. OR ABORT makes a
 * constraint violation fail the statement and undo its changes.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

internal class PronunciationUpdateAdapter : EntityDeleteOrUpdateAdapter<PronunciationEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `pronunciation` SET `pronunciationId` = ?,`active` = ?,`assetId` = ?,`dateAdded` = ?,`dateModified` = ?,`label` = ?,`phonemes` = ?,`syllableCount` = ? WHERE `pronunciationId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PronunciationEntity) {
    statement.bindLong(1, entity.pronunciationId)
    val _tmp: Int = if (entity.active) 1 else 0
    // active is written as 1 or 0, matching the insert adapters, so rows read back the same either
    // way.
    statement.bindLong(2, _tmp.toLong())
    statement.bindLong(3, entity.assetId)
    statement.bindLong(4, entity.dateAdded)
    statement.bindLong(5, entity.dateModified)
    statement.bindText(6, entity.label)
    statement.bindText(7, entity.phonemes)
    statement.bindLong(8, entity.syllableCount.toLong())
    // The ninth placeholder fills the WHERE clause. Because the SET and WHERE keys both take
    // entity.pronunciationId, an update never changes a row's key.
    statement.bindLong(9, entity.pronunciationId)
  }
}
