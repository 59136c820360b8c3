/*
 * Persists one row per word and account into myWordsProgress, with rows identified by the pair
 * wordHeadId and accountId. Each write method blocks the caller in a writable transaction and
 * delegates to one of three adapters: a replacing insert, an ignoring insert or an update. All
 * three bind the same eleven columns in the same order, so a column added to one query must be
 * added to all three.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class MyWordsProgressDao_Impl(
  private val __db: RoomDatabase,
) : MyWordsProgressDao {
  /**
   * Backs insert, insertOrReplace and insertAll; a row that clashes on a unique key replaces the
   * stored one instead of failing.
   */
  private val __insertAdapterOfMyWordsProgressEntity: EntityInsertAdapter<MyWordsProgressEntity> =
      object : EntityInsertAdapter<MyWordsProgressEntity>() {
        @org.jetbrains.annotations.NotNull()
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `myWordsProgress` (`wordHeadId`,`accountId`,`difficulty`,`missed`,`isReady`,`progress`,`isKnown`,`word`,`wordRootCount`,`isFavorite`,`readyTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MyWordsProgressEntity) {
          // The ids and readyTimestamp are already Long and bind directly; difficulty, progress
          // and wordRootCount are Ints widened with toLong.
          statement.bindLong(1, entity.wordHeadId)
          statement.bindLong(2, entity.accountId)
          statement.bindLong(3, entity.difficulty.toLong())
          // SQLite has no boolean type, so each flag is stored as an integer: missed = true binds
          // 1 and false binds 0, and the same holds for isReady, isKnown and isFavorite.
          val _tmp: Int = if (entity.missed) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          val _tmp_1: Int = if (entity.isReady) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindLong(6, entity.progress.toLong())
          val _tmp_2: Int = if (entity.isKnown) 1 else 0
          statement.bindLong(7, _tmp_2.toLong())
          // The word is the only text column; every other value binds as an integer.
          statement.bindText(8, entity.word)
          statement.bindLong(9, entity.wordRootCount.toLong())
          val _tmp_3: Int = if (entity.isFavorite) 1 else 0
          statement.bindLong(10, _tmp_3.toLong())
          statement.bindLong(11, entity.readyTimestamp)
        }
      }

  /**
   * Identical binding with OR IGNORE: a clashing row is skipped, so insertAllIgnoreConflict never
   * overwrites existing progress.
   */
  private val __insertAdapterOfMyWordsProgressEntity_1: EntityInsertAdapter<MyWordsProgressEntity> =
      object : EntityInsertAdapter<MyWordsProgressEntity>() {
        @org.jetbrains.annotations.NotNull()
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `myWordsProgress` (`wordHeadId`,`accountId`,`difficulty`,`missed`,`isReady`,`progress`,`isKnown`,`word`,`wordRootCount`,`isFavorite`,`readyTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MyWordsProgressEntity) {
          statement.bindLong(1, entity.wordHeadId)
          statement.bindLong(2, entity.accountId)
          statement.bindLong(3, entity.difficulty.toLong())
          val _tmp: Int = if (entity.missed) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          val _tmp_1: Int = if (entity.isReady) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          statement.bindLong(6, entity.progress.toLong())
          val _tmp_2: Int = if (entity.isKnown) 1 else 0
          statement.bindLong(7, _tmp_2.toLong())
          statement.bindText(8, entity.word)
          statement.bindLong(9, entity.wordRootCount.toLong())
          val _tmp_3: Int = if (entity.isFavorite) 1 else 0
          statement.bindLong(10, _tmp_3.toLong())
          statement.bindLong(11, entity.readyTimestamp)
        }
      }

  /**
   * Matches the row by both key columns; if the pair is absent no row changes, and a constraint
   * failure aborts the statement with an error.
   */
  private val __updateAdapterOfMyWordsProgressEntity:
      EntityDeleteOrUpdateAdapter<MyWordsProgressEntity> =
          object : EntityDeleteOrUpdateAdapter<MyWordsProgressEntity>() {
            @org.jetbrains.annotations.NotNull()
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `myWordsProgress` SET `wordHeadId` = ?,`accountId` = ?,`difficulty` = ?,`missed` = ?,`isReady` = ?,`progress` = ?,`isKnown` = ?,`word` = ?,`wordRootCount` = ?,`isFavorite` = ?,`readyTimestamp` = ? WHERE `wordHeadId` = ? AND `accountId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MyWordsProgressEntity) {
              statement.bindLong(1, entity.wordHeadId)
              statement.bindLong(2, entity.accountId)
              statement.bindLong(3, entity.difficulty.toLong())
              val _tmp: Int = if (entity.missed) 1 else 0
              statement.bindLong(4, _tmp.toLong())
              val _tmp_1: Int = if (entity.isReady) 1 else 0
              statement.bindLong(5, _tmp_1.toLong())
              statement.bindLong(6, entity.progress.toLong())
              val _tmp_2: Int = if (entity.isKnown) 1 else 0
              statement.bindLong(7, _tmp_2.toLong())
              statement.bindText(8, entity.word)
              statement.bindLong(9, entity.wordRootCount.toLong())
              val _tmp_3: Int = if (entity.isFavorite) 1 else 0
              statement.bindLong(10, _tmp_3.toLong())
              statement.bindLong(11, entity.readyTimestamp)
              // Placeholders 12 and 13 feed the WHERE clause, so both key fields are bound again
              // after the eleven SET values; the SET writes the key back with the same values, so
              // the row keeps its identity.
              statement.bindLong(12, entity.wordHeadId)
              statement.bindLong(13, entity.accountId)
            }
          }

  /**
   * Returns the SQLite row id of the inserted or replacing row.
   */
  public override fun insert(obj: MyWordsProgressEntity): Long = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfMyWordsProgressEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Same REPLACE write as insert, for callers that do not need the id.
   */
  public override fun insertOrReplace(obj: MyWordsProgressEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyWordsProgressEntity.insert(_connection, obj)
  }

  /**
   * All elements share one transaction, so an exception partway through the list rolls back the
   * earlier rows too; ids come back in list order.
   */
  public override fun insertAll(objs: List<MyWordsProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyWordsProgressEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<MyWordsProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyWordsProgressEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Any changed-row count from the adapter is discarded; the call returns Unit whether or not the
   * key pair matched.
   */
  public override fun update(obj: MyWordsProgressEntity): Unit = performBlocking(__db, false,
      true) { _connection -> __updateAdapterOfMyWordsProgressEntity.handle(_connection, obj) }

  /**
   * No converters are needed because only integer and text values are bound.
   */
  public companion object {
    @org.jetbrains.annotations.NotNull()
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
