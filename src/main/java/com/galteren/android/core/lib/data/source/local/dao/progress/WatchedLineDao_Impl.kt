/*
 * Implements WatchedLineDao on Room, running every operation through performBlocking on the given
 * RoomDatabase against the watchedLine table. Writes go through three adapters built once in init:
 * a replace-on-conflict insert shared by insert, insertOrReplace and insertAll, an
 * ignore-on-conflict insert used only by insertAllIgnoreConflict, and an update matched on
 * watchedLineId. Reads prepare a SELECT, bind the ids and map the first row to a
 * WatchedLineEntity, or return null when no row matches. saveWatchedLine runs the inherited logic
 * inside one writable transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WatchedLineDao_Impl(
  __db: RoomDatabase,
) : WatchedLineDao() {
  private val __db: RoomDatabase

  /**
   * Write adapter shared by insert, insertOrReplace and insertAll, so all three replace a
   * conflicting row instead of failing.
   */
  private val __insertAdapterOfWatchedLineEntity: EntityInsertAdapter<WatchedLineEntity>

  /**
   * Same columns and bindings as the adapter above, but conflicts are skipped rather than
   * replaced.
   */
  private val __insertAdapterOfWatchedLineEntity_1: EntityInsertAdapter<WatchedLineEntity>

  private val __updateAdapterOfWatchedLineEntity: EntityDeleteOrUpdateAdapter<WatchedLineEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWatchedLineEntity = object : EntityInsertAdapter<WatchedLineEntity>() {
      // nullif(?, 0) turns a watchedLineId of 0 into NULL, so SQLite picks the id: an entity with
      // id 0 becomes a new row, while one with id 7 deletes any existing row 7 and writes this one
      // in its place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `watchedLine` (`watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedLineEntity) {
        statement.bindLong(1, entity.watchedLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        // The Int status is stored widened to Long; the read path narrows it back with toInt.
        statement.bindLong(4, entity.progressStatus.toLong())
        statement.bindLong(5, entity.activityProgressId)
      }
    }
    this.__insertAdapterOfWatchedLineEntity_1 = object : EntityInsertAdapter<WatchedLineEntity>() {
      // With OR IGNORE, a row that breaks a uniqueness constraint is skipped without error and the
      // other rows in the batch still go in.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `watchedLine` (`watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedLineEntity) {
        statement.bindLong(1, entity.watchedLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        statement.bindLong(4, entity.progressStatus.toLong())
        statement.bindLong(5, entity.activityProgressId)
      }
    }
    this.__updateAdapterOfWatchedLineEntity = object : EntityDeleteOrUpdateAdapter<WatchedLineEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `watchedLine` SET `watchedLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`progressStatus` = ?,`activityProgressId` = ? WHERE `watchedLineId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedLineEntity) {
        statement.bindLong(1, entity.watchedLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        statement.bindLong(4, entity.progressStatus.toLong())
        statement.bindLong(5, entity.activityProgressId)
        // The sixth parameter feeds the WHERE clause with the same id set in the first, so the id
        // is matched, not changed.
        statement.bindLong(6, entity.watchedLineId)
      }
    }
  }

  /**
   * false, true means a writable connection inside a transaction; the result is the rowid of the
   * inserted or replacing row.
   */
  public override fun insert(obj: WatchedLineEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfWatchedLineEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Same replace semantics as insert, but the new id is discarded.
   */
  public override fun insertOrReplace(obj: WatchedLineEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWatchedLineEntity.insert(_connection, obj)
  }

  /**
   * The whole list is written in one transaction, giving one id per entity in input order; an
   * empty list gives an empty list.
   */
  public override fun insertAll(objs: List<WatchedLineEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfWatchedLineEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Entities skipped by OR IGNORE do not stop the rest of the list from being written.
   */
  public override fun insertAllIgnoreConflict(objs: List<WatchedLineEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfWatchedLineEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Runs the UPDATE for this one entity; it does not insert a missing row.
   */
  public override fun update(obj: WatchedLineEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfWatchedLineEntity.handle(_connection, obj)
  }

  /**
   * The connection is not used here; the wrapper only gives the inherited method a writable
   * transaction around everything it does.
   */
  public override fun saveWatchedLine(watchedLineEntity: WatchedLineEntity): Unit = performBlocking(__db, false, true) { _ ->
    super@WatchedLineDao_Impl.saveWatchedLine(watchedLineEntity)
  }

  public override fun getWatchedLine(dialogLineId: Long, activityProgressId: Long): WatchedLineEntity? {
    val _sql: String = """
            |
            |        SELECT * FROM watchedLine
            |        WHERE dialogLineId = ?
            |        AND activityProgressId = ?
            |    
            """.trimMargin()
    // true, false means a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogLineId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityProgressId)
        // Columns are looked up by name, so SELECT * column order does not matter; a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfWatchedLineId: Int = getColumnIndexOrThrow(_stmt, "watchedLineId")
        val _columnIndexOfDialogLineId: Int = getColumnIndexOrThrow(_stmt, "dialogLineId")
        val _columnIndexOfDialogLineType: Int = getColumnIndexOrThrow(_stmt, "dialogLineType")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
        val _result: WatchedLineEntity?
        if (_stmt.step()) {
          val _tmpWatchedLineId: Long
          _tmpWatchedLineId = _stmt.getLong(_columnIndexOfWatchedLineId)
          val _tmpDialogLineId: Long
          _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
          val _tmpDialogLineType: String
          // getText gives a non-null String, matching the non-null dialogLineType field.
          _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
          val _tmpProgressStatus: Int
          _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _result = WatchedLineEntity(
              watchedLineId = _tmpWatchedLineId,
              dialogLineId = _tmpDialogLineId,
              dialogLineType = _tmpDialogLineType,
              progressStatus = _tmpProgressStatus,
              activityProgressId = _tmpActivityProgressId,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when binding, lookup or mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Filters only on dialogLineId, so a row from any activityProgressId can match; like the
   * two-argument version, it returns just the first row.
   */
  public override fun getWatchedLine(dialogLineId: Long): WatchedLineEntity? {
    val _sql: String = """
            |
            |        SELECT * FROM watchedLine
            |        WHERE dialogLineId = ?
            |    
            """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogLineId)
        val _columnIndexOfWatchedLineId: Int = getColumnIndexOrThrow(_stmt, "watchedLineId")
        val _columnIndexOfDialogLineId: Int = getColumnIndexOrThrow(_stmt, "dialogLineId")
        val _columnIndexOfDialogLineType: Int = getColumnIndexOrThrow(_stmt, "dialogLineType")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
        val _result: WatchedLineEntity?
        if (_stmt.step()) {
          val _tmpWatchedLineId: Long
          _tmpWatchedLineId = _stmt.getLong(_columnIndexOfWatchedLineId)
          val _tmpDialogLineId: Long
          _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
          val _tmpDialogLineType: String
          _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
          val _tmpProgressStatus: Int
          _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _result = WatchedLineEntity(
              watchedLineId = _tmpWatchedLineId,
              dialogLineId = _tmpDialogLineId,
              dialogLineType = _tmpDialogLineType,
              progressStatus = _tmpProgressStatus,
              activityProgressId = _tmpActivityProgressId,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of watchedLine, with no filter.
   */
  public override fun deleteAll() {
    val _sql: String = """
            |
            |        DELETE FROM watchedLine
            |    
            """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step is enough to run the DELETE; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column binds directly as Long or String, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
