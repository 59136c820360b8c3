/*
 * Stores and reads rows of the selectedWord table on a Room database, mapping each row to a
 * SelectedWordEntity of six Long fields and an Int sequence. Three adapter fields hold the
 * insert-or-replace, insert-or-ignore and update SQL and bind entity fields in column order. Write
 * methods run through performBlocking with read-only false and in-transaction true, while queries
 * run read-only outside a transaction. Each hand-written query prepares its statement per call,
 * binds arguments by 1-based index, steps through rows, and closes the statement in a finally
 * block.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

import kotlin.reflect.KClass

@Suppress("ktlint", "detekt", "formatting")
public class SelectedWordDao_Impl(
  private val __db: RoomDatabase,
) : SelectedWordDao() {
  /**
   * Used by insert, insertOrReplace and insertAll. nullif(?, 0) turns a selectedWordId of 0 into
   * NULL, while a nonzero id such as 42 is written as 42. If a row conflicts on a constraint, OR
   * REPLACE deletes that row and writes the new one in its place.
   */
  private val __insertAdapterOfSelectedWordEntity: EntityInsertAdapter<SelectedWordEntity> =
      object : EntityInsertAdapter<SelectedWordEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `selectedWord` (`selectedWordId`,`wordHeadId`,`activityId`,`accountId`,`wordInstanceId`,`linedId`,`sequence`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    // Bind indexes 1 to 7 must follow the column list in the SQL above. sequence is an Int and is
    // widened to Long for binding.
    protected override fun bind(statement: SQLiteStatement, entity: SelectedWordEntity) {
      statement.bindLong(1, entity.selectedWordId)
      statement.bindLong(2, entity.wordHeadId)
      statement.bindLong(3, entity.activityId)
      statement.bindLong(4, entity.accountId)
      statement.bindLong(5, entity.wordInstanceId)
      statement.bindLong(6, entity.linedId)
      statement.bindLong(7, entity.sequence.toLong())
    }
  }

  /**
   * Same columns and bindings as the replace adapter. Under OR IGNORE, a row that would break a
   * constraint is skipped and the existing row is kept. Only insertAllIgnoreConflict uses this
   * adapter.
   */
  private val __insertAdapterOfSelectedWordEntity_1: EntityInsertAdapter<SelectedWordEntity> =
      object : EntityInsertAdapter<SelectedWordEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `selectedWord` (`selectedWordId`,`wordHeadId`,`activityId`,`accountId`,`wordInstanceId`,`linedId`,`sequence`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SelectedWordEntity) {
      statement.bindLong(1, entity.selectedWordId)
      statement.bindLong(2, entity.wordHeadId)
      statement.bindLong(3, entity.activityId)
      statement.bindLong(4, entity.accountId)
      statement.bindLong(5, entity.wordInstanceId)
      statement.bindLong(6, entity.linedId)
      statement.bindLong(7, entity.sequence.toLong())
    }
  }

  /**
   * OR ABORT makes a constraint violation fail the statement instead of replacing or skipping. An
   * entity with no matching selectedWordId changes nothing.
   */
  private val __updateAdapterOfSelectedWordEntity: EntityDeleteOrUpdateAdapter<SelectedWordEntity>
      = object : EntityDeleteOrUpdateAdapter<SelectedWordEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `selectedWord` SET `selectedWordId` = ?,`wordHeadId` = ?,`activityId` = ?,`accountId` = ?,`wordInstanceId` = ?,`linedId` = ?,`sequence` = ? WHERE `selectedWordId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SelectedWordEntity) {
      statement.bindLong(1, entity.selectedWordId)
      statement.bindLong(2, entity.wordHeadId)
      statement.bindLong(3, entity.activityId)
      statement.bindLong(4, entity.accountId)
      statement.bindLong(5, entity.wordInstanceId)
      statement.bindLong(6, entity.linedId)
      statement.bindLong(7, entity.sequence.toLong())
      // selectedWordId is bound twice. Index 1 rewrites the column, and index 8 feeds the WHERE
      // clause, so the row updated is the one whose id equals the entity's own id.
      statement.bindLong(8, entity.selectedWordId)
    }
  }

  /**
   * Returns the row id that the replace adapter reports for the inserted row.
   */
  public override fun insert(obj: SelectedWordEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfSelectedWordEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Runs the same INSERT OR REPLACE as insert but discards the id.
   */
  public override fun insertOrReplace(obj: SelectedWordEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfSelectedWordEntity.insert(_connection, obj)
  }

  /**
   * Inserts the entities in list order and returns their ids in that same order. All of them share
   * one transaction.
   */
  public override fun insertAll(objs: List<SelectedWordEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSelectedWordEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Runs the same batch path as insertAll, but through the OR IGNORE adapter.
   */
  public override fun insertAllIgnoreConflict(objs: List<SelectedWordEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfSelectedWordEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: SelectedWordEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfSelectedWordEntity.handle(_connection, obj)
  }

  /**
   * The body lives in SelectedWordDao. Running it inside performBlocking with a transaction groups
   * all its writes into one transaction. The connection argument is ignored because the superclass
   * body makes its own DAO calls.
   */
  public override fun createSelectedWords(
    accountId: Long,
    activityId: Long,
    selectedWordEntities: List<SelectedWordEntity>,
  ): Unit = performBlocking(__db, false, true) { _ ->
    super@SelectedWordDao_Impl.createSelectedWords(accountId, activityId, selectedWordEntities)
  }

  /**
   * Wraps the superclass body in a write transaction, like createSelectedWords.
   */
  public override fun createSelectedWord(selectedWordEntity: SelectedWordEntity): Unit =
      performBlocking(__db, false, true) { _ ->
    super@SelectedWordDao_Impl.createSelectedWord(selectedWordEntity)
  }

  /**
   * Wraps the superclass body in a write transaction, like createSelectedWords.
   */
  public override fun deleteSelectedWords(
    accountId: Long,
    activityId: Long,
    selectedWordEntities: List<SelectedWordEntity>,
  ): Unit = performBlocking(__db, false, true) { _ ->
    super@SelectedWordDao_Impl.deleteSelectedWords(accountId, activityId, selectedWordEntities)
  }

  public override fun getSelectedWordsByWordHeadId(
    accountId: Long,
    activityId: Long,
    wordHeadId: Long,
  ): List<SelectedWordEntity> {
    // trimMargin strips everything up to each '|', leaving a leading newline and indentation that
    // SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND wordHeadId = ?
        |    
        """.trimMargin()
    // A read-only connection is used and no transaction is opened, because the query only reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Argument indexes follow the order of the ? marks: account, then activity, then word
        // head.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, wordHeadId)
        // Column positions are looked up by name once, before any row is read, so the column order
        // of SELECT * does not matter. A missing column throws here, before any row is read.
        val _columnIndexOfSelectedWordId: Int =
            getColumnIndexOrThrow(_stmt, "selectedWordId")
        val _columnIndexOfWordHeadId: Int = getColumnIndexOrThrow(_stmt,
            "wordHeadId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt,
            "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
            "accountId")
        val _columnIndexOfWordInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "wordInstanceId")
        val _columnIndexOfLinedId: Int = getColumnIndexOrThrow(_stmt, "linedId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt,
            "sequence")
        val _result: MutableList<SelectedWordEntity> = mutableListOf()
        // Each step advances one row. A query that matches nothing returns an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: SelectedWordEntity
          val _tmpSelectedWordId: Long
          _tmpSelectedWordId = _stmt.getLong(_columnIndexOfSelectedWordId)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpLinedId: Long
          _tmpLinedId = _stmt.getLong(_columnIndexOfLinedId)
          val _tmpSequence: Int
          // The stored integer is read as Long and narrowed to Int, so a value outside the Int
          // range wraps.
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          // Constructor arguments are positional, in the same order as the columns in the insert
          // SQL.
          _item = SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same filter as getSelectedWordsByWordHeadId but keeps only the first row, or null
   * when none match. With no ORDER BY, which row comes first when several match is up to SQLite.
   */
  public override fun getSelectedWord(
    accountId: Long,
    activityId: Long,
    wordHeadId: Long,
  ): SelectedWordEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND wordHeadId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, wordHeadId)
        val _columnIndexOfSelectedWordId: Int =
            getColumnIndexOrThrow(_stmt, "selectedWordId")
        val _columnIndexOfWordHeadId: Int = getColumnIndexOrThrow(_stmt,
            "wordHeadId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt,
            "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
            "accountId")
        val _columnIndexOfWordInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "wordInstanceId")
        val _columnIndexOfLinedId: Int = getColumnIndexOrThrow(_stmt, "linedId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt,
            "sequence")
        // A single step reads the first row only; any further matches are never read.
        val _result: SelectedWordEntity?
        if (_stmt.step()) {
          val _tmpSelectedWordId: Long
          _tmpSelectedWordId = _stmt.getLong(_columnIndexOfSelectedWordId)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpLinedId: Long
          _tmpLinedId = _stmt.getLong(_columnIndexOfLinedId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _result =
              SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence)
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
   * Filters only by account and activity, so it returns every word head selected for that
   * activity.
   */
  public override fun getSelectedWordsByActivityId(accountId: Long, activityId: Long):
      List<SelectedWordEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        val _columnIndexOfSelectedWordId: Int =
            getColumnIndexOrThrow(_stmt, "selectedWordId")
        val _columnIndexOfWordHeadId: Int = getColumnIndexOrThrow(_stmt,
            "wordHeadId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt,
            "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
            "accountId")
        val _columnIndexOfWordInstanceId: Int = getColumnIndexOrThrow(_stmt,
            "wordInstanceId")
        val _columnIndexOfLinedId: Int = getColumnIndexOrThrow(_stmt, "linedId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt,
            "sequence")
        val _result: MutableList<SelectedWordEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SelectedWordEntity
          val _tmpSelectedWordId: Long
          _tmpSelectedWordId = _stmt.getLong(_columnIndexOfSelectedWordId)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpLinedId: Long
          _tmpLinedId = _stmt.getLong(_columnIndexOfLinedId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = SelectedWordEntity(_tmpSelectedWordId,_tmpWordHeadId,_tmpActivityId,_tmpAccountId,_tmpWordInstanceId,_tmpLinedId,_tmpSequence)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only rows that match all four ids. When nothing matches, the step changes no rows and
   * raises no error.
   */
  public override fun deleteSelectedWord(
    accountId: Long,
    activityId: Long,
    wordHeadId: Long,
    wordInstanceId: Long,
  ): Unit {
    val _sql: String = """
        |
        |        DELETE FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND wordHeadId = ?
        |        AND wordInstanceId = ?
        |    
        """.trimMargin()
    // One step runs the DELETE. There are no result rows to read.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, wordHeadId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, wordInstanceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built at call time because the number of placeholders depends on the list size. For
   * example, three ids give "IN (?,?,?)" with accountId at index 1, activityId at 2 and the ids at
   * 3 to 5.
   */
  public override fun deleteIn(
    accountId: Long,
    activityId: Long,
    wordHeadIds: List<Long>,
  ): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("""
        |
        |        DELETE FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND wordHeadId IN (""".trimMargin())
    val _inputSize: Int = wordHeadIds.size
    // With an empty list this produces "IN ()", which SQLite treats as matching nothing, so no
    // rows are deleted. A list longer than SQLite's bound-parameter limit fails when the statement
    // is prepared.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The trailing newline and spaces match the whitespace of the fixed-text queries and do not
    // change the SQL.
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        // The id at list position n binds to index n + 3, starting from 0. Duplicate ids simply
        // repeat a value in the IN list.
        for (_item: Long in wordHeadIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only the listed word heads for this account and activity, and deletes every other row
   * for that pair.
   */
  public override fun deleteNotIn(
    accountId: Long,
    activityId: Long,
    wordHeadIds: List<Long>,
  ): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("""
        |
        |        DELETE FROM selectedWord
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND wordHeadId NOT IN (""".trimMargin())
    val _inputSize: Int = wordHeadIds.size
    // With an empty list, "NOT IN ()" is true for every row, so all rows for the account and
    // activity are deleted. Rows of other accounts or activities are never touched.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        // Binding starts after the two fixed arguments, as in deleteIn.
        for (_item: Long in wordHeadIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no WHERE clause, so it removes every row of every account and activity.
   */
  public override fun deleteAll(): Unit {
    val _sql: String = """
        |
        |        DELETE FROM selectedWord
        |    
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list is empty because every column this class binds or reads is an integer, so no type
   * converter is needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
