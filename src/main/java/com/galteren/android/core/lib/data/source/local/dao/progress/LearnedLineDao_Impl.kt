/*
 * Implements LearnedLineDao on a RoomDatabase, sending each write through performBlocking as a
 * writing transaction and each read as a read-only call. insert and update hand the entity to two
 * adapter objects built in init. getLearnedLine and deleteAll prepare their own statements.
 * saveLearnedLine runs the base class body, which calls getLearnedLine and then insert or update
 * here, inside the transaction its override opens. Each method blocks the calling thread until the
 * work is done.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class LearnedLineDao_Impl(
  __db: RoomDatabase,
) : LearnedLineDao() {
  private val __db: RoomDatabase

  /**
   * This is a REPLACE adapter, so a row that clashes on a unique key is deleted before the new one
   * goes in.
   */
  private val __insertAdapterOfLearnedLineEntity: EntityInsertAdapter<LearnedLineEntity>

  private val __updateAdapterOfLearnedLineEntity: EntityDeleteOrUpdateAdapter<LearnedLineEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLearnedLineEntity = LearnedLineInsertAdapter()
    this.__updateAdapterOfLearnedLineEntity = LearnedLineUpdateAdapter()
  }

  protected override fun insert(learnedLineEntity: LearnedLineEntity): Long {
    // This override stays protected, so it is reached only from within this class hierarchy, such
    // as saveLearnedLine.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLearnedLineEntity.insertAndReturnId(_connection, learnedLineEntity)
    }
    return _result
  }

  public override fun update(learnedLineEntity: LearnedLineEntity): Unit {
    // The changed-row count is dropped. If no stored row has this learnedLineId, nothing changes
    // and nothing is reported.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLearnedLineEntity.handle(_connection, learnedLineEntity)
    }
  }

  public override fun saveLearnedLine(learnedLineEntity: LearnedLineEntity): Long {
    // This transaction is what the @Transaction on the base method asks for, and the base body's
    // lookup and write run under it.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      super@LearnedLineDao_Impl.saveLearnedLine(learnedLineEntity)
    }
    return _result
  }

  public override fun getLearnedLine(dialogLineId: Long, activityProgressId: Long):
      LearnedLineEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM learnedLine
        |        WHERE dialogLineId = ?
        |        AND activityProgressId = ?
        |    
        """.trimMargin()
    // Only the first matching row is read, and no match gives null.
    val _result: LearnedLineEntity? = performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogLineId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityProgressId)
        // Each column is found by name. If the table lacks one, getColumnIndexOrThrow throws
        // before any row is read.
        val _columnIndexOfLearnedLineId: Int = getColumnIndexOrThrow(_stmt, "learnedLineId")
        val _columnIndexOfDialogLineId: Int = getColumnIndexOrThrow(_stmt, "dialogLineId")
        val _columnIndexOfDialogLineType: Int = getColumnIndexOrThrow(_stmt, "dialogLineType")
        val _columnIndexOfLearnedDialogLineProgress: Int = getColumnIndexOrThrow(_stmt,
            "learnedDialogLineProgress")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt,
            "activityProgressId")
        val _result: LearnedLineEntity?
        if (_stmt.step()) {
          val _tmpLearnedLineId: Long
          _tmpLearnedLineId = _stmt.getLong(_columnIndexOfLearnedLineId)
          val _tmpDialogLineId: Long
          _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
          val _tmpDialogLineType: String
          _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
          val _tmpLearnedDialogLineProgress: Double
          // learnedDialogLineProgress comes back as a Double, the same type that bindDouble
          // writes.
          _tmpLearnedDialogLineProgress = _stmt.getDouble(_columnIndexOfLearnedDialogLineProgress)
          val _tmpProgressStatus: Int
          // The value is stored as a 64-bit integer and narrowed with toInt, which keeps the low
          // 32 bits. For example, 3 reads back as 3.
          _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _result =
              LearnedLineEntity(_tmpLearnedLineId, _tmpDialogLineId, _tmpDialogLineType,
              _tmpLearnedDialogLineProgress, _tmpProgressStatus, _tmpActivityProgressId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // The statement is closed in finally, so a throw while reading still frees it.
        _stmt.close()
      }
    }
    return _result
  }

  public override fun deleteAll(): Unit {
    val _sql: String = """
        |
        |        DELETE FROM learnedLine
        |    
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE over every learnedLine row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every field maps directly to Long, Double, Int or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
