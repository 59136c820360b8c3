/*
 * Binds a PronunciationEntity to an INSERT OR REPLACE on the pronunciation table. Its eight
 * placeholders follow the column list order, so adding or reordering a column means changing both
 * the query and bind together.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

internal class PronunciationInsertAdapter : EntityInsertAdapter<PronunciationEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `pronunciation` (`pronunciationId`,`active`,`assetId`,`dateAdded`,`dateModified`,`label`,`phonemes`,`syllableCount`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PronunciationEntity) {
    statement.bindLong(1, entity.pronunciationId)
    // SQLite has no boolean column type, so active is stored as 1 for true and 0 for false.
    val _tmp: Int = if (entity.active) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    statement.bindLong(3, entity.assetId)
    statement.bindLong(4, entity.dateAdded)
    statement.bindLong(5, entity.dateModified)
    statement.bindText(6, entity.label)
    statement.bindText(7, entity.phonemes)
    // syllableCount is an Int and is widened to Long because bindLong is the integer binder.
    statement.bindLong(8, entity.syllableCount.toLong())
  }
}
