/*
 * Implements GooglePlayInactiveStateDao on a RoomDatabase. Three statement adapters are built once
 * in init and hold the write SQL. Each write method runs one adapter inside performBlocking, on a
 * writable connection within a transaction. insert, insertOrReplace and insertAll share the INSERT
 * OR REPLACE adapter, while insertAllIgnoreConflict uses the INSERT OR IGNORE one. The two read
 * methods prepare their SELECT, bind the account id and look up column indexes by name. They then
 * map each stepped row into a GooglePlayInactiveStateEntity and close the statement in finally.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class GooglePlayInactiveStateDao_Impl(
    __db: RoomDatabase,
) : GooglePlayInactiveStateDao {
    private val __db: RoomDatabase

    /**
     * INSERT OR REPLACE adapter, used by insert, insertOrReplace and insertAll. A row whose id
     * already exists is replaced.
     */
    private val __insertAdapterOfGooglePlayInactiveStateEntity: EntityInsertAdapter<GooglePlayInactiveStateEntity>

    /**
     * INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict. A conflicting row is skipped
     * instead of replaced.
     */
    private val __insertAdapterOfGooglePlayInactiveStateEntity_1: EntityInsertAdapter<GooglePlayInactiveStateEntity>

    /**
     * Update adapter, used only by update. It matches the stored row by its inActiveStateId.
     */
    private val __updateAdapterOfGooglePlayInactiveStateEntity: EntityDeleteOrUpdateAdapter<GooglePlayInactiveStateEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfGooglePlayInactiveStateEntity = object :
            EntityInsertAdapter<GooglePlayInactiveStateEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key. An entity
            // with inActiveStateId 0 gets a new row, while one with id 7 replaces row 7 if that
            // row exists.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `googlePlayInactiveState` (`inActiveStateId`,`accountId`,`inActiveState`,`inActiveStateTime`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GooglePlayInactiveStateEntity,
            ) {
                // Bind positions 1 to 4 follow the column list in createQuery. Reordering only one
                // of the two would store values in the wrong columns.
                statement.bindLong(1, entity.inActiveStateId)
                statement.bindLong(2, entity.accountId)
                statement.bindText(3, entity.inActiveState)
                statement.bindLong(4, entity.inActiveStateTime)
            }
        }
        this.__insertAdapterOfGooglePlayInactiveStateEntity_1 = object :
            EntityInsertAdapter<GooglePlayInactiveStateEntity>() {
            // Same SQL as the replace adapter except for OR IGNORE, so an existing id leaves the
            // stored row untouched.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `googlePlayInactiveState` (`inActiveStateId`,`accountId`,`inActiveState`,`inActiveStateTime`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GooglePlayInactiveStateEntity,
            ) {
                statement.bindLong(1, entity.inActiveStateId)
                statement.bindLong(2, entity.accountId)
                statement.bindText(3, entity.inActiveState)
                statement.bindLong(4, entity.inActiveStateTime)
            }
        }
        this.__updateAdapterOfGooglePlayInactiveStateEntity = object :
            EntityDeleteOrUpdateAdapter<GooglePlayInactiveStateEntity>() {
            // The fifth parameter is the WHERE key. OR ABORT stops the statement on a constraint
            // violation, and an id with no matching row changes nothing.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `googlePlayInactiveState` SET `inActiveStateId` = ?,`accountId` = ?,`inActiveState` = ?,`inActiveStateTime` = ? WHERE `inActiveStateId` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GooglePlayInactiveStateEntity,
            ) {
                statement.bindLong(1, entity.inActiveStateId)
                statement.bindLong(2, entity.accountId)
                statement.bindText(3, entity.inActiveState)
                statement.bindLong(4, entity.inActiveStateTime)
                // The id is bound a second time for the WHERE clause, so the key column is set to
                // its own value.
                statement.bindLong(5, entity.inActiveStateId)
            }
        }
    }

    /**
     * Returns the row id from the REPLACE adapter. The arguments to performBlocking request a
     * connection that is not read-only and a transaction.
     */
    public override fun insert(obj: GooglePlayInactiveStateEntity): Long =
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfGooglePlayInactiveStateEntity.insertAndReturnId(
                _connection,
                obj,
            )
        }

    /**
     * Runs the same statement as insert but discards the row id.
     */
    public override fun insertOrReplace(obj: GooglePlayInactiveStateEntity): Unit {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfGooglePlayInactiveStateEntity.insert(
                _connection,
                obj,
            )
        }
    }

    /**
     * Inserts the whole list in one transaction and returns one id per entity, in list order.
     */
    public override fun insertAll(objs: List<GooglePlayInactiveStateEntity>): List<Long> =
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfGooglePlayInactiveStateEntity.insertAndReturnIdsList(
                _connection,
                objs,
            )
        }

    public override fun insertAllIgnoreConflict(objs: List<GooglePlayInactiveStateEntity>): List<Long> =
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfGooglePlayInactiveStateEntity_1.insertAndReturnIdsList(
                _connection,
                objs,
            )
        }

    /**
     * The changed-row count from handle is dropped, so callers cannot tell whether a row matched.
     */
    public override fun update(obj: GooglePlayInactiveStateEntity): Unit {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection ->
            __updateAdapterOfGooglePlayInactiveStateEntity.handle(
                _connection,
                obj,
            )
        }
    }

    /**
     * Reads on a read-only connection with no transaction. The newest row for the account by
     * inActiveStateTime is returned. If several rows share the top time, SQL leaves the choice
     * among them unspecified.
     */
    public override fun getInactiveStateById(id: Long): GooglePlayInactiveStateEntity {
        val _sql: String =
            "SELECT * FROM googlePlayInactiveState WHERE accountId = ? ORDER BY inActiveStateTime DESC LIMIT 1"
        return performBlocking(
            __db,
            true,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // getColumnIndexOrThrow fails if the column is missing from the result set, before
                // any row is read.
                val _columnIndexOfInActiveStateId: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveStateId",
                    )
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfInActiveState: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveState",
                    )
                val _columnIndexOfInActiveStateTime: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveStateTime",
                    )
                val _result: GooglePlayInactiveStateEntity
                // Only the first row is read, since the LIMIT 1 query yields at most one.
                if (_stmt.step()) {
                    val _tmpInActiveStateId: Long
                    _tmpInActiveStateId = _stmt.getLong(_columnIndexOfInActiveStateId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmpInActiveState: String
                    _tmpInActiveState = _stmt.getText(_columnIndexOfInActiveState)
                    val _tmpInActiveStateTime: Long
                    _tmpInActiveStateTime = _stmt.getLong(_columnIndexOfInActiveStateTime)
                    _result =
                        GooglePlayInactiveStateEntity(_tmpInActiveStateId, _tmpAccountId,
                            _tmpInActiveState, _tmpInActiveStateTime)
                } else {
                    // An account with no rows makes error() throw IllegalStateException instead of
                    // returning null. Callers must know a row exists or catch the exception.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.account.GooglePlayInactiveStateEntity'.")
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding, column lookup or
                // the empty-result error throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns at most two rows, newest first. For times 100, 300 and 200 it yields the 300 row,
     * then the 200 row. No rows gives an empty list, and one row gives a one-element list.
     */
    public override fun getLastTwoInactiveStates(accountId: Long): List<GooglePlayInactiveStateEntity> {
        val _sql: String =
            "SELECT * FROM googlePlayInactiveState WHERE accountId = ? ORDER BY inActiveStateTime DESC LIMIT 2"
        return performBlocking(
            __db,
            true,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, accountId)
                val _columnIndexOfInActiveStateId: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveStateId",
                    )
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfInActiveState: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveState",
                    )
                val _columnIndexOfInActiveStateTime: Int =
                    getColumnIndexOrThrow(
                        _stmt,
                        "inActiveStateTime",
                    )
                val _result: MutableList<GooglePlayInactiveStateEntity> = mutableListOf()
                // step() advances one row per pass and returns false after the last row, which
                // ends the loop.
                while (_stmt.step()) {
                    val _item: GooglePlayInactiveStateEntity
                    val _tmpInActiveStateId: Long
                    _tmpInActiveStateId = _stmt.getLong(_columnIndexOfInActiveStateId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmpInActiveState: String
                    _tmpInActiveState = _stmt.getText(_columnIndexOfInActiveState)
                    val _tmpInActiveStateTime: Long
                    _tmpInActiveStateTime = _stmt.getLong(_columnIndexOfInActiveStateTime)
                    _item =
                        GooglePlayInactiveStateEntity(_tmpInActiveStateId, _tmpAccountId,
                            _tmpInActiveState, _tmpInActiveStateTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No type converters are needed, because every column maps directly to Long or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
