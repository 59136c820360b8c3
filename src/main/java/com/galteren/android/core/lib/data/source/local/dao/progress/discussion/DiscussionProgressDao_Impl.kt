/*
 * Maps the `discussionProgress` table and a tree of related tables onto entity objects through
 * Room, using blocking calls on the caller's thread. Writes go through three prepared-statement
 * adapters built once in the constructor: replace-insert, ignore-insert and update by primary key.
 * Reads either return one flat `DiscussionProgressEntity` or build a full
 * `ComplDiscussionProgressEntity`. The full read loads question progress, then speech feedback and
 * transcription, then their children, one query per table. Each level first collects the parent
 * keys into a `LongSparseArray`, then asks the next level to fill that map, then builds its own
 * objects from the filled map. Results therefore depend on every child level finishing before its
 * parent's second pass over the rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements the abstract `DiscussionProgressDao` on top of one `RoomDatabase`, which every method
 * uses for its connection; the private helpers further down are used only by
 * `getComplDiscussionProgress` and by each other.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class DiscussionProgressDao_Impl(
  __db: RoomDatabase,
) : DiscussionProgressDao() {
  /**
   * Database whose connections every public method borrows through `performBlocking`; set once in
   * `init` and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict insert adapter shared by `insert`, `insertOrReplace`, `insertAll` and
   * `insertReplace`, so all four overwrite a row whose primary key already exists.
   */
  private val __insertAdapterOfDiscussionProgressEntity: EntityInsertAdapter<DiscussionProgressEntity>

  /**
   * Ignore-on-conflict insert adapter used only by `insertAllIgnoreConflict`; a row whose key
   * already exists is left as it is instead of being replaced.
   */
  private val __insertAdapterOfDiscussionProgressEntity_1:
      EntityInsertAdapter<DiscussionProgressEntity>

  /**
   * Update adapter used only by `update`; it matches the target row by `discussionProgressId`.
   */
  private val __updateAdapterOfDiscussionProgressEntity:
      EntityDeleteOrUpdateAdapter<DiscussionProgressEntity>

  /**
   * All three adapters bind the same five columns in the same order, so a column added to the
   * entity has to be added to each query string and each `bind` body, or the placeholders and
   * bindings fall out of step.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDiscussionProgressEntity = object :
        EntityInsertAdapter<DiscussionProgressEntity>() {
      // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite picks a fresh row id; for example, an
      // entity with `discussionProgressId` 0 gets the next rowid, while one with id 12 writes or
      // replaces row 12.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `discussionProgress` (`discussionProgressId`,`accountId`,`activityId`,`activityTypeId`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?)"

      // Bind positions 1 to 5 must follow the column order in `createQuery`; the id goes to
      // position 1, where `nullif` applies.
      protected override fun bind(statement: SQLiteStatement, entity: DiscussionProgressEntity) {
        statement.bindLong(1, entity.discussionProgressId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        statement.bindLong(5, entity.dialogId)
      }
    }
    this.__insertAdapterOfDiscussionProgressEntity_1 = object :
        EntityInsertAdapter<DiscussionProgressEntity>() {
      // Same column list and id-to-NULL rule as the replace adapter; only the conflict clause
      // differs, and it decides whether an existing row survives.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `discussionProgress` (`discussionProgressId`,`accountId`,`activityId`,`activityTypeId`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscussionProgressEntity) {
        statement.bindLong(1, entity.discussionProgressId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        statement.bindLong(5, entity.dialogId)
      }
    }
    // Sets every column, including the key itself, on the row whose current key equals the
    // entity's id.
    this.__updateAdapterOfDiscussionProgressEntity = object :
        EntityDeleteOrUpdateAdapter<DiscussionProgressEntity>() {
      // `OR ABORT` makes a constraint failure abort the statement with an error rather than skip
      // or replace the row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `discussionProgress` SET `discussionProgressId` = ?,`accountId` = ?,`activityId` = ?,`activityTypeId` = ?,`dialogId` = ? WHERE `discussionProgressId` = ?"

      // Positions 1 to 5 are the SET values and position 6 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: DiscussionProgressEntity) {
        statement.bindLong(1, entity.discussionProgressId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        statement.bindLong(5, entity.dialogId)
        // The same id is bound for both SET and WHERE, so an update can never move a row to
        // another key; an entity whose id matches no row changes nothing.
        statement.bindLong(6, entity.discussionProgressId)
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true) and returns the rowid that
   * `insertAndReturnId` reports for the replace-insert, which for an id of 0 is the newly assigned
   * key.
   */
  public override fun insert(obj: DiscussionProgressEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfDiscussionProgressEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Uses the same replace adapter as `insert` but discards the row id.
   */
  public override fun insertOrReplace(obj: DiscussionProgressEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfDiscussionProgressEntity.insert(_connection, obj)
  }

  /**
   * Inserts each entity in list order inside one transaction, so a failure part way rolls back the
   * whole batch; the result holds one id per input entity, in the same order.
   */
  public override fun insertAll(objs: List<DiscussionProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDiscussionProgressEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Conflicting rows are skipped rather than replaced, and the ids come back in input order as
   * with `insertAll`.
   */
  public override fun insertAllIgnoreConflict(objs: List<DiscussionProgressEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDiscussionProgressEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Protected counterpart of `insert` with the same replace behaviour and return value, reachable
   * from `DiscussionProgressDao` subclasses.
   */
  protected override fun insertReplace(discussionProgressEntity: DiscussionProgressEntity): Long =
      performBlocking(__db, false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfDiscussionProgressEntity.insertAndReturnId(_connection,
        discussionProgressEntity)
    _result
  }

  /**
   * Any count of changed rows that `handle` reports is not returned here.
   */
  public override fun update(obj: DiscussionProgressEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfDiscussionProgressEntity.handle(_connection, obj)
  }

  /**
   * Runs the base-class `saveDiscussionProgress` inside one write transaction, so whatever DAO
   * calls it makes commit or roll back together; the connection argument is not used here, and the
   * base result is returned unchanged.
   */
  public override fun saveDiscussionProgress(discussionProgressEntity: DiscussionProgressEntity): Long = performBlocking(__db, false, true) { _ ->
    super@DiscussionProgressDao_Impl.saveDiscussionProgress(discussionProgressEntity)
  }

  /**
   * Builds the full tree for one account and activity, and throws through `error` when no row
   * matches instead of returning null.
   */
  public override fun getComplDiscussionProgress(accountId: Long, activityId: Long):
      ComplDiscussionProgressEntity {
    // `trimMargin` strips the leading `|` gutter, leaving a query with exactly two placeholders,
    // bound below as account then activity.
    val _sql: String = """
            |
            |            SELECT * FROM discussionProgress 
            |            WHERE accountId = ?
            |            AND activityId = ?
            |        
            """.trimMargin()
    // Runs read-only and without a wrapping transaction (read-only true, transaction false); every
    // nested relation query runs on this same connection.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        // Looked up by name because `SELECT *` fixes no column order; `getColumnIndexOrThrow`
        // fails at once if a column is missing instead of reading the wrong one.
        val _columnIndexOfDiscussionProgressId: Int = getColumnIndexOrThrow(_stmt,
            "discussionProgressId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        // Keyed by `discussionProgressId`, each value a list that the question-progress fetch
        // fills in place.
        val _collectionquestionProgress: LongSparseArray<MutableList<ComplQuestionProgressEntity>?> = LongSparseArray<MutableList<ComplQuestionProgressEntity>?>()
        // The first pass only gathers keys from every matching row; one empty list per distinct
        // id, so duplicate ids share one list and a NULL id is skipped.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfDiscussionProgressId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfDiscussionProgressId)
          }
          if (_tmpKey != null) {
            if (!_collectionquestionProgress.containsKey(_tmpKey)) {
              _collectionquestionProgress.put(_tmpKey, ArrayList<ComplQuestionProgressEntity>())
            }
          }
        }
        // `reset` rewinds the statement with its bindings kept, so the second pass below reads the
        // same rows from the start.
        _stmt.reset()
        // Must run between the two passes: it fills the empty lists, which the second pass then
        // attaches to the result.
        __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_connection,
            _collectionquestionProgress)
        val _result: ComplDiscussionProgressEntity
        // Only the first row becomes the result; extra matching rows still had their keys fetched
        // in the first pass but are not returned.
        if (_stmt.step()) {
          val _tmpDiscussionProgressEntity: DiscussionProgressEntity?
          if (_stmt.isNull(_columnIndexOfDiscussionProgressId) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfActivityId) &&
              _stmt.isNull(_columnIndexOfActivityTypeId) &&
              _stmt.isNull(_columnIndexOfDialogId)) {
            // An all-NULL row yields a null inner entity while the wrapper is still built.
            _tmpDiscussionProgressEntity = null
          } else {
            val _tmpDiscussionProgressId: Long
            _tmpDiscussionProgressId = _stmt.getLong(_columnIndexOfDiscussionProgressId)
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpActivityId: Long
            _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
            val _tmpActivityTypeId: Long
            _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
            val _tmpDialogId: Long
            _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            _tmpDiscussionProgressEntity =
                DiscussionProgressEntity(_tmpDiscussionProgressId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpDialogId)
          }
          // The key is read again so it can be matched with the lists filled by the relation
          // fetch.
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDiscussionProgressId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDiscussionProgressId)
          }
          val _tmpComplQuestionProgressEntitiesCollection: MutableList<ComplQuestionProgressEntity>
          if (_tmpKey_1 != null) {
            // `checkNotNull` holds because the first pass put a list for every non-null id; for a
            // row with id 12 and three question rows pointing to 12, the list has three entries.
            _tmpComplQuestionProgressEntitiesCollection = checkNotNull(_collectionquestionProgress.get(_tmpKey_1))
          } else {
            _tmpComplQuestionProgressEntitiesCollection = ArrayList<ComplQuestionProgressEntity>()
          }
          // Properties are set after a no-argument constructor, so `ComplDiscussionProgressEntity`
          // needs settable `discussionProgressEntity` and `complQuestionsProgresses`.
          _result = ComplDiscussionProgressEntity().apply {
            this.discussionProgressEntity = _tmpDiscussionProgressEntity
            this.complQuestionsProgresses = _tmpComplQuestionProgressEntitiesCollection
          }
        } else {
          // No matching row raises `IllegalStateException`; callers that may see an empty table
          // should use `getDiscussionProgress`, which returns null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.progress.discussion.ComplDiscussionProgressEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query as `getComplDiscussionProgress` but without relations: it returns the first
   * matching row as a plain entity, or null when none matches.
   */
  public override fun getDiscussionProgress(accountId: Long, activityId: Long): DiscussionProgressEntity? {
    val _sql: String = """
            |
            |            SELECT * FROM discussionProgress 
            |            WHERE accountId = ?
            |            AND activityId = ?
            |        
            """.trimMargin()
    // Read-only, no transaction; the statement is closed in `finally` whether the read succeeds or
    // throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        val _columnIndexOfDiscussionProgressId: Int = getColumnIndexOrThrow(_stmt,
            "discussionProgressId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _result: DiscussionProgressEntity?
        if (_stmt.step()) {
          val _tmpDiscussionProgressId: Long
          _tmpDiscussionProgressId = _stmt.getLong(_columnIndexOfDiscussionProgressId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          _result =
              DiscussionProgressEntity(_tmpDiscussionProgressId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpDialogId)
        } else {
          // Null here means no row matched account and activity together.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of `discussionProgress` in a write transaction; whether child tables follow
   * depends on the schema, since no other table is touched here.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE FROM discussionProgress\n    "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single `step` runs the DELETE; there is no result row to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `fluencyFeedbackId` to sub-score lists, appending each matching
   * `fluencySubScore` row to the list of its parent key. Keys with no rows keep the empty list
   * their caller put there.
   */
  private
      fun __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<FluencySubScoreEntity>?>) {
    // An empty map means no parent rows, so no query is issued; an `IN ()` clause would be invalid
    // SQL anyway.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the map is handed to `recursiveFetchLongSparseArray`, which calls this same
    // method on batches of at most 999 keys, matching SQLite's default cap on bound parameters per
    // statement; `true` means the lists are filled in place and need no copying back.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_connection,
            _tmpMap)
      }
      return
    }
    // One `?` per key; for keys 4, 9 and 15 the clause becomes `IN (?,?,?)`.
    val _sql: String = buildString {
      append("SELECT `fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId` FROM `fluencySubScore` WHERE `fluencyFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's key order, positions 1 to n, matching the placeholders built
    // just above.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the foreign-key column is absent from the result, the method returns and leaves every
      // list empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "fluencyFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are valid because the SELECT names its columns explicitly, in this order.
      val _columnIndexOfFluencySubScoreId: Int = 0
      val _columnIndexOfScore: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfType: Int = 3
      val _columnIndexOfFluencyFeedbackId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose key has no list in the map is skipped.
        val _tmpRelation: MutableList<FluencySubScoreEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: FluencySubScoreEntity
          val _tmpFluencySubScoreId: Long
          _tmpFluencySubScoreId = _stmt.getLong(_columnIndexOfFluencySubScoreId)
          val _tmpScore: Double
          _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          val _tmpStatus: Int
          // Integer columns are read as Long and narrowed with `toInt`, so a stored value outside
          // the Int range would wrap.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpFluencyFeedbackId: Long
          _tmpFluencyFeedbackId = _stmt.getLong(_columnIndexOfFluencyFeedbackId)
          _item_1 =
              FluencySubScoreEntity(_tmpFluencySubScoreId,_tmpScore,_tmpStatus,_tmpType,_tmpFluencyFeedbackId)
          // Appending to the list object already in the map makes the result visible to the
          // caller, which keeps a reference to the same map.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `speechFeedbackId` to one `ComplFluencyFeedbackEntity`, each carrying its own
   * sub-score list. The values start as null and are replaced by `put`.
   */
  private
      fun __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ComplFluencyFeedbackEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // `false` tells the batch helper that values are single objects set by each batch, so the
      // helper copies them back into this map.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `fluencyFeedbackId`,`score`,`status`,`speechFeedbackId` FROM `fluencyFeedback` WHERE `speechFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "speechFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfFluencyFeedbackId: Int = 0
      val _columnIndexOfScore: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfSpeechFeedbackId: Int = 3
      // Keyed by `fluencyFeedbackId`, so each fluency row gets its own sub-score list.
      val _collectionfluencySubScores: LongSparseArray<MutableList<FluencySubScoreEntity>?> = LongSparseArray<MutableList<FluencySubScoreEntity>?>()
      // First pass: gather the distinct fluency ids so their sub-scores can be loaded in one
      // query.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfFluencyFeedbackId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfFluencyFeedbackId)
        }
        if (_tmpKey != null) {
          if (!_collectionfluencySubScores.containsKey(_tmpKey)) {
            _collectionfluencySubScores.put(_tmpKey, ArrayList<FluencySubScoreEntity>())
          }
        }
      }
      // Rewinds to the first result row with bindings kept, so the second pass sees the same rows.
      _stmt.reset()
      // Sub-scores must be loaded before the second pass, which reads the lists this call fills.
      __fetchRelationshipfluencySubScoreAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionFluencySubScoreEntity(_connection,
          _collectionfluencySubScores)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // Only rows for keys the caller asked about are turned into objects.
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: ComplFluencyFeedbackEntity
          val _tmpFluencyFeedbackEntity: FluencyFeedbackEntity?
          if (_stmt.isNull(_columnIndexOfFluencyFeedbackId) && _stmt.isNull(_columnIndexOfScore) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            // All four columns NULL gives a null inner entity; any non-null column makes all four
            // be read.
            _tmpFluencyFeedbackEntity = null
          } else {
            val _tmpFluencyFeedbackId: Long
            _tmpFluencyFeedbackId = _stmt.getLong(_columnIndexOfFluencyFeedbackId)
            val _tmpScore: Double
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpSpeechFeedbackId: Long
            _tmpSpeechFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
            _tmpFluencyFeedbackEntity =
                FluencyFeedbackEntity(_tmpFluencyFeedbackId,_tmpScore,_tmpStatus,_tmpSpeechFeedbackId)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfFluencyFeedbackId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfFluencyFeedbackId)
          }
          val _tmpFluencySubScoresCollection: MutableList<FluencySubScoreEntity>
          if (_tmpKey_2 != null) {
            // The first pass put a list for every non-null fluency id, so `checkNotNull` holds
            // here.
            _tmpFluencySubScoresCollection = checkNotNull(_collectionfluencySubScores.get(_tmpKey_2))
          } else {
            _tmpFluencySubScoresCollection = ArrayList<FluencySubScoreEntity>()
          }
          _item_1 = ComplFluencyFeedbackEntity().apply {
            this.fluencyFeedbackEntity = _tmpFluencyFeedbackEntity
            this.fluencySubScores = _tmpFluencySubScoresCollection
          }
          // `put` replaces whatever the key held, so if two fluency rows share a
          // `speechFeedbackId`, the one stepped last is kept.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `speechFeedbackId` to one `GrammarFeedbackEntity`. Grammar feedback has no
   * children, so a single pass builds the objects, and batches use `false` so values are copied
   * back.
   */
  private
      fun __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<GrammarFeedbackEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `grammarFeedbackId`,`correctedSentence`,`score`,`speechFeedbackId` FROM `grammarFeedback` WHERE `speechFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "speechFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfGrammarFeedbackId: Int = 0
      val _columnIndexOfCorrectedSentence: Int = 1
      val _columnIndexOfScore: Int = 2
      val _columnIndexOfSpeechFeedbackId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Keys not in the map are ignored; keys with no grammar row stay null in the map.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GrammarFeedbackEntity
          val _tmpGrammarFeedbackId: Long
          _tmpGrammarFeedbackId = _stmt.getLong(_columnIndexOfGrammarFeedbackId)
          val _tmpCorrectedSentence: String
          _tmpCorrectedSentence = _stmt.getText(_columnIndexOfCorrectedSentence)
          val _tmpScore: Double
          _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          val _tmpSpeechFeedbackId: Long
          _tmpSpeechFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          _item_1 =
              GrammarFeedbackEntity(_tmpGrammarFeedbackId,_tmpCorrectedSentence,_tmpScore,_tmpSpeechFeedbackId)
          // Last row wins: two grammar rows for speech feedback 7 leave only the one stepped
          // second under key 7.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by `vocabularyFeedbackId` with matching `wordFeedbackEntity` rows, appending
   * in place as the sub-score fetch does.
   */
  private
      fun __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<WordFeedbackEntity>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId` FROM `wordFeedbackEntity` WHERE `vocabularyFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "vocabularyFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfWordFeedbackId: Int = 0
      val _columnIndexOfLabel: Int = 1
      val _columnIndexOfLevel: Int = 2
      val _columnIndexOfVocabularyFeedbackId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only keys that already have a list get rows; others are skipped.
        val _tmpRelation: MutableList<WordFeedbackEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: WordFeedbackEntity
          val _tmpWordFeedbackId: Long
          _tmpWordFeedbackId = _stmt.getLong(_columnIndexOfWordFeedbackId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpLevel: Int
          // The level is narrowed from Long to Int, like the other integer columns.
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpVocabularyFeedbackId: Long
          _tmpVocabularyFeedbackId = _stmt.getLong(_columnIndexOfVocabularyFeedbackId)
          _item_1 =
              WordFeedbackEntity(_tmpWordFeedbackId,_tmpLabel,_tmpLevel,_tmpVocabularyFeedbackId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `speechFeedbackId` to one `ComplVocabularyFeedbackEntity`, after loading each
   * vocabulary row's word feedback list in a nested fetch.
   */
  private
      fun __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ComplVocabularyFeedbackEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `vocabularyFeedbackId`,`vocabularyLevel`,`speechFeedbackId` FROM `vocabularyFeedback` WHERE `speechFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "speechFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfVocabularyFeedbackId: Int = 0
      val _columnIndexOfVocabularyLevel: Int = 1
      val _columnIndexOfSpeechFeedbackId: Int = 2
      // Keyed by `vocabularyFeedbackId`; each list is filled by the word-feedback fetch.
      val _collectionwordsFeedback: LongSparseArray<MutableList<WordFeedbackEntity>?> = LongSparseArray<MutableList<WordFeedbackEntity>?>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfVocabularyFeedbackId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfVocabularyFeedbackId)
        }
        if (_tmpKey != null) {
          if (!_collectionwordsFeedback.containsKey(_tmpKey)) {
            _collectionwordsFeedback.put(_tmpKey, ArrayList<WordFeedbackEntity>())
          }
        }
      }
      // Rewinds so the second pass can rebuild the rows after the word lists are filled.
      _stmt.reset()
      __fetchRelationshipwordFeedbackEntityAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordFeedbackEntity(_connection,
          _collectionwordsFeedback)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // Keys not asked for by the caller are skipped.
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: ComplVocabularyFeedbackEntity
          val _tmpVocabularyFeedbackEntity: VocabularyFeedbackEntity?
          if (_stmt.isNull(_columnIndexOfVocabularyFeedbackId) &&
              _stmt.isNull(_columnIndexOfVocabularyLevel) &&
              _stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpVocabularyFeedbackEntity = null
          } else {
            val _tmpVocabularyFeedbackId: Long
            _tmpVocabularyFeedbackId = _stmt.getLong(_columnIndexOfVocabularyFeedbackId)
            val _tmpVocabularyLevel: Int
            _tmpVocabularyLevel = _stmt.getLong(_columnIndexOfVocabularyLevel).toInt()
            val _tmpSpeechFeedbackId: Long
            _tmpSpeechFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
            _tmpVocabularyFeedbackEntity =
                VocabularyFeedbackEntity(_tmpVocabularyFeedbackId,_tmpVocabularyLevel,_tmpSpeechFeedbackId)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfVocabularyFeedbackId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfVocabularyFeedbackId)
          }
          val _tmpWordsFeedbackCollection: MutableList<WordFeedbackEntity>
          if (_tmpKey_2 != null) {
            // Safe because the first pass created a list for every non-null
            // `vocabularyFeedbackId`.
            _tmpWordsFeedbackCollection = checkNotNull(_collectionwordsFeedback.get(_tmpKey_2))
          } else {
            _tmpWordsFeedbackCollection = ArrayList<WordFeedbackEntity>()
          }
          _item_1 = ComplVocabularyFeedbackEntity().apply {
            this.vocabularyFeedbackEntity = _tmpVocabularyFeedbackEntity
            this.wordsFeedback = _tmpWordsFeedbackCollection
          }
          // A later row with the same `speechFeedbackId` replaces an earlier one.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `speechFeedbackId` to one `WordPerMinuteEntity` in a single pass; keys
   * without a row stay null.
   */
  private
      fun __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<WordPerMinuteEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId` FROM `wordPerMinute` WHERE `speechFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "speechFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfWordPerMinuteId: Int = 0
      val _columnIndexOfWordsPerMinuteAccount: Int = 1
      val _columnIndexOfWordsPerMinuteNative: Int = 2
      val _columnIndexOfSpeechFeedbackId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows are built only for keys the caller registered.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: WordPerMinuteEntity
          val _tmpWordPerMinuteId: Long
          _tmpWordPerMinuteId = _stmt.getLong(_columnIndexOfWordPerMinuteId)
          val _tmpWordsPerMinuteAccount: Double
          _tmpWordsPerMinuteAccount = _stmt.getDouble(_columnIndexOfWordsPerMinuteAccount)
          val _tmpWordsPerMinuteNative: Double
          _tmpWordsPerMinuteNative = _stmt.getDouble(_columnIndexOfWordsPerMinuteNative)
          val _tmpSpeechFeedbackId: Long
          _tmpSpeechFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          _item_1 =
              WordPerMinuteEntity(_tmpWordPerMinuteId,_tmpWordsPerMinuteAccount,_tmpWordsPerMinuteNative,_tmpSpeechFeedbackId)
          // If several rows share a key, the last stepped row stays in the map.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `speechFeedbackId` to one `SyllablesPerSecondEntity` in a single pass; keys
   * without a row stay null.
   */
  private
      fun __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<SyllablesPerSecondEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `syllablesPerSecondId`,`account`,`thresholdFirst`,`thresholdSecond`,`speechFeedbackId` FROM `syllablesPerSecond` WHERE `speechFeedbackId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "speechFeedbackId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfSyllablesPerSecondId: Int = 0
      val _columnIndexOfAccount: Int = 1
      val _columnIndexOfThresholdFirst: Int = 2
      val _columnIndexOfThresholdSecond: Int = 3
      val _columnIndexOfSpeechFeedbackId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows are built only for keys the caller registered.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SyllablesPerSecondEntity
          val _tmpSyllablesPerSecondId: Long
          _tmpSyllablesPerSecondId = _stmt.getLong(_columnIndexOfSyllablesPerSecondId)
          val _tmpAccount: Double
          _tmpAccount = _stmt.getDouble(_columnIndexOfAccount)
          val _tmpThresholdFirst: Double
          _tmpThresholdFirst = _stmt.getDouble(_columnIndexOfThresholdFirst)
          val _tmpThresholdSecond: Double
          _tmpThresholdSecond = _stmt.getDouble(_columnIndexOfThresholdSecond)
          val _tmpSpeechFeedbackId: Long
          _tmpSpeechFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          _item_1 =
              SyllablesPerSecondEntity(_tmpSyllablesPerSecondId,_tmpAccount,_tmpThresholdFirst,_tmpThresholdSecond,_tmpSpeechFeedbackId)
          // `put` replaces any earlier value for the same key.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `questionProgressId` to one `ComplSpeechFeedbackEntity`. Five child relations
   * are loaded first, each keyed by `speechFeedbackId`, and then each speech row is assembled from
   * them.
   */
  private
      fun __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ComplSpeechFeedbackEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Selects speech feedback rows whose `questionProgressId` is among the keys in the map.
      append("SELECT `speechFeedbackId`,`nativenessScore`,`questionProgressId` FROM `speechFeedback` WHERE `questionProgressId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "questionProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfSpeechFeedbackId: Int = 0
      val _columnIndexOfNativenessScore: Int = 1
      val _columnIndexOfQuestionProgressId: Int = 2
      // Five maps, one per single-valued child relation; each starts with null values that the
      // matching fetch replaces with the row it finds.
      val _collectionfluencyFeedbackEntity: LongSparseArray<ComplFluencyFeedbackEntity?> = LongSparseArray<ComplFluencyFeedbackEntity?>()
      val _collectiongrammarFeedbackEntity: LongSparseArray<GrammarFeedbackEntity?> = LongSparseArray<GrammarFeedbackEntity?>()
      val _collectioncomplVocabularyFeedbackEntity: LongSparseArray<ComplVocabularyFeedbackEntity?> = LongSparseArray<ComplVocabularyFeedbackEntity?>()
      val _collectionwordPerMinuteEntity: LongSparseArray<WordPerMinuteEntity?> = LongSparseArray<WordPerMinuteEntity?>()
      val _collectionsyllablesPerSecondEntity: LongSparseArray<SyllablesPerSecondEntity?> = LongSparseArray<SyllablesPerSecondEntity?>()
      // First pass: register each non-null `speechFeedbackId` in all five maps, since every child
      // table links by that same id.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
        }
        if (_tmpKey != null) {
          // `put(key, null)` only records the key to query; a child fetch that finds nothing
          // leaves the null, so the matching field stays null.
          _collectionfluencyFeedbackEntity.put(_tmpKey, null)
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
        }
        if (_tmpKey_1 != null) {
          _collectiongrammarFeedbackEntity.put(_tmpKey_1, null)
        }
        val _tmpKey_2: Long?
        if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
        }
        if (_tmpKey_2 != null) {
          _collectioncomplVocabularyFeedbackEntity.put(_tmpKey_2, null)
        }
        val _tmpKey_3: Long?
        if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
          _tmpKey_3 = null
        } else {
          _tmpKey_3 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
        }
        if (_tmpKey_3 != null) {
          _collectionwordPerMinuteEntity.put(_tmpKey_3, null)
        }
        val _tmpKey_4: Long?
        if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
          _tmpKey_4 = null
        } else {
          _tmpKey_4 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
        }
        if (_tmpKey_4 != null) {
          _collectionsyllablesPerSecondEntity.put(_tmpKey_4, null)
        }
      }
      // Rewinds so the second pass reads the same speech rows after the children are loaded.
      _stmt.reset()
      // The five fetches share one connection and touch disjoint maps, so their order among
      // themselves does not change the result; all must finish before the second pass.
      __fetchRelationshipfluencyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplFluencyFeedbackEntity(_connection,
          _collectionfluencyFeedbackEntity)
      __fetchRelationshipgrammarFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionGrammarFeedbackEntity(_connection,
          _collectiongrammarFeedbackEntity)
      __fetchRelationshipvocabularyFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplVocabularyFeedbackEntity(_connection,
          _collectioncomplVocabularyFeedbackEntity)
      __fetchRelationshipwordPerMinuteAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionWordPerMinuteEntity(_connection,
          _collectionwordPerMinuteEntity)
      __fetchRelationshipsyllablesPerSecondAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionSyllablesPerSecondEntity(_connection,
          _collectionsyllablesPerSecondEntity)
      // Second pass: the key for the caller's map is `questionProgressId`, while the children are
      // looked up by `speechFeedbackId`.
      while (_stmt.step()) {
        val _tmpKey_5: Long
        _tmpKey_5 = _stmt.getLong(_itemKeyIndex)
        // Rows for question ids the caller did not request are skipped.
        if (_map.containsKey(_tmpKey_5)) {
          val _item_1: ComplSpeechFeedbackEntity
          val _tmpSpeechFeedbackEntity: SpeechFeedbackEntity?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId) && _stmt.isNull(_columnIndexOfNativenessScore) &&
              _stmt.isNull(_columnIndexOfQuestionProgressId)) {
            _tmpSpeechFeedbackEntity = null
          } else {
            val _tmpFeedbackId: Long
            _tmpFeedbackId = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
            val _tmpNativenessScore: Double
            _tmpNativenessScore = _stmt.getDouble(_columnIndexOfNativenessScore)
            val _tmpQuestionProgressId: Long
            _tmpQuestionProgressId = _stmt.getLong(_columnIndexOfQuestionProgressId)
            _tmpSpeechFeedbackEntity =
                SpeechFeedbackEntity(_tmpFeedbackId,_tmpNativenessScore,_tmpQuestionProgressId)
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          }
          val _tmpComplFluencyFeedbackEntity_1: ComplFluencyFeedbackEntity?
          if (_tmpKey_6 != null) {
            // `get` returns null when no fluency row exists for this speech id, so a missing child
            // becomes a null field, not an error.
            _tmpComplFluencyFeedbackEntity_1 = _collectionfluencyFeedbackEntity.get(_tmpKey_6)
          } else {
            _tmpComplFluencyFeedbackEntity_1 = null
          }
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          }
          val _tmpGrammarFeedbackEntity_1: GrammarFeedbackEntity?
          if (_tmpKey_7 != null) {
            _tmpGrammarFeedbackEntity_1 = _collectiongrammarFeedbackEntity.get(_tmpKey_7)
          } else {
            _tmpGrammarFeedbackEntity_1 = null
          }
          val _tmpKey_8: Long?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          }
          val _tmpComplVocabularyFeedbackEntity_1: ComplVocabularyFeedbackEntity?
          if (_tmpKey_8 != null) {
            _tmpComplVocabularyFeedbackEntity_1 =
                _collectioncomplVocabularyFeedbackEntity.get(_tmpKey_8)
          } else {
            _tmpComplVocabularyFeedbackEntity_1 = null
          }
          val _tmpKey_9: Long?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          }
          val _tmpWordPerMinuteEntity_1: WordPerMinuteEntity?
          if (_tmpKey_9 != null) {
            _tmpWordPerMinuteEntity_1 = _collectionwordPerMinuteEntity.get(_tmpKey_9)
          } else {
            _tmpWordPerMinuteEntity_1 = null
          }
          val _tmpKey_10: Long?
          if (_stmt.isNull(_columnIndexOfSpeechFeedbackId)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getLong(_columnIndexOfSpeechFeedbackId)
          }
          val _tmpSyllablesPerSecondEntity_1: SyllablesPerSecondEntity?
          if (_tmpKey_10 != null) {
            _tmpSyllablesPerSecondEntity_1 = _collectionsyllablesPerSecondEntity.get(_tmpKey_10)
          } else {
            _tmpSyllablesPerSecondEntity_1 = null
          }
          // With speech feedback 5 that has grammar and fluency rows but no words-per-minute row,
          // `wordPerMinuteEntity` stays null while the other fields are set.
          _item_1 = ComplSpeechFeedbackEntity().apply {
            this.speechFeedbackEntity = _tmpSpeechFeedbackEntity
            this.complFluencyFeedbackEntity = _tmpComplFluencyFeedbackEntity_1
            this.grammarFeedbackEntity = _tmpGrammarFeedbackEntity_1
            this.complVocabularyFeedbackEntity = _tmpComplVocabularyFeedbackEntity_1
            this.wordPerMinuteEntity = _tmpWordPerMinuteEntity_1
            this.syllablesPerSecondEntity = _tmpSyllablesPerSecondEntity_1
          }
          // If one question progress has two speech feedback rows, the one stepped last replaces
          // the first.
          _map.put(_tmpKey_5, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by `transcriptionWordId` with matching `transcriptionWordPhoneme` rows,
   * appending in place; the lists are owned by the caller.
   */
  private
      fun __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<TranscriptionWordPhonemeEntity>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `transcriptionWordPhonemeId`,`conf`,`end`,`phone`,`start`,`stress`,`transcriptionWordId` FROM `transcriptionWordPhoneme` WHERE `transcriptionWordId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptionWordId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfTranscriptionWordPhonemeId: Int = 0
      val _columnIndexOfConf: Int = 1
      val _columnIndexOfEnd: Int = 2
      val _columnIndexOfPhone: Int = 3
      val _columnIndexOfStart: Int = 4
      val _columnIndexOfStress: Int = 5
      val _columnIndexOfTranscriptionWordId: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose word id has no list in the map is ignored.
        val _tmpRelation: MutableList<TranscriptionWordPhonemeEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: TranscriptionWordPhonemeEntity
          val _tmpTranscriptionWordPhonemeId: Long
          _tmpTranscriptionWordPhonemeId = _stmt.getLong(_columnIndexOfTranscriptionWordPhonemeId)
          val _tmpConf: Double
          _tmpConf = _stmt.getDouble(_columnIndexOfConf)
          val _tmpEnd: Int
          // `end`, `start` and `stress` are read as Long and narrowed to Int.
          _tmpEnd = _stmt.getLong(_columnIndexOfEnd).toInt()
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpStart: Int
          _tmpStart = _stmt.getLong(_columnIndexOfStart).toInt()
          val _tmpStress: Int
          _tmpStress = _stmt.getLong(_columnIndexOfStress).toInt()
          val _tmpTranscriptionWordId: Long
          _tmpTranscriptionWordId = _stmt.getLong(_columnIndexOfTranscriptionWordId)
          _item_1 =
              TranscriptionWordPhonemeEntity(_tmpTranscriptionWordPhonemeId,_tmpConf,_tmpEnd,_tmpPhone,_tmpStart,_tmpStress,_tmpTranscriptionWordId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by `transcriptionId` with `ComplTranscriptionWordEntity` objects, after
   * loading each word's phoneme list in a nested fetch.
   */
  private
      fun __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplTranscriptionWordEntity>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId` FROM `transcriptionWord` WHERE `transcriptionId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "transcriptionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfTranscriptionWordId: Int = 0
      val _columnIndexOfConf: Int = 1
      val _columnIndexOfEnd: Int = 2
      val _columnIndexOfLabel: Int = 3
      val _columnIndexOfSilence: Int = 4
      val _columnIndexOfStart: Int = 5
      val _columnIndexOfTranscriptionId: Int = 6
      // Keyed by `transcriptionWordId`; the phoneme fetch fills these lists.
      val _collectionphonemes: LongSparseArray<MutableList<TranscriptionWordPhonemeEntity>?> = LongSparseArray<MutableList<TranscriptionWordPhonemeEntity>?>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfTranscriptionWordId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfTranscriptionWordId)
        }
        if (_tmpKey != null) {
          if (!_collectionphonemes.containsKey(_tmpKey)) {
            _collectionphonemes.put(_tmpKey, ArrayList<TranscriptionWordPhonemeEntity>())
          }
        }
      }
      // Rewinds so words can be built after their phonemes are loaded.
      _stmt.reset()
      __fetchRelationshiptranscriptionWordPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionTranscriptionWordPhonemeEntity(_connection,
          _collectionphonemes)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // Words are appended to the caller's list for their transcription; a null lookup means the
        // key was not requested.
        val _tmpRelation: MutableList<ComplTranscriptionWordEntity>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item: ComplTranscriptionWordEntity
          val _tmpTranscriptionWordEntity: TranscriptionWordEntity?
          if (_stmt.isNull(_columnIndexOfTranscriptionWordId) && _stmt.isNull(_columnIndexOfConf) &&
              _stmt.isNull(_columnIndexOfEnd) && _stmt.isNull(_columnIndexOfLabel) &&
              _stmt.isNull(_columnIndexOfSilence) && _stmt.isNull(_columnIndexOfStart) &&
              _stmt.isNull(_columnIndexOfTranscriptionId)) {
            _tmpTranscriptionWordEntity = null
          } else {
            val _tmpTranscriptionWordId: Long
            _tmpTranscriptionWordId = _stmt.getLong(_columnIndexOfTranscriptionWordId)
            val _tmpConf: Double
            _tmpConf = _stmt.getDouble(_columnIndexOfConf)
            val _tmpEnd: Int
            _tmpEnd = _stmt.getLong(_columnIndexOfEnd).toInt()
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            val _tmpSilence: Boolean
            // Stored as an integer; any non-zero value becomes true, so 1 gives `silence = true`
            // and 0 gives false.
            _tmpSilence = _stmt.getLong(_columnIndexOfSilence).toInt() != 0
            val _tmpStart: Int
            _tmpStart = _stmt.getLong(_columnIndexOfStart).toInt()
            val _tmpTranscriptionId: Long
            _tmpTranscriptionId = _stmt.getLong(_columnIndexOfTranscriptionId)
            _tmpTranscriptionWordEntity =
                TranscriptionWordEntity(_tmpTranscriptionWordId,_tmpConf,_tmpEnd,_tmpLabel,_tmpSilence,_tmpStart,_tmpTranscriptionId)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptionWordId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTranscriptionWordId)
          }
          val _tmpPhonemesCollection: MutableList<TranscriptionWordPhonemeEntity>
          if (_tmpKey_2 != null) {
            // Every non-null word id got a list in the first pass, so `checkNotNull` holds.
            _tmpPhonemesCollection = checkNotNull(_collectionphonemes.get(_tmpKey_2))
          } else {
            _tmpPhonemesCollection = ArrayList<TranscriptionWordPhonemeEntity>()
          }
          _item = ComplTranscriptionWordEntity().apply {
            this.transcriptionWordEntity = _tmpTranscriptionWordEntity
            this.phonemes = _tmpPhonemesCollection
          }
          _tmpRelation.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a map from `questionProgressId` to one `ComplTranscriptionEntity`, after loading word
   * lists for each transcription through the nested word and phoneme fetches.
   */
  private
      fun __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<ComplTranscriptionEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // The twenty-three columns are listed explicitly, which fixes the positions 0 to 22 used
      // below.
      append("SELECT `transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId` FROM `transcription` WHERE `questionProgressId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "questionProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes follow the SELECT order; adding a column means shifting every index after
      // it.
      val _columnIndexOfTranscriptionId: Int = 0
      val _columnIndexOfAccountId: Int = 1
      val _columnIndexOfActivityId: Int = 2
      val _columnIndexOfActivityTypeId: Int = 3
      val _columnIndexOfAudioLevelCount: Int = 4
      val _columnIndexOfAudioUrl: Int = 5
      val _columnIndexOfAverageVoiceLevel: Int = 6
      val _columnIndexOfGeolocation: Int = 7
      val _columnIndexOfNativeGood: Int = 8
      val _columnIndexOfNativeJp: Int = 9
      val _columnIndexOfNativeLanguage: Int = 10
      val _columnIndexOfNativeStudent: Int = 11
      val _columnIndexOfNativeTr: Int = 12
      val _columnIndexOfNativenessScore: Int = 13
      val _columnIndexOfNewGain: Int = 14
      val _columnIndexOfQuestionId: Int = 15
      val _columnIndexOfRejected: Int = 16
      val _columnIndexOfRejectionCode: Int = 17
      val _columnIndexOfStatus: Int = 18
      val _columnIndexOfTranscribedText: Int = 19
      val _columnIndexOfUserAgent: Int = 20
      val _columnIndexOfWarningCode: Int = 21
      val _columnIndexOfQuestionProgressId: Int = 22
      // Keyed by `transcriptionId`; the word fetch appends into these lists.
      val _collectionwords: LongSparseArray<MutableList<ComplTranscriptionWordEntity>?> = LongSparseArray<MutableList<ComplTranscriptionWordEntity>?>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfTranscriptionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfTranscriptionId)
        }
        if (_tmpKey != null) {
          if (!_collectionwords.containsKey(_tmpKey)) {
            _collectionwords.put(_tmpKey, ArrayList<ComplTranscriptionWordEntity>())
          }
        }
      }
      // Rewinds so the second pass runs after the word lists are complete.
      _stmt.reset()
      __fetchRelationshiptranscriptionWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionWordEntity(_connection,
          _collectionwords)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // Transcriptions for question ids the caller did not request are skipped.
        if (_map.containsKey(_tmpKey_1)) {
          val _item_1: ComplTranscriptionEntity
          val _tmpTranscriptionEntity: TranscriptionEntity?
          if (_stmt.isNull(_columnIndexOfTranscriptionId) && _stmt.isNull(_columnIndexOfAccountId) &&
              _stmt.isNull(_columnIndexOfActivityId) && _stmt.isNull(_columnIndexOfActivityTypeId) &&
              _stmt.isNull(_columnIndexOfAudioLevelCount) && _stmt.isNull(_columnIndexOfAudioUrl) &&
              _stmt.isNull(_columnIndexOfAverageVoiceLevel) &&
              _stmt.isNull(_columnIndexOfGeolocation) && _stmt.isNull(_columnIndexOfNativeGood) &&
              _stmt.isNull(_columnIndexOfNativeJp) && _stmt.isNull(_columnIndexOfNativeLanguage)
              && _stmt.isNull(_columnIndexOfNativeStudent) && _stmt.isNull(_columnIndexOfNativeTr)
              && _stmt.isNull(_columnIndexOfNativenessScore) && _stmt.isNull(_columnIndexOfNewGain)
              && _stmt.isNull(_columnIndexOfQuestionId) && _stmt.isNull(_columnIndexOfRejected) &&
              _stmt.isNull(_columnIndexOfRejectionCode) && _stmt.isNull(_columnIndexOfStatus) &&
              _stmt.isNull(_columnIndexOfTranscribedText) && _stmt.isNull(_columnIndexOfUserAgent)
              && _stmt.isNull(_columnIndexOfWarningCode) &&
              _stmt.isNull(_columnIndexOfQuestionProgressId)) {
            // Only when all twenty-three columns are NULL is the inner entity null; otherwise
            // every column is read.
            _tmpTranscriptionEntity = null
          } else {
            val _tmpTranscriptionId: Long
            _tmpTranscriptionId = _stmt.getLong(_columnIndexOfTranscriptionId)
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpActivityId: Long
            _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
            val _tmpActivityTypeId: Long
            _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
            val _tmpAudioLevelCount: Int
            _tmpAudioLevelCount = _stmt.getLong(_columnIndexOfAudioLevelCount).toInt()
            val _tmpAudioUrl: String
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
            val _tmpAverageVoiceLevel: Int
            _tmpAverageVoiceLevel = _stmt.getLong(_columnIndexOfAverageVoiceLevel).toInt()
            val _tmpGeolocation: String
            _tmpGeolocation = _stmt.getText(_columnIndexOfGeolocation)
            val _tmpNativeGood: Double
            _tmpNativeGood = _stmt.getDouble(_columnIndexOfNativeGood)
            val _tmpNativeJp: Double
            _tmpNativeJp = _stmt.getDouble(_columnIndexOfNativeJp)
            val _tmpNativeLanguage: String
            _tmpNativeLanguage = _stmt.getText(_columnIndexOfNativeLanguage)
            val _tmpNativeStudent: Double
            _tmpNativeStudent = _stmt.getDouble(_columnIndexOfNativeStudent)
            val _tmpNativeTr: Double
            _tmpNativeTr = _stmt.getDouble(_columnIndexOfNativeTr)
            val _tmpNativenessScore: Double
            _tmpNativenessScore = _stmt.getDouble(_columnIndexOfNativenessScore)
            val _tmpNewGain: Int
            _tmpNewGain = _stmt.getLong(_columnIndexOfNewGain).toInt()
            val _tmpQuestionId: Long
            _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
            val _tmpRejected: Boolean
            // Non-zero means rejected, the same integer-to-Boolean rule used for `silence`.
            _tmpRejected = _stmt.getLong(_columnIndexOfRejected).toInt() != 0
            val _tmpRejectionCode: Int
            _tmpRejectionCode = _stmt.getLong(_columnIndexOfRejectionCode).toInt()
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpTranscribedText: String
            _tmpTranscribedText = _stmt.getText(_columnIndexOfTranscribedText)
            val _tmpUserAgent: String
            _tmpUserAgent = _stmt.getText(_columnIndexOfUserAgent)
            val _tmpWarningCode: Int
            _tmpWarningCode = _stmt.getLong(_columnIndexOfWarningCode).toInt()
            val _tmpQuestionProgressId: Long
            _tmpQuestionProgressId = _stmt.getLong(_columnIndexOfQuestionProgressId)
            _tmpTranscriptionEntity =
                TranscriptionEntity(_tmpTranscriptionId,_tmpAccountId,_tmpActivityId,_tmpActivityTypeId,_tmpAudioLevelCount,_tmpAudioUrl,_tmpAverageVoiceLevel,_tmpGeolocation,_tmpNativeGood,_tmpNativeJp,_tmpNativeLanguage,_tmpNativeStudent,_tmpNativeTr,_tmpNativenessScore,_tmpNewGain,_tmpQuestionId,_tmpRejected,_tmpRejectionCode,_tmpStatus,_tmpTranscribedText,_tmpUserAgent,_tmpWarningCode,_tmpQuestionProgressId)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTranscriptionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTranscriptionId)
          }
          val _tmpWordsCollection: MutableList<ComplTranscriptionWordEntity>
          if (_tmpKey_2 != null) {
            // Guaranteed present because the first pass created a list for each non-null
            // `transcriptionId`.
            _tmpWordsCollection = checkNotNull(_collectionwords.get(_tmpKey_2))
          } else {
            _tmpWordsCollection = ArrayList<ComplTranscriptionWordEntity>()
          }
          _item_1 = ComplTranscriptionEntity().apply {
            this.transcriptionEntity = _tmpTranscriptionEntity
            this.words = _tmpWordsCollection
          }
          // A later transcription with the same `questionProgressId` replaces an earlier one.
          _map.put(_tmpKey_1, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Top of the relation tree: fills lists keyed by `discussionProgressId` with
   * `ComplQuestionProgressEntity` objects, each carrying its speech feedback and transcription.
   * Those two relations are loaded first, both keyed by `questionProgressId`.
   */
  private
      fun __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplQuestionProgressEntity>?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipquestionProgressAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplQuestionProgressEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      // Selects question rows whose `discussionProgressId` is among the keys in the map; positions
      // 0 to 6 follow this list.
      append("SELECT `questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId` FROM `questionProgress` WHERE `discussionProgressId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "discussionProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfQuestionProgressId: Int = 0
      val _columnIndexOfAudioUrl: Int = 1
      val _columnIndexOfDialogId: Int = 2
      val _columnIndexOfMachineTranscript: Int = 3
      val _columnIndexOfQuestionId: Int = 4
      val _columnIndexOfUserCorrected: Int = 5
      val _columnIndexOfDiscussionProgressId: Int = 6
      // Both maps are keyed by `questionProgressId` and hold one object per key, null until the
      // matching fetch finds a row.
      val _collectionfeedback: LongSparseArray<ComplSpeechFeedbackEntity?> = LongSparseArray<ComplSpeechFeedbackEntity?>()
      val _collectiontranscription: LongSparseArray<ComplTranscriptionEntity?> = LongSparseArray<ComplTranscriptionEntity?>()
      // First pass: register every non-null `questionProgressId` in both maps.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfQuestionProgressId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfQuestionProgressId)
        }
        if (_tmpKey != null) {
          _collectionfeedback.put(_tmpKey, null)
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfQuestionProgressId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfQuestionProgressId)
        }
        if (_tmpKey_1 != null) {
          _collectiontranscription.put(_tmpKey_1, null)
        }
      }
      // Rewinds so the rows can be read again once both relations are loaded.
      _stmt.reset()
      // Speech feedback and transcription are independent and write to separate maps; both must
      // complete before the loop below reads them.
      __fetchRelationshipspeechFeedbackAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplSpeechFeedbackEntity(_connection,
          _collectionfeedback)
      __fetchRelationshiptranscriptionAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDiscussionComplTranscriptionEntity(_connection,
          _collectiontranscription)
      // Second pass: rows are grouped by `discussionProgressId` into the caller's lists.
      while (_stmt.step()) {
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
        // A null lookup means the discussion id was not requested, and the row is skipped.
        val _tmpRelation: MutableList<ComplQuestionProgressEntity>? = _map[_tmpKey_2]
        if (_tmpRelation != null) {
          val _item_1: ComplQuestionProgressEntity
          val _tmpQuestionProgressEntity: QuestionProgressEntity?
          if (_stmt.isNull(_columnIndexOfQuestionProgressId) &&
              _stmt.isNull(_columnIndexOfAudioUrl) && _stmt.isNull(_columnIndexOfDialogId) &&
              _stmt.isNull(_columnIndexOfMachineTranscript) && _stmt.isNull(_columnIndexOfQuestionId)
              && _stmt.isNull(_columnIndexOfUserCorrected) &&
              _stmt.isNull(_columnIndexOfDiscussionProgressId)) {
            _tmpQuestionProgressEntity = null
          } else {
            val _tmpQuestionProgressId: Long
            _tmpQuestionProgressId = _stmt.getLong(_columnIndexOfQuestionProgressId)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
            val _tmpDialogId: Long
            _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            val _tmpMachineTranscript: String
            _tmpMachineTranscript = _stmt.getText(_columnIndexOfMachineTranscript)
            val _tmpQuestionId: Long
            _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
            val _tmpUserCorrected: String
            _tmpUserCorrected = _stmt.getText(_columnIndexOfUserCorrected)
            val _tmpDiscussionProgressId: Long
            _tmpDiscussionProgressId = _stmt.getLong(_columnIndexOfDiscussionProgressId)
            _tmpQuestionProgressEntity =
                QuestionProgressEntity(_tmpQuestionProgressId,_tmpAudioUrl,_tmpDialogId,_tmpMachineTranscript,_tmpQuestionId,_tmpUserCorrected,_tmpDiscussionProgressId)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfQuestionProgressId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfQuestionProgressId)
          }
          val _tmpFeedbackCollection: ComplSpeechFeedbackEntity?
          if (_tmpKey_3 != null) {
            // Null when the question has no speech feedback row; the field is left null rather
            // than failing.
            _tmpFeedbackCollection = _collectionfeedback.get(_tmpKey_3)
          } else {
            _tmpFeedbackCollection = null
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfQuestionProgressId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfQuestionProgressId)
          }
          val _tmpTranscriptionCollection: ComplTranscriptionEntity?
          if (_tmpKey_4 != null) {
            _tmpTranscriptionCollection = _collectiontranscription.get(_tmpKey_4)
          } else {
            _tmpTranscriptionCollection = null
          }
          _item_1 = ComplQuestionProgressEntity().apply {
            this.questionProgressEntity = _tmpQuestionProgressEntity
            this.complSpeechFeedbackEntity = _tmpFeedbackCollection
            this.complTranscriptionEntity = _tmpTranscriptionCollection
          }
          // Appending to the shared list is how results reach `getComplDiscussionProgress`, which
          // holds the same list object.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list: every column here maps to Long, Int, Double, String or Boolean, so no
   * type converter class is required.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
