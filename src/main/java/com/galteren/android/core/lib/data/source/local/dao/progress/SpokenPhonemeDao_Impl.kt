package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
public class SpokenPhonemeDao_Impl(
    __db: RoomDatabase,
) : SpokenPhonemeDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfSpokenPhonemeEntity: EntityInsertAdapter<SpokenPhonemeEntity>

    private val __insertAdapterOfSpokenPhonemeEntity_1: EntityInsertAdapter<SpokenPhonemeEntity>

    private val __updateAdapterOfSpokenPhonemeEntity: EntityDeleteOrUpdateAdapter<SpokenPhonemeEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfSpokenPhonemeEntity = object : EntityInsertAdapter<SpokenPhonemeEntity>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `spokenPhoneme` (`spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SpokenPhonemeEntity) {
                statement.bindLong(1, entity.spokenPhonemeId)
                statement.bindLong(2, entity.sequence.toLong())
                statement.bindLong(3, entity.status.toLong())
                statement.bindLong(4, entity.evaluation.toLong())
                statement.bindText(5, entity.label)
                statement.bindLong(6, entity.spokenWordId)
            }
        }
        this.__insertAdapterOfSpokenPhonemeEntity_1 = object : EntityInsertAdapter<SpokenPhonemeEntity>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `spokenPhoneme` (`spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: SpokenPhonemeEntity) {
                statement.bindLong(1, entity.spokenPhonemeId)
                statement.bindLong(2, entity.sequence.toLong())
                statement.bindLong(3, entity.status.toLong())
                statement.bindLong(4, entity.evaluation.toLong())
                statement.bindText(5, entity.label)
                statement.bindLong(6, entity.spokenWordId)
            }
        }
        this.__updateAdapterOfSpokenPhonemeEntity = object : EntityDeleteOrUpdateAdapter<SpokenPhonemeEntity>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `spokenPhoneme` SET `spokenPhonemeId` = ?,`sequence` = ?,`status` = ?,`evaluation` = ?,`label` = ?,`spokenWordId` = ? WHERE `spokenPhonemeId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: SpokenPhonemeEntity) {
                statement.bindLong(1, entity.spokenPhonemeId)
                statement.bindLong(2, entity.sequence.toLong())
                statement.bindLong(3, entity.status.toLong())
                statement.bindLong(4, entity.evaluation.toLong())
                statement.bindText(5, entity.label)
                statement.bindLong(6, entity.spokenWordId)
                statement.bindLong(7, entity.spokenPhonemeId)
            }
        }
    }

    public override fun insert(obj: SpokenPhonemeEntity): Long {
        val _result: Long = performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSpokenPhonemeEntity.insertAndReturnId(_connection, obj)
        }
        return _result
    }

    public override fun insertOrReplace(obj: SpokenPhonemeEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfSpokenPhonemeEntity.insert(_connection, obj)
    }

    public override fun insertAll(objs: List<SpokenPhonemeEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSpokenPhonemeEntity.insertAndReturnIdsList(_connection, objs)
        }
        return _result
    }

    public override fun insertAllIgnoreConflict(objs: List<SpokenPhonemeEntity>): List<Long> {
        val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSpokenPhonemeEntity_1.insertAndReturnIdsList(_connection, objs)
        }
        return _result
    }

    public override fun update(obj: SpokenPhonemeEntity): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfSpokenPhonemeEntity.handle(_connection, obj)
    }

    public override fun saveSpokenPhoneme(spokenPhonemeEntity: SpokenPhonemeEntity): Long {
        val _result: Long = performBlocking(__db, false, true) { _ ->
            super@SpokenPhonemeDao_Impl.saveSpokenPhoneme(spokenPhonemeEntity)
        }
        return _result
    }

    public override fun getSpokenPhoneme(spokenWordId: Long, sequence: Int): SpokenPhonemeEntity? {
        val _sql: String = """
        |
        |        SELECT * FROM spokenPhoneme
        |        WHERE spokenWordId = ?
        |         AND sequence = ?
        |    
        """.trimMargin()
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, spokenWordId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, sequence.toLong())
                val _columnIndexOfSpokenPhonemeId: Int = getColumnIndexOrThrow(_stmt, "spokenPhonemeId")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfEvaluation: Int = getColumnIndexOrThrow(_stmt, "evaluation")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfSpokenWordId: Int = getColumnIndexOrThrow(_stmt, "spokenWordId")
                val _result: SpokenPhonemeEntity?
                if (_stmt.step()) {
                    val _tmpSpokenPhonemeId: Long
                    _tmpSpokenPhonemeId = _stmt.getLong(_columnIndexOfSpokenPhonemeId)
                    val _tmpSequence: Int
                    _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpEvaluation: Int
                    _tmpEvaluation = _stmt.getLong(_columnIndexOfEvaluation).toInt()
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpSpokenWordId: Long
                    _tmpSpokenWordId = _stmt.getLong(_columnIndexOfSpokenWordId)
                    _result = SpokenPhonemeEntity(
                        spokenPhonemeId = _tmpSpokenPhonemeId,
                        sequence = _tmpSequence,
                        status = _tmpStatus,
                        evaluation = _tmpEvaluation,
                        label = _tmpLabel,
                        spokenWordId = _tmpSpokenWordId,
                    )
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
