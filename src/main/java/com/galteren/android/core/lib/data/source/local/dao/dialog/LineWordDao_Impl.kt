/*
 * Room implementation of LineWordDao that provides the BaseDao operations and deleteAll for
 * lineWord rows. It holds three adapters, for replace-on-conflict insert, ignore-on-conflict
 * insert and update-by-id. Each public method runs its adapter inside performBlocking as a write
 * in a transaction. The insert, insertOrReplace and insertAll methods share the REPLACE adapter
 * and differ only in what they return.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class LineWordDao_Impl(
    __db: RoomDatabase
) : LineWordDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfLineWordEntity: EntityInsertAdapter<LineWordEntity>

    private val __insertIgnoreAdapterOfLineWordEntity: EntityInsertAdapter<LineWordEntity>

    private val __updateAdapterOfLineWordEntity: EntityDeleteOrUpdateAdapter<LineWordEntity>

    init {
        this.__db = __db
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is stored without a
        // caller-chosen id. An entity with id 7 replaces any existing row that conflicts with it.
        this.__insertAdapterOfLineWordEntity = object : EntityInsertAdapter<LineWordEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `lineWord` (`id`,`lineId`,`wordEntityId`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LineWordEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.lineId)
                statement.bindText(3, entity.wordEntityId)
            }
        }
        // Same columns and binding as the REPLACE adapter, but a conflicting row is skipped
        // instead of overwriting the stored one.
        this.__insertIgnoreAdapterOfLineWordEntity = object : EntityInsertAdapter<LineWordEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `lineWord` (`id`,`lineId`,`wordEntityId`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LineWordEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.lineId)
                statement.bindText(3, entity.wordEntityId)
            }
        }
        // The row is matched on its own id, so index 4 binds the same id as index 1. OR ABORT
        // makes a constraint violation abort the statement.
        this.__updateAdapterOfLineWordEntity = object : EntityDeleteOrUpdateAdapter<LineWordEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `lineWord` SET `id` = ?,`lineId` = ?,`wordEntityId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LineWordEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.lineId)
                statement.bindText(3, entity.wordEntityId)
                statement.bindLong(4, entity.id)
            }
        }
    }

    public override fun insert(obj: LineWordEntity): Long {
        return performBlocking(
            __db,
            false,
            true,
            { _connection ->
                __insertAdapterOfLineWordEntity.insertAndReturnId(
                    _connection,
                    obj
                )
            })
    }

    /**
     * Uses the same REPLACE adapter as insert but discards the new row id.
     */
    public override fun insertOrReplace(obj: LineWordEntity) {
        performBlocking(__db, false, true, { _connection ->
            this.__insertAdapterOfLineWordEntity.insert(_connection, obj)
        })
    }

    public override fun insertAll(objs: List<LineWordEntity>): List<Long> {
        return performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfLineWordEntity.insertAndReturnIdsList(_connection, objs)
        })
    }

    /**
     * Only this method uses the ignore adapter, which leaves rows that are already stored
     * unchanged.
     */
    public override fun insertAllIgnoreConflict(objs: List<LineWordEntity>): List<Long> {
        return performBlocking(__db, false, true, { _connection ->
            __insertIgnoreAdapterOfLineWordEntity.insertAndReturnIdsList(_connection, objs)
        })
    }

    /**
     * handle runs the UPDATE for this one entity. If no row has that id, nothing changes.
     */
    public override fun update(obj: LineWordEntity) {
        performBlocking(__db, false, true, { _connection ->
            this.__updateAdapterOfLineWordEntity.handle(_connection, obj)
        })
    }

    public override fun deleteAll() {
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("\n" + "        DELETE FROM lineWord\n" + "    ")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    companion object {
        public fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
