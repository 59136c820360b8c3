/*
 * Implements LegacyWordAdapterDao for the `wordLegacy` table with three statement adapters built
 * once in init. Each adapter writes all eleven columns of a LegacyWordAdapterEntity and differs
 * only in its SQL conflict rule. The write methods run one adapter on a writable transaction
 * connection from __db. createLegacyWordsFromLines forwards to the interface's default body, whose
 * insertAll call comes back to this class, so those words are written with INSERT OR REPLACE.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class LegacyWordAdapterDao_Impl(
  __db: RoomDatabase,
) : LegacyWordAdapterDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLegacyWordAdapterEntity: EntityInsertAdapter<LegacyWordAdapterEntity>

  private val __insertAdapterOfLegacyWordAdapterEntity_1: EntityInsertAdapter<LegacyWordAdapterEntity>

  private val __updateAdapterOfLegacyWordAdapterEntity: EntityDeleteOrUpdateAdapter<LegacyWordAdapterEntity>
  init {
    this.__db = __db
    // With REPLACE, a clashing row is deleted and the new one written. insert, insertOrReplace and
    // insertAll share this adapter, and createLegacyWordsFromLines reaches it through insertAll.
    this.__insertAdapterOfLegacyWordAdapterEntity = object : EntityInsertAdapter<LegacyWordAdapterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wordLegacy` (`wordAdapterId`,`wordId`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`headPick`,`headUsageCount`,`instanceUsageCount`,`rootPick`,`rootUsageCount`,`wordUsageCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes follow the column order in createQuery: the five id fields bind directly as Longs,
      // the four usage counts go through toLong, and the two pick flags become 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: LegacyWordAdapterEntity) {
        statement.bindLong(1, entity.wordAdapterId)
        statement.bindLong(2, entity.wordId)
        statement.bindLong(3, entity.wordHeadId)
        statement.bindLong(4, entity.wordInstanceId)
        statement.bindLong(5, entity.wordRootId)
        // For example, headPick = false binds 0L at index 6 and rootPick = true binds 1L at index
        // 9.
        val _tmp: Int = if (entity.headPick) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // toLong is needed because bindLong accepts only a Long and the count fields are not
        // Longs.
        statement.bindLong(7, entity.headUsageCount.toLong())
        statement.bindLong(8, entity.instanceUsageCount.toLong())
        val _tmp_1: Int = if (entity.rootPick) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        statement.bindLong(10, entity.rootUsageCount.toLong())
        statement.bindLong(11, entity.wordUsageCount.toLong())
      }
    }
    // This IGNORE variant is used only by insertAllIgnoreConflict: a clashing row is skipped and
    // the stored row keeps its counts.
    this.__insertAdapterOfLegacyWordAdapterEntity_1 = object : EntityInsertAdapter<LegacyWordAdapterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `wordLegacy` (`wordAdapterId`,`wordId`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`headPick`,`headUsageCount`,`instanceUsageCount`,`rootPick`,`rootUsageCount`,`wordUsageCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LegacyWordAdapterEntity) {
        statement.bindLong(1, entity.wordAdapterId)
        statement.bindLong(2, entity.wordId)
        statement.bindLong(3, entity.wordHeadId)
        statement.bindLong(4, entity.wordInstanceId)
        statement.bindLong(5, entity.wordRootId)
        val _tmp: Int = if (entity.headPick) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.headUsageCount.toLong())
        statement.bindLong(8, entity.instanceUsageCount.toLong())
        val _tmp_1: Int = if (entity.rootPick) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        statement.bindLong(10, entity.rootUsageCount.toLong())
        statement.bindLong(11, entity.wordUsageCount.toLong())
      }
    }
    // The row is matched by wordAdapterId, bound at index 1 as the new value and at index 12 for
    // the WHERE clause. Changing an entity's wordAdapterId therefore points the update at a
    // different row.
    this.__updateAdapterOfLegacyWordAdapterEntity = object : EntityDeleteOrUpdateAdapter<LegacyWordAdapterEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wordLegacy` SET `wordAdapterId` = ?,`wordId` = ?,`wordHeadId` = ?,`wordInstanceId` = ?,`wordRootId` = ?,`headPick` = ?,`headUsageCount` = ?,`instanceUsageCount` = ?,`rootPick` = ?,`rootUsageCount` = ?,`wordUsageCount` = ? WHERE `wordAdapterId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LegacyWordAdapterEntity) {
        statement.bindLong(1, entity.wordAdapterId)
        statement.bindLong(2, entity.wordId)
        statement.bindLong(3, entity.wordHeadId)
        statement.bindLong(4, entity.wordInstanceId)
        statement.bindLong(5, entity.wordRootId)
        val _tmp: Int = if (entity.headPick) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.headUsageCount.toLong())
        statement.bindLong(8, entity.instanceUsageCount.toLong())
        val _tmp_1: Int = if (entity.rootPick) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        statement.bindLong(10, entity.rootUsageCount.toLong())
        statement.bindLong(11, entity.wordUsageCount.toLong())
        statement.bindLong(12, entity.wordAdapterId)
      }
    }
  }

  /**
   * This calls the interface's default body explicitly. Its insertAll call dispatches back to this
   * class, so all collected entities are written in one transaction with the REPLACE adapter.
   */
  public override fun createLegacyWordsFromLines(lines: List<ComplLineEntity>): Unit {
    super<LegacyWordAdapterDao>.createLegacyWordsFromLines(lines)
  }

   /**
    * This returns the rowid of the written row, using the same writable, transactional
    * performBlocking call as every write here.
    */
   override fun insert(obj: LegacyWordAdapterEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLegacyWordAdapterEntity.insertAndReturnId(_connection, obj)
  }

   override fun insertOrReplace(obj: LegacyWordAdapterEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLegacyWordAdapterEntity.insert(_connection, obj)
  }

   /**
    * All entities are written in one transaction, so a failure rolls back the whole list. The
    * returned ids line up by index with objs.
    */
   override fun insertAll(objs: List<LegacyWordAdapterEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLegacyWordAdapterEntity.insertAndReturnIdsList(_connection, objs)
  }

   /**
    * Room returns -1 in the list for each entity that the ignore rule skipped.
    */
   override fun insertAllIgnoreConflict(objs: List<LegacyWordAdapterEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLegacyWordAdapterEntity_1.insertAndReturnIdsList(_connection, objs)
  }

   /**
    * An entity with no matching wordAdapterId changes nothing and raises no error, since the row
    * count is discarded.
    */
   override fun update(obj: LegacyWordAdapterEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfLegacyWordAdapterEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * No type converters are needed because every bound field is a number or a Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
