/*
 * Provides Room-backed writes for vocabularyFeedback rows, each holding a vocabularyLevel and the
 * speechFeedbackId it belongs to. The constructor builds three adapters once: insert-or-replace,
 * insert-or-ignore, and update by primary key. Each public method borrows a writable connection
 * through performBlocking, wraps the work in a transaction, gives the entity to one adapter and
 * blocks until it completes.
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
 * Implements VocabularyFeedbackDao by overriding the BaseDao write methods; it declares no read
 * queries.
 */
public class VocabularyFeedbackDao_Impl(
    __db: RoomDatabase,
) : VocabularyFeedbackDao {
    private val __db: RoomDatabase

    /**
     * Used by insert, insertOrReplace and insertAll, so a repeated vocabularyFeedbackId replaces
     * the stored row.
     */
    private val __insertAdapterOfVocabularyFeedbackEntity:
            EntityInsertAdapter<VocabularyFeedbackEntity>

    /**
     * The conflict-ignoring variant; only insertAllIgnoreConflict reaches it.
     */
    private val __insertAdapterOfVocabularyFeedbackEntity_1:
            EntityInsertAdapter<VocabularyFeedbackEntity>

    private val __updateAdapterOfVocabularyFeedbackEntity:
            EntityDeleteOrUpdateAdapter<VocabularyFeedbackEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfVocabularyFeedbackEntity = object :
                EntityInsertAdapter<VocabularyFeedbackEntity>() {
            // Only the id is wrapped in nullif. An entity with id 0 gets a fresh rowid, while
            // vocabularyLevel 0 and speechFeedbackId are stored exactly as bound.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `vocabularyFeedback` (`vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: VocabularyFeedbackEntity) {
                statement.bindLong(1, entity.vocabularyFeedbackId)
                // vocabularyLevel is an Int bound as a 64-bit integer, so any Int value
                // round-trips unchanged.
                statement.bindLong(2, entity.vocabularyLevel.toLong())
                statement.bindLong(3, entity.speechFeedbackId)
            }
        }
        this.__insertAdapterOfVocabularyFeedbackEntity_1 = object :
                EntityInsertAdapter<VocabularyFeedbackEntity>() {
            // A duplicate id is skipped silently here instead of replacing the row.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `vocabularyFeedback` (`vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: VocabularyFeedbackEntity) {
                statement.bindLong(1, entity.vocabularyFeedbackId)
                statement.bindLong(2, entity.vocabularyLevel.toLong())
                statement.bindLong(3, entity.speechFeedbackId)
            }
        }
        this.__updateAdapterOfVocabularyFeedbackEntity = object :
                EntityDeleteOrUpdateAdapter<VocabularyFeedbackEntity>() {
            // A speechFeedbackId with no parent row violates the foreign key when keys are
            // enforced, and ABORT then makes the statement throw.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `vocabularyFeedback` SET `vocabularyFeedbackId` = ?,`vocabularyLevel` = ?,`speechFeedbackId` = ? WHERE `vocabularyFeedbackId` = ?"

            protected override fun bind(statement: SQLiteStatement,
                    entity: VocabularyFeedbackEntity) {
                statement.bindLong(1, entity.vocabularyFeedbackId)
                statement.bindLong(2, entity.vocabularyLevel.toLong())
                statement.bindLong(3, entity.speechFeedbackId)
                // Index 4 is the WHERE key, so the update matches on the entity's current id. An
                // unmatched id changes no rows.
                statement.bindLong(4, entity.vocabularyFeedbackId)
            }
        }
    }

    /**
     * Returns the rowid of the written row; callers needing the generated id must take it from
     * here, because obj is not changed.
     */
    public override fun insert(obj: VocabularyFeedbackEntity): Long {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfVocabularyFeedbackEntity.insertAndReturnId(_connection, obj)
            _result
        }
    }

    public override fun insertOrReplace(obj: VocabularyFeedbackEntity) {
        performBlocking(this.__db, false, true) { _connection ->
            __insertAdapterOfVocabularyFeedbackEntity.insert(_connection, obj)
        }
    }

    /**
     * Returns one id per entity in list order, all written inside a single transaction.
     */
    public override fun insertAll(objs: List<VocabularyFeedbackEntity>): List<Long> {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfVocabularyFeedbackEntity.insertAndReturnIdsList(_connection, objs)
            _result
        }
    }

    /**
     * Entities skipped because of a conflict get -1 in the returned list, so the result can be
     * checked for partial inserts.
     */
    public override fun insertAllIgnoreConflict(objs: List<VocabularyFeedbackEntity>): List<Long> {
        return performBlocking(this.__db, false, true) { _connection ->
            val _result: List<Long> = __insertAdapterOfVocabularyFeedbackEntity_1.insertAndReturnIdsList(_connection, objs)
            _result
        }
    }

    /**
     * Throws if the UPDATE OR ABORT statement hits a constraint; otherwise it finishes whether or
     * not a row matched.
     */
    public override fun update(obj: VocabularyFeedbackEntity) {
        performBlocking(this.__db, false, true) { _connection ->
            __updateAdapterOfVocabularyFeedbackEntity.handle(_connection, obj)
        }
    }

    public companion object {
        /**
         * No type converters are needed because all three columns are Long or Int.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
