/*
 * Implements GrammarFeedbackDao for the grammarFeedback table through three statement adapters
 * built once in init. Each public method runs one adapter inside performBlocking with a write
 * transaction, so every call blocks the calling thread until the statement finishes. insert,
 * insertOrReplace and insertAll share the REPLACE adapter, insertAllIgnoreConflict uses the IGNORE
 * adapter, and update matches rows by grammarFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GrammarFeedbackDao_Impl(
  __db: RoomDatabase,
) : GrammarFeedbackDao {
  private val __db: RoomDatabase

  /**
   * With REPLACE, inserting an entity whose nonzero id already exists overwrites that row instead
   * of failing.
   */
  private val __insertAdapterOfGrammarFeedbackEntity:
      EntityInsertAdapter<GrammarFeedbackEntity>

  /**
   * With IGNORE, a row whose key already exists is skipped and the stored row is left unchanged.
   */
  private val __insertAdapterOfGrammarFeedbackEntity_1:
      EntityInsertAdapter<GrammarFeedbackEntity>

  private val __updateAdapterOfGrammarFeedbackEntity:
      EntityDeleteOrUpdateAdapter<GrammarFeedbackEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfGrammarFeedbackEntity = object :
        EntityInsertAdapter<GrammarFeedbackEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
      // grammarFeedbackId 0 inserts a new row, while 7 writes to row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `grammarFeedback` (`grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GrammarFeedbackEntity) {
        statement.bindLong(1, entity.grammarFeedbackId)
        statement.bindText(2, entity.correctedSentence)
        statement.bindDouble(3, entity.score)
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__insertAdapterOfGrammarFeedbackEntity_1 = object :
        EntityInsertAdapter<GrammarFeedbackEntity>() {
      // Uses the same nullif rule as the REPLACE adapter, so an entity with id 0 never conflicts
      // and is always inserted as a new row.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `grammarFeedback` (`grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GrammarFeedbackEntity) {
        statement.bindLong(1, entity.grammarFeedbackId)
        statement.bindText(2, entity.correctedSentence)
        statement.bindDouble(3, entity.score)
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__updateAdapterOfGrammarFeedbackEntity = object :
        EntityDeleteOrUpdateAdapter<GrammarFeedbackEntity>() {
      // OR ABORT makes a constraint violation fail the statement rather than replace or skip a
      // row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `grammarFeedback` SET `grammarFeedbackId` = ?,`correctedSentence` = ?,`score` = ?,`speechFeedbackId` = ? WHERE `grammarFeedbackId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GrammarFeedbackEntity) {
        statement.bindLong(1, entity.grammarFeedbackId)
        statement.bindText(2, entity.correctedSentence)
        statement.bindDouble(3, entity.score)
        statement.bindLong(4, entity.speechFeedbackId)
        // The fifth binding repeats the id for the WHERE clause, so the row updated is always the
        // one whose key equals the entity's current id.
        statement.bindLong(5, entity.grammarFeedbackId)
      }
    }
  }

  /**
   * Returns the rowid of the inserted or replaced row, which is the new key when the entity's id
   * was 0.
   */
  public override fun insert(obj: GrammarFeedbackEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfGrammarFeedbackEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  /**
   * Runs the same REPLACE statement as insert but discards the resulting id.
   */
  public override fun insertOrReplace(obj: GrammarFeedbackEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfGrammarFeedbackEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<GrammarFeedbackEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfGrammarFeedbackEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  /**
   * The returned ids follow the order of objs.
   */
  public override fun insertAllIgnoreConflict(objs: List<GrammarFeedbackEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfGrammarFeedbackEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  /**
   * If no row has this id, nothing changes and no error is raised.
   */
  public override fun update(obj: GrammarFeedbackEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfGrammarFeedbackEntity.handle(_connection, obj)
    }
  }

  public companion object {
    /**
     * Every column is a Long, Double or String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
