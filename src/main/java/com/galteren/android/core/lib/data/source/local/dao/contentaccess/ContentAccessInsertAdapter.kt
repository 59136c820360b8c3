/*
 * Builds and binds the INSERT OR REPLACE statement behind insert, insertOrReplace and insertAll,
 * writing all ten entity fields in column order.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

internal class ContentAccessInsertAdapter : EntityInsertAdapter<ContentAccessEntity>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key. For example, id 0 gets
   * the next generated rowid, while id 7 inserts at 7 or replaces the row already there.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `contentAccess` (`contentAccessId`,`accountId`,`dateCreated`,`dateExpires`,`dateModified`,`contentId`,`hasAccess`,`purchased`,`subjectToPaywall`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ContentAccessEntity) {
    statement.bindLong(1, entity.contentAccessId)
    statement.bindLong(2, entity.accountId)
    // Null dates are bound as SQL NULL rather than as a number.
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
    // Booleans are stored as 1 or 0, which the DAO reads back with nonzero meaning true.
    val _tmp_3: Int = if (entity.hasAccess) 1 else 0
    statement.bindLong(7, _tmp_3.toLong())
    val _tmp_4: Int = if (entity.purchased) 1 else 0
    statement.bindLong(8, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.subjectToPaywall) 1 else 0
    statement.bindLong(9, _tmp_5.toLong())
    statement.bindLong(10, entity.contentType)
  }
}
