/*
 * Persists per-account totals into myWordsOverallProgress through three reusable statement
 * adapters: a replacing insert, an ignoring insert and an update keyed on accountId. Each public
 * method opens a writable connection in a transaction via performBlocking and passes the entity or
 * list to one adapter. That adapter binds the ten columns in order and runs the statement. Nothing
 * here reads the table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class MyWordsOverallProgressDao_Impl(
  private val __db: RoomDatabase,
) : MyWordsOverallProgressDao {
  /**
   * Used by insert, insertOrReplace and insertAll; OR REPLACE deletes a stored row that clashes on
   * a unique key and writes the new one instead of failing.
   */
  private val __insertAdapterOfMyWordsOverallProgressEntity:
      EntityInsertAdapter<MyWordsOverallProgressEntity> =
          object : EntityInsertAdapter<MyWordsOverallProgressEntity>() {
            @org.jetbrains.annotations.NotNull()
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `myWordsOverallProgress` (`accountId`,`all`,`favorites`,`known`,`ready`,`missed`,`progress`,`quizzed`,`mastered`,`recommended`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: MyWordsOverallProgressEntity) {
              // Index n fills the nth listed column, so the column list and these indices must
              // change together; counts are widened with toLong, e.g. favorites 12 binds 12L.
              statement.bindLong(1, entity.accountId)
              statement.bindLong(2, entity.all.toLong())
              statement.bindLong(3, entity.favorites.toLong())
              statement.bindLong(4, entity.known.toLong())
              statement.bindLong(5, entity.ready.toLong())
              statement.bindLong(6, entity.missed.toLong())
              statement.bindLong(7, entity.progress.toLong())
              statement.bindLong(8, entity.quizzed.toLong())
              statement.bindLong(9, entity.mastered.toLong())
              statement.bindLong(10, entity.recommended.toLong())
            }
          }

  /**
   * Same binding as above, but OR IGNORE skips a clashing row and keeps the stored one; only
   * insertAllIgnoreConflict uses it.
   */
  private val __insertAdapterOfMyWordsOverallProgressEntity_1:
      EntityInsertAdapter<MyWordsOverallProgressEntity> =
          object : EntityInsertAdapter<MyWordsOverallProgressEntity>() {
            @org.jetbrains.annotations.NotNull()
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `myWordsOverallProgress` (`accountId`,`all`,`favorites`,`known`,`ready`,`missed`,`progress`,`quizzed`,`mastered`,`recommended`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: MyWordsOverallProgressEntity) {
              statement.bindLong(1, entity.accountId)
              statement.bindLong(2, entity.all.toLong())
              statement.bindLong(3, entity.favorites.toLong())
              statement.bindLong(4, entity.known.toLong())
              statement.bindLong(5, entity.ready.toLong())
              statement.bindLong(6, entity.missed.toLong())
              statement.bindLong(7, entity.progress.toLong())
              statement.bindLong(8, entity.quizzed.toLong())
              statement.bindLong(9, entity.mastered.toLong())
              statement.bindLong(10, entity.recommended.toLong())
            }
          }

  /**
   * With OR ABORT, a constraint failure stops the statement with an error; a key that matches no
   * row changes nothing and raises no error.
   */
  private val __updateAdapterOfMyWordsOverallProgressEntity:
      EntityDeleteOrUpdateAdapter<MyWordsOverallProgressEntity> =
          object : EntityDeleteOrUpdateAdapter<MyWordsOverallProgressEntity>() {
            @org.jetbrains.annotations.NotNull()
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `myWordsOverallProgress` SET `accountId` = ?,`all` = ?,`favorites` = ?,`known` = ?,`ready` = ?,`missed` = ?,`progress` = ?,`quizzed` = ?,`mastered` = ?,`recommended` = ? WHERE `accountId` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: MyWordsOverallProgressEntity) {
              statement.bindLong(1, entity.accountId)
              statement.bindLong(2, entity.all.toLong())
              statement.bindLong(3, entity.favorites.toLong())
              statement.bindLong(4, entity.known.toLong())
              statement.bindLong(5, entity.ready.toLong())
              statement.bindLong(6, entity.missed.toLong())
              statement.bindLong(7, entity.progress.toLong())
              statement.bindLong(8, entity.quizzed.toLong())
              statement.bindLong(9, entity.mastered.toLong())
              statement.bindLong(10, entity.recommended.toLong())
              // The eleventh placeholder is the WHERE key, so accountId is bound twice: once to
              // SET its unchanged value and once to find the row.
              statement.bindLong(11, entity.accountId)
            }
          }

  /**
   * Returns the SQLite row id of the written row; the flags ask for a writable connection and a
   * transaction, and the caller blocks until the work finishes.
   */
  public override fun insert(obj: MyWordsOverallProgressEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMyWordsOverallProgressEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Same REPLACE statement as insert, with the row id discarded.
   */
  public override fun insertOrReplace(obj: MyWordsOverallProgressEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfMyWordsOverallProgressEntity.insert(_connection, obj)
  }

  /**
   * The whole list is written in one transaction and the row ids come back in list order; an empty
   * list writes nothing.
   */
  public override fun insertAll(objs: List<MyWordsOverallProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyWordsOverallProgressEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<MyWordsOverallProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyWordsOverallProgressEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The changed-row count from handle is dropped, so callers cannot tell whether any row matched.
   */
  public override fun update(obj: MyWordsOverallProgressEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfMyWordsOverallProgressEntity.handle(_connection, obj)
  }

  /**
   * Empty because every column binds as a plain integer.
   */
  public companion object {
    @org.jetbrains.annotations.NotNull()
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
