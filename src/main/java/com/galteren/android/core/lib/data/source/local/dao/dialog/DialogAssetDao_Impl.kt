/*
 * Writes DialogAssetEntity rows into the dialogAsset table through three statement adapters that
 * are built once in init: one for INSERT OR REPLACE, one for INSERT OR IGNORE and one for UPDATE
 * OR ABORT. Every public method passes one adapter to performBlocking with read-only false and
 * in-transaction true. The write therefore runs on a writable connection inside a transaction, and
 * the calling thread blocks until it finishes. All three adapters bind assetId, dialogId,
 * description, assetUrl and assetTypeId at positions one to five, which matches the column order
 * in each query.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity

import kotlin.reflect.KClass

public class DialogAssetDao_Impl(
  __db: RoomDatabase,
) : DialogAssetDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDialogAssetEntity: EntityInsertAdapter<DialogAssetEntity>

  private val __insertAdapterOfDialogAssetEntityIgnore: EntityInsertAdapter<DialogAssetEntity>

  private val __updateAdapterOfDialogAssetEntity: EntityDeleteOrUpdateAdapter<DialogAssetEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDialogAssetEntity = object : EntityInsertAdapter<DialogAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dialogAsset` (`assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DialogAssetEntity) {
        statement.bindLong(1, entity.assetId)
        statement.bindLong(2, entity.dialogId)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.assetUrl)
        // assetTypeId is widened with toLong() to match the Long parameter that bindLong takes.
        statement.bindLong(5, entity.assetTypeId.toLong())
      }
    }
    this.__insertAdapterOfDialogAssetEntityIgnore = object :
        EntityInsertAdapter<DialogAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `dialogAsset` (`assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DialogAssetEntity) {
        statement.bindLong(1, entity.assetId)
        statement.bindLong(2, entity.dialogId)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.assetUrl)
        statement.bindLong(5, entity.assetTypeId.toLong())
      }
    }
    this.__updateAdapterOfDialogAssetEntity = object :
        EntityDeleteOrUpdateAdapter<DialogAssetEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dialogAsset` SET `assetId` = ?,`dialogId` = ?,`description` = ?,`assetUrl` = ?,`assetTypeId` = ? WHERE `assetId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DialogAssetEntity) {
        statement.bindLong(1, entity.assetId)
        statement.bindLong(2, entity.dialogId)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.assetUrl)
        statement.bindLong(5, entity.assetTypeId.toLong())
        // assetId is bound a second time for the WHERE clause, so a row is matched by its current
        // assetId and the key never changes; an entity whose assetId matches no row updates
        // nothing.
        statement.bindLong(6, entity.assetId)
      }
    }
  }

  /**
   * Returns the rowid of the written row; under REPLACE a conflicting row is deleted and the new
   * one is written in its place, so no old values are merged in.
   */
  public override fun insert(obj: DialogAssetEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfDialogAssetEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: DialogAssetEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogAssetEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<DialogAssetEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDialogAssetEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Rows skipped by the IGNORE clause come back as -1, so for two entities where the second
   * collides with a stored row the result looks like [id, -1], and the stored row is kept.
   */
  public override fun insertAllIgnoreConflict(objs: List<DialogAssetEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDialogAssetEntityIgnore.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The changed-row count that handle returns is discarded, so the caller cannot tell whether any
   * row matched.
   */
  public override fun update(obj: DialogAssetEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDialogAssetEntity.handle(_connection, obj)
    }
  }

  public companion object {
    /**
     * Empty because every bound value is a Long or a String, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
