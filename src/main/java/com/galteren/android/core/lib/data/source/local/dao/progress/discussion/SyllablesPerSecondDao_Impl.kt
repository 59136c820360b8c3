/*
 * Writes SyllablesPerSecondEntity rows to the syllablesPerSecond table through three statement
 * adapters built once in the constructor: INSERT OR REPLACE, INSERT OR IGNORE, and UPDATE OR ABORT
 * keyed by syllablesPerSecondId. Each public method passes its adapter to performBlocking on the
 * shared RoomDatabase. It asks for a writable connection inside a transaction, so the calling
 * thread waits until the write commits or rolls back.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class SyllablesPerSecondDao_Impl(
  private val db: RoomDatabase,
) : SyllablesPerSecondDao {
  /**
   * Used by insert, insertOrReplace and insertAll, so all three overwrite a row whose id already
   * exists instead of failing.
   */
  private val insertAdapterOfSyllablesPerSecondEntity: EntityInsertAdapter<SyllablesPerSecondEntity>

  private val insertOrIgnoreAdapterOfSyllablesPerSecondEntity:
      EntityInsertAdapter<SyllablesPerSecondEntity>

  private val updateAdapterOfSyllablesPerSecondEntity:
      EntityDeleteOrUpdateAdapter<SyllablesPerSecondEntity>

  init {
    this.insertAdapterOfSyllablesPerSecondEntity = object :
        EntityInsertAdapter<SyllablesPerSecondEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next rowid. An id of 5
      // is kept as 5, and any existing row 5 is deleted and replaced.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `syllablesPerSecond` (`syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyllablesPerSecondEntity) {
        // Indexes start at 1 and must follow the column order in the query. Swapping two
        // bindDouble lines would store thresholds in the wrong columns with no error.
        statement.bindLong(1, entity.syllablesPerSecondId)
        statement.bindDouble(2, entity.account)
        statement.bindDouble(3, entity.thresholdFirst)
        statement.bindDouble(4, entity.thresholdSecond)
        statement.bindLong(5, entity.speechFeedbackId)
      }
    }
    this.insertOrIgnoreAdapterOfSyllablesPerSecondEntity = object :
        EntityInsertAdapter<SyllablesPerSecondEntity>() {
      // Uses the same columns as the replace query, but a row whose id already exists is kept and
      // the incoming row is silently skipped.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `syllablesPerSecond` (`syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyllablesPerSecondEntity) {
        statement.bindLong(1, entity.syllablesPerSecondId)
        statement.bindDouble(2, entity.account)
        statement.bindDouble(3, entity.thresholdFirst)
        statement.bindDouble(4, entity.thresholdSecond)
        statement.bindLong(5, entity.speechFeedbackId)
      }
    }
    this.updateAdapterOfSyllablesPerSecondEntity = object :
        EntityDeleteOrUpdateAdapter<SyllablesPerSecondEntity>() {
      // The id is bound both in SET and in WHERE, so the key is rewritten to itself and the row is
      // found by it. If no row has that id, nothing changes. A constraint violation aborts the
      // statement with an exception.
      protected override fun createQuery(): String = "UPDATE OR ABORT `syllablesPerSecond` SET `syllablesPerSecondId` = ?,`account` = ?,`thresholdFirst` = ?,`thresholdSecond` = ?,`speechFeedbackId` = ? WHERE `syllablesPerSecondId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SyllablesPerSecondEntity) {
        statement.bindLong(1, entity.syllablesPerSecondId)
        statement.bindDouble(2, entity.account)
        statement.bindDouble(3, entity.thresholdFirst)
        statement.bindDouble(4, entity.thresholdSecond)
        statement.bindLong(5, entity.speechFeedbackId)
        // Parameter 6 is the WHERE key. It must be the same id bound at parameter 1, or the update
        // would hit a different row.
        statement.bindLong(6, entity.syllablesPerSecondId)
      }
    }
  }

  /**
   * Returns the rowid that was assigned or kept, so a caller passing id 0 gets back the new key.
   */
  public override fun insert(obj: SyllablesPerSecondEntity): Long = performBlocking(this.db,
      false, true) { _connection ->
    insertAdapterOfSyllablesPerSecondEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the same REPLACE statement as insert, but the rowid is dropped.
   */
  public override fun insertOrReplace(obj: SyllablesPerSecondEntity): Unit = performBlocking(this.db,
      false, true) { _connection ->
    insertAdapterOfSyllablesPerSecondEntity.insert(_connection, obj)
  }

  /**
   * Writes every row in one transaction. The returned ids follow the input order, an empty list
   * gives an empty result, and an exception midway rolls back the whole list.
   */
  public override fun insertAll(objs: List<SyllablesPerSecondEntity>): List<Long> =
      performBlocking(this.db, false, true) { _connection ->
    insertAdapterOfSyllablesPerSecondEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Runs in one transaction like insertAll. Rows whose id already exists are not written, and
   * earlier rows are kept.
   */
  public override fun insertAllIgnoreConflict(objs: List<SyllablesPerSecondEntity>): List<Long> =
      performBlocking(this.db, false, true) { _connection ->
    insertOrIgnoreAdapterOfSyllablesPerSecondEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The row count from handle is dropped, so callers cannot tell a matching update from one that
   * found no row.
   */
  public override fun update(obj: SyllablesPerSecondEntity): Unit = performBlocking(this.db,
      false, true) { _connection ->
    updateAdapterOfSyllablesPerSecondEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column binds directly as a long, double or text value, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
