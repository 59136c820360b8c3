/*
 * Room implementation of LineDao that routes every operation through performBlocking on the given
 * database. Both insert methods share one adapter whose INSERT OR REPLACE statement overwrites a
 * line whose key already exists instead of failing. deleteAll prepares, steps and closes its own
 * statement. The database reference and the adapter are set once in init and reused by every call.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class LineDao_Impl(
    __db: RoomDatabase
) : LineDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfLineEntity: EntityInsertAdapter<LineEntity>

    init {
        this.__db = __db
        // The column order in this SQL fixes the bind indexes below, so index n fills the nth
        // listed column. Adding or reordering a column means changing both places together.
        this.__insertAdapterOfLineEntity = object : EntityInsertAdapter<LineEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `line` (`lineId`,`cueStart`,`cueEnd`,`slowSpeakEnd`,`dialogId`,`pointsMax`,`sequence`,`transcript`,`videoUrl`,`dialogTitle`,`slowSpeakStart`,`thumbnailUrl`,`translation`,`translationSourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LineEntity) {
                statement.bindLong(1, entity.lineId)
                statement.bindLong(2, entity.cueStart)
                statement.bindLong(3, entity.cueEnd)
                statement.bindLong(4, entity.slowSpeakEnd)
                statement.bindLong(5, entity.dialogId)
                // pointsMax and sequence are widened to Long because integers are bound to the
                // statement only as longs.
                statement.bindLong(6, entity.pointsMax.toLong())
                statement.bindLong(7, entity.sequence.toLong())
                statement.bindText(8, entity.transcript)
                statement.bindText(9, entity.videoUrl)
                statement.bindText(10, entity.dialogTitle)
                statement.bindLong(11, entity.slowSpeakStart)
                statement.bindText(12, entity.thumbnailUrl)
                // translation and translationSourceId are the only nullable fields here. They bind
                // SQL NULL when absent, while the other text columns are bound as they are.
                val _tmpTranslation: String? = entity.translation
                if (_tmpTranslation == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpTranslation)
                }
                val _tmpTranslationSourceId: Int? = entity.translationSourceId
                if (_tmpTranslationSourceId == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmpTranslationSourceId.toLong())
                }
            }
        }
    }

    public override fun insertAll(lines: List<LineEntity>): List<Long> {
        // The flags mark this as a write that runs inside a transaction. The whole list goes in as
        // one batch, and one row id comes back per entity, in input order.
        return performBlocking(__db, false, true, { _connection ->
            __insertAdapterOfLineEntity.insertAndReturnIdsList(_connection, lines)
        })
    }

    public override fun insert(line: LineEntity): Long {
        return performBlocking(
            __db,
            false,
            true,
            { _connection ->
                __insertAdapterOfLineEntity.insertAndReturnId(
                    _connection,
                    line
                )
            })
    }

    public override fun deleteAll() {
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("\n" + "        DELETE FROM line\n" + "    ")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    companion object {
        /**
         * No type converters are listed because every column binds directly as a number or text.
         */
        public fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
