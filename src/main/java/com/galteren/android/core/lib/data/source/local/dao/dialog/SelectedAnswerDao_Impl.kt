/*
 * Persists SelectedAnswerEntity rows into the selectedAnswer table through three statement
 * adapters built once in the constructor: an INSERT OR REPLACE adapter, an INSERT OR IGNORE
 * adapter, and an UPDATE OR ABORT adapter that matches rows by activityId and questionId. Each
 * public method hands its work to performBlocking on the shared RoomDatabase, which supplies a
 * writable connection inside a transaction. The chosen adapter then binds the entity's six fields
 * to the statement. Every insert method goes through the replace adapter except
 * insertAllIgnoreConflict, which uses the ignore adapter.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "RemoveRedundantCallsOfConversionMethods", "UNCHECKED_CAST", "USELESS_CAST")
public class SelectedAnswerDao_Impl(
  __db: RoomDatabase,
) : SelectedAnswerDao {
  /**
   * Database that every method borrows connections from; it is assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertOrReplace and insertAll, so a row that collides on a unique key
   * replaces the stored row instead of failing.
   */
  private val __insertAdapterOfSelectedAnswerEntity: EntityInsertAdapter<SelectedAnswerEntity>

  /**
   * Used only by insertAllIgnoreConflict; a conflicting row is skipped and the stored row is kept.
   */
  private val __insertAdapterOfSelectedAnswerEntity_1: EntityInsertAdapter<SelectedAnswerEntity>

  /**
   * Used by update; rows are matched on activityId and questionId, so those two fields act as the
   * row's key.
   */
  private val __updateAdapterOfSelectedAnswerEntity: EntityDeleteOrUpdateAdapter<SelectedAnswerEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSelectedAnswerEntity = object : EntityInsertAdapter<SelectedAnswerEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `selectedAnswer` (`activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedAnswerEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.selectedAnswerId)
        // SQLite has no boolean type, so correct is stored as 1 for true and 0 for false; code
        // that reads the column must map it back the same way.
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.accountId)
        statement.bindLong(6, entity.activityProgressId)
      }
    }
    this.__insertAdapterOfSelectedAnswerEntity_1 = object : EntityInsertAdapter<SelectedAnswerEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `selectedAnswer` (`activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedAnswerEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.selectedAnswerId)
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.accountId)
        statement.bindLong(6, entity.activityProgressId)
      }
    }
    this.__updateAdapterOfSelectedAnswerEntity = object : EntityDeleteOrUpdateAdapter<SelectedAnswerEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `selectedAnswer` SET `activityId` = ?,`questionId` = ?,`selectedAnswerId` = ?,`correct` = ?,`accountId` = ?,`activityProgressId` = ? WHERE `activityId` = ? AND `questionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedAnswerEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.selectedAnswerId)
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.accountId)
        statement.bindLong(6, entity.activityProgressId)
        // Parameters 7 and 8 fill the WHERE clause from the same entity, so an update only reaches
        // the row that already holds this activityId and questionId; if no row matches, nothing
        // changes.
        statement.bindLong(7, entity.activityId)
        statement.bindLong(8, entity.questionId)
      }
    }
  }

  /**
   * performBlocking with read-only false and transaction true runs on a writable connection inside
   * a transaction and blocks the caller until it finishes; the result is the new row's id.
   */
  public override fun insert(obj: SelectedAnswerEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSelectedAnswerEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: SelectedAnswerEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSelectedAnswerEntity.insert(_connection, obj)
  }

  /**
   * Returns one id per entity, in the order of objs.
   */
  public override fun insertAll(objs: List<SelectedAnswerEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSelectedAnswerEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * A conflicting entity is left out rather than aborting the whole batch.
   */
  public override fun insertAllIgnoreConflict(objs: List<SelectedAnswerEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSelectedAnswerEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Declared Unit, so the changed-row count that handle produces is dropped.
   */
  public override fun update(obj: SelectedAnswerEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSelectedAnswerEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because each column is bound by hand as a long, so no TypeConverter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
