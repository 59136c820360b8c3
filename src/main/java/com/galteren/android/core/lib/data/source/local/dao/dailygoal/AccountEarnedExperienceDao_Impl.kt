/*
 * Stores and reads daily earned-experience rows in the accountEarnedExperience table through Room.
 * Every write goes through performBlocking with a writable transaction and hands the entity to one
 * of three statement adapters. The daily query prepares its own SQL and maps each row to an entity
 * by column name. The database handle and the adapters are set once in init and shared by all
 * methods, so each adapter's statement text stays fixed for the life of the DAO.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Concrete DAO bound to one RoomDatabase; each public method opens its own blocking call on that
 * database.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class AccountEarnedExperienceDao_Impl(
  __db: RoomDatabase,
) : AccountEarnedExperienceDao() {
  /**
   * Database every method runs against; performBlocking takes it to get a connection.
   */
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter, used by insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfAccountEarnedExperienceEntity:
      EntityInsertAdapter<AccountEarnedExperienceEntity>

  /**
   * INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfAccountEarnedExperienceEntity_1:
      EntityInsertAdapter<AccountEarnedExperienceEntity>

  /**
   * UPDATE OR ABORT adapter keyed on eventHash, used by update.
   */
  private val __updateAdapterOfAccountEarnedExperienceEntity:
      EntityDeleteOrUpdateAdapter<AccountEarnedExperienceEntity>

  /**
   * Fields are assigned here rather than at declaration; the adapters hold no per-call state, so
   * one instance of each is reused by every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAccountEarnedExperienceEntity = AccountEarnedExperienceInsertAdapter()
    this.__insertAdapterOfAccountEarnedExperienceEntity_1 = AccountEarnedExperienceInsertIgnoreAdapter()
    this.__updateAdapterOfAccountEarnedExperienceEntity = AccountEarnedExperienceUpdateAdapter()
  }

  /**
   * Runs as a write in a transaction. Because the adapter is OR REPLACE, an entity whose eventHash
   * already exists replaces that row and gets a new row id back.
   */
  public override fun insert(obj: AccountEarnedExperienceEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfAccountEarnedExperienceEntity.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Same replace adapter as insert, but the row id is dropped.
   */
  public override fun insertOrReplace(obj: AccountEarnedExperienceEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfAccountEarnedExperienceEntity.insert(_connection, obj)
  }

  /**
   * All rows go in one transaction, so a failure part-way rolls back the whole list. Ids come back
   * in the order of objs, and an empty list gives an empty result.
   */
  public override fun insertAll(objs: List<AccountEarnedExperienceEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountEarnedExperienceEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * A row whose eventHash already exists is skipped rather than replaced, and Room reports -1 at
   * that position in the returned list.
   */
  public override fun insertAllIgnoreConflict(objs: List<AccountEarnedExperienceEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountEarnedExperienceEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Matches on eventHash; if no row has that key, nothing changes and no error is raised.
   */
  public override fun update(obj: AccountEarnedExperienceEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfAccountEarnedExperienceEntity.handle(_connection, obj)
  }

  /**
   * Returns the rows dated within the day that starts at dateInMillis, up to but not including
   * the next day's start.
   */
  public override fun getAccountEarnedExperiences(accountId: Long, dateInMillis: Long):
      List<AccountEarnedExperienceEntity> {
    // The upper bound is computed by SQLite: 1000*60*60*24 = 86,400,000 ms. For example,
    // dateInMillis = 5,000 matches rows where 5,000 ≤ date < 86,405,000.
    val _sql: String =
        "\n        SELECT * FROM accountEarnedExperience\n        WHERE accountId = ? \n        AND date >= ? AND date < ? + 1000*60*60*24\n    "
    // Read-only and outside a transaction, since the method only selects.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dateInMillis)
        _argIndex = 3
        // The third placeholder gets the same start value as the second; the day length is added
        // inside the SQL, not here.
        _stmt.bindLong(_argIndex, dateInMillis)
        // Indexes are looked up by name, so column order in the table doesn't matter; a missing
        // column throws before any row is read.
        val _columnIndexOfEventHash: Int = getColumnIndexOrThrow(_stmt, "eventHash")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xpEarned")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<AccountEarnedExperienceEntity> = mutableListOf()
        // Each step moves to the next matching row. If no row matches, the loop body never runs
        // and an empty list is returned.
        while (_stmt.step()) {
          val _item: AccountEarnedExperienceEntity
          val _tmpEventHash: String
          _tmpEventHash = _stmt.getText(_columnIndexOfEventHash)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpXpEarned: Int
          // xpEarned is read as a 64-bit integer and narrowed to Int. Values outside the Int range
          // wrap.
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          _item = AccountEarnedExperienceEntity(_tmpEventHash,_tmpAccountId,_tmpXpEarned,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row for every account in one statement, inside a write transaction.
   */
  public override fun clearData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM accountEarnedExperience"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Every column maps to Long, Int or String, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
