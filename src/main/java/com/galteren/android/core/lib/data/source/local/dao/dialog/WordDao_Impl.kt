/*
 * Writes WordEntity objects to the `word` table with five operations: single and batch inserts
 * that replace on conflict, a batch insert that skips conflicts, an update keyed on wordEntityId,
 * and a delete of every row. Three statement adapters are built once in init. Each holds one SQL
 * text and a bind routine that writes the same 34 entity fields to positional parameters in the
 * same column order; the update also binds a 35th, the key. Every public method runs its work
 * through performBlocking on the shared database as a read-write transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import kotlin.reflect.KClass

/**
 * Implements WordDao's abstract write methods. The adapters are created once at construction and
 * reused by every call rather than rebuilt for each write.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class WordDao_Impl(
    __db: RoomDatabase,
) : WordDao() {
    /**
     * Database that every method opens its connection and transaction on; it is set in init from
     * the constructor argument.
     */
    private val __db: RoomDatabase

    /**
     * INSERT OR REPLACE adapter shared by insert, insertOrReplace and insertAll: an existing row
     * that clashes with the new one on a uniqueness constraint is deleted, and the new row is
     * inserted in its place.
     */
    private val __insertAdapterOfWordEntity: EntityInsertAdapter<WordEntity>

    /**
     * Has the same columns and binding as the replace adapter but uses INSERT OR IGNORE, and only
     * insertAllIgnoreConflict uses it: a conflicting entity is skipped without an error and the
     * stored row is left unchanged.
     */
    private val __insertAdapterOfWordEntity_1: EntityInsertAdapter<WordEntity>

    /**
     * Rewrites every column of the row whose wordEntityId matches the entity's; because column 1
     * is set to that same wordEntityId, the key itself never changes.
     */
    private val __updateAdapterOfWordEntity: EntityDeleteOrUpdateAdapter<WordEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfWordEntity =
            object : EntityInsertAdapter<WordEntity>() {
                // The column list order is the contract with bind below, where the i-th column
                // takes the i-th placeholder; adding or moving a column means changing every SQL
                // text and every bind routine together.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `word` (`wordEntityId`,`wordId`,`wordRootId`,`difficultyLevel`,`partOfSpeech`,`usageCount`,`example`,`excluded`,`sequence`,`audioUrl`,`wordInstanceId`,`definition`,`isStudiable`,`featured`,`phonemes`,`label`,`wordRootLabel`,`wordDefinitionId`,`wordFamilyId`,`sharedMeaningId`,`pronunciationId`,`definitionEn`,`adjectiveType`,`nounType`,`properNoun`,`wordLanguage`,`baseForm`,`idiom`,`cliplistKeyword`,`learnWord`,`cambridgeBand`,`canonicalDialogLineId`,`translation`,`translationSourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Parameters are 1-based. Strings use bindText, whole numbers use bindLong with
                // Int fields widened by toLong, and booleans are stored as 1 or 0 because SQLite
                // has no boolean type; for example, excluded = true binds 1 at position 8.
                protected override fun bind(statement: SQLiteStatement, entity: WordEntity) {
                    statement.bindText(1, entity.wordEntityId)
                    statement.bindLong(2, entity.wordId)
                    statement.bindLong(3, entity.wordRootId)
                    statement.bindLong(4, entity.difficultyLevel.toLong())
                    statement.bindText(5, entity.partOfSpeech)
                    statement.bindLong(6, entity.usageCount.toLong())
                    statement.bindText(7, entity.example)
                    val _tmp: Int = if (entity.excluded) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindText(10, entity.audioUrl)
                    statement.bindLong(11, entity.wordInstanceId)
                    statement.bindText(12, entity.definition)
                    val _tmp_1: Int = if (entity.isStudiable) 1 else 0
                    statement.bindLong(13, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.featured) 1 else 0
                    statement.bindLong(14, _tmp_2.toLong())
                    statement.bindText(15, entity.phonemes)
                    statement.bindText(16, entity.label)
                    statement.bindText(17, entity.wordRootLabel)
                    statement.bindLong(18, entity.wordDefinitionId)
                    statement.bindLong(19, entity.wordFamilyId)
                    statement.bindLong(20, entity.sharedMeaningId)
                    statement.bindLong(21, entity.pronunciationId)
                    statement.bindText(22, entity.definitionEn)
                    statement.bindLong(23, entity.adjectiveType.toLong())
                    statement.bindLong(24, entity.nounType.toLong())
                    val _tmp_3: Int = if (entity.properNoun) 1 else 0
                    statement.bindLong(25, _tmp_3.toLong())
                    statement.bindText(26, entity.wordLanguage)
                    val _tmp_4: Int = if (entity.baseForm) 1 else 0
                    statement.bindLong(27, _tmp_4.toLong())
                    val _tmp_5: Int = if (entity.idiom) 1 else 0
                    statement.bindLong(28, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.cliplistKeyword) 1 else 0
                    statement.bindLong(29, _tmp_6.toLong())
                    val _tmp_7: Int = if (entity.learnWord) 1 else 0
                    statement.bindLong(30, _tmp_7.toLong())
                    statement.bindLong(31, entity.cambridgeBand.toLong())
                    statement.bindLong(32, entity.canonicalDialogLineId)
                    statement.bindText(33, entity.translation)
                    // translationSourceId is the one field checked for null here: null becomes SQL
                    // NULL at position 34, otherwise the Int is widened, so 12 binds as 12L.
                    val _tmpTranslationSourceId: Int? = entity.translationSourceId
                    if (_tmpTranslationSourceId == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindLong(34, _tmpTranslationSourceId.toLong())
                    }
                }
            }
        this.__insertAdapterOfWordEntity_1 =
            object : EntityInsertAdapter<WordEntity>() {
                // Same SQL as the replace adapter apart from OR IGNORE; the two bind routines must
                // stay identical so both insert paths write the same row.
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `word` (`wordEntityId`,`wordId`,`wordRootId`,`difficultyLevel`,`partOfSpeech`,`usageCount`,`example`,`excluded`,`sequence`,`audioUrl`,`wordInstanceId`,`definition`,`isStudiable`,`featured`,`phonemes`,`label`,`wordRootLabel`,`wordDefinitionId`,`wordFamilyId`,`sharedMeaningId`,`pronunciationId`,`definitionEn`,`adjectiveType`,`nounType`,`properNoun`,`wordLanguage`,`baseForm`,`idiom`,`cliplistKeyword`,`learnWord`,`cambridgeBand`,`canonicalDialogLineId`,`translation`,`translationSourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: WordEntity) {
                    statement.bindText(1, entity.wordEntityId)
                    statement.bindLong(2, entity.wordId)
                    statement.bindLong(3, entity.wordRootId)
                    statement.bindLong(4, entity.difficultyLevel.toLong())
                    statement.bindText(5, entity.partOfSpeech)
                    statement.bindLong(6, entity.usageCount.toLong())
                    statement.bindText(7, entity.example)
                    val _tmp: Int = if (entity.excluded) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindText(10, entity.audioUrl)
                    statement.bindLong(11, entity.wordInstanceId)
                    statement.bindText(12, entity.definition)
                    val _tmp_1: Int = if (entity.isStudiable) 1 else 0
                    statement.bindLong(13, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.featured) 1 else 0
                    statement.bindLong(14, _tmp_2.toLong())
                    statement.bindText(15, entity.phonemes)
                    statement.bindText(16, entity.label)
                    statement.bindText(17, entity.wordRootLabel)
                    statement.bindLong(18, entity.wordDefinitionId)
                    statement.bindLong(19, entity.wordFamilyId)
                    statement.bindLong(20, entity.sharedMeaningId)
                    statement.bindLong(21, entity.pronunciationId)
                    statement.bindText(22, entity.definitionEn)
                    statement.bindLong(23, entity.adjectiveType.toLong())
                    statement.bindLong(24, entity.nounType.toLong())
                    val _tmp_3: Int = if (entity.properNoun) 1 else 0
                    statement.bindLong(25, _tmp_3.toLong())
                    statement.bindText(26, entity.wordLanguage)
                    val _tmp_4: Int = if (entity.baseForm) 1 else 0
                    statement.bindLong(27, _tmp_4.toLong())
                    val _tmp_5: Int = if (entity.idiom) 1 else 0
                    statement.bindLong(28, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.cliplistKeyword) 1 else 0
                    statement.bindLong(29, _tmp_6.toLong())
                    val _tmp_7: Int = if (entity.learnWord) 1 else 0
                    statement.bindLong(30, _tmp_7.toLong())
                    statement.bindLong(31, entity.cambridgeBand.toLong())
                    statement.bindLong(32, entity.canonicalDialogLineId)
                    statement.bindText(33, entity.translation)
                    val _tmpTranslationSourceId: Int? = entity.translationSourceId
                    if (_tmpTranslationSourceId == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindLong(34, _tmpTranslationSourceId.toLong())
                    }
                }
            }
        this.__updateAdapterOfWordEntity =
            object : EntityDeleteOrUpdateAdapter<WordEntity>() {
                // With OR ABORT, a constraint violation stops this statement, undoes its change
                // and raises an error instead of replacing or skipping; a WHERE that matches no
                // row updates nothing and is not an error.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `word` SET `wordEntityId` = ?,`wordId` = ?,`wordRootId` = ?,`difficultyLevel` = ?,`partOfSpeech` = ?,`usageCount` = ?,`example` = ?,`excluded` = ?,`sequence` = ?,`audioUrl` = ?,`wordInstanceId` = ?,`definition` = ?,`isStudiable` = ?,`featured` = ?,`phonemes` = ?,`label` = ?,`wordRootLabel` = ?,`wordDefinitionId` = ?,`wordFamilyId` = ?,`sharedMeaningId` = ?,`pronunciationId` = ?,`definitionEn` = ?,`adjectiveType` = ?,`nounType` = ?,`properNoun` = ?,`wordLanguage` = ?,`baseForm` = ?,`idiom` = ?,`cliplistKeyword` = ?,`learnWord` = ?,`cambridgeBand` = ?,`canonicalDialogLineId` = ?,`translation` = ?,`translationSourceId` = ? WHERE `wordEntityId` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: WordEntity) {
                    statement.bindText(1, entity.wordEntityId)
                    statement.bindLong(2, entity.wordId)
                    statement.bindLong(3, entity.wordRootId)
                    statement.bindLong(4, entity.difficultyLevel.toLong())
                    statement.bindText(5, entity.partOfSpeech)
                    statement.bindLong(6, entity.usageCount.toLong())
                    statement.bindText(7, entity.example)
                    val _tmp: Int = if (entity.excluded) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindText(10, entity.audioUrl)
                    statement.bindLong(11, entity.wordInstanceId)
                    statement.bindText(12, entity.definition)
                    val _tmp_1: Int = if (entity.isStudiable) 1 else 0
                    statement.bindLong(13, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.featured) 1 else 0
                    statement.bindLong(14, _tmp_2.toLong())
                    statement.bindText(15, entity.phonemes)
                    statement.bindText(16, entity.label)
                    statement.bindText(17, entity.wordRootLabel)
                    statement.bindLong(18, entity.wordDefinitionId)
                    statement.bindLong(19, entity.wordFamilyId)
                    statement.bindLong(20, entity.sharedMeaningId)
                    statement.bindLong(21, entity.pronunciationId)
                    statement.bindText(22, entity.definitionEn)
                    statement.bindLong(23, entity.adjectiveType.toLong())
                    statement.bindLong(24, entity.nounType.toLong())
                    val _tmp_3: Int = if (entity.properNoun) 1 else 0
                    statement.bindLong(25, _tmp_3.toLong())
                    statement.bindText(26, entity.wordLanguage)
                    val _tmp_4: Int = if (entity.baseForm) 1 else 0
                    statement.bindLong(27, _tmp_4.toLong())
                    val _tmp_5: Int = if (entity.idiom) 1 else 0
                    statement.bindLong(28, _tmp_5.toLong())
                    val _tmp_6: Int = if (entity.cliplistKeyword) 1 else 0
                    statement.bindLong(29, _tmp_6.toLong())
                    val _tmp_7: Int = if (entity.learnWord) 1 else 0
                    statement.bindLong(30, _tmp_7.toLong())
                    statement.bindLong(31, entity.cambridgeBand.toLong())
                    statement.bindLong(32, entity.canonicalDialogLineId)
                    statement.bindText(33, entity.translation)
                    val _tmpTranslationSourceId: Int? = entity.translationSourceId
                    if (_tmpTranslationSourceId == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindLong(34, _tmpTranslationSourceId.toLong())
                    }
                    // Position 35 is the WHERE key, bound after all 34 SET values; it reads the
                    // same wordEntityId as position 1.
                    statement.bindText(35, entity.wordEntityId)
                }
            }
    }

    /**
     * Returns the SQLite rowid of the written row. With OR REPLACE, a conflicting row is removed
     * first, so the id belongs to the new row, not the one it displaced.
     */
    public override fun insert(obj: WordEntity): Long =
        performBlocking(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfWordEntity.insertAndReturnId(_connection, obj)
            _result
        }

    /**
     * Runs the same statement as insert but does not read the row id back.
     */
    public override fun insertOrReplace(obj: WordEntity) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfWordEntity.insert(_connection, obj)
        }
    }

    /**
     * Writes the list in order inside one transaction and returns one id per entity in the same
     * order. If two entities in the list conflict on a unique column, the later one replaces the
     * earlier and only it remains.
     */
    public override fun insertAll(objs: List<WordEntity>): List<Long> =
        performBlocking(__db, false, true) { _connection ->
            val _result: List<Long> =
                __insertAdapterOfWordEntity.insertAndReturnIdsList(_connection, objs)
            _result
        }

    /**
     * Uses the OR IGNORE adapter: entities that conflict with an existing row, or with an earlier
     * entity in the same list, are skipped and the stored row stays as it was. One result per
     * entity is still returned, in list order.
     */
    public override fun insertAllIgnoreConflict(objs: List<WordEntity>): List<Long> =
        performBlocking(__db, false, true) { _connection ->
            val _result: List<Long> =
                __insertAdapterOfWordEntity_1.insertAndReturnIdsList(_connection, objs)
            _result
        }

    /**
     * Matches the row by the entity's wordEntityId; the changed-row count from handle is
     * discarded, so callers cannot tell whether a row was found.
     */
    public override fun update(obj: WordEntity) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfWordEntity.handle(_connection, obj)
        }
    }

    public override fun deleteAll() {
        // trimMargin strips each line up to its '|' marker and drops the blank first and last
        // lines, leaving the statement padded with whitespace that SQLite ignores.
        val _sql: String =
            """
            |
            |        DELETE FROM word
            |    
            """
                .trimMargin()
        // The statement has no WHERE clause, so every row of word is removed.
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // step runs the DELETE once; finally closes the prepared statement even when step
            // throws, and the exception still reaches the caller.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column binds directly as text or a long, so this DAO needs no type
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
