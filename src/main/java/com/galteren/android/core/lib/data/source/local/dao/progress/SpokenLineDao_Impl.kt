/*
 * Maps spokenLine rows to SpokenLineEntity objects and back for the abstract SpokenLineDao,
 * running each call through Room's performBlocking on the database passed in. Writes use three
 * adapters built once in init that share one 20-column bind order: insert-or-replace,
 * insert-or-ignore, and update keyed by spokenLineId. Reads bind their arguments, find column
 * positions by name and build entities field by field. getComplSpokenLine also loads a two-level
 * relation: spoken words per line, then spoken phonemes per word. Each level gathers parent keys
 * in a LongSparseArray and queries children with an IN list, filling the lists in place before the
 * parent rows are read again.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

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

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

import kotlin.reflect.KClass

/**
 * The suppressions silence warnings about casts and about the underscore-prefixed local names used
 * throughout.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class SpokenLineDao_Impl(
  __db: RoomDatabase,
) : SpokenLineDao() {
  /**
   * Database handed to every performBlocking call; each method borrows its connection from it only
   * for the length of that call.
   */
  private val __db: RoomDatabase

  /**
   * Adapter for insert, insertOrReplace and insertAll; a row whose key already exists is replaced
   * rather than rejected.
   */
  private val __insertAdapterOfSpokenLineEntity: EntityInsertAdapter<SpokenLineEntity>

  /**
   * Same columns and bind order as the replace adapter, but with OR IGNORE, so a conflicting row
   * is skipped and the existing row stays as it was; used only by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfSpokenLineEntity_1: EntityInsertAdapter<SpokenLineEntity>

  /**
   * Adapter for update; the row to change is found by spokenLineId, which is bound twice, once as
   * a new value and once in the WHERE clause.
   */
  private val __updateAdapterOfSpokenLineEntity: EntityDeleteOrUpdateAdapter<SpokenLineEntity>
  init {
    this.__db = __db
    // Adapters are built once per DAO instance, and their SQL is fixed here, so any change to the
    // spokenLine columns must be made in all three query strings and bind methods together.
    this.__insertAdapterOfSpokenLineEntity = object : EntityInsertAdapter<SpokenLineEntity>() {
      // The nullif(?, 0) wraps only the first value, so a spokenLineId of 0 is written as NULL and
      // SQLite picks the key, while any nonzero id is stored as given; for example, 0 becomes a
      // new generated id and 42 replaces row 42.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `spokenLine` (`spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`nativeness`,`deletionWords`,`insertionWords`,`substitutionWords`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 20 must follow the column list in createQuery exactly; Int fields are
      // widened to Long because SQLiteStatement binds integers only as Long.
      protected override fun bind(statement: SQLiteStatement, entity: SpokenLineEntity) {
        statement.bindLong(1, entity.spokenLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        statement.bindText(4, entity.grade)
        statement.bindLong(5, entity.linePoints.toLong())
        statement.bindLong(6, entity.maxPoints.toLong())
        statement.bindDouble(7, entity.score)
        statement.bindDouble(8, entity.nativeness)
        statement.bindDouble(9, entity.deletionWords)
        statement.bindDouble(10, entity.insertionWords)
        statement.bindDouble(11, entity.substitutionWords)
        statement.bindLong(12, entity.status.toLong())
        statement.bindLong(13, entity.progressStatus.toLong())
        statement.bindText(14, entity.recognitionResultXmlURL)
        statement.bindLong(15, entity.recognizerType.toLong())
        statement.bindText(16, entity.audioURL)
        statement.bindLong(17, entity.startTime)
        statement.bindLong(18, entity.endTime)
        statement.bindText(19, entity.sessionTimeKey)
        statement.bindLong(20, entity.activityProgressId)
      }
    }
    // Its query differs from the adapter above only in OR IGNORE, and it binds the same 20 values
    // in the same order.
    this.__insertAdapterOfSpokenLineEntity_1 = object : EntityInsertAdapter<SpokenLineEntity>() {
      // The zero-to-NULL rule for spokenLineId also applies here, so new rows with id 0 still get
      // a generated key instead of colliding on 0.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `spokenLine` (`spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`nativeness`,`deletionWords`,`insertionWords`,`substitutionWords`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SpokenLineEntity) {
        statement.bindLong(1, entity.spokenLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        statement.bindText(4, entity.grade)
        statement.bindLong(5, entity.linePoints.toLong())
        statement.bindLong(6, entity.maxPoints.toLong())
        statement.bindDouble(7, entity.score)
        statement.bindDouble(8, entity.nativeness)
        statement.bindDouble(9, entity.deletionWords)
        statement.bindDouble(10, entity.insertionWords)
        statement.bindDouble(11, entity.substitutionWords)
        statement.bindLong(12, entity.status.toLong())
        statement.bindLong(13, entity.progressStatus.toLong())
        statement.bindText(14, entity.recognitionResultXmlURL)
        statement.bindLong(15, entity.recognizerType.toLong())
        statement.bindText(16, entity.audioURL)
        statement.bindLong(17, entity.startTime)
        statement.bindLong(18, entity.endTime)
        statement.bindText(19, entity.sessionTimeKey)
        statement.bindLong(20, entity.activityProgressId)
      }
    }
    // UPDATE OR ABORT makes a constraint conflict fail the statement instead of replacing or
    // skipping a row.
    this.__updateAdapterOfSpokenLineEntity = object : EntityDeleteOrUpdateAdapter<SpokenLineEntity>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `spokenLine` SET `spokenLineId` = ?,`dialogLineId` = ?,`dialogLineType` = ?,`grade` = ?,`linePoints` = ?,`maxPoints` = ?,`score` = ?,`nativeness` = ?,`deletionWords` = ?,`insertionWords` = ?,`substitutionWords` = ?,`status` = ?,`progressStatus` = ?,`recognitionResultXmlURL` = ?,`recognizerType` = ?,`audioURL` = ?,`startTime` = ?,`endTime` = ?,`sessionTimeKey` = ?,`activityProgressId` = ? WHERE `spokenLineId` = ?"

      // Slots 1 to 20 are the SET values in column order; slot 21 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: SpokenLineEntity) {
        statement.bindLong(1, entity.spokenLineId)
        statement.bindLong(2, entity.dialogLineId)
        statement.bindText(3, entity.dialogLineType)
        statement.bindText(4, entity.grade)
        statement.bindLong(5, entity.linePoints.toLong())
        statement.bindLong(6, entity.maxPoints.toLong())
        statement.bindDouble(7, entity.score)
        statement.bindDouble(8, entity.nativeness)
        statement.bindDouble(9, entity.deletionWords)
        statement.bindDouble(10, entity.insertionWords)
        statement.bindDouble(11, entity.substitutionWords)
        statement.bindLong(12, entity.status.toLong())
        statement.bindLong(13, entity.progressStatus.toLong())
        statement.bindText(14, entity.recognitionResultXmlURL)
        statement.bindLong(15, entity.recognizerType.toLong())
        statement.bindText(16, entity.audioURL)
        statement.bindLong(17, entity.startTime)
        statement.bindLong(18, entity.endTime)
        statement.bindText(19, entity.sessionTimeKey)
        statement.bindLong(20, entity.activityProgressId)
        // Binds the id again for the WHERE clause; because the same value is also written in slot
        // 1, this update can never move a row to a different spokenLineId.
        statement.bindLong(21, entity.spokenLineId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (read-only false, transaction true) and returns the row
   * id the adapter reports for the insert.
   */
  public override fun insert(obj: SpokenLineEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfSpokenLineEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Uses the same replace adapter as insert but discards the id.
   */
  public override fun insertOrReplace(obj: SpokenLineEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfSpokenLineEntity.insert(_connection, obj)
  }

  /**
   * Each entity goes through the replace adapter within one transaction, and the returned ids
   * follow the order of objs; a failure partway rolls back the whole batch.
   */
  public override fun insertAll(objs: List<SpokenLineEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSpokenLineEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Uses the OR IGNORE adapter, so rows that clash with an existing key or constraint leave the
   * table unchanged, and the remaining rows are still inserted in the same transaction.
   */
  public override fun insertAllIgnoreConflict(objs: List<SpokenLineEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfSpokenLineEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The adapter's handle returns the number of changed rows, but that count is dropped here, so
   * updating an id that does not exist does nothing and gives no signal.
   */
  public override fun update(obj: SpokenLineEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfSpokenLineEntity.handle(_connection, obj)
  }

  // Runs the base implementation inside a write transaction
  public override fun saveSpokenLine(spokenLineEntity: SpokenLineEntity): Long =
      performBlocking(__db, false, true) { _ ->
    super.saveSpokenLine(spokenLineEntity)
  }

  /**
   * Read-only and outside a transaction. Both filters must match, and only the first row the
   * statement yields is returned; with no ORDER BY, which row comes first when several match is up
   * to SQLite.
   */
  public override fun getSpokenLine(dialogLineId: Long, activityProgressId: Long): SpokenLineEntity? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = """
        |
        |        SELECT * FROM spokenLine
        |        WHERE dialogLineId = ?
        |        AND activityProgressId = ?
        |    
        """.trimMargin()
    // The statement is closed in the finally block even when binding, a column lookup or reading
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dialogLineId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, activityProgressId)
      // Column positions are looked up by name because the query uses SELECT *; a missing column
      // throws instead of reading the wrong slot.
      val _columnIndexOfSpokenLineId: Int = getColumnIndexOrThrow(_stmt, "spokenLineId")
      val _columnIndexOfDialogLineId: Int = getColumnIndexOrThrow(_stmt, "dialogLineId")
      val _columnIndexOfDialogLineType: Int = getColumnIndexOrThrow(_stmt, "dialogLineType")
      val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "grade")
      val _columnIndexOfLinePoints: Int = getColumnIndexOrThrow(_stmt, "linePoints")
      val _columnIndexOfMaxPoints: Int = getColumnIndexOrThrow(_stmt, "maxPoints")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfNativeness: Int = getColumnIndexOrThrow(_stmt, "nativeness")
      val _columnIndexOfDeletionWords: Int = getColumnIndexOrThrow(_stmt, "deletionWords")
      val _columnIndexOfInsertionWords: Int = getColumnIndexOrThrow(_stmt, "insertionWords")
      val _columnIndexOfSubstitutionWords: Int = getColumnIndexOrThrow(_stmt, "substitutionWords")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
      val _columnIndexOfRecognitionResultXmlURL: Int = getColumnIndexOrThrow(_stmt, "recognitionResultXmlURL")
      val _columnIndexOfRecognizerType: Int = getColumnIndexOrThrow(_stmt, "recognizerType")
      val _columnIndexOfAudioURL: Int = getColumnIndexOrThrow(_stmt, "audioURL")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      val _columnIndexOfSessionTimeKey: Int = getColumnIndexOrThrow(_stmt, "sessionTimeKey")
      val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
      // Only one step is taken, so an empty result gives null and any further matching rows are
      // never read.
      val _result: SpokenLineEntity?
      if (_stmt.step()) {
        val _tmpSpokenLineId: Long
        _tmpSpokenLineId = _stmt.getLong(_columnIndexOfSpokenLineId)
        val _tmpDialogLineId: Long
        _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
        val _tmpDialogLineType: String
        _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
        val _tmpGrade: String
        _tmpGrade = _stmt.getText(_columnIndexOfGrade)
        val _tmpLinePoints: Int
        _tmpLinePoints = _stmt.getLong(_columnIndexOfLinePoints).toInt()
        val _tmpMaxPoints: Int
        _tmpMaxPoints = _stmt.getLong(_columnIndexOfMaxPoints).toInt()
        val _tmpScore: Double
        _tmpScore = _stmt.getDouble(_columnIndexOfScore)
        val _tmpNativeness: Double
        _tmpNativeness = _stmt.getDouble(_columnIndexOfNativeness)
        val _tmpDeletionWords: Double
        _tmpDeletionWords = _stmt.getDouble(_columnIndexOfDeletionWords)
        val _tmpInsertionWords: Double
        _tmpInsertionWords = _stmt.getDouble(_columnIndexOfInsertionWords)
        val _tmpSubstitutionWords: Double
        _tmpSubstitutionWords = _stmt.getDouble(_columnIndexOfSubstitutionWords)
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpProgressStatus: Int
        _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
        val _tmpRecognitionResultXmlURL: String
        _tmpRecognitionResultXmlURL = _stmt.getText(_columnIndexOfRecognitionResultXmlURL)
        val _tmpRecognizerType: Int
        _tmpRecognizerType = _stmt.getLong(_columnIndexOfRecognizerType).toInt()
        val _tmpAudioURL: String
        _tmpAudioURL = _stmt.getText(_columnIndexOfAudioURL)
        val _tmpStartTime: Long
        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
        val _tmpSessionTimeKey: String
        _tmpSessionTimeKey = _stmt.getText(_columnIndexOfSessionTimeKey)
        val _tmpActivityProgressId: Long
        _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
        // The constructor takes its arguments in the same order as the table columns, so the
        // arguments must stay in step with the entity's parameter order.
        _result = SpokenLineEntity(_tmpSpokenLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpGrade,_tmpLinePoints,_tmpMaxPoints,_tmpScore,_tmpNativeness,_tmpDeletionWords,_tmpInsertionWords,_tmpSubstitutionWords,_tmpStatus,_tmpProgressStatus,_tmpRecognitionResultXmlURL,_tmpRecognizerType,_tmpAudioURL,_tmpStartTime,_tmpEndTime,_tmpSessionTimeKey,_tmpActivityProgressId)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds a line with all its spoken words and each word's phonemes in one read-only call. The
   * statement is stepped through twice: the first pass collects keys for the relation fetch, and
   * the second builds the result from the first row only.
   */
  public override fun getComplSpokenLine(dialogLineId: Long): ComplSpokenLineEntity? = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = """
        |
        |        SELECT * FROM spokenLine
        |        WHERE dialogLineId = ?
        |    
        """.trimMargin()
    // Unlike getSpokenLine this matches on dialogLineId alone, so lines from any
    // activityProgressId can match.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dialogLineId)
      val _columnIndexOfSpokenLineId: Int = getColumnIndexOrThrow(_stmt, "spokenLineId")
      val _columnIndexOfDialogLineId: Int = getColumnIndexOrThrow(_stmt, "dialogLineId")
      val _columnIndexOfDialogLineType: Int = getColumnIndexOrThrow(_stmt, "dialogLineType")
      val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "grade")
      val _columnIndexOfLinePoints: Int = getColumnIndexOrThrow(_stmt, "linePoints")
      val _columnIndexOfMaxPoints: Int = getColumnIndexOrThrow(_stmt, "maxPoints")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfNativeness: Int = getColumnIndexOrThrow(_stmt, "nativeness")
      val _columnIndexOfDeletionWords: Int = getColumnIndexOrThrow(_stmt, "deletionWords")
      val _columnIndexOfInsertionWords: Int = getColumnIndexOrThrow(_stmt, "insertionWords")
      val _columnIndexOfSubstitutionWords: Int = getColumnIndexOrThrow(_stmt, "substitutionWords")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
      val _columnIndexOfRecognitionResultXmlURL: Int = getColumnIndexOrThrow(_stmt, "recognitionResultXmlURL")
      val _columnIndexOfRecognizerType: Int = getColumnIndexOrThrow(_stmt, "recognizerType")
      val _columnIndexOfAudioURL: Int = getColumnIndexOrThrow(_stmt, "audioURL")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      val _columnIndexOfSessionTimeKey: Int = getColumnIndexOrThrow(_stmt, "sessionTimeKey")
      val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt, "activityProgressId")
      // Maps each matched spokenLineId to the list that will receive its words; the nested fetch
      // fills these lists in place.
      val _collectionSpokenWords: LongSparseArray<MutableList<ComplSpokenWordEntity>> =
          LongSparseArray()
      // The first pass reads every matching row, not just the first, so words are fetched for all
      // lines with this dialogLineId even though only one line is returned.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfSpokenLineId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfSpokenLineId)
        }
        // Duplicate ids are added once, so each key gets a single shared list; a NULL id gets no
        // entry.
        if (_tmpKey != null && !_collectionSpokenWords.containsKey(_tmpKey)) {
          _collectionSpokenWords.put(_tmpKey, ArrayList())
        }
      }
      // Rewinds the statement so the second pass can read the same rows again, keeping the bound
      // dialogLineId; without it the next step would not return the first row.
      _stmt.reset()
      // Must run before the result row is read, because the words lists that are put on the result
      // are filled by this call.
      __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_connection, _collectionSpokenWords)
      // From here on only the first row is turned into a result; null means no line matched.
      val _result: ComplSpokenLineEntity?
      if (_stmt.step()) {
        // The embedded entity is null only when every column is NULL; otherwise all columns are
        // read as the entity's non-null types.
        val _tmpSpokenLineEntity: SpokenLineEntity?
        val _tmp: SpokenLineEntity?
        if (_stmt.isNull(_columnIndexOfSpokenLineId) && _stmt.isNull(_columnIndexOfDialogLineId) &&
          _stmt.isNull(_columnIndexOfDialogLineType) && _stmt.isNull(_columnIndexOfGrade) &&
          _stmt.isNull(_columnIndexOfLinePoints) && _stmt.isNull(_columnIndexOfMaxPoints) &&
          _stmt.isNull(_columnIndexOfScore) && _stmt.isNull(_columnIndexOfNativeness) &&
          _stmt.isNull(_columnIndexOfDeletionWords) &&
          _stmt.isNull(_columnIndexOfInsertionWords) &&
          _stmt.isNull(_columnIndexOfSubstitutionWords) && _stmt.isNull(_columnIndexOfStatus) &&
          _stmt.isNull(_columnIndexOfProgressStatus) &&
          _stmt.isNull(_columnIndexOfRecognitionResultXmlURL) &&
          _stmt.isNull(_columnIndexOfRecognizerType) && _stmt.isNull(_columnIndexOfAudioURL) &&
          _stmt.isNull(_columnIndexOfStartTime) && _stmt.isNull(_columnIndexOfEndTime) &&
          _stmt.isNull(_columnIndexOfSessionTimeKey) &&
          _stmt.isNull(_columnIndexOfActivityProgressId)) {
          _tmp = null
        } else {
          val _tmpSpokenLineId_1: Long
          _tmpSpokenLineId_1 = _stmt.getLong(_columnIndexOfSpokenLineId)
          val _tmpDialogLineId_1: Long
          _tmpDialogLineId_1 = _stmt.getLong(_columnIndexOfDialogLineId)
          val _tmpDialogLineType_1: String
          _tmpDialogLineType_1 = _stmt.getText(_columnIndexOfDialogLineType)
          val _tmpGrade_1: String
          _tmpGrade_1 = _stmt.getText(_columnIndexOfGrade)
          val _tmpLinePoints_1: Int
          _tmpLinePoints_1 = _stmt.getLong(_columnIndexOfLinePoints).toInt()
          val _tmpMaxPoints_1: Int
          _tmpMaxPoints_1 = _stmt.getLong(_columnIndexOfMaxPoints).toInt()
          val _tmpScore_1: Double
          _tmpScore_1 = _stmt.getDouble(_columnIndexOfScore)
          val _tmpNativeness_1: Double
          _tmpNativeness_1 = _stmt.getDouble(_columnIndexOfNativeness)
          val _tmpDeletionWords_1: Double
          _tmpDeletionWords_1 = _stmt.getDouble(_columnIndexOfDeletionWords)
          val _tmpInsertionWords_1: Double
          _tmpInsertionWords_1 = _stmt.getDouble(_columnIndexOfInsertionWords)
          val _tmpSubstitutionWords_1: Double
          _tmpSubstitutionWords_1 = _stmt.getDouble(_columnIndexOfSubstitutionWords)
          val _tmpStatus_1: Int
          _tmpStatus_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpProgressStatus_1: Int
          _tmpProgressStatus_1 = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpRecognitionResultXmlURL_1: String
          _tmpRecognitionResultXmlURL_1 = _stmt.getText(_columnIndexOfRecognitionResultXmlURL)
          val _tmpRecognizerType_1: Int
          _tmpRecognizerType_1 = _stmt.getLong(_columnIndexOfRecognizerType).toInt()
          val _tmpAudioURL_1: String
          _tmpAudioURL_1 = _stmt.getText(_columnIndexOfAudioURL)
          val _tmpStartTime_1: Long
          _tmpStartTime_1 = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime_1: Long
          _tmpEndTime_1 = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpSessionTimeKey_1: String
          _tmpSessionTimeKey_1 = _stmt.getText(_columnIndexOfSessionTimeKey)
          val _tmpActivityProgressId_1: Long
          _tmpActivityProgressId_1 = _stmt.getLong(_columnIndexOfActivityProgressId)
          _tmp = SpokenLineEntity(_tmpSpokenLineId_1,_tmpDialogLineId_1,_tmpDialogLineType_1,_tmpGrade_1,_tmpLinePoints_1,_tmpMaxPoints_1,_tmpScore_1,_tmpNativeness_1,_tmpDeletionWords_1,_tmpInsertionWords_1,_tmpSubstitutionWords_1,_tmpStatus_1,_tmpProgressStatus_1,_tmpRecognitionResultXmlURL_1,_tmpRecognizerType_1,_tmpAudioURL_1,_tmpStartTime_1,_tmpEndTime_1,_tmpSessionTimeKey_1,_tmpActivityProgressId_1)
        }
        _tmpSpokenLineEntity = _tmp
        // The list is taken from the map by this row's id; the id was added during the first pass,
        // so checkNotNull holds, and a NULL id gets a new empty list instead.
        val _tmpSpokenWordsCollection: MutableList<ComplSpokenWordEntity>?
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfSpokenLineId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfSpokenLineId)
        }
        if (_tmpKey_1 != null) {
          _tmpSpokenWordsCollection = checkNotNull(_collectionSpokenWords[_tmpKey_1])
        } else {
          _tmpSpokenWordsCollection = ArrayList<ComplSpokenWordEntity>()
        }
        // The result is built through its no-argument constructor with both fields set afterwards,
        // so a line with no words still gets an empty list rather than null.
        val _item: ComplSpokenLineEntity = ComplSpokenLineEntity()
        _item.spokenLineEntity = _tmpSpokenLineEntity
        _item.spokenWords = _tmpSpokenWordsCollection
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Write transaction on the same connection path as the inserts; removes every spokenLine row,
   * and child tables are changed only if the schema cascades.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM spokenLine
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One step runs the DELETE; it returns no rows, so the result of step is not needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends SpokenPhonemeEntity rows to the list stored under each spokenWordId key in _map. It
   * returns nothing and works only through the lists the caller put in the map.
   */
  private fun __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<SpokenPhonemeEntity>>) {
    // With no keys there is nothing to query, and returning here also avoids building an empty IN
    // () clause.
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys would exceed the number of bound parameters one statement is given here,
    // so the helper splits the map into chunks of at most 999 and calls this method again on each
    // chunk; for example 2500 keys run as 999, 999 and 502, and the results still land in the
    // shared lists.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The selected columns are listed explicitly so the fixed indexes 0 to 5 below match them.
    _stringBuilder.append("SELECT `spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId` FROM `spokenPhoneme` WHERE `spokenWordId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one placeholder per key, for example three keys give IN (?,?,?), and the loop below
    // binds them at positions 1 to 3 in the map's key order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column cannot be found, the method returns with the lists untouched, and the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "spokenWordId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions are fixed by the explicit column list above, so reordering that list means
      // changing these numbers.
      val _columnIndexOfSpokenPhonemeId: Int = 0
      val _columnIndexOfSequence: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfEvaluation: Int = 3
      val _columnIndexOfLabel: Int = 4
      val _columnIndexOfSpokenWordId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose spokenWordId is not a key in this map are skipped; a key whose list receives
        // no rows keeps an empty list.
        val _tmpRelation: MutableList<SpokenPhonemeEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SpokenPhonemeEntity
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
          _item_1 = SpokenPhonemeEntity(_tmpSpokenPhonemeId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpLabel,_tmpSpokenWordId)
          // Phonemes are appended in the order SQLite returns them; there is no ORDER BY on
          // sequence, so callers needing that order must sort.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closed even after the early return, since that return happens inside the try block.
      _stmt.close()
    }
  }

  /**
   * Appends ComplSpokenWordEntity objects to the list under each spokenLineId key, and loads each
   * word's phonemes first with the same key, reset and reread pattern used by getComplSpokenLine.
   */
  private fun __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplSpokenWordEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Same chunking as the phoneme fetch: above 999 keys this method is called again on slices of
    // the map, and each slice runs its own nested phoneme fetch.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipspokenWordAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressCollectionComplSpokenWordEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Fourteen columns in a fixed order; the hardcoded indexes 0 to 13 below depend on it.
    _stringBuilder.append("SELECT `spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId` FROM `spokenWord` WHERE `spokenLineId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing spokenLineId column ends the method with every list left empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "spokenLineId")
      if (_itemKeyIndex == -1) {
        return
      }
      // spokenWordId at index 0 serves as both the entity field and the key for this word's
      // phonemes.
      val _columnIndexOfSpokenWordId: Int = 0
      val _columnIndexOfWordInstanceId: Int = 1
      val _columnIndexOfWordRootId: Int = 2
      val _columnIndexOfSpeakResultWordId: Int = 3
      val _columnIndexOfSequence: Int = 4
      val _columnIndexOfStatus: Int = 5
      val _columnIndexOfEvaluation: Int = 6
      val _columnIndexOfClassifierStatus: Int = 7
      val _columnIndexOfLabel: Int = 8
      val _columnIndexOfScore: Int = 9
      val _columnIndexOfStartTime: Int = 10
      val _columnIndexOfEndTime: Int = 11
      val _columnIndexOfTrailingWordEvaluations: Int = 12
      // Collects the ids of all words returned, across every line in this batch, so their phonemes
      // can be loaded with one query per chunk.
      val _columnIndexOfSpokenLineId: Int = 13
      val _collectionSpokenPhonemes: LongSparseArray<MutableList<SpokenPhonemeEntity>> =
          LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfSpokenWordId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfSpokenWordId)
        }
        if (_tmpKey != null && !_collectionSpokenPhonemes.containsKey(_tmpKey)) {
          _collectionSpokenPhonemes.put(_tmpKey, ArrayList())
        }
      }
      // Rewinds so the same word rows, with the same bound line ids, can be read again once the
      // phoneme lists are filled.
      _stmt.reset()
      // Must finish before the second pass, because each word's phoneme list is taken from this
      // map and would still be empty otherwise.
      __fetchRelationshipspokenPhonemeAscomGalterenAndroidCoreLibDataSourceLocalDaoProgressDialogSpokenPhonemeEntity(_connection, _collectionSpokenPhonemes)
      // The second pass builds one ComplSpokenWordEntity per row and appends it to its line's
      // list.
      while (_stmt.step()) {
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        // A row whose spokenLineId is not in this map is skipped, the same way the phoneme fetch
        // skips unknown keys.
        val _tmpRelation: MutableList<ComplSpokenWordEntity>? = _map[_tmpKey_1]
        if (_tmpRelation != null) {
          val _item_1: ComplSpokenWordEntity
          // As with the line entity, the word is null only when all fourteen columns are NULL.
          val _tmpSpokenWordEntity: SpokenWordEntity?
          val _tmp: SpokenWordEntity?
          if (_stmt.isNull(_columnIndexOfSpokenWordId) && _stmt.isNull(_columnIndexOfWordInstanceId)
            && _stmt.isNull(_columnIndexOfWordRootId) &&
            _stmt.isNull(_columnIndexOfSpeakResultWordId) &&
            _stmt.isNull(_columnIndexOfSequence) && _stmt.isNull(_columnIndexOfStatus) &&
            _stmt.isNull(_columnIndexOfEvaluation) && _stmt.isNull(_columnIndexOfClassifierStatus)
            && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfScore) &&
            _stmt.isNull(_columnIndexOfStartTime) && _stmt.isNull(_columnIndexOfEndTime) &&
            _stmt.isNull(_columnIndexOfTrailingWordEvaluations) &&
            _stmt.isNull(_columnIndexOfSpokenLineId)) {
            _tmp = null
          } else {
            val _tmpSpokenWordId: Long
            _tmpSpokenWordId = _stmt.getLong(_columnIndexOfSpokenWordId)
            val _tmpWordInstanceId: Long
            _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
            val _tmpWordRootId: Long
            _tmpWordRootId = _stmt.getLong(_columnIndexOfWordRootId)
            val _tmpSpeakResultWordId: Long
            _tmpSpeakResultWordId = _stmt.getLong(_columnIndexOfSpeakResultWordId)
            val _tmpSequence: Int
            _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpEvaluation: Int
            _tmpEvaluation = _stmt.getLong(_columnIndexOfEvaluation).toInt()
            // classifierStatus is the only nullable column here: NULL maps to a null Int instead
            // of being read as 0.
            val _tmpClassifierStatus: Int?
            if (_stmt.isNull(_columnIndexOfClassifierStatus)) {
              _tmpClassifierStatus = null
            } else {
              _tmpClassifierStatus = _stmt.getLong(_columnIndexOfClassifierStatus).toInt()
            }
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            val _tmpScore: Double
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            val _tmpEndTime: Long
            _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
            val _tmpTrailingWordEvaluations: String
            _tmpTrailingWordEvaluations = _stmt.getText(_columnIndexOfTrailingWordEvaluations)
            val _tmpSpokenLineId: Long
            _tmpSpokenLineId = _stmt.getLong(_columnIndexOfSpokenLineId)
            _tmp =
                SpokenWordEntity(_tmpSpokenWordId,_tmpWordInstanceId,_tmpWordRootId,_tmpSpeakResultWordId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpClassifierStatus,_tmpLabel,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpTrailingWordEvaluations,_tmpSpokenLineId)
          }
          _tmpSpokenWordEntity = _tmp
          val _tmpSpokenPhonemesCollection: MutableList<SpokenPhonemeEntity>?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfSpokenWordId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfSpokenWordId)
          }
          if (_tmpKey_2 != null) {
            // Every non-null word id was added in the first pass, so the lookup cannot miss and
            // checkNotNull holds.
            _tmpSpokenPhonemesCollection = checkNotNull(_collectionSpokenPhonemes[_tmpKey_2])
          } else {
            _tmpSpokenPhonemesCollection = ArrayList<SpokenPhonemeEntity>()
          }
          _item_1 = ComplSpokenWordEntity()
          _item_1.spokenWordEntity = _tmpSpokenWordEntity
          _item_1.spokenPhonemes = _tmpSpokenPhonemesCollection
          // Words are appended in query order, with no sorting by sequence.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The DAO uses no type converters, so this returns an empty list.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
