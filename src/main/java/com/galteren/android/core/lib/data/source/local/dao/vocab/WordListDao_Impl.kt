/*
 * Writes `wordList` rows through three statement adapters built once in the constructor: an insert
 * that replaces on conflict, an insert that ignores conflicts, and an update keyed on
 * `wordListTypeId`. Each public method passes its entity to one adapter inside performBlocking,
 * which runs the block on a writable connection in a transaction and blocks the caller until it
 * finishes. All three adapters bind the same five columns in the same order, so a column change
 * must be made in every query and bind.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class WordListDao_Impl(
  __db: RoomDatabase,
) : WordListDao() {
  private val __db: RoomDatabase

  /**
   * insert, insertOrReplace and insertAll all use this adapter, so each of them overwrites: a row
   * that conflicts with an existing one on a uniqueness constraint replaces it.
   */
  private val __insertAdapterOfWordListEntity: EntityInsertAdapter<WordListEntity>

  /**
   * Only insertAllIgnoreConflict uses this adapter. A conflicting row is skipped and the existing
   * row is kept.
   */
  private val __insertAdapterOfWordListEntity_1: EntityInsertAdapter<WordListEntity>

  private val __updateAdapterOfWordListEntity: EntityDeleteOrUpdateAdapter<WordListEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWordListEntity = object : EntityInsertAdapter<WordListEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `wordList` (`wordListTypeId`,`maxWordRank`,`name`,`description`,`isActive`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordListEntity) {
        statement.bindLong(1, entity.wordListTypeId.toLong())
        statement.bindLong(2, entity.maxWordRank.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.description)
        // Booleans are stored as integers: true binds 1 and false binds 0.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__insertAdapterOfWordListEntity_1 = object : EntityInsertAdapter<WordListEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `wordList` (`wordListTypeId`,`maxWordRank`,`name`,`description`,`isActive`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordListEntity) {
        statement.bindLong(1, entity.wordListTypeId.toLong())
        statement.bindLong(2, entity.maxWordRank.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.description)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__updateAdapterOfWordListEntity = object : EntityDeleteOrUpdateAdapter<WordListEntity>() {
      // OR ABORT cancels this statement and raises an error on a constraint violation.
      protected override fun createQuery(): String = "UPDATE OR ABORT `wordList` SET `wordListTypeId` = ?,`maxWordRank` = ?,`name` = ?,`description` = ?,`isActive` = ? WHERE `wordListTypeId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WordListEntity) {
        statement.bindLong(1, entity.wordListTypeId.toLong())
        statement.bindLong(2, entity.maxWordRank.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.description)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // The sixth parameter feeds the WHERE clause, so the row is matched by wordListTypeId.
        // Changing that value on the entity targets a different row; it does not rename the key.
        statement.bindLong(6, entity.wordListTypeId.toLong())
      }
    }
  }

  /**
   * Returns the rowid of the written row. Under REPLACE this is the newly written row, even when
   * an older conflicting row was removed.
   */
  public override fun insert(obj: WordListEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordListEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: WordListEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordListEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<WordListEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordListEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<WordListEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordListEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The affected-row count from handle is dropped. An entity whose wordListTypeId matches no row
   * changes nothing and raises no error.
   */
  public override fun update(obj: WordListEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfWordListEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every bound column is an Int, String or Boolean, none of which needs a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
