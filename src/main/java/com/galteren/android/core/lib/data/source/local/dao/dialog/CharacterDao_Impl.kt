/*
 * Writes CharacterEntity rows into the `character` table. Each DAO call runs through
 * performBlocking on the shared RoomDatabase, which blocks the caller and supplies a writable
 * connection inside a transaction. The call then hands that connection to one of three statement
 * adapters built once in init. Two of the adapters insert and differ only in conflict policy,
 * replace versus ignore; the third updates the row matched by characterId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class CharacterDao_Impl(
  __db: RoomDatabase,
) : CharacterDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCharacterEntity: EntityInsertAdapter<CharacterEntity>

  private val __insertIgnoreAdapterOfCharacterEntity: EntityInsertAdapter<CharacterEntity>

  private val __updateAdapterOfCharacterEntity: EntityDeleteOrUpdateAdapter<CharacterEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCharacterEntity = object : EntityInsertAdapter<CharacterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `character` (`characterId`,`name`,`description`,`age`,`gender`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        // Bind indexes are 1-based and follow the query's column list; age and gender are widened
        // to Long because integer columns bind as 64-bit values.
        statement.bindLong(1, entity.characterId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.age.toLong())
        statement.bindLong(5, entity.gender.toLong())
      }
    }
    this.__insertIgnoreAdapterOfCharacterEntity = object : EntityInsertAdapter<CharacterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `character` (`characterId`,`name`,`description`,`age`,`gender`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.age.toLong())
        statement.bindLong(5, entity.gender.toLong())
      }
    }
    this.__updateAdapterOfCharacterEntity = object : EntityDeleteOrUpdateAdapter<CharacterEntity>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `character` SET `characterId` = ?,`name` = ?,`description` = ?,`age` = ?,`gender` = ? WHERE `characterId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.age.toLong())
        statement.bindLong(5, entity.gender.toLong())
        // The same characterId also fills the WHERE clause, so the key is rewritten to itself and
        // the target row is found by the entity's id; if no row has that id, nothing changes and
        // no error is raised.
        statement.bindLong(6, entity.characterId)
      }
    }
  }

  /**
   * Shares the replace adapter with insertOrReplace, so an entity that collides with a stored row
   * replaces that row; the result is the SQLite rowid of the row written.
   */
  public override fun insert(obj: CharacterEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertAdapterOfCharacterEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: CharacterEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCharacterEntity.insert(_connection, obj)
    }
  }

  /**
   * All entities share one transaction, so a failure partway through rolls back the whole list;
   * the returned ids follow the input order.
   */
  public override fun insertAll(objs: List<CharacterEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfCharacterEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<CharacterEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertIgnoreAdapterOfCharacterEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * A constraint violation throws and undoes this statement; the changed-row count that handle
   * produces is discarded.
   */
  public override fun update(obj: CharacterEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfCharacterEntity.handle(_connection, obj)
    }
  }

  public companion object {
    /**
     * Empty because every column binds directly as a Long or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
