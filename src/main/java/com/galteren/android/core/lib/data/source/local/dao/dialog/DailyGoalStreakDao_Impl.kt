/*
 * Writes daily goal streak rows through Room. The constructor builds three statement adapters
 * once, and each public method runs one of them through performBlocking on a writable connection
 * inside a transaction, blocking the caller until it finishes. Two adapters share the same
 * four-column binding and differ only in conflict policy, replace or ignore. The third rewrites
 * the row matched by accountId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class DailyGoalStreakDao_Impl(
  __db: RoomDatabase,
) : DailyGoalStreakDao {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, so each of them overwrites a conflicting row
   * instead of failing.
   */
  private val __insertAdapterOfDailyGoalStreakEntity: EntityInsertAdapter<DailyGoalStreakEntity>

  /**
   * Used only by insertAllIgnoreConflict: a conflicting row is skipped and the stored one stays
   * unchanged.
   */
  private val __insertAdapterOfDailyGoalStreakEntityIgnore:
      EntityInsertAdapter<DailyGoalStreakEntity>

  private val __updateAdapterOfDailyGoalStreakEntity:
      EntityDeleteOrUpdateAdapter<DailyGoalStreakEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDailyGoalStreakEntity = object :
        EntityInsertAdapter<DailyGoalStreakEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dailyGoalStreak` (`accountId`,`dailyGoal`,`streakCount`,`points`) VALUES (?,?,?,?)"

      // Placeholders follow the column list in the query; dailyGoal and streakCount are widened
      // with toLong and points is bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: DailyGoalStreakEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoal.toLong())
        statement.bindLong(3, entity.streakCount.toLong())
        statement.bindText(4, entity.points)
      }
    }
    this.__insertAdapterOfDailyGoalStreakEntityIgnore = object :
        EntityInsertAdapter<DailyGoalStreakEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `dailyGoalStreak` (`accountId`,`dailyGoal`,`streakCount`,`points`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DailyGoalStreakEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoal.toLong())
        statement.bindLong(3, entity.streakCount.toLong())
        statement.bindText(4, entity.points)
      }
    }
    this.__updateAdapterOfDailyGoalStreakEntity = object :
        EntityDeleteOrUpdateAdapter<DailyGoalStreakEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dailyGoalStreak` SET `accountId` = ?,`dailyGoal` = ?,`streakCount` = ?,`points` = ? WHERE `accountId` = ?"

      // Placeholder 5 feeds the WHERE clause the same accountId that placeholder 1 writes, so the
      // row is found by its current accountId and keeps it.
      protected override fun bind(statement: SQLiteStatement, entity: DailyGoalStreakEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoal.toLong())
        statement.bindLong(3, entity.streakCount.toLong())
        statement.bindText(4, entity.points)
        statement.bindLong(5, entity.accountId)
      }
    }
  }

  /**
   * Returns the row id of the written row. It uses the REPLACE adapter, so apart from returning
   * that id it behaves like insertOrReplace.
   */
  public override fun insert(obj: DailyGoalStreakEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertAdapterOfDailyGoalStreakEntity.insertAndReturnId(_connection,
        obj)
  }

  public override fun insertOrReplace(obj: DailyGoalStreakEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDailyGoalStreakEntity.insert(_connection, obj)
  }

  /**
   * Writes the list in order and returns one id per element, in the same order.
   */
  public override fun insertAll(objs: List<DailyGoalStreakEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfDailyGoalStreakEntity.insertAndReturnIdsList(_connection,
        objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<DailyGoalStreakEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfDailyGoalStreakEntityIgnore.insertAndReturnIdsList(_connection,
        objs)
  }

  /**
   * Overwrites all four columns of the row whose accountId matches obj; if no row matches, nothing
   * changes.
   */
  public override fun update(obj: DailyGoalStreakEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfDailyGoalStreakEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column binds directly as a number or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
