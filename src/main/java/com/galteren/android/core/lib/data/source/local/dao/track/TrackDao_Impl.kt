/*
 * Implements TrackDao on Room's SQLite driver API. Three statement adapters are built once in
 * init, and each binds a TrackEntity for replace-inserts, ignore-inserts or key-matched updates.
 * Every public method runs its work through performBlocking as a writable transaction. refresh
 * wraps the inherited delete-then-insert, so both steps share that transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.track

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TrackDao_Impl(
  db: RoomDatabase,
) : TrackDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTrackEntity: EntityInsertAdapter<TrackEntity>

  private val __insertIgnoreAdapterOfTrackEntity: EntityInsertAdapter<TrackEntity>

  private val __updateAdapterOfTrackEntity: EntityDeleteOrUpdateAdapter<TrackEntity>
  init {
    this.__db = db
    // Binds the seven columns in the order of the column list, with booleans written as 1 or 0, so
    // testPrep = true is stored as 1. A row that already holds the same trackId and partnerId is
    // replaced.
    this.__insertAdapterOfTrackEntity = object : EntityInsertAdapter<TrackEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `track` (`trackId`,`partnerId`,`internalName`,`name`,`description`,`testPrep`,`global`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrackEntity) {
        statement.bindLong(index = 1, value = entity.trackId)
        statement.bindLong(index = 2, value = entity.partnerId)
        statement.bindText(index = 3, value = entity.internalName)
        statement.bindText(index = 4, value = entity.name)
        statement.bindText(index = 5, value = entity.description)
        val _tmp: Int = if (entity.testPrep) 1 else 0
        statement.bindLong(index = 6, value = _tmp.toLong())
        val _tmp_1: Int = if (entity.global) 1 else 0
        statement.bindLong(index = 7, value = _tmp_1.toLong())
      }
    }
    // Uses the same bindings as the replace adapter, but on a key clash the stored row stays and
    // the new one is skipped.
    this.__insertIgnoreAdapterOfTrackEntity = object : EntityInsertAdapter<TrackEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `track` (`trackId`,`partnerId`,`internalName`,`name`,`description`,`testPrep`,`global`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrackEntity) {
        statement.bindLong(index = 1, value = entity.trackId)
        statement.bindLong(index = 2, value = entity.partnerId)
        statement.bindText(index = 3, value = entity.internalName)
        statement.bindText(index = 4, value = entity.name)
        statement.bindText(index = 5, value = entity.description)
        val _tmp: Int = if (entity.testPrep) 1 else 0
        statement.bindLong(index = 6, value = _tmp.toLong())
        val _tmp_1: Int = if (entity.global) 1 else 0
        statement.bindLong(index = 7, value = _tmp_1.toLong())
      }
    }
    // Rows are matched on both key columns. Parameters 8 and 9 repeat the entity's own keys, so
    // the key columns are written back unchanged and only the other five columns can change.
    this.__updateAdapterOfTrackEntity = object : EntityDeleteOrUpdateAdapter<TrackEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `track` SET `trackId` = ?,`partnerId` = ?,`internalName` = ?,`name` = ?,`description` = ?,`testPrep` = ?,`global` = ? WHERE `trackId` = ? AND `partnerId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackEntity) {
        statement.bindLong(index = 1, value = entity.trackId)
        statement.bindLong(index = 2, value = entity.partnerId)
        statement.bindText(index = 3, value = entity.internalName)
        statement.bindText(index = 4, value = entity.name)
        statement.bindText(index = 5, value = entity.description)
        val _tmp: Int = if (entity.testPrep) 1 else 0
        statement.bindLong(index = 6, value = _tmp.toLong())
        val _tmp_1: Int = if (entity.global) 1 else 0
        statement.bindLong(index = 7, value = _tmp_1.toLong())
        statement.bindLong(index = 8, value = entity.trackId)
        statement.bindLong(index = 9, value = entity.partnerId)
      }
    }
  }

  /**
   * Returns the new row id. Under OR REPLACE, a clash with an existing key still inserts, so it
   * still yields an id.
   */
  public override fun insert(obj: TrackEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTrackEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: TrackEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTrackEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<TrackEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTrackEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Returns one id per entity in input order, and an entity skipped on a key clash gets -1.
   */
  public override fun insertAllIgnoreConflict(objs: List<TrackEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertIgnoreAdapterOfTrackEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * An entity whose key pair matches no row changes nothing, and the affected-row count from
   * handle is dropped.
   */
  public override fun update(obj: TrackEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfTrackEntity.handle(_connection, obj)
  }

  /**
   * Runs the inherited deleteAll and insertAll inside one transaction that the nested calls join,
   * so a failure in the inserts also rolls back the delete.
   */
  public override fun refresh(tracks: List<TrackEntity>): Unit = performBlocking(__db, false, true) { _ ->
    super@TrackDao_Impl.refresh(tracks)
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "\n            DELETE FROM track\n        "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the delete, and the finally block closes the statement even when step
        // throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is a Long, String or Boolean, which Room binds without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
