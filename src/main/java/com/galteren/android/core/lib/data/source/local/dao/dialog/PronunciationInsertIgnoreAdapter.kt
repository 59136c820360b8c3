/*
 * Binds the same eight columns in the same order as the replace adapter. A row whose
 * pronunciationId already exists is kept as it is, and the incoming entity is ignored.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

internal class PronunciationInsertIgnoreAdapter : EntityInsertAdapter<PronunciationEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `pronunciation` (`pronunciationId`,`active`,`assetId`,`dateAdded`,`dateModified`,`label`,`phonemes`,`syllableCount`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PronunciationEntity) {
    statement.bindLong(1, entity.pronunciationId)
    // Every adapter encodes active as 1 or 0, so all write paths store the same representation.
    val _tmp: Int = if (entity.active) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    statement.bindLong(3, entity.assetId)
    statement.bindLong(4, entity.dateAdded)
    statement.bindLong(5, entity.dateModified)
    statement.bindText(6, entity.label)
    statement.bindText(7, entity.phonemes)
    // Placeholder 8 is the last one; the query's VALUES list has exactly eight markers.
    statement.bindLong(8, entity.syllableCount.toLong())
  }
}
