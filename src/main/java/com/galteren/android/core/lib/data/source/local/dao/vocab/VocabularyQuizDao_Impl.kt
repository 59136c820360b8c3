/*
 * Backs VocabularyQuizDao with Room statements on the vocabularyQuizEntity table, matched by
 * vocabularyQuizId. Three adapters created in init bind the same two columns into INSERT OR
 * REPLACE, INSERT OR IGNORE and UPDATE statements. Each public method passes one adapter to
 * performBlocking, which runs it on a writable connection inside a transaction. insert,
 * insertOrReplace and insertAll share the replace adapter, so they overwrite a conflicting row.
 * insertAllIgnoreConflict keeps the stored row and reports -1 for that entry.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity

import kotlin.reflect.KClass

@Suppress("FunctionName")
public class VocabularyQuizDao_Impl(
  __db: RoomDatabase,
) : VocabularyQuizDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfVocabularyQuizEntity: EntityInsertAdapter<VocabularyQuizEntity>

  private val __insertAdapterOfVocabularyQuizEntity_1: EntityInsertAdapter<VocabularyQuizEntity>

  private val __updateAdapterOfVocabularyQuizEntity: EntityDeleteOrUpdateAdapter<VocabularyQuizEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVocabularyQuizEntity = object : EntityInsertAdapter<VocabularyQuizEntity>() {
      // Column order (vocabularyQuizId, sessionTitle) matches bind indexes 1 and 2; a clashing key
      // makes SQLite delete the old row and insert this one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vocabularyQuizEntity` (`vocabularyQuizId`,`sessionTitle`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabularyQuizEntity) {
        statement.bindLong(1, entity.vocabularyQuizId)
        statement.bindText(2, entity.sessionTitle)
      }
    }
    this.__insertAdapterOfVocabularyQuizEntity_1 = object : EntityInsertAdapter<VocabularyQuizEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `vocabularyQuizEntity` (`vocabularyQuizId`,`sessionTitle`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabularyQuizEntity) {
        statement.bindLong(1, entity.vocabularyQuizId)
        statement.bindText(2, entity.sessionTitle)
      }
    }
    this.__updateAdapterOfVocabularyQuizEntity = object : EntityDeleteOrUpdateAdapter<VocabularyQuizEntity>() {
      // The id is bound both as the new value and as the WHERE match at index 3, so an update
      // never moves a row to another id; when no row has that id, nothing changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `vocabularyQuizEntity` SET `vocabularyQuizId` = ?,`sessionTitle` = ? WHERE `vocabularyQuizId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VocabularyQuizEntity) {
        statement.bindLong(1, entity.vocabularyQuizId)
        statement.bindText(2, entity.sessionTitle)
        statement.bindLong(3, entity.vocabularyQuizId)
      }
    }
  }

  public override fun insert(obj: VocabularyQuizEntity): Long {
    // Returns the inserted row id, or -1 if no row changed.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabularyQuizEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertOrReplace(obj: VocabularyQuizEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabularyQuizEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<VocabularyQuizEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabularyQuizEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun insertAllIgnoreConflict(objs: List<VocabularyQuizEntity>): List<Long> {
    // Example: for [quiz 1, quiz 2] with quiz 2 already stored, the result holds quiz 1's row id
    // and -1, and quiz 2's stored title stays as it was.
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabularyQuizEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun update(obj: VocabularyQuizEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfVocabularyQuizEntity.handle(_connection, obj)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
