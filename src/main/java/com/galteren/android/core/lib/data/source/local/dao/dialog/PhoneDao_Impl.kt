/*
 * Implements PhoneDao on a RoomDatabase. Each write runs inside performBlocking as a non-read-only
 * transaction and passes the connection to one of three prebuilt statement adapters. The insert
 * methods use the INSERT OR REPLACE adapter, except insertAllIgnoreConflict, which uses the INSERT
 * OR IGNORE adapter. update uses the UPDATE OR ABORT adapter keyed on id. The adapters hold no
 * fields, so one instance of each serves every call.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST")
class PhoneDao_Impl(
  private val db: RoomDatabase,
) : PhoneDao {
  private val insertAdapterOfPhoneEntity: EntityInsertAdapter<PhoneEntity> =
      PhoneInsertAdapter()

  private val insertIgnoreAdapterOfPhoneEntity: EntityInsertAdapter<PhoneEntity> =
      PhoneInsertIgnoreAdapter()

  private val updateAdapterOfPhoneEntity: EntityDeleteOrUpdateAdapter<PhoneEntity> =
      PhoneUpdateAdapter()

  override fun insert(obj: PhoneEntity): Long = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPhoneEntity.insertAndReturnId(_connection, obj)
  }

  override fun insertOrReplace(obj: PhoneEntity): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPhoneEntity.insert(_connection, obj)
  }

  /**
   * The whole list is written in one transaction, so a failure leaves no partial rows. The
   * returned ids are in the same order as objs.
   */
  override fun insertAll(objs: List<PhoneEntity>): List<Long> = performBlocking(db, false, true) { _connection ->
    insertAdapterOfPhoneEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Entities that collide with an existing row are skipped rather than written.
   */
  public override fun insertAllIgnoreConflict(objs: List<PhoneEntity>): List<Long> = performBlocking(db, false, true) { _connection ->
    insertIgnoreAdapterOfPhoneEntity.insertAndReturnIdsList(_connection, objs)
  }

  override fun update(obj: PhoneEntity): Unit = performBlocking(db, false, true) { _connection ->
    updateAdapterOfPhoneEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
