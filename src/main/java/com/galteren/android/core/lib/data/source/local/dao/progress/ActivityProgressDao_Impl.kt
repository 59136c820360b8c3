/*
 * Implements ActivityProgressDao on a RoomDatabase by preparing each SQL statement itself and
 * binding entity fields to it by position. The constructor builds two adapters, one for INSERT OR
 * REPLACE and one for UPDATE, that use the same column order; insert and update pass the entity to
 * them. Every public method runs its work through performBlocking, which supplies a connection.
 * The two lookups get it read-only, while inserts, updates, deletes and saveActivityProgress run
 * inside a write transaction. Lookups read at most the first matching row and map its columns back
 * into an ActivityProgressEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ActivityProgressDao_Impl(
  __db: RoomDatabase,
) : ActivityProgressDao() {
  /**
   * Database whose connections every method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfActivityProgressEntity: EntityInsertAdapter<ActivityProgressEntity>

  /**
   * Built once in init and reused by every update call.
   */
  private val __updateAdapterOfActivityProgressEntity: EntityDeleteOrUpdateAdapter<ActivityProgressEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfActivityProgressEntity = object : EntityInsertAdapter<ActivityProgressEntity>() {
      // An activityProgressId of 0 is bound as NULL through nullif, so a new entity is not written
      // with key 0; a nonzero id such as 7 is kept and, under OR REPLACE, replaces a row that
      // conflicts with it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `activityProgress` (`activityProgressId`,`activityId`,`accountId`,`activityPoints`,`activityProgress`,`activityType`,`activityTypeId`,`completed`,`grade`,`score`,`scoreIsConfident`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 11 follow the column list in the query; changing one side without the other
      // writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ActivityProgressEntity) {
        statement.bindLong(1, entity.activityProgressId)
        statement.bindLong(2, entity.activityId)
        statement.bindLong(3, entity.accountId)
        // Int points widen to Long without loss before binding as an integer.
        statement.bindLong(4, entity.activityPoints.toLong())
        statement.bindDouble(5, entity.activityProgress)
        statement.bindText(6, entity.activityType)
        statement.bindLong(7, entity.activityTypeId)
        // Booleans are stored as 1 or 0 since SQLite has no boolean type; the lookups turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, entity.grade)
        statement.bindDouble(10, entity.score)
        val _tmp_1: Int = if (entity.scoreIsConfident) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
      }
    }
    this.__updateAdapterOfActivityProgressEntity = object : EntityDeleteOrUpdateAdapter<ActivityProgressEntity>() {
      // Sets every column, key included, on the row whose current key matches; OR ABORT stops the
      // statement and undoes its changes on a constraint violation, and a key with no matching row
      // changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `activityProgress` SET `activityProgressId` = ?,`activityId` = ?,`accountId` = ?,`activityPoints` = ?,`activityProgress` = ?,`activityType` = ?,`activityTypeId` = ?,`completed` = ?,`grade` = ?,`score` = ?,`scoreIsConfident` = ? WHERE `activityProgressId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityProgressEntity) {
        statement.bindLong(1, entity.activityProgressId)
        statement.bindLong(2, entity.activityId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.activityPoints.toLong())
        statement.bindDouble(5, entity.activityProgress)
        statement.bindText(6, entity.activityType)
        statement.bindLong(7, entity.activityTypeId)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, entity.grade)
        statement.bindDouble(10, entity.score)
        val _tmp_1: Int = if (entity.scoreIsConfident) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // Position 12 feeds the WHERE clause, so the entity's own activityProgressId picks the
        // row, which is why saveActivityProgress copies the stored key onto it first.
        statement.bindLong(12, entity.activityProgressId)
      }
    }
  }

  /**
   * Returns the row id from insertAndReturnId, inside a write transaction.
   */
  protected override fun insert(activityProgressEntity: ActivityProgressEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfActivityProgressEntity.insertAndReturnId(_connection, activityProgressEntity)
  }

  /**
   * Returns Unit, so the count of changed rows from the adapter is not passed on to callers.
   */
  public override fun update(activityProgressEntity: ActivityProgressEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfActivityProgressEntity.handle(_connection, activityProgressEntity)
  }

  /**
   * Wraps the parent's lookup-then-write in one write transaction, so the inner
   * getActivityProgress and insert or update calls commit or roll back together.
   */
  public override fun saveActivityProgress(activityProgressEntity: ActivityProgressEntity): Long = performBlocking(__db, false, true) { _ ->
    super.saveActivityProgress(activityProgressEntity)
  }

  /**
   * trimMargin strips the leading bars; the ? placeholders are bound by position in the order
   * activityId, accountId.
   */
  public override fun getActivityProgress(activityId: Long, accountId: Long): ActivityProgressEntity? {
    val _sql: String = """
            |
            |        SELECT * FROM activityProgress
            |        WHERE activityId = ?
            |        AND accountId = ?
            |    
            """.trimMargin()
    // Read-only connection with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding, reading or mapping throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        // Columns are found by name, so the code does not depend on the table's column order; a
        // missing column throws instead of yielding a bad index.
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActivityPoints: Int = getColumnIndexOrThrow(_stmt, "activityPoints")
        val _columnIndexOfActivityProgress: Int = getColumnIndexOrThrow(_stmt, "activityProgress")
        val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "activityType")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "grade")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfScoreIsConfident: Int = getColumnIndexOrThrow(_stmt, "scoreIsConfident")
        val _result: ActivityProgressEntity?
        if (_stmt.step()) {
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityPoints: Int
          // The stored integer is narrowed to Int; a value outside Int range would wrap.
          _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
          val _tmpActivityProgress: Double
          _tmpActivityProgress = _stmt.getDouble(_columnIndexOfActivityProgress)
          val _tmpActivityType: String
          _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
          // Any nonzero value reads as true, e.g. 1 or 2 gives true, 0 gives false.
          _tmpCompleted = _tmp != 0
          val _tmpGrade: String
          _tmpGrade = _stmt.getText(_columnIndexOfGrade)
          val _tmpScore: Double
          _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          val _tmpScoreIsConfident: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfScoreIsConfident).toInt()
          _tmpScoreIsConfident = _tmp_1 != 0
          // Arguments are positional, so they must follow the entity constructor's parameter
          // order.
          _result = ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the two-key lookup, with activityTypeId bound as the second argument.
   */
  public override fun getActivityProgress(
    activityId: Long,
    activityTypeId: Long,
    accountId: Long,
  ): ActivityProgressEntity? {
    val _sql: String = """
            |
            |        SELECT * FROM activityProgress
            |        WHERE activityId = ?
            |        AND activityTypeId = ?
            |        AND accountId = ?
            |    
            """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityTypeId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActivityPoints: Int = getColumnIndexOrThrow(_stmt, "activityPoints")
        val _columnIndexOfActivityProgress: Int = getColumnIndexOrThrow(_stmt, "activityProgress")
        val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "activityType")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "grade")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfScoreIsConfident: Int = getColumnIndexOrThrow(_stmt, "scoreIsConfident")
        val _result: ActivityProgressEntity?
        if (_stmt.step()) {
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityPoints: Int
          _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
          val _tmpActivityProgress: Double
          _tmpActivityProgress = _stmt.getDouble(_columnIndexOfActivityProgress)
          val _tmpActivityType: String
          _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp != 0
          val _tmpGrade: String
          _tmpGrade = _stmt.getText(_columnIndexOfGrade)
          val _tmpScore: Double
          _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          val _tmpScoreIsConfident: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfScoreIsConfident).toInt()
          _tmpScoreIsConfident = _tmp_1 != 0
          _result = ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident)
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
   * Removes every row from activityProgress inside a write transaction.
   */
  public override fun deleteAll(): Unit {
    val _sql: String = """
            |
            |        DELETE FROM activityProgress
            |    
            """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so one step runs the whole statement.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a Long, Int, Double, String or Boolean handled directly
     * by the bind and read calls.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
