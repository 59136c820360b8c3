/*
 * Implements the DAO against a RoomDatabase. Three statement adapters are built once in init and
 * hold the SQL and the column binding. Each public method runs one of these adapters, or a query
 * it prepares itself, inside performBlocking on a connection from that database. Both insert
 * adapters bind the same nine columns in the same order and differ only in the conflict clause,
 * REPLACE versus IGNORE. The update adapter binds those nine values plus the primary key for its
 * WHERE clause. Writes ask for a writable connection inside a transaction, while the lookup uses a
 * read-only connection and maps one result row back into a DialogOfTheDayEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length")
class DialogOfTheDayDao_Impl(
    __db: RoomDatabase,
) : DialogOfTheDayDao() {
    /**
     * Database handle that every method passes to performBlocking to obtain its connection.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insert, insertOrReplace and insertAll; with OR REPLACE, a row whose primary key
     * already exists is deleted and rewritten instead of failing the insert.
     */
    private val __insertAdapterOfDialogOfTheDayEntity: EntityInsertAdapter<DialogOfTheDayEntity>

    /**
     * Used only by insertAllIgnoreConflict; with OR IGNORE, a row that hits a constraint conflict
     * is skipped and the statement carries on with the rest.
     */
    private val __insertIgnoreAdapterOfDialogOfTheDayEntity: EntityInsertAdapter<DialogOfTheDayEntity>

    /**
     * Used only by update; the row is located by contentUpdateCuratedContentId, and OR ABORT makes
     * a constraint violation abort the statement.
     */
    private val __updateAdapterOfDialogOfTheDayEntity: EntityDeleteOrUpdateAdapter<DialogOfTheDayEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfDialogOfTheDayEntity =
            object : EntityInsertAdapter<DialogOfTheDayEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `dialogOfTheDay` (`contentUpdateCuratedContentId`,`dialogId`,`siteLanguage`,`date`,`level`,`trackId`,`introductionMessage`,`active`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DialogOfTheDayEntity,
                ) {
                    // Placeholder positions must follow the column list in createQuery exactly;
                    // for example, position 3 is siteLanguage and position 8 is active.
                    statement.bindLong(1, entity.contentUpdateCuratedContentId)
                    statement.bindLong(2, entity.dialogId)
                    statement.bindText(3, entity.siteLanguage)
                    statement.bindText(4, entity.date)
                    // The Int level is widened to Long because bindLong is the only integer binder
                    // used here.
                    statement.bindLong(5, entity.level.toLong())
                    statement.bindLong(6, entity.trackId)
                    statement.bindText(7, entity.introductionMessage)
                    // The Boolean is stored as the integer 0 or 1; the read path turns any nonzero
                    // value back into true.
                    val _tmp: Int = if (entity.active) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.dateCreated)
                }
            }
        this.__insertIgnoreAdapterOfDialogOfTheDayEntity =
            object : EntityInsertAdapter<DialogOfTheDayEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `dialogOfTheDay` (`contentUpdateCuratedContentId`,`dialogId`,`siteLanguage`,`date`,`level`,`trackId`,`introductionMessage`,`active`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DialogOfTheDayEntity,
                ) {
                    statement.bindLong(1, entity.contentUpdateCuratedContentId)
                    statement.bindLong(2, entity.dialogId)
                    statement.bindText(3, entity.siteLanguage)
                    statement.bindText(4, entity.date)
                    statement.bindLong(5, entity.level.toLong())
                    statement.bindLong(6, entity.trackId)
                    statement.bindText(7, entity.introductionMessage)
                    val _tmp: Int = if (entity.active) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.dateCreated)
                }
            }
        this.__updateAdapterOfDialogOfTheDayEntity =
            object : EntityDeleteOrUpdateAdapter<DialogOfTheDayEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `dialogOfTheDay` SET `contentUpdateCuratedContentId` = ?,`dialogId` = ?,`siteLanguage` = ?,`date` = ?,`level` = ?,`trackId` = ?,`introductionMessage` = ?,`active` = ?,`dateCreated` = ? WHERE `contentUpdateCuratedContentId` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: DialogOfTheDayEntity,
                ) {
                    statement.bindLong(1, entity.contentUpdateCuratedContentId)
                    statement.bindLong(2, entity.dialogId)
                    statement.bindText(3, entity.siteLanguage)
                    statement.bindText(4, entity.date)
                    statement.bindLong(5, entity.level.toLong())
                    statement.bindLong(6, entity.trackId)
                    statement.bindText(7, entity.introductionMessage)
                    val _tmp: Int = if (entity.active) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.dateCreated)
                    // The tenth placeholder fills the WHERE clause; the same id is also written by
                    // the SET clause, so the key itself never changes.
                    statement.bindLong(10, entity.contentUpdateCuratedContentId)
                }
            }
    }

    /**
     * Returns the row id of the inserted or replaced row, as reported by the REPLACE adapter.
     */
    override fun insert(obj: DialogOfTheDayEntity): Long =
        performBlocking(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDialogOfTheDayEntity.insertAndReturnId(_connection, obj)
            _result
        }

    /**
     * Uses the same REPLACE adapter as insert but discards the row id.
     */
    override fun insertOrReplace(obj: DialogOfTheDayEntity): Unit =
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfDialogOfTheDayEntity.insert(_connection, obj)
        }

    /**
     * Returns one id per entity, in the same order as objs, and runs the whole batch in a single
     * transaction.
     */
    override fun insertAll(objs: List<DialogOfTheDayEntity>): List<Long> =
        performBlocking(__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfDialogOfTheDayEntity.insertAndReturnIdsList(_connection, objs)
            _result
        }

    /**
     * Rows that conflict on insert are left unchanged, unlike insertAll, which overwrites them.
     */
    override fun insertAllIgnoreConflict(objs: List<DialogOfTheDayEntity>): List<Long> =
        performBlocking(__db, false, true) { _connection ->
            val _result: List<Long> = __insertIgnoreAdapterOfDialogOfTheDayEntity.insertAndReturnIdsList(_connection, objs)
            _result
        }

    /**
     * If no stored row has the entity's key, the UPDATE matches nothing and the table is left as
     * it was.
     */
    override fun update(obj: DialogOfTheDayEntity): Unit =
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfDialogOfTheDayEntity.handle(_connection, obj)
        }

    /**
     * Runs read-only and outside a transaction. It throws when no row matches because the return
     * type is non-null, and when several rows match it maps only the first one the query yields,
     * in an order the SQL does not fix.
     */
    override fun getDialogOfTheDay(
        dialogId: Long,
        trackId: Long,
        siteLanguage: String,
        dateString: String,
    ): DialogOfTheDayEntity =
        performBlocking(__db, true, false) { _connection ->
            val _sql: String =
                """
        |
        |        SELECT * FROM dialogOfTheDay
        |        WHERE dialogId = ?
        |        AND trackId = ?
        |        AND siteLanguage = ?
        |        AND date = ? 
        |    
                """.trimMargin()
            // The statement is closed in the finally block even when binding, the column lookup or
            // the mapping throws.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite bind indexes are 1-based, so dialogId goes into index 1.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, dialogId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, trackId)
                _argIndex = 3
                _stmt.bindText(_argIndex, siteLanguage)
                _argIndex = 4
                // The date is compared as exact text, so dateString must use the same format as
                // the stored date column.
                _stmt.bindText(_argIndex, dateString)
                // Columns are found by name in the SELECT * result, so the column order of the
                // table does not matter; a missing column throws here.
                val _columnIndexOfContentUpdateCuratedContentId: Int =
                    getColumnIndexOrThrow(_stmt, "contentUpdateCuratedContentId")
                val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
                val _columnIndexOfSiteLanguage: Int = getColumnIndexOrThrow(_stmt, "siteLanguage")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
                val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "trackId")
                val _columnIndexOfIntroductionMessage: Int = getColumnIndexOrThrow(_stmt, "introductionMessage")
                val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
                val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
                val _result: DialogOfTheDayEntity
                // step returns false when the query produced no row.
                if (_stmt.step()) {
                    val _tmpContentUpdateCuratedContentId: Long
                    _tmpContentUpdateCuratedContentId = _stmt.getLong(_columnIndexOfContentUpdateCuratedContentId)
                    val _tmpDialogId: Long
                    _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
                    val _tmpSiteLanguage: String
                    _tmpSiteLanguage = _stmt.getText(_columnIndexOfSiteLanguage)
                    val _tmpDate: String
                    _tmpDate = _stmt.getText(_columnIndexOfDate)
                    val _tmpLevel: Int
                    // The column is read as Long and narrowed to the entity's Int level.
                    _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
                    val _tmpTrackId: Long
                    _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
                    val _tmpIntroductionMessage: String
                    _tmpIntroductionMessage = _stmt.getText(_columnIndexOfIntroductionMessage)
                    val _tmpActive: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
                    // Any nonzero stored value reads as true; for example, 2 gives active = true.
                    _tmpActive = _tmp != 0
                    val _tmpDateCreated: Long
                    _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated)
                    _result =
                        DialogOfTheDayEntity(
                            contentUpdateCuratedContentId = _tmpContentUpdateCuratedContentId,
                            dialogId = _tmpDialogId,
                            siteLanguage = _tmpSiteLanguage,
                            date = _tmpDate,
                            level = _tmpLevel,
                            trackId = _tmpTrackId,
                            introductionMessage = _tmpIntroductionMessage,
                            active = _tmpActive,
                            dateCreated = _tmpDateCreated,
                        )
                } else {
                    // error throws IllegalStateException, which leaves the lambda; the finally
                    // block still closes the statement.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.dialogoftheday.DialogOfTheDayEntity'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * No type converters are required because every column maps directly to a Long, String, Int or
     * Boolean.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
