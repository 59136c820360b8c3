/*
 * Implements the daily-goal DAO on a RoomDatabase by binding each entity's fields into SQL on the
 * accountDailyGoal table. Three statement adapters are built once in init and shared by the write
 * methods: a replacing insert, an ignoring insert and an update keyed on accountId. Every write
 * runs through performBlocking as a read-write transaction, while the lookup runs read-only
 * outside one. Parameters are bound by 1-based position in the column order accountId,
 * dailyGoalId, pointsPerDay, timeZone.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AccountDailyGoalDao_Impl(
  __db: RoomDatabase,
) : AccountDailyGoalDao() {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, so writing an existing accountId replaces that
   * row instead of failing.
   */
  private val __insertAdapterOfAccountDailyGoalEntity: EntityInsertAdapter<AccountDailyGoalEntity>

  /**
   * Used only by insertAllIgnoreConflict; a row whose accountId already exists is skipped without
   * error and the stored row stays as it was.
   */
  private val __insertAdapterOfAccountDailyGoalEntity_1: EntityInsertAdapter<AccountDailyGoalEntity>

  /**
   * Backs update: finds the stored row by accountId and rewrites every column.
   */
  private val __updateAdapterOfAccountDailyGoalEntity: EntityDeleteOrUpdateAdapter<AccountDailyGoalEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountDailyGoalEntity = object : EntityInsertAdapter<AccountDailyGoalEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `accountDailyGoal` (`accountId`,`dailyGoalId`,`pointsPerDay`,`timeZone`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountDailyGoalEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoalId)
        statement.bindLong(3, entity.pointsPerDay.toLong())
        statement.bindText(4, entity.timeZone)
      }
    }
    this.__insertAdapterOfAccountDailyGoalEntity_1 = object : EntityInsertAdapter<AccountDailyGoalEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `accountDailyGoal` (`accountId`,`dailyGoalId`,`pointsPerDay`,`timeZone`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountDailyGoalEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoalId)
        statement.bindLong(3, entity.pointsPerDay.toLong())
        statement.bindText(4, entity.timeZone)
      }
    }
    this.__updateAdapterOfAccountDailyGoalEntity = object : EntityDeleteOrUpdateAdapter<AccountDailyGoalEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `accountDailyGoal` SET `accountId` = ?,`dailyGoalId` = ?,`pointsPerDay` = ?,`timeZone` = ? WHERE `accountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountDailyGoalEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindLong(2, entity.dailyGoalId)
        statement.bindLong(3, entity.pointsPerDay.toLong())
        statement.bindText(4, entity.timeZone)
        // The fifth parameter fills the WHERE clause; with accountId 7 the statement rewrites row
        // 7 and leaves the others untouched.
        statement.bindLong(5, entity.accountId)
      }
    }
  }

  /**
   * Returns the SQLite row id of the written row; an existing accountId still succeeds because the
   * adapter replaces on conflict.
   */
  public override fun insert(obj: AccountDailyGoalEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAccountDailyGoalEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: AccountDailyGoalEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAccountDailyGoalEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<AccountDailyGoalEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountDailyGoalEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Conflicting rows are skipped while the rest of the list is still inserted in the same
   * transaction.
   */
  public override fun insertAllIgnoreConflict(objs: List<AccountDailyGoalEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountDailyGoalEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * When no row has this accountId the UPDATE matches nothing and the call finishes without error;
   * the count from handle is discarded.
   */
  public override fun update(obj: AccountDailyGoalEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAccountDailyGoalEntity.handle(_connection, obj)
  }

  public override fun getAccountDailyGoal(accountId: Long): AccountDailyGoalEntity {
    val _sql: String = """
        |
        |        SELECT * FROM accountDailyGoal
        |        WHERE accountId = ? 
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // Column positions are resolved by name before stepping, so a missing column throws rather
        // than reading the wrong field.
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfDailyGoalId: Int = getColumnIndexOrThrow(_stmt, "dailyGoalId")
        val _columnIndexOfPointsPerDay: Int = getColumnIndexOrThrow(_stmt, "pointsPerDay")
        val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "timeZone")
        val _result: AccountDailyGoalEntity
        // Only the first row is read; accountId is the primary key, so at most one row can match.
        if (_stmt.step()) {
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpDailyGoalId: Long
          _tmpDailyGoalId = _stmt.getLong(_columnIndexOfDailyGoalId)
          val _tmpPointsPerDay: Int
          // Stored as an integer column, read as Long and narrowed to match the Int field.
          _tmpPointsPerDay = _stmt.getLong(_columnIndexOfPointsPerDay).toInt()
          val _tmpTimeZone: String
          _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
          _result = AccountDailyGoalEntity(
            accountId = _tmpAccountId,
            dailyGoalId = _tmpDailyGoalId,
            pointsPerDay = _tmpPointsPerDay,
            timeZone = _tmpTimeZone,
          )
        } else {
          // A missing row throws IllegalStateException, so callers get an exception rather than
          // null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.dailygoal.AccountDailyGoalEntity'.")
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when binding, reading or the
        // empty-result error throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to Long, Int or String, which need no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
