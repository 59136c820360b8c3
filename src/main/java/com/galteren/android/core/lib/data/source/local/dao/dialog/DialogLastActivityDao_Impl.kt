package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress(
    "CONFLICTING_OVERLOADS",
    "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
    "INVISIBLE_MEMBER",
)
@Generated(value = ["androidx.room.RoomProcessor"])
class DialogLastActivityDao_Impl(
    __db: RoomDatabase,
) : DialogLastActivityDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfDialogLastActivityEntity: EntityInsertAdapter<DialogLastActivityEntity>

    private val __insertAdapterOfDialogLastActivityEntity_1: EntityInsertAdapter<DialogLastActivityEntity>

    private val __updateAdapterOfDialogLastActivityEntity: EntityDeleteOrUpdateAdapter<DialogLastActivityEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfDialogLastActivityEntity = object :
            EntityInsertAdapter<DialogLastActivityEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `dialogLastActivity` (`dialogId`,`accountId`,`lastActivityTypeId`,`timestamp`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DialogLastActivityEntity) {
                statement.bindLong(1, entity.dialogId)
                statement.bindLong(2, entity.accountId)
                statement.bindLong(3, entity.lastActivityTypeId)
                statement.bindLong(4, entity.timestamp)
            }
        }
        this.__insertAdapterOfDialogLastActivityEntity_1 = object :
            EntityInsertAdapter<DialogLastActivityEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `dialogLastActivity` (`dialogId`,`accountId`,`lastActivityTypeId`,`timestamp`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DialogLastActivityEntity) {
                statement.bindLong(1, entity.dialogId)
                statement.bindLong(2, entity.accountId)
                statement.bindLong(3, entity.lastActivityTypeId)
                statement.bindLong(4, entity.timestamp)
            }
        }
        this.__updateAdapterOfDialogLastActivityEntity = object :
            EntityDeleteOrUpdateAdapter<DialogLastActivityEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `dialogLastActivity` SET `dialogId` = ?,`accountId` = ?,`lastActivityTypeId` = ?,`timestamp` = ? WHERE `dialogId` = ? AND `accountId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DialogLastActivityEntity) {
                statement.bindLong(1, entity.dialogId)
                statement.bindLong(2, entity.accountId)
                statement.bindLong(3, entity.lastActivityTypeId)
                statement.bindLong(4, entity.timestamp)
                statement.bindLong(5, entity.dialogId)
                statement.bindLong(6, entity.accountId)
            }
        }
    }

    public override fun insert(obj: DialogLastActivityEntity): Long {
        val _result: Long = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogLastActivityEntity.insertAndReturnId(_connection, obj)
        })
        return _result
    }

    public override fun insertOrReplace(obj: DialogLastActivityEntity): Unit {
        performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogLastActivityEntity.insert(_connection, obj)
        })
    }

    public override fun insertAll(objs: List<DialogLastActivityEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogLastActivityEntity.insertAndReturnIdsList(_connection, objs)
        })
        return _result
    }

    public override fun insertAllIgnoreConflict(objs: List<DialogLastActivityEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogLastActivityEntity_1.insertAndReturnIdsList(_connection, objs)
        })
        return _result
    }

    public override fun update(obj: DialogLastActivityEntity): Unit {
        performBlocking(__db, false, true, { _connection ->
            __updateAdapterOfDialogLastActivityEntity.handle(_connection, obj)
        })
    }

    public override fun getDialogLastActivity(accountId: Long, dialogId: Long): DialogLastActivityEntity? {
        val _sql: String = "\n" +
                "            SELECT * FROM dialogLastActivity\n" +
                "            WHERE accountId = ?\n" +
                "            AND dialogId = ?\n" +
                "            LIMIT 1\n" +
                "        "
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, accountId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, dialogId)
                val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfLastActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "lastActivityTypeId")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: DialogLastActivityEntity?
                if (_stmt.step()) {
                    val _tmpDialogId: Long
                    _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmpLastActivityTypeId: Long
                    _tmpLastActivityTypeId = _stmt.getLong(_columnIndexOfLastActivityTypeId)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    _result = DialogLastActivityEntity(_tmpDialogId, _tmpAccountId, _tmpLastActivityTypeId, _tmpTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
