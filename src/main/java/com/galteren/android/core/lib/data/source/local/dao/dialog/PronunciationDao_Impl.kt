/*
 * Implements PronunciationDao on a RoomDatabase using one adapter per SQL verb: INSERT OR REPLACE,
 * INSERT OR IGNORE and UPDATE OR ABORT. Every write is wrapped in performBlocking with read-only
 * off and a transaction on. The adapters are built once per DAO and hold no fields, so they can be
 * reused for every call.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplPronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST")
class PronunciationDao_Impl(
  private val db: RoomDatabase,
) : PronunciationDao {
  private val insertAdapterOfPronunciationEntity: EntityInsertAdapter<PronunciationEntity> =
      PronunciationInsertAdapter()

  private val insertIgnoreAdapterOfPronunciationEntity:
      EntityInsertAdapter<PronunciationEntity> = PronunciationInsertIgnoreAdapter()

  private val updateAdapterOfPronunciationEntity: EntityDeleteOrUpdateAdapter<PronunciationEntity> =
      PronunciationUpdateAdapter()

  /**
   * Runs the interface's default body, so the batch ends up in insertAll below and gets its
   * replace semantics.
   */
  public override fun createPronunciationEntities(
    complPronunciationEntities: List<ComplPronunciationEntity>,
  ): Unit = super<PronunciationDao>.createPronunciationEntities(complPronunciationEntities)

  override fun insert(obj: PronunciationEntity): Long = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPronunciationEntity.insertAndReturnId(_connection, obj)
  }

  override fun insertOrReplace(obj: PronunciationEntity): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPronunciationEntity.insert(_connection, obj)
  }

  /**
   * All entities go into one transaction, and the returned list is in input order. For example,
   * two entities give two ids; if either insert throws, neither row stays.
   */
  override fun insertAll(objs: List<PronunciationEntity>): List<Long> = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPronunciationEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Unlike insertAll, an entity whose pronunciationId already exists does not replace the stored
   * row; it is skipped.
   */
  public override fun insertAllIgnoreConflict(objs: List<PronunciationEntity>): List<Long> = performBlocking(db, false, true) { _connection ->
    insertIgnoreAdapterOfPronunciationEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The row is located by pronunciationId. If no row matches, nothing changes.
   */
  override fun update(obj: PronunciationEntity): Unit = performBlocking(db, false, true) { _connection ->
    updateAdapterOfPronunciationEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
