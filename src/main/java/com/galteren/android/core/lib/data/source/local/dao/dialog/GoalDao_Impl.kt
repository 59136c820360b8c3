/*
 * Implements GoalDao for the `goal` table of a RoomDatabase by pairing three statement adapters
 * with blocking write methods. Each adapter supplies one SQL string and a bind routine that fills
 * its placeholders from a GoalEntity, storing the four Boolean fields as 1 or 0. Every public
 * method runs inside performBlocking on the same __db and either hands the connection to one
 * adapter or, for deleteAll, prepares a raw statement. The adapters differ in conflict handling:
 * insert, insertOrReplace and insertAll replace, insertAllIgnoreConflict ignores, and update
 * aborts.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GoalDao_Impl(
  __db: RoomDatabase,
) : GoalDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGoalEntity: EntityInsertAdapter<GoalEntity>

  private val __insertAdapterOfGoalEntity_1: EntityInsertAdapter<GoalEntity>

  private val __updateAdapterOfGoalEntity: EntityDeleteOrUpdateAdapter<GoalEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE deletes any row whose key clashes and writes the new one, so insert,
    // insertOrReplace and insertAll do not fail on a repeated goalId.
    this.__insertAdapterOfGoalEntity = object : EntityInsertAdapter<GoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `goal` (`goalId`,`summary`,`isCourseEnabled`,`description`,`isVideoEnabled`,`isPrivate`,`title`,`skillGoal`) VALUES (?,?,?,?,?,?,?,?)"

      // Bind indexes must follow the column list in createQuery, from 1 for goalId to 8 for
      // skillGoal. Swapping two calls of the same type would put values in the wrong columns
      // without any error.
      protected override fun bind(statement: SQLiteStatement, entity: GoalEntity) {
        statement.bindLong(1, entity.goalId)
        statement.bindText(2, entity.summary)
        // SQLite has no Boolean type, so true is stored as 1 and false as 0; for example,
        // isCourseEnabled = true binds 1L at index 3.
        val _tmp: Int = if (entity.isCourseEnabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.description)
        val _tmp_1: Int = if (entity.isVideoEnabled) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.title)
        val _tmp_3: Int = if (entity.skillGoal) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
      }
    }
    // This adapter uses the same columns and binding as the one above but with INSERT OR IGNORE,
    // so a clashing row is skipped and the stored row is left unchanged.
    this.__insertAdapterOfGoalEntity_1 = object : EntityInsertAdapter<GoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `goal` (`goalId`,`summary`,`isCourseEnabled`,`description`,`isVideoEnabled`,`isPrivate`,`title`,`skillGoal`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GoalEntity) {
        statement.bindLong(1, entity.goalId)
        statement.bindText(2, entity.summary)
        val _tmp: Int = if (entity.isCourseEnabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.description)
        val _tmp_1: Int = if (entity.isVideoEnabled) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.title)
        val _tmp_3: Int = if (entity.skillGoal) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
      }
    }
    // Rows are matched by goalId, which is bound twice: at index 1 as the new value and at index 9
    // for the WHERE clause. OR ABORT cancels this statement on a constraint conflict.
    this.__updateAdapterOfGoalEntity = object : EntityDeleteOrUpdateAdapter<GoalEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `goal` SET `goalId` = ?,`summary` = ?,`isCourseEnabled` = ?,`description` = ?,`isVideoEnabled` = ?,`isPrivate` = ?,`title` = ?,`skillGoal` = ? WHERE `goalId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoalEntity) {
        statement.bindLong(1, entity.goalId)
        statement.bindText(2, entity.summary)
        val _tmp: Int = if (entity.isCourseEnabled) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.description)
        val _tmp_1: Int = if (entity.isVideoEnabled) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        statement.bindText(7, entity.title)
        val _tmp_3: Int = if (entity.skillGoal) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        // Parameter 9 feeds WHERE `goalId` = ?, so an entity whose goalId has no stored row
        // updates nothing.
        statement.bindLong(9, entity.goalId)
      }
    }
  }

  /**
   * The false argument asks performBlocking for a writable connection and the true argument runs
   * the block in a transaction, as in every method here. The call returns the rowid of the row
   * that was written.
   */
  public override fun insert(obj: GoalEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGoalEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * This uses the same REPLACE adapter as insert but discards the row id.
   */
  public override fun insertOrReplace(obj: GoalEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGoalEntity.insert(_connection, obj)
  }

  /**
   * The whole list is written in one transaction, so an exception on any row rolls back the
   * earlier rows. An empty list writes nothing and returns an empty list.
   */
  public override fun insertAll(objs: List<GoalEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGoalEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Ids line up by index with objs, and Room reports -1 for a row that the ignore rule skipped.
   */
  public override fun insertAllIgnoreConflict(objs: List<GoalEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGoalEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * handle binds and runs the UPDATE; the Unit return drops the count of changed rows.
   */
  public override fun update(obj: GoalEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGoalEntity.handle(_connection, obj)
  }

  public override fun deleteAll() {
    // The statement has no WHERE clause, so every row of goal is removed. The surrounding
    // whitespace does not affect SQLite.
    val _sql: String = "\n        DELETE FROM goal\n    "
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // close runs in finally so the prepared statement is released even if step throws.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every bound field is a Long, String or Boolean, which bind
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
