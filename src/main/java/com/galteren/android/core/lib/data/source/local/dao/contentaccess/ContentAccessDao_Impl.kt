/*
 * Implements ContentAccessDao over a RoomDatabase by running each method's SQL through
 * performBlocking. Writes use a write connection inside a transaction, and reads use a read-only
 * connection without one. Inserts and updates hand their binding to three adapters held as fields.
 * The two lookups prepare the same SELECT, bind account, type and content ids, and map one row
 * into a ContentAccessEntity, turning integer flags into booleans and nullable timestamps into
 * dates through DateConverter. saveContentAccess wraps the abstract class's lookup-then-write
 * logic in a transaction, so the read and the write that depends on it stay together.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

import java.util.Date

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "LocalVariableName", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class ContentAccessDao_Impl(
  __db: RoomDatabase,
) : ContentAccessDao() {
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict adapter shared by insert, insertOrReplace and insertAll. A row with an
   * existing contentAccessId is overwritten rather than rejected.
   */
  private val __insertAdapterOfContentAccessEntity: EntityInsertAdapter<ContentAccessEntity>

  /**
   * Ignore-on-conflict adapter, used only by insertAllIgnoreConflict. Conflicting rows are skipped
   * and the others still go in.
   */
  private val __insertAdapterOfContentAccessEntity_1: EntityInsertAdapter<ContentAccessEntity>

  /**
   * Update adapter keyed on contentAccessId. It is used by update and, through update, by
   * saveContentAccess.
   */
  private val __updateAdapterOfContentAccessEntity: EntityDeleteOrUpdateAdapter<ContentAccessEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfContentAccessEntity = ContentAccessInsertAdapter()
    this.__insertAdapterOfContentAccessEntity_1 = ContentAccessInsertIgnoreAdapter()
    this.__updateAdapterOfContentAccessEntity = ContentAccessUpdateAdapter()
  }

  /**
   * The statement is INSERT OR REPLACE, so a key conflict replaces the old row instead of failing.
   * The result is the row id reported by insertAndReturnId.
   */
  public override fun insert(obj: ContentAccessEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    this@ContentAccessDao_Impl.__insertAdapterOfContentAccessEntity.insertAndReturnId(_connection,
        obj)
  }

  /**
   * Runs the same statement as insert but discards the id.
   */
  public override fun insertOrReplace(obj: ContentAccessEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    this@ContentAccessDao_Impl.__insertAdapterOfContentAccessEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<ContentAccessEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    this@ContentAccessDao_Impl.__insertAdapterOfContentAccessEntity.insertAndReturnIdsList(_connection,
        objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<ContentAccessEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    this@ContentAccessDao_Impl.__insertAdapterOfContentAccessEntity_1.insertAndReturnIdsList(_connection,
        objs)
  }

  /**
   * Changes only the row whose contentAccessId equals obj's. The changed-row count is dropped, so
   * if no row has that id, nothing changes and no error is raised.
   */
  public override fun update(obj: ContentAccessEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    this@ContentAccessDao_Impl.__updateAdapterOfContentAccessEntity.handle(_connection, obj)
  }

  /**
   * The transaction opened here covers the superclass's lookup and the insert or update that
   * follows it, so both happen as one unit.
   */
  public override fun saveContentAccess(contentAccessEntity: ContentAccessEntity): Long =
      performBlocking(__db, false, true) { _ ->
    super@ContentAccessDao_Impl.saveContentAccess(contentAccessEntity)
  }

  public override fun getContentAccessNullable(
    accountId: Long,
    contentId: Long,
    contentType: Long,
  ): ContentAccessEntity? {
    // trimMargin strips the leading '|' margins. The remaining blank lines and indentation do not
    // affect the SQL.
    val _sql: String = """
        |
        |        SELECT * FROM contentAccess
        |        WHERE accountId = ?
        |        AND contentType = ?
        |        AND contentId = ?
        |    
        """.trimMargin()
    // Read-only and without a transaction, since it runs a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the placeholder order in the SQL (account, type, content), not the
        // parameter order (account, content, type). Swapping indexes 2 and 3 would compare
        // contentType against contentId values.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, contentId)
        // Column positions are resolved by name once, before stepping. getColumnIndexOrThrow
        // throws if a column is missing from the result.
        val _columnIndexOfContentAccessId: Int = getColumnIndexOrThrow(_stmt,
            "contentAccessId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
            "accountId")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt,
            "dateCreated")
        val _columnIndexOfDateExpires: Int = getColumnIndexOrThrow(_stmt,
            "dateExpires")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt,
            "dateModified")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt,
            "contentId")
        val _columnIndexOfHasAccess: Int = getColumnIndexOrThrow(_stmt,
            "hasAccess")
        val _columnIndexOfPurchased: Int = getColumnIndexOrThrow(_stmt,
            "purchased")
        val _columnIndexOfSubjectToPaywall: Int = getColumnIndexOrThrow(_stmt,
            "subjectToPaywall")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt,
            "contentType")
        val _result: ContentAccessEntity?
        if (_stmt.step()) {
          val _tmpContentAccessId: Long
          _tmpContentAccessId = _stmt.getLong(_columnIndexOfContentAccessId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpDateCreated: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateCreated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateCreated)
          }
          _tmpDateCreated = DateConverter.fromTimestamp(_tmp)
          val _tmpDateExpires: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDateExpires)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDateExpires)
          }
          _tmpDateExpires = DateConverter.fromTimestamp(_tmp_1)
          val _tmpDateModified: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDateModified)
          }
          _tmpDateModified = DateConverter.fromTimestamp(_tmp_2)
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpHasAccess: Boolean
          val _tmp_3: Int
          // Flags are stored as integers, and any nonzero value reads as true. For example, 1 or 2
          // give true and 0 gives false.
          _tmp_3 = _stmt.getLong(_columnIndexOfHasAccess).toInt()
          _tmpHasAccess = _tmp_3 != 0
          val _tmpPurchased: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPurchased).toInt()
          _tmpPurchased = _tmp_4 != 0
          val _tmpSubjectToPaywall: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSubjectToPaywall).toInt()
          _tmpSubjectToPaywall = _tmp_5 != 0
          val _tmpContentType: Long
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType)
          // Arguments follow ContentAccessEntity's declared parameter order.
          _result = ContentAccessEntity(_tmpContentAccessId,_tmpAccountId,_tmpDateCreated,_tmpDateExpires,_tmpDateModified,_tmpContentId,_tmpHasAccess,_tmpPurchased,_tmpSubjectToPaywall,_tmpContentType)
        } else {
          // No matching row yields null, which saveContentAccess treats as the cue to insert.
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public override fun getContentAccess(
    accountId: Long,
    contentId: Long,
    contentType: Long,
  ): ContentAccessEntity {
    val _sql: String = """
        |
        |        SELECT * FROM contentAccess
        |        WHERE accountId = ?
        |        AND contentType = ?
        |        AND contentId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentType)
        _argIndex = 3
        _stmt.bindLong(_argIndex, contentId)
        val _columnIndexOfContentAccessId: Int = getColumnIndexOrThrow(_stmt,
            "contentAccessId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
            "accountId")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt,
            "dateCreated")
        val _columnIndexOfDateExpires: Int = getColumnIndexOrThrow(_stmt,
            "dateExpires")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt,
            "dateModified")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt,
            "contentId")
        val _columnIndexOfHasAccess: Int = getColumnIndexOrThrow(_stmt,
            "hasAccess")
        val _columnIndexOfPurchased: Int = getColumnIndexOrThrow(_stmt,
            "purchased")
        val _columnIndexOfSubjectToPaywall: Int = getColumnIndexOrThrow(_stmt,
            "subjectToPaywall")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt,
            "contentType")
        val _result: ContentAccessEntity
        // Same mapping as getContentAccessNullable; only the empty case differs.
        if (_stmt.step()) {
          val _tmpContentAccessId: Long
          _tmpContentAccessId = _stmt.getLong(_columnIndexOfContentAccessId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpDateCreated: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateCreated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateCreated)
          }
          _tmpDateCreated = DateConverter.fromTimestamp(_tmp)
          val _tmpDateExpires: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDateExpires)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDateExpires)
          }
          _tmpDateExpires = DateConverter.fromTimestamp(_tmp_1)
          val _tmpDateModified: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDateModified)
          }
          _tmpDateModified = DateConverter.fromTimestamp(_tmp_2)
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpHasAccess: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasAccess).toInt()
          _tmpHasAccess = _tmp_3 != 0
          val _tmpPurchased: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPurchased).toInt()
          _tmpPurchased = _tmp_4 != 0
          val _tmpSubjectToPaywall: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSubjectToPaywall).toInt()
          _tmpSubjectToPaywall = _tmp_5 != 0
          val _tmpContentType: Long
          _tmpContentType = _stmt.getLong(_columnIndexOfContentType)
          _result = ContentAccessEntity(_tmpContentAccessId,_tmpAccountId,_tmpDateCreated,_tmpDateExpires,_tmpDateModified,_tmpContentId,_tmpHasAccess,_tmpPurchased,_tmpSubjectToPaywall,_tmpContentType)
        } else {
          // An empty result throws IllegalStateException through error() instead of returning
          // null, so callers must be sure the account, content and type combination exists.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.contentaccess.ContentAccessEntity'.")
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, declaring no required converter classes here. DateConverter is called
     * directly by name.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
