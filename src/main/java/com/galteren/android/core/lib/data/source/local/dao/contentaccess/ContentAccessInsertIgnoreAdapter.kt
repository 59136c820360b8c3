/*
 * Builds and binds the INSERT OR IGNORE statement used by insertAllIgnoreConflict. A row that
 * collides with an existing one is skipped, and the existing row stays unchanged.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

internal class ContentAccessInsertIgnoreAdapter : EntityInsertAdapter<ContentAccessEntity>() {
  /**
   * As in the replace adapter, nullif maps id 0 to NULL so new rows get generated keys. Only a
   * nonzero id can collide on the key, for example id 7 when row 7 already exists.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `contentAccess` (`contentAccessId`,`accountId`,`dateCreated`,`dateExpires`,`dateModified`,`contentId`,`hasAccess`,`purchased`,`subjectToPaywall`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ContentAccessEntity) {
    // Binding matches the replace adapter index for index, and both must stay in step with the
    // column list in createQuery.
    statement.bindLong(1, entity.contentAccessId)
    statement.bindLong(2, entity.accountId)
    val _tmp: Long? = DateConverter.dateToTimestamp(entity.dateCreated)
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp)
    }
    val _tmp_1: Long? = DateConverter.dateToTimestamp(entity.dateExpires)
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp_1)
    }
    val _tmp_2: Long? = DateConverter.dateToTimestamp(entity.dateModified)
    if (_tmp_2 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_2)
    }
    statement.bindLong(6, entity.contentId)
    val _tmp_3: Int = if (entity.hasAccess) 1 else 0
    statement.bindLong(7, _tmp_3.toLong())
    val _tmp_4: Int = if (entity.purchased) 1 else 0
    statement.bindLong(8, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.subjectToPaywall) 1 else 0
    statement.bindLong(9, _tmp_5.toLong())
    statement.bindLong(10, entity.contentType)
  }
}
