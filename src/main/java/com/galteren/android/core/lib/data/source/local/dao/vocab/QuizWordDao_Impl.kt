/*
 * Stores QuizWordEntity rows in the quizWord table through Room. Three adapters are built once per
 * instance, and each pairs one SQL statement with a bind step that copies the entity's four fields
 * into positional parameters. Every public method picks one adapter and runs it through
 * performBlocking on a writable connection inside a transaction, so the calling thread waits until
 * the write finishes.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class QuizWordDao_Impl(
  private val `__db`: RoomDatabase,
) : QuizWordDao() {
  /**
   * Used by insert, insertOrReplace and insertAll, so a row whose quizWordId already exists is
   * replaced in full rather than rejected; inserting id 7 twice keeps only the second entity's
   * modeId, flag and rank.
   */
  private val __insertAdapterOfQuizWordEntity: EntityInsertAdapter<QuizWordEntity> = object :
      EntityInsertAdapter<QuizWordEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quizWord` (`quizWordId`,`modeId`,`previouslyEncountered`,`rank`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordEntity) {
      statement.bindLong(1, entity.quizWordId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false.
      val _tmp: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.rank.toLong())
    }
  }

  /**
   * Binds the same four columns in the same order, but on a key conflict the existing row stays
   * and the new entity is skipped.
   */
  private val __insertIgnoreAdapterOfQuizWordEntity: EntityInsertAdapter<QuizWordEntity> = object :
      EntityInsertAdapter<QuizWordEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `quizWord` (`quizWordId`,`modeId`,`previouslyEncountered`,`rank`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordEntity) {
      statement.bindLong(1, entity.quizWordId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      val _tmp: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.rank.toLong())
    }
  }

  private val __updateAdapterOfQuizWordEntity: EntityDeleteOrUpdateAdapter<QuizWordEntity> = object :
      EntityDeleteOrUpdateAdapter<QuizWordEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `quizWord` SET `quizWordId` = ?,`modeId` = ?,`previouslyEncountered` = ?,`rank` = ? WHERE `quizWordId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordEntity) {
      statement.bindLong(1, entity.quizWordId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      val _tmp: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.rank.toLong())
      // The fifth parameter repeats the key for the WHERE clause; parameter 1 writes that same
      // value, so the key never changes, and an id with no row updates nothing.
      statement.bindLong(5, entity.quizWordId.toLong())
    }
  }

  /**
   * Goes through the replace adapter, so a duplicate key does not fail; the Long returned is
   * SQLite's row id for the written row.
   */
  public override fun insert(obj: QuizWordEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfQuizWordEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: QuizWordEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfQuizWordEntity.insert(_connection, obj)
  }

  public override fun `insertAll`(objs: List<QuizWordEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfQuizWordEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The ids list follows the order of objs, and rows whose key already exists are left as they
   * were.
   */
  public override fun insertAllIgnoreConflict(objs: List<QuizWordEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertIgnoreAdapterOfQuizWordEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The changed-row count from handle is dropped, so callers can't tell whether a matching row
   * existed.
   */
  public override fun update(obj: QuizWordEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfQuizWordEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * The list is empty because every field is bound directly with toLong or a 0/1 test, so no
     * type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
