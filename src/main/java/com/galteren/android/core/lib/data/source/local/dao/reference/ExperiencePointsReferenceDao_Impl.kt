/*
 * Implements the experiencePointsReference DAO on a RoomDatabase. Each public method gets a
 * connection through performBlocking and passes it either to one of three prepared statement
 * adapters or to a hand-written SELECT. The two insert adapters and the update adapter are built
 * once in init and differ only in their SQL conflict clause. All three bind the ten entity fields
 * in the same column order. Write methods ask for a writable connection inside a transaction,
 * while the single read asks for a read-only connection without one.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-signature")
class ExperiencePointsReferenceDao_Impl(
    __db: RoomDatabase,
) : ExperiencePointsReferenceDao {
    /**
     * Database given to the constructor; every method passes it to performBlocking to obtain a
     * connection.
     */
    private val __db: RoomDatabase

    /**
     * REPLACE adapter used by insert, insertOrReplace and insertAll, so a row whose key already
     * exists is deleted and rewritten rather than rejected.
     */
    private val __insertAdapterOfExperiencePointsReferenceEntity:
        EntityInsertAdapter<ExperiencePointsReferenceEntity>

    /**
     * IGNORE adapter, used only by insertAllIgnoreConflict, which skips rows whose key already
     * exists.
     */
    private val __insertAdapterOfExperiencePointsReferenceEntity_1:
        EntityInsertAdapter<ExperiencePointsReferenceEntity>

    /**
     * Update adapter keyed by experiencePointsReferenceId; an entity whose id matches no row
     * changes nothing.
     */
    private val __updateAdapterOfExperiencePointsReferenceEntity:
        EntityDeleteOrUpdateAdapter<ExperiencePointsReferenceEntity>

    init {
        // The constructor parameter shadows the property, so the explicit this is what stores it.
        this.__db = __db
        this.__insertAdapterOfExperiencePointsReferenceEntity =
            object : EntityInsertAdapter<ExperiencePointsReferenceEntity>() {
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `experiencePointsReference` (`experiencePointsReferenceId`," +
                        "`watch`,`word`,`line`,`sharing`,`levelTest`,`goLive`,`levelUpTest`,`openTalkTest`," +
                        "`discussion`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                // Placeholder positions follow the column list in createQuery, and each Int field
                // is widened to Long for bindLong; reordering one side without the other would
                // write fields into the wrong columns.
                override fun bind(
                    statement: SQLiteStatement,
                    entity: ExperiencePointsReferenceEntity,
                ) {
                    statement.bindLong(1, entity.experiencePointsReferenceId)
                    statement.bindLong(2, entity.watch.toLong())
                    statement.bindLong(3, entity.word.toLong())
                    statement.bindLong(4, entity.line.toLong())
                    statement.bindLong(5, entity.sharing.toLong())
                    statement.bindLong(6, entity.levelTest.toLong())
                    statement.bindLong(7, entity.goLive.toLong())
                    statement.bindLong(8, entity.levelUpTest.toLong())
                    statement.bindLong(9, entity.openTalkTest.toLong())
                    statement.bindLong(10, entity.discussion.toLong())
                }
            }
        this.__insertAdapterOfExperiencePointsReferenceEntity_1 =
            object : EntityInsertAdapter<ExperiencePointsReferenceEntity>() {
                override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `experiencePointsReference` (`experiencePointsReferenceId`," +
                        "`watch`,`word`,`line`,`sharing`,`levelTest`,`goLive`,`levelUpTest`," +
                        "`openTalkTest`,`discussion`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                // Same binding as the REPLACE adapter; only the conflict clause in the query
                // differs.
                override fun bind(
                    statement: SQLiteStatement,
                    entity: ExperiencePointsReferenceEntity,
                ) {
                    statement.bindLong(1, entity.experiencePointsReferenceId)
                    statement.bindLong(2, entity.watch.toLong())
                    statement.bindLong(3, entity.word.toLong())
                    statement.bindLong(4, entity.line.toLong())
                    statement.bindLong(5, entity.sharing.toLong())
                    statement.bindLong(6, entity.levelTest.toLong())
                    statement.bindLong(7, entity.goLive.toLong())
                    statement.bindLong(8, entity.levelUpTest.toLong())
                    statement.bindLong(9, entity.openTalkTest.toLong())
                    statement.bindLong(10, entity.discussion.toLong())
                }
            }
        this.__updateAdapterOfExperiencePointsReferenceEntity =
            object : EntityDeleteOrUpdateAdapter<ExperiencePointsReferenceEntity>() {
                // ABORT makes a constraint failure undo this statement and raise an error instead
                // of replacing or skipping.
                override fun createQuery(): String =
                    "UPDATE OR ABORT `experiencePointsReference` SET `experiencePointsReferenceId`" +
                        " = ?,`watch` = ?,`word` = ?,`line` = ?,`sharing` = ?,`levelTest` = ?,`goLive`" +
                        " = ?,`levelUpTest` = ?,`openTalkTest` = ?,`discussion` = ? WHERE `experiencePointsReferenceId`" +
                        " = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: ExperiencePointsReferenceEntity,
                ) {
                    statement.bindLong(1, entity.experiencePointsReferenceId)
                    statement.bindLong(2, entity.watch.toLong())
                    statement.bindLong(3, entity.word.toLong())
                    statement.bindLong(4, entity.line.toLong())
                    statement.bindLong(5, entity.sharing.toLong())
                    statement.bindLong(6, entity.levelTest.toLong())
                    statement.bindLong(7, entity.goLive.toLong())
                    statement.bindLong(8, entity.levelUpTest.toLong())
                    statement.bindLong(9, entity.openTalkTest.toLong())
                    statement.bindLong(10, entity.discussion.toLong())
                    // The eleventh placeholder is the WHERE key and repeats the id bound at
                    // position 1, so the key column is set to its own value and the row keeps its
                    // identity.
                    statement.bindLong(11, entity.experiencePointsReferenceId)
                }
            }
    }

    /**
     * Returns the rowid of the REPLACE insert, so an existing row with the same id is overwritten;
     * for example, inserting two entities with id 0 leaves a single row holding the second one's
     * values.
     */
    override fun insert(obj: ExperiencePointsReferenceEntity): Long =
        performBlocking(this.__db, false, true) { _connection ->
            this.__insertAdapterOfExperiencePointsReferenceEntity.insertAndReturnId(_connection, obj)
        }

    /**
     * Takes the same REPLACE path as insert but returns no id.
     */
    override fun insertOrReplace(obj: ExperiencePointsReferenceEntity) = performBlocking(this.__db, false, true) { _connection ->
        __insertAdapterOfExperiencePointsReferenceEntity.insert(_connection, obj)
    }

    /**
     * Inserts the whole list in one transaction with REPLACE semantics and returns one rowid per
     * element in list order; if two elements share an id, the later one wins.
     */
    override fun insertAll(objs: List<ExperiencePointsReferenceEntity>): List<Long> =
        performBlocking(
            this.__db,
            false,
            true,
        ) { _connection ->
            this.__insertAdapterOfExperiencePointsReferenceEntity.insertAndReturnIdsList(
                _connection,
                objs,
            )
        }

    /**
     * Uses the IGNORE adapter, so any element whose id already exists, in the table or earlier in
     * the list, is skipped and Room reports -1 in its slot; two elements with the same id on an
     * empty table give a real rowid and then -1.
     */
    override fun insertAllIgnoreConflict(objs: List<ExperiencePointsReferenceEntity>): List<Long> =
        performBlocking(
            this.__db,
            false,
            true,
        ) { _connection ->
            this.__insertAdapterOfExperiencePointsReferenceEntity_1.insertAndReturnIdsList(
                _connection,
                objs,
            )
        }

    /**
     * Runs the UPDATE in a write transaction; the affected-row count from handle is dropped, so a
     * missing row goes unreported.
     */
    override fun update(obj: ExperiencePointsReferenceEntity): Unit = performBlocking(this.__db, false, true) { _connection ->
        __updateAdapterOfExperiencePointsReferenceEntity.handle(_connection, obj)
    }

    /**
     * Reads one row on a read-only connection without a transaction and maps it back to the
     * entity; when there are several rows, the query has no ORDER BY, so it does not fix which one
     * comes back.
     */
    override fun getExperiencePointsReference(): ExperiencePointsReferenceEntity =
        performBlocking(
            this.__db,
            true,
            false,
        ) { _connection ->
            val _sql: String = "SELECT * FROM experiencePointsReference LIMIT 1"
            // use closes the statement on every exit, including the error thrown for an empty
            // result; indexes are resolved by column name, so SELECT * column order does not
            // matter, and a missing column throws before any row is read.
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfExperiencePointsReferenceId: Int =
                    getColumnIndexOrThrow(_stmt, "experiencePointsReferenceId")
                val _columnIndexOfWatch: Int = getColumnIndexOrThrow(_stmt, "watch")
                val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
                val _columnIndexOfLine: Int = getColumnIndexOrThrow(_stmt, "line")
                val _columnIndexOfSharing: Int = getColumnIndexOrThrow(_stmt, "sharing")
                val _columnIndexOfLevelTest: Int = getColumnIndexOrThrow(_stmt, "levelTest")
                val _columnIndexOfGoLive: Int = getColumnIndexOrThrow(_stmt, "goLive")
                val _columnIndexOfLevelUpTest: Int = getColumnIndexOrThrow(_stmt, "levelUpTest")
                val _columnIndexOfOpenTalkTest: Int = getColumnIndexOrThrow(_stmt, "openTalkTest")
                val _columnIndexOfDiscussion: Int = getColumnIndexOrThrow(_stmt, "discussion")
                // step moves to the first row and returns false only when the table is empty. Each
                // Int column is read as Long and narrowed with toInt, which keeps the low 32 bits,
                // so a stored 4294967297 would read back as 1. Values written through these
                // adapters start as Int and come back unchanged.
                if (_stmt.step()) {
                    return@performBlocking ExperiencePointsReferenceEntity(
                        experiencePointsReferenceId = _stmt.getLong(_columnIndexOfExperiencePointsReferenceId),
                        watch = _stmt.getLong(_columnIndexOfWatch).toInt(),
                        word = _stmt.getLong(_columnIndexOfWord).toInt(),
                        line = _stmt.getLong(_columnIndexOfLine).toInt(),
                        sharing = _stmt.getLong(_columnIndexOfSharing).toInt(),
                        levelTest = _stmt.getLong(_columnIndexOfLevelTest).toInt(),
                        goLive = _stmt.getLong(_columnIndexOfGoLive).toInt(),
                        levelUpTest = _stmt.getLong(_columnIndexOfLevelUpTest).toInt(),
                        openTalkTest = _stmt.getLong(_columnIndexOfOpenTalkTest).toInt(),
                        discussion = _stmt.getLong(_columnIndexOfDiscussion).toInt(),
                    )
                } else {
                    // An empty table raises IllegalStateException rather than returning null
                    // because the return type is non-nullable, so a row must be inserted before
                    // this is called.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.reference.ExperiencePointsReferenceEntity'.")
                }
            }
        }

    companion object {
        /**
         * No type converters are needed because every column is a plain integer.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
