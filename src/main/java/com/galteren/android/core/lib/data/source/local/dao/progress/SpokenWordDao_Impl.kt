/*
 * Maps SpokenWordEntity objects to and from the spokenWord table for SpokenWordDao on a Room
 * database. The init block builds three statement adapters that all bind the same fourteen columns
 * in the same order. One inserts with replace on conflict, one inserts and ignores conflicts, and
 * one updates the row matched by spokenWordId. The insert and update methods run their adapter
 * through performBlocking on a writable connection inside a transaction. getSpokenWord runs a
 * read-only query on four keys and rebuilds at most one entity from the first matching row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class SpokenWordDao_Impl(
  __db: RoomDatabase,
) : SpokenWordDao() {
  /**
   * Database every method reaches through performBlocking, which supplies the connection each
   * adapter or query runs on.
   */
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict insert, shared by insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfSpokenWordEntity: EntityInsertAdapter<SpokenWordEntity>

  /**
   * Ignore-on-conflict insert, used only by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfSpokenWordEntity_1: EntityInsertAdapter<SpokenWordEntity>

  private val __updateAdapterOfSpokenWordEntity: EntityDeleteOrUpdateAdapter<SpokenWordEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSpokenWordEntity = object : EntityInsertAdapter<SpokenWordEntity>() {
      // nullif(?, 0) turns a spokenWordId of 0 into NULL, so the table generates a new key; any
      // non-zero id is stored as given, and OR REPLACE first deletes whatever row already
      // conflicts with it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `spokenWord` (`spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery, so adding or reordering a
      // column means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: SpokenWordEntity) {
        statement.bindLong(1, entity.spokenWordId)
        statement.bindLong(2, entity.wordInstanceId)
        statement.bindLong(3, entity.wordRootId)
        statement.bindLong(4, entity.speakResultWordId)
        // The Int fields sequence, status and evaluation are widened to Long because integers are
        // bound only as longs.
        statement.bindLong(5, entity.sequence.toLong())
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.evaluation.toLong())
        // classifierStatus is the only nullable field bound here, so a missing value is stored as
        // SQL NULL instead of a number.
        if (entity.classifierStatus == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.classifierStatus!!.toLong())
        }
        statement.bindText(9, entity.label)
        statement.bindDouble(10, entity.score)
        statement.bindLong(11, entity.startTime)
        statement.bindLong(12, entity.endTime)
        statement.bindText(13, entity.trailingWordEvaluations)
        statement.bindLong(14, entity.spokenLineId)
      }
    }
    this.__insertAdapterOfSpokenWordEntity_1 = object : EntityInsertAdapter<SpokenWordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `spokenWord` (`spokenWordId`,`wordInstanceId`,`wordRootId`,`speakResultWordId`,`sequence`,`status`,`evaluation`,`classifierStatus`,`label`,`score`,`startTime`,`endTime`,`trailingWordEvaluations`,`spokenLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SpokenWordEntity) {
        statement.bindLong(1, entity.spokenWordId)
        statement.bindLong(2, entity.wordInstanceId)
        statement.bindLong(3, entity.wordRootId)
        statement.bindLong(4, entity.speakResultWordId)
        statement.bindLong(5, entity.sequence.toLong())
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.evaluation.toLong())
        if (entity.classifierStatus == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.classifierStatus!!.toLong())
        }
        statement.bindText(9, entity.label)
        statement.bindDouble(10, entity.score)
        statement.bindLong(11, entity.startTime)
        statement.bindLong(12, entity.endTime)
        statement.bindText(13, entity.trailingWordEvaluations)
        statement.bindLong(14, entity.spokenLineId)
      }
    }
    this.__updateAdapterOfSpokenWordEntity = object : EntityDeleteOrUpdateAdapter<SpokenWordEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `spokenWord` SET `spokenWordId` = ?,`wordInstanceId` = ?,`wordRootId` = ?,`speakResultWordId` = ?,`sequence` = ?,`status` = ?,`evaluation` = ?,`classifierStatus` = ?,`label` = ?,`score` = ?,`startTime` = ?,`endTime` = ?,`trailingWordEvaluations` = ?,`spokenLineId` = ? WHERE `spokenWordId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SpokenWordEntity) {
        statement.bindLong(1, entity.spokenWordId)
        statement.bindLong(2, entity.wordInstanceId)
        statement.bindLong(3, entity.wordRootId)
        statement.bindLong(4, entity.speakResultWordId)
        statement.bindLong(5, entity.sequence.toLong())
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.evaluation.toLong())
        if (entity.classifierStatus == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.classifierStatus!!.toLong())
        }
        statement.bindText(9, entity.label)
        statement.bindDouble(10, entity.score)
        statement.bindLong(11, entity.startTime)
        statement.bindLong(12, entity.endTime)
        statement.bindText(13, entity.trailingWordEvaluations)
        statement.bindLong(14, entity.spokenLineId)
        // The fifteenth parameter is the WHERE key; it repeats position 1, so the key itself keeps
        // its value.
        statement.bindLong(15, entity.spokenWordId)
      }
    }
  }

  /**
   * Returns the row id of the written row; for an entity with spokenWordId 0, that is the newly
   * generated id.
   */
  public override fun insert(obj: SpokenWordEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpokenWordEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Same replacing insert as insert, with the id discarded.
   */
  public override fun insertOrReplace(obj: SpokenWordEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpokenWordEntity.insert(_connection, obj)
    Unit
  }

  /**
   * Ids come back in the same order as the input list.
   */
  public override fun insertAll(objs: List<SpokenWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpokenWordEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<SpokenWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpokenWordEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * An entity whose spokenWordId matches no row changes nothing and raises no error.
   */
  public override fun update(obj: SpokenWordEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSpokenWordEntity.handle(_connection, obj)
  }

  /**
   * The superclass logic runs inside one writable transaction, so whatever it reads and writes
   * through this DAO happens as a single unit.
   */
  public override fun saveSpokenWord(spokenWordEntity: SpokenWordEntity): Long = performBlocking(__db, false, true) { _ ->
    super.saveSpokenWord(spokenWordEntity)
  }

  public override fun getSpokenWord(
    spokenLineId: Long,
    wordInstanceId: Long,
    wordRootId: Long,
    sequence: Int,
  ): SpokenWordEntity? {
    // trimMargin removes the leading margin up to each bar; the leftover blank lines and spaces do
    // not affect the SQL.
    val _sql: String = """
        |
        |        SELECT * FROM spokenWord
        |        WHERE spokenLineId = ?
        |        AND wordInstanceId = ?
        |        AND wordRootId = ?
        |        AND sequence = ?
        |    
        """.trimMargin()
    // Read-only, with no transaction, since the query writes nothing.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement whether a row is found, none is found, or reading
      // throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, spokenLineId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, wordInstanceId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, wordRootId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, sequence.toLong())
        // Indexes are looked up by name because SELECT * does not fix column order; a column
        // missing from the table throws here before any row is read.
        val _columnIndexOfSpokenWordId: Int = getColumnIndexOrThrow(_stmt, "spokenWordId")
        val _columnIndexOfWordInstanceId: Int = getColumnIndexOrThrow(_stmt, "wordInstanceId")
        val _columnIndexOfWordRootId: Int = getColumnIndexOrThrow(_stmt, "wordRootId")
        val _columnIndexOfSpeakResultWordId: Int = getColumnIndexOrThrow(_stmt, "speakResultWordId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfEvaluation: Int = getColumnIndexOrThrow(_stmt, "evaluation")
        val _columnIndexOfClassifierStatus: Int = getColumnIndexOrThrow(_stmt, "classifierStatus")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfTrailingWordEvaluations: Int = getColumnIndexOrThrow(_stmt, "trailingWordEvaluations")
        val _columnIndexOfSpokenLineId: Int = getColumnIndexOrThrow(_stmt, "spokenLineId")
        val _result: SpokenWordEntity?
        if (_stmt.step()) {
          val _tmpSpokenWordId: Long
          _tmpSpokenWordId = _stmt.getLong(_columnIndexOfSpokenWordId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpWordRootId: Long
          _tmpWordRootId = _stmt.getLong(_columnIndexOfWordRootId)
          val _tmpSpeakResultWordId: Long
          _tmpSpeakResultWordId = _stmt.getLong(_columnIndexOfSpeakResultWordId)
          val _tmpSequence: Int
          // Stored longs are narrowed back to Int; toInt keeps only the low 32 bits of values
          // outside the Int range.
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpEvaluation: Int
          _tmpEvaluation = _stmt.getLong(_columnIndexOfEvaluation).toInt()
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
          _result = SpokenWordEntity(_tmpSpokenWordId,_tmpWordInstanceId,_tmpWordRootId,_tmpSpeakResultWordId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpClassifierStatus,_tmpLabel,_tmpScore,_tmpStartTime,_tmpEndTime,_tmpTrailingWordEvaluations,_tmpSpokenLineId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to a number or text directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
