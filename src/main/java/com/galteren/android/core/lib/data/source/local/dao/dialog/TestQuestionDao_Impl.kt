/*
 * Implements TestQuestionDao on a RoomDatabase. It writes testQuestion rows through three
 * statement adapters, and it reads them back either as plain TestQuestionEntity lists or as
 * ComplTestQuestionEntity aggregates. Writes go through performBlocking as writable transactions,
 * and reads go through it read-only without a transaction. The aggregate read steps through the
 * question rows twice. The first pass collects activityDataQuestionId keys into three
 * LongSparseArray maps; after the private fetch helpers fill those maps from the answer,
 * selectedAnswer and chat-instruction tables, the second pass assembles each result. The chat
 * instruction group helper repeats the same two-pass pattern one level deeper, for the
 * instructions inside each group.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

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

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

import kotlin.reflect.KClass

/**
 * Keeps the database and the three write adapters for its whole lifetime. Every public method
 * borrows a connection through performBlocking and closes its own statements, so nothing is held
 * open between calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TestQuestionDao_Impl(
  __db: RoomDatabase,
) : TestQuestionDao {
  /**
   * Source of every connection used here; the adapters and fetch helpers never hold it and are
   * only handed the connection for the current call.
   */
  private val __db: RoomDatabase

  /**
   * REPLACE adapter shared by insert, insertOrReplace and insertAll: when a row's key already
   * exists, the old row is deleted and the new values are written in its place.
   */
  private val __insertAdapterOfTestQuestionEntity: EntityInsertAdapter<TestQuestionEntity>

  /**
   * IGNORE adapter used only by insertAllIgnoreConflict; on a key conflict the existing row stays
   * as it is and nothing is written.
   */
  private val __insertAdapterOfTestQuestionEntity_1: EntityInsertAdapter<TestQuestionEntity>

  /**
   * Update adapter used by update; it finds the target row by the pair activityDataQuestionId and
   * activityId.
   */
  private val __updateAdapterOfTestQuestionEntity: EntityDeleteOrUpdateAdapter<TestQuestionEntity>
  init {
    this.__db = __db
    // The column list in the INSERT fixes the parameter positions 1 to 8 that bind() fills, so the
    // SQL and bind() must change together.
    this.__insertAdapterOfTestQuestionEntity = object : EntityInsertAdapter<TestQuestionEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `testQuestion` (`activityDataQuestionId`,`sequence`,`questionText`,`activityId`,`chatEnabled`,`shortQuestionText`,`translatedQuestionText`,`questionCompletionUserResponseCount`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TestQuestionEntity) {
        statement.bindLong(1, entity.activityDataQuestionId)
        // sequence is an Int widened to Long for binding; every read narrows it back with toInt.
        statement.bindLong(2, entity.sequence.toLong())
        statement.bindText(3, entity.questionText)
        statement.bindLong(4, entity.activityId)
        // SQLite has no boolean type, so chatEnabled is stored as 1 or 0; the readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.chatEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.shortQuestionText)
        statement.bindText(7, entity.translatedQuestionText)
        statement.bindLong(8, entity.questionCompletionUserResponseCount.toLong())
      }
    }
    // Binds exactly like the REPLACE adapter and differs only in the conflict clause, so a column
    // change must be made here, in the REPLACE adapter and in the update adapter alike.
    this.__insertAdapterOfTestQuestionEntity_1 = object :
        EntityInsertAdapter<TestQuestionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `testQuestion` (`activityDataQuestionId`,`sequence`,`questionText`,`activityId`,`chatEnabled`,`shortQuestionText`,`translatedQuestionText`,`questionCompletionUserResponseCount`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TestQuestionEntity) {
        statement.bindLong(1, entity.activityDataQuestionId)
        statement.bindLong(2, entity.sequence.toLong())
        statement.bindText(3, entity.questionText)
        statement.bindLong(4, entity.activityId)
        val _tmp: Int = if (entity.chatEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.shortQuestionText)
        statement.bindText(7, entity.translatedQuestionText)
        statement.bindLong(8, entity.questionCompletionUserResponseCount.toLong())
      }
    }
    this.__updateAdapterOfTestQuestionEntity = object :
        EntityDeleteOrUpdateAdapter<TestQuestionEntity>() {
      // The WHERE clause keys on activityDataQuestionId and activityId, so only a row with the
      // same pair as the entity is changed. OR ABORT makes a constraint violation abort the
      // statement and throw.
      protected override fun createQuery(): String = "UPDATE OR ABORT `testQuestion` SET `activityDataQuestionId` = ?,`sequence` = ?,`questionText` = ?,`activityId` = ?,`chatEnabled` = ?,`shortQuestionText` = ?,`translatedQuestionText` = ?,`questionCompletionUserResponseCount` = ? WHERE `activityDataQuestionId` = ? AND `activityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TestQuestionEntity) {
        statement.bindLong(1, entity.activityDataQuestionId)
        statement.bindLong(2, entity.sequence.toLong())
        statement.bindText(3, entity.questionText)
        statement.bindLong(4, entity.activityId)
        val _tmp: Int = if (entity.chatEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.shortQuestionText)
        statement.bindText(7, entity.translatedQuestionText)
        statement.bindLong(8, entity.questionCompletionUserResponseCount.toLong())
        // Parameters 9 and 10 bind the WHERE clause from the same fields as parameters 1 and 4.
        // For an entity with activityDataQuestionId 12 and activityId 3, only row (12, 3) is
        // rewritten, and its key columns keep those values.
        statement.bindLong(9, entity.activityDataQuestionId)
        statement.bindLong(10, entity.activityId)
      }
    }
  }

  /**
   * The flags false, true ask performBlocking for a writable connection inside a transaction. The
   * result is the row id that the REPLACE insert reports for the written row.
   */
  public override fun insert(obj: TestQuestionEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfTestQuestionEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Performs the same REPLACE write as insert, but does not read the row id back.
   */
  public override fun insertOrReplace(obj: TestQuestionEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfTestQuestionEntity.insert(_connection, obj)
  }

  /**
   * Inserts every entity with REPLACE inside one transaction and returns one row id per entity, in
   * list order; an exception partway through rolls back the rows already written in this call.
   */
  public override fun insertAll(objs: List<TestQuestionEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTestQuestionEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Uses the IGNORE adapter: an entity whose key already exists changes no row, and Room's
   * insertAndReturnIdsList puts -1 in its slot of the returned list.
   */
  public override fun insertAllIgnoreConflict(objs: List<TestQuestionEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTestQuestionEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The count of changed rows that handle() produces is dropped, so an entity with no matching
   * (activityDataQuestionId, activityId) row just does nothing.
   */
  public override fun update(obj: TestQuestionEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfTestQuestionEntity.handle(_connection, obj)
  }

  /**
   * Returns one ComplTestQuestionEntity per question of the activity, in sequence order, each
   * carrying its answers, its selected answer and its chat instruction groups. The flags true,
   * false run the work read-only and without a transaction, across several statements on the same
   * connection.
   */
  public override fun getComprehensionQuestion(activityId: Long): List<ComplTestQuestionEntity> {
    val _sql: String = """
            SELECT * FROM testQuestion 
            WHERE activityId = ?
            ORDER BY sequence
        """.trimIndent()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, activityId)
        // Column positions are looked up by name because the query is SELECT *;
        // getColumnIndexOrThrow throws if a column is missing instead of reading the wrong one.
        val _columnIndexOfActivityDataQuestionId: Int = getColumnIndexOrThrow(_stmt,
            "activityDataQuestionId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfQuestionText: Int = getColumnIndexOrThrow(_stmt, "questionText")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfChatEnabled: Int = getColumnIndexOrThrow(_stmt, "chatEnabled")
        val _columnIndexOfShortQuestionText: Int = getColumnIndexOrThrow(_stmt, "shortQuestionText")
        val _columnIndexOfTranslatedQuestionText: Int = getColumnIndexOrThrow(_stmt,
            "translatedQuestionText")
        val _columnIndexOfQuestionCompletionUserResponseCount: Int =
            getColumnIndexOrThrow(_stmt, "questionCompletionUserResponseCount")
        // All three maps are keyed by activityDataQuestionId. The first pass seeds each key with
        // an empty list, or with a null placeholder for the selected answer, and the fetch helpers
        // then fill these values in place.
        val _answersCollectionMap: LongSparseArray<MutableList<AnswerEntity>> =
            LongSparseArray<MutableList<AnswerEntity>>()
        val _selectedAnswerCollectionMap: LongSparseArray<SelectedAnswerEntity?> =
            LongSparseArray<SelectedAnswerEntity?>()
        val _chatInstructionGroupsCollectionMap:
            LongSparseArray<MutableList<ComplChatInstructionGroupEntity>> =
            LongSparseArray<MutableList<ComplChatInstructionGroupEntity>>()
        // First pass collects the question ids for the relations; the rows are read again after reset()
        while (_stmt.step()) {
          // The id column is read once for each of the three maps; a NULL id leaves that row out
          // of all three.
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          if (_tmpKey != null) {
            // The containsKey check keeps one list per id, so rows that share an
            // activityDataQuestionId would also share one answer list object.
            if (!_answersCollectionMap.containsKey(_tmpKey)) {
              _answersCollectionMap.put(_tmpKey, mutableListOf<AnswerEntity>())
            }
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          if (_tmpKey_1 != null) {
            // Storing null still registers the key, so the selected-answer helper queries for it;
            // if no row matches, the value stays null.
            _selectedAnswerCollectionMap.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          if (_tmpKey_2 != null) {
            if (!_chatInstructionGroupsCollectionMap.containsKey(_tmpKey_2)) {
              _chatInstructionGroupsCollectionMap.put(_tmpKey_2,
                  mutableListOf<ComplChatInstructionGroupEntity>())
            }
          }
        }
        // reset() rewinds the statement with activityId still bound, so the second loop steps
        // through the same rows in the same order.
        _stmt.reset()
        // These three fetches must run after the first pass has filled the maps and before the
        // second pass reads them; the checkNotNull calls below rely on every non-null id already
        // having an entry.
        __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection,
            _answersCollectionMap)
        __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection,
            _selectedAnswerCollectionMap)
        __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection,
            _chatInstructionGroupsCollectionMap)
        val _result: MutableList<ComplTestQuestionEntity> = mutableListOf<ComplTestQuestionEntity>()
        while (_stmt.step()) {
          val _item: ComplTestQuestionEntity
          // testQuestion is left null only when all eight columns are NULL; otherwise every column
          // is read as a non-null value.
          val _tmpTestQuestion: TestQuestionEntity?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)
              && _stmt.isNull(_columnIndexOfSequence)
              && _stmt.isNull(_columnIndexOfQuestionText)
              && _stmt.isNull(_columnIndexOfActivityId)
              && _stmt.isNull(_columnIndexOfChatEnabled)
              && _stmt.isNull(_columnIndexOfShortQuestionText)
              && _stmt.isNull(_columnIndexOfTranslatedQuestionText)
              && _stmt.isNull(_columnIndexOfQuestionCompletionUserResponseCount)) {
            _tmpTestQuestion = null
          } else {
            val _tmpEntity: TestQuestionEntity = TestQuestionEntity()
            _tmpEntity.activityDataQuestionId = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
            // sequence and questionCompletionUserResponseCount come back from SQLite as Long and
            // are narrowed with toInt.
            _tmpEntity.sequence = _stmt.getLong(_columnIndexOfSequence).toInt()
            _tmpEntity.questionText = _stmt.getText(_columnIndexOfQuestionText)
            _tmpEntity.activityId = _stmt.getLong(_columnIndexOfActivityId)
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfChatEnabled).toInt()
            _tmpEntity.chatEnabled = _tmp != 0
            _tmpEntity.shortQuestionText = _stmt.getText(_columnIndexOfShortQuestionText)
            _tmpEntity.translatedQuestionText = _stmt.getText(_columnIndexOfTranslatedQuestionText)
            _tmpEntity.questionCompletionUserResponseCount =
                _stmt.getLong(_columnIndexOfQuestionCompletionUserResponseCount).toInt()
            _tmpTestQuestion = _tmpEntity
          }
          val _tmpAnswersKey: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpAnswersKey = null
          } else {
            _tmpAnswersKey = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpAnswersCollection: MutableList<AnswerEntity>
          if (_tmpAnswersKey != null) {
            // checkNotNull holds here because the first pass put a list in for every non-null id;
            // a NULL id falls back to a fresh empty list instead.
            _tmpAnswersCollection = checkNotNull(_answersCollectionMap.get(_tmpAnswersKey))
          } else {
            _tmpAnswersCollection = mutableListOf<AnswerEntity>()
          }
          val _tmpSelectedAnswerKey: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpSelectedAnswerKey = null
          } else {
            _tmpSelectedAnswerKey = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpSelectedAnswerCollection: SelectedAnswerEntity?
          if (_tmpSelectedAnswerKey != null) {
            // This can still be null when the selectedAnswer table has no row for this question.
            _tmpSelectedAnswerCollection = _selectedAnswerCollectionMap.get(_tmpSelectedAnswerKey)
          } else {
            _tmpSelectedAnswerCollection = null
          }
          val _tmpChatInstructionGroupsKey: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpChatInstructionGroupsKey = null
          } else {
            _tmpChatInstructionGroupsKey = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpChatInstructionGroupsCollection: MutableList<ComplChatInstructionGroupEntity>
          if (_tmpChatInstructionGroupsKey != null) {
            _tmpChatInstructionGroupsCollection =
                checkNotNull(_chatInstructionGroupsCollectionMap.get(_tmpChatInstructionGroupsKey))
          } else {
            _tmpChatInstructionGroupsCollection = mutableListOf<ComplChatInstructionGroupEntity>()
          }
          // The lists assigned here are the same instances held in the maps and filled by the
          // helpers; they are not copies.
          _item = ComplTestQuestionEntity()
          _item.testQuestion = _tmpTestQuestion
          _item.answers = _tmpAnswersCollection
          _item.selectedAnswer = _tmpSelectedAnswerCollection
          _item.chatInstructionGroups = _tmpChatInstructionGroupsCollection
          _result.add(_item)
        }
        // An activity with no questions gives an empty list, because each fetch helper returns at
        // once when its map is empty.
        _result
      } finally {
        // Closing in finally means an exception in either pass or in a fetch helper still releases
        // the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and ordering as getComprehensionQuestion, but maps each row straight to a
   * TestQuestionEntity in a single pass, with no relations loaded.
   */
  public override fun getTestQuestions(activityId: Long): List<TestQuestionEntity> {
    val _sql: String = """
            SELECT * FROM testQuestion 
            WHERE activityId = ?
            ORDER BY sequence
        """.trimIndent()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, activityId)
        val _columnIndexOfActivityDataQuestionId: Int = getColumnIndexOrThrow(_stmt,
            "activityDataQuestionId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfQuestionText: Int = getColumnIndexOrThrow(_stmt, "questionText")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfChatEnabled: Int = getColumnIndexOrThrow(_stmt, "chatEnabled")
        val _columnIndexOfShortQuestionText: Int = getColumnIndexOrThrow(_stmt, "shortQuestionText")
        val _columnIndexOfTranslatedQuestionText: Int = getColumnIndexOrThrow(_stmt,
            "translatedQuestionText")
        val _columnIndexOfQuestionCompletionUserResponseCount: Int =
            getColumnIndexOrThrow(_stmt, "questionCompletionUserResponseCount")
        val _result: MutableList<TestQuestionEntity> = mutableListOf<TestQuestionEntity>()
        while (_stmt.step()) {
          val _item: TestQuestionEntity
          _item = TestQuestionEntity()
          _item.activityDataQuestionId = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          _item.sequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item.questionText = _stmt.getText(_columnIndexOfQuestionText)
          _item.activityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpChatEnabled: Int
          // Reverses the 1/0 encoding the adapters use, so any nonzero value becomes true.
          _tmpChatEnabled = _stmt.getLong(_columnIndexOfChatEnabled).toInt()
          _item.chatEnabled = _tmpChatEnabled != 0
          _item.shortQuestionText = _stmt.getText(_columnIndexOfShortQuestionText)
          _item.translatedQuestionText = _stmt.getText(_columnIndexOfTranslatedQuestionText)
          _item.questionCompletionUserResponseCount =
              _stmt.getLong(_columnIndexOfQuestionCompletionUserResponseCount).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the activity's testQuestion rows without loading them.
   */
  public override fun getCountOfActivity(cqActivityId: Long): Int {
    val _sql: String = """
            SELECT COUNT(*)
            FROM testQuestion
            WHERE activityId = ?
        """.trimIndent()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, cqActivityId)
        val _result: Int
        // COUNT(*) with no GROUP BY always yields exactly one row, so the else branch returning 0
        // only guards against an empty step. The Long count is narrowed with toInt.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the answer rows whose activityDataQuestionId equals that list's
   * key; a key with no answers keeps its empty list.
   */
  private
      fun __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<AnswerEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound arguments, so large maps are fetched in chunks
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray calls this method again on batches of at most 999 keys, so
      // 2500 keys become batches of 999, 999 and 502. With true, each batch holds the same list
      // objects as _map, so rows added to a batch show up in _map directly.
      recursiveFetchLongSparseArray(_map, true) {
        __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection,
            it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText` FROM `answer` WHERE `activityDataQuestionId` IN (")
    val _inputSize: Int = _map.size()
    // appendPlaceholders writes one ? per key, separated by commas. For keys 5 and 9 the SQL ends
    // in IN (?,?), and the loop below binds 5 to index 1 and 9 to index 2.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name; if it were absent (-1), the method returns with the lists
      // untouched, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityDataQuestionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the order of the explicit SELECT list above, so that list and
      // these constants must change together.
      val _columnIndexOfActivityDataAnswerId: Int = 0
      val _columnIndexOfActivityDataQuestionId: Int = 1
      val _columnIndexOfSequence: Int = 2
      val _columnIndexOfCorrect: Int = 3
      val _columnIndexOfAnswerText: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row is only added when its key has a list in _map; because of the IN clause, every
        // returned key is one that was bound.
        val _tmpRelation: MutableList<AnswerEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AnswerEntity
          val _tmpActivityDataAnswerId: Long
          _tmpActivityDataAnswerId = _stmt.getLong(_columnIndexOfActivityDataAnswerId)
          val _tmpActivityDataQuestionId: Long
          _tmpActivityDataQuestionId = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCorrect).toInt()
          _tmpCorrect = _tmp != 0
          val _tmpAnswerText: String
          _tmpAnswerText = _stmt.getText(_columnIndexOfAnswerText)
          _item_1 = AnswerEntity(_tmpActivityDataAnswerId, _tmpActivityDataQuestionId, _tmpSequence,
              _tmpCorrect, _tmpAnswerText)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null placeholder in _map with the selectedAnswer row whose questionId equals the
   * key. With false, recursiveFetchLongSparseArray gives each batch null values and copies the
   * batch results back into _map, because there is no shared list to fill.
   */
  private
      fun __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<SelectedAnswerEntity?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `questionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name, as in the answer helper; -1 returns at once and leaves
      // every value null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "questionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActivityId: Int = 0
      val _columnIndexOfQuestionId: Int = 1
      val _columnIndexOfSelectedAnswerId: Int = 2
      val _columnIndexOfCorrect: Int = 3
      val _columnIndexOfAccountId: Int = 4
      val _columnIndexOfActivityProgressId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // When several selectedAnswer rows share a questionId, each put overwrites the one before,
        // so the last row stepped wins; the query has no ORDER BY to fix which row that is.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SelectedAnswerEntity
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSelectedAnswerId: Long
          _tmpSelectedAnswerId = _stmt.getLong(_columnIndexOfSelectedAnswerId)
          val _tmpCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCorrect).toInt()
          _tmpCorrect = _tmp != 0
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _item_1 = SelectedAnswerEntity(_tmpActivityId, _tmpQuestionId, _tmpSelectedAnswerId,
              _tmpCorrect, _tmpAccountId, _tmpActivityProgressId)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by chatInstructionGroupId, with the chat instructions linked to
   * that group through chatInstructionJunction. An instruction linked to two groups is read twice
   * and becomes two separate objects, one in each group's list.
   */
  private
      fun __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ChatInstructionEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) {
        __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection,
            it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `chatInstruction`.`chatInstructionId` AS `chatInstructionId`,`chatInstruction`.`text` AS `text`,_junction.`chatInstructionGroupId` FROM `chatInstructionJunction` AS _junction INNER JOIN `chatInstruction` ON (_junction.`chatInstructionId` = `chatInstruction`.`chatInstructionId`) WHERE _junction.`chatInstructionGroupId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Index 2 is the junction's chatInstructionGroupId, the third column in the SELECT. It
      // serves only as the map key and is not a field of ChatInstructionEntity.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfChatInstructionId: Int = 0
      val _columnIndexOfText: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ChatInstructionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ChatInstructionEntity
          val _tmpChatInstructionId: Long
          _tmpChatInstructionId = _stmt.getLong(_columnIndexOfChatInstructionId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          _item_1 = ChatInstructionEntity(_tmpChatInstructionId, _tmpText)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by activityDataQuestionId, with the instruction groups linked
   * through questionChatInstructionGroup, and each group already holds its chat instructions.
   */
  private
      fun __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplChatInstructionGroupEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) {
        __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection, it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `chatInstructionGroup`.`chatInstructionGroupId` AS `chatInstructionGroupId`,`chatInstructionGroup`.`chatInstructionRoleId` AS `chatInstructionRoleId`,`chatInstructionGroup`.`chatInstructionRoleName` AS `chatInstructionRoleName`,_junction.`activityDataQuestionId` FROM `questionChatInstructionGroup` AS _junction INNER JOIN `chatInstructionGroup` ON (_junction.`chatInstructionGroupId` = `chatInstructionGroup`.`chatInstructionGroupId`) WHERE _junction.`activityDataQuestionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Index 3 is the junction's activityDataQuestionId and decides which question's list a row
      // joins. Index 0 is the group id, used as the key of the nested instruction lookup.
      val _itemKeyIndex: Int = 3
      val _columnIndexOfChatInstructionGroupId: Int = 0
      val _columnIndexOfChatInstructionRoleId: Int = 1
      val _columnIndexOfChatInstructionRoleName: Int = 2
      val _collectionchatInstructions: LongSparseArray<MutableList<ChatInstructionEntity>> =
          LongSparseArray<MutableList<ChatInstructionEntity>>()
      // First pass collects the group ids for the nested relation; the rows are read again after reset()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfChatInstructionGroupId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
        }
        if (_tmpKey != null) {
          if (!_collectionchatInstructions.containsKey(_tmpKey)) {
            _collectionchatInstructions.put(_tmpKey, mutableListOf<ChatInstructionEntity>())
          }
        }
      }
      // After the rewind, the nested fetch runs before the second pass, so every collected group
      // id has its instruction list filled before the checkNotNull below reads it.
      _stmt.reset()
      __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection,
          _collectionchatInstructions)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplChatInstructionGroupEntity>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: ComplChatInstructionGroupEntity
          // The group entity is null only when all three of its columns are NULL.
          val _tmpChatInstructionGroupEntity: ChatInstructionGroupEntity?
          if (_stmt.isNull(_columnIndexOfChatInstructionGroupId)
              && _stmt.isNull(_columnIndexOfChatInstructionRoleId)
              && _stmt.isNull(_columnIndexOfChatInstructionRoleName)) {
            _tmpChatInstructionGroupEntity = null
          } else {
            val _tmpChatInstructionGroupId: Long
            _tmpChatInstructionGroupId = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
            val _tmpChatInstructionRoleId: Long
            _tmpChatInstructionRoleId = _stmt.getLong(_columnIndexOfChatInstructionRoleId)
            val _tmpChatInstructionRoleName: String
            _tmpChatInstructionRoleName = _stmt.getText(_columnIndexOfChatInstructionRoleName)
            _tmpChatInstructionGroupEntity = ChatInstructionGroupEntity(_tmpChatInstructionGroupId,
                _tmpChatInstructionRoleId, _tmpChatInstructionRoleName)
          }
          val _tmpChatInstructionsKey: Long?
          if (_stmt.isNull(_columnIndexOfChatInstructionGroupId)) {
            _tmpChatInstructionsKey = null
          } else {
            _tmpChatInstructionsKey = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
          }
          val _tmpChatInstructionsCollection: MutableList<ChatInstructionEntity>
          if (_tmpChatInstructionsKey != null) {
            // A group linked to two questions gets the same instruction list instance from
            // _collectionchatInstructions in both results, so changing one changes the other.
            _tmpChatInstructionsCollection =
                checkNotNull(_collectionchatInstructions.get(_tmpChatInstructionsKey))
          } else {
            _tmpChatInstructionsCollection = mutableListOf<ChatInstructionEntity>()
          }
          // Each junction row produces its own wrapper, so a question linked to the same group by
          // two junction rows would list that group twice.
          _item_1 = ComplChatInstructionGroupEntity()
          _item_1.chatInstructionGroupEntity = _tmpChatInstructionGroupEntity
          _item_1.chatInstructions = _tmpChatInstructionsCollection
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every column is bound and read as
   * a Long or String, and booleans are converted to and from 1/0 directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
