/*
 * Provides Room-backed writes to the transcriptionWordPhoneme table through three statement
 * adapters that the constructor builds once: an insert that replaces on conflict, an insert that
 * skips on conflict, and an update keyed by primary key. Each public method calls performBlocking
 * to borrow a writable connection and run inside a transaction. It then hands that connection and
 * the caller's entity to one adapter and blocks the calling thread until the statement finishes.
 * The database handle is the only state the methods share.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "SUSPICIOUS_VALUE_EQUALITY",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
)
/**
 * Implements the abstract TranscriptionWordPhonemeDao with fixed SQL. In every adapter, the column
 * order written in createQuery is a contract that bind must follow index by index.
 */
public class TranscriptionWordPhonemeDao_Impl(
    __db: RoomDatabase,
) : TranscriptionWordPhonemeDao() {
    /**
     * Every method passes this to performBlocking to get a connection.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insert, insertOrReplace and insertAll, so all three overwrite an existing row that
     * has the same primary key.
     */
    private val __insertAdapterOfTranscriptionWordPhonemeEntity:
            EntityInsertAdapter<TranscriptionWordPhonemeEntity>

    /**
     * The conflict-ignoring variant, used only by insertAllIgnoreConflict.
     */
    private val __insertAdapterOfTranscriptionWordPhonemeEntity_1:
            EntityInsertAdapter<TranscriptionWordPhonemeEntity>

    private val __updateAdapterOfTranscriptionWordPhonemeEntity:
            EntityDeleteOrUpdateAdapter<TranscriptionWordPhonemeEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfTranscriptionWordPhonemeEntity = object :
                EntityInsertAdapter<TranscriptionWordPhonemeEntity>() {
            // nullif(?, 0) turns an unset id into NULL so SQLite assigns the next rowid. An entity
            // with id 0 gets, say, 17. One with id 5 keeps 5 and replaces any existing row 5.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `transcriptionWordPhoneme` (`transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: TranscriptionWordPhonemeEntity) {
                statement.bindLong(1, entity.transcriptionWordPhonemeId)
                statement.bindDouble(2, entity.conf)
                // The Int fields end, start and stress are widened with toLong because bindLong is
                // the integer binder; the stored value is unchanged.
                statement.bindLong(3, entity.end.toLong())
                statement.bindText(4, entity.phone)
                statement.bindLong(5, entity.start.toLong())
                statement.bindLong(6, entity.stress.toLong())
                statement.bindLong(7, entity.transcriptionWordId)
            }
        }
        this.__insertAdapterOfTranscriptionWordPhonemeEntity_1 = object :
                EntityInsertAdapter<TranscriptionWordPhonemeEntity>() {
            // With IGNORE, a row whose primary key already exists is left untouched, and nothing
            // is written for that entity.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `transcriptionWordPhoneme` (`transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: TranscriptionWordPhonemeEntity) {
                statement.bindLong(1, entity.transcriptionWordPhonemeId)
                statement.bindDouble(2, entity.conf)
                statement.bindLong(3, entity.end.toLong())
                statement.bindText(4, entity.phone)
                statement.bindLong(5, entity.start.toLong())
                statement.bindLong(6, entity.stress.toLong())
                statement.bindLong(7, entity.transcriptionWordId)
            }
        }
        this.__updateAdapterOfTranscriptionWordPhonemeEntity = object :
                EntityDeleteOrUpdateAdapter<TranscriptionWordPhonemeEntity>() {
            // With ABORT, a constraint violation makes this statement throw. Because the call runs
            // inside performBlocking's transaction, the exception leaves the method and the
            // transaction is not committed.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `transcriptionWordPhoneme` SET `transcriptionWordPhonemeId` = ?,`conf` = ?,`end` = ?,`phone` = ?,`start` = ?,`stress` = ?,`transcriptionWordId` = ? WHERE `transcriptionWordPhonemeId` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: TranscriptionWordPhonemeEntity) {
                statement.bindLong(1, entity.transcriptionWordPhonemeId)
                statement.bindDouble(2, entity.conf)
                statement.bindLong(3, entity.end.toLong())
                statement.bindText(4, entity.phone)
                statement.bindLong(5, entity.start.toLong())
                statement.bindLong(6, entity.stress.toLong())
                statement.bindLong(7, entity.transcriptionWordId)
                // Parameter 8 feeds the WHERE clause, so the row is found by the entity's current
                // id. An id with no matching row, including 0, changes nothing and does not throw.
                statement.bindLong(8, entity.transcriptionWordPhonemeId)
            }
        }
    }

    /**
     * The arguments false and true ask for a writable connection and a transaction. The method
     * returns the rowid SQLite assigned or kept; the id is not written back into obj here.
     */
    public override fun insert(obj: TranscriptionWordPhonemeEntity): Long {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfTranscriptionWordPhonemeEntity.insertAndReturnId(_connection, obj)
            _result
        }
    }

    /**
     * Runs the same replacing statement as insert but discards the id.
     */
    public override fun insertOrReplace(obj: TranscriptionWordPhonemeEntity) {
        performBlocking(this.__db, false, true) { _connection ->
            __insertAdapterOfTranscriptionWordPhonemeEntity.insert(_connection, obj)
        }
    }

    /**
     * All rows are written in one transaction, and ids come back in the order of objs. An empty
     * list writes nothing.
     */
    public override fun insertAll(objs: List<TranscriptionWordPhonemeEntity>): List<Long> {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfTranscriptionWordPhonemeEntity.insertAndReturnIdsList(_connection, objs)
            _result
        }
    }

    /**
     * For an entity skipped on conflict, Room reports -1 in its slot of the returned list; for
     * example, [id 0, existing id 3] gives [new id, -1].
     */
    public override fun insertAllIgnoreConflict(objs: List<TranscriptionWordPhonemeEntity>): List<Long> {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfTranscriptionWordPhonemeEntity_1.insertAndReturnIdsList(_connection, objs)
            _result
        }
    }

    /**
     * The changed-row count that handle yields is dropped, so this method returns nothing either
     * way.
     */
    public override fun update(obj: TranscriptionWordPhonemeEntity) {
        performBlocking(this.__db, false, true) { _connection ->
            __updateAdapterOfTranscriptionWordPhonemeEntity.handle(_connection, obj)
        }
    }

    public companion object {
        /**
         * Empty because every column is a Double, Int, Long or String that SQLite binds directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
