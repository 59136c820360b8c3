package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress(
    "CONFLICTING_OVERLOADS",
    "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
    "INVISIBLE_MEMBER",
)
@Generated(value = ["androidx.room.RoomProcessor"])
class DialogGoalDao_Impl(
    __db: RoomDatabase,
) : DialogGoalDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDialogGoalEntity: EntityInsertAdapter<DialogGoalEntity>

    private val __insertAdapterOfDialogGoalEntity_1: EntityInsertAdapter<DialogGoalEntity>

    private val __updateAdapterOfDialogGoalEntity: EntityDeleteOrUpdateAdapter<DialogGoalEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfDialogGoalEntity = object : EntityInsertAdapter<DialogGoalEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `dialogGoal` (`id`,`dialogId`,`goalId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DialogGoalEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.dialogId)
                statement.bindLong(3, entity.goalId)
            }
        }
        this.__insertAdapterOfDialogGoalEntity_1 = object :
            EntityInsertAdapter<DialogGoalEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `dialogGoal` (`id`,`dialogId`,`goalId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DialogGoalEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.dialogId)
                statement.bindLong(3, entity.goalId)
            }
        }
        this.__updateAdapterOfDialogGoalEntity = object :
            EntityDeleteOrUpdateAdapter<DialogGoalEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `dialogGoal` SET `id` = ?,`dialogId` = ?,`goalId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DialogGoalEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.dialogId)
                statement.bindLong(3, entity.goalId)
                statement.bindText(4, entity.id)
            }
        }
    }

    public override fun insert(obj: DialogGoalEntity): Long {
        val _result: Long = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogGoalEntity.insertAndReturnId(_connection, obj)
        })
        return _result
    }

    public override fun insertOrReplace(obj: DialogGoalEntity): Unit {
        performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogGoalEntity.insert(_connection, obj)
        })
    }

    public override fun insertAll(objs: List<DialogGoalEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogGoalEntity.insertAndReturnIdsList(_connection, objs)
        })
        return _result
    }

    public override fun insertAllIgnoreConflict(objs: List<DialogGoalEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfDialogGoalEntity_1.insertAndReturnIdsList(_connection, objs)
        })
        return _result
    }

    public override fun update(obj: DialogGoalEntity): Unit {
        performBlocking(__db, false, true, { _connection ->
            __updateAdapterOfDialogGoalEntity.handle(_connection, obj)
        })
    }

    public override fun createDialogGoal(dialogId: Long, goalId: Long): Unit {
        performBlocking(__db, false, true, { _connection: SQLiteConnection ->
            super@DialogGoalDao_Impl.createDialogGoal(dialogId, goalId)
        })
    }

    public override fun getDialogGoal(dialogId: Long, goalId: Long): DialogGoalEntity? {
        val _sql: String = "\n" +
                "        SELECT * FROM dialogGoal\n" +
                "        WHERE dialogId = ?\n" +
                "        AND goalId = ?\n" +
                "    "
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, dialogId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, goalId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
                val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goalId")
                val _result: DialogGoalEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpDialogId: Long
                    _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                    val _tmpGoalId: Long
                    _tmpGoalId = _stmt.getLong(_columnIndexOfGoalId)
                    _result = DialogGoalEntity(_tmpId, _tmpDialogId, _tmpGoalId)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun deleteAll(): Unit {
        val _sql: String = "\n        DELETE FROM dialogGoal\n    "
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
