/*
 * Runs the accountProperties DAO against a RoomDatabase. The constructor builds three statement
 * adapters, and each public method borrows a connection through performBlocking to run one of them
 * or the accountId lookup. The two insert adapters differ only in conflict handling (REPLACE or
 * IGNORE), while the update adapter rewrites every column of the row whose accountId matches. All
 * three bind the same thirteen values in the same order, storing Booleans as 1 or 0 and widening
 * the Int engine id to Long; the lookup reverses that mapping. Writes ask for a writable
 * connection inside a transaction, and the lookup asks for a read-only one.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.properties

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["class", "name", "unused"])
public class AccountPropertiesDao_Impl : AccountPropertiesDao {
  /**
   * Database from which every method borrows its connection; the adapters hold no connection of
   * their own.
   */
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter shared by insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfAccountPropertiesEntity: EntityInsertAdapter<AccountPropertiesEntity>

  /**
   * INSERT OR IGNORE adapter, used only by insertAllIgnoreConflict, so conflicting rows are
   * skipped instead of replacing stored ones.
   */
  private val __insertAdapterOfAccountPropertiesEntity_1:
      EntityInsertAdapter<AccountPropertiesEntity>

  /**
   * Update adapter whose WHERE clause matches on accountId.
   */
  private val __updateAdapterOfAccountPropertiesEntity:
      EntityDeleteOrUpdateAdapter<AccountPropertiesEntity>

  /**
   * The adapters are built once per instance and reused for every call; only their SQL and binding
   * differ.
   */
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfAccountPropertiesEntity = object :
        EntityInsertAdapter<AccountPropertiesEntity>() {
      // Placeholder positions follow the column list, so position 1 is accountId and position 13
      // is nlgEngineTypeId. The bind method below must use the same numbering.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accountProperties` (`accountId`,`vocabDetailToggleState`,`hasStudents`,`dateModifiedIndex`,`lastVisitDate`,`dummyEmail`,`comprehensionQuizEnabled`,`reportsRecordingEnabled`,`acceptedMarketingTerms`,`lineRefused`,`playerTranscriptEnabled`,`playerTranscriptTranslationEnabled`,`nlgEngineTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Booleans become 1 or 0 because SQLite has no Boolean type, so hasStudents = true binds 1
      // at index 3. The Int nlgEngineTypeId is widened with toLong so it can go through bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: AccountPropertiesEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.vocabDetailToggleState)
        val _tmp: Int = if (entity.hasStudents) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.dateModifiedIndex)
        statement.bindLong(5, entity.lastVisitDate)
        statement.bindText(6, entity.dummyEmail)
        val _tmp_1: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.reportsRecordingEnabled) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.acceptedMarketingTerms) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.lineRefused)
        val _tmp_4: Int = if (entity.playerTranscriptEnabled) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.playerTranscriptTranslationEnabled) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        statement.bindLong(13, entity.nlgEngineTypeId.toLong())
      }
    }
    this.__insertAdapterOfAccountPropertiesEntity_1 = object :
        EntityInsertAdapter<AccountPropertiesEntity>() {
      // On a conflict SQLite skips the new row and leaves the stored one untouched, unlike the
      // REPLACE adapter above.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `accountProperties` (`accountId`,`vocabDetailToggleState`,`hasStudents`,`dateModifiedIndex`,`lastVisitDate`,`dummyEmail`,`comprehensionQuizEnabled`,`reportsRecordingEnabled`,`acceptedMarketingTerms`,`lineRefused`,`playerTranscriptEnabled`,`playerTranscriptTranslationEnabled`,`nlgEngineTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Same binding as the REPLACE adapter; a column change has to be made in all three bind
      // methods and in their SQL.
      protected override fun bind(statement: SQLiteStatement, entity: AccountPropertiesEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.vocabDetailToggleState)
        val _tmp: Int = if (entity.hasStudents) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.dateModifiedIndex)
        statement.bindLong(5, entity.lastVisitDate)
        statement.bindText(6, entity.dummyEmail)
        val _tmp_1: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.reportsRecordingEnabled) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.acceptedMarketingTerms) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.lineRefused)
        val _tmp_4: Int = if (entity.playerTranscriptEnabled) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.playerTranscriptTranslationEnabled) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        statement.bindLong(13, entity.nlgEngineTypeId.toLong())
      }
    }
    this.__updateAdapterOfAccountPropertiesEntity = object :
        EntityDeleteOrUpdateAdapter<AccountPropertiesEntity>() {
      // SET lists all thirteen columns, accountId included, and the fourteenth placeholder is the
      // WHERE key. OR ABORT makes a constraint failure undo this statement and raise an error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accountProperties` SET `accountId` = ?,`vocabDetailToggleState` = ?,`hasStudents` = ?,`dateModifiedIndex` = ?,`lastVisitDate` = ?,`dummyEmail` = ?,`comprehensionQuizEnabled` = ?,`reportsRecordingEnabled` = ?,`acceptedMarketingTerms` = ?,`lineRefused` = ?,`playerTranscriptEnabled` = ?,`playerTranscriptTranslationEnabled` = ?,`nlgEngineTypeId` = ? WHERE `accountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountPropertiesEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.vocabDetailToggleState)
        val _tmp: Int = if (entity.hasStudents) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.dateModifiedIndex)
        statement.bindLong(5, entity.lastVisitDate)
        statement.bindText(6, entity.dummyEmail)
        val _tmp_1: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.reportsRecordingEnabled) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.acceptedMarketingTerms) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.lineRefused)
        val _tmp_4: Int = if (entity.playerTranscriptEnabled) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.playerTranscriptTranslationEnabled) 1 else 0
        statement.bindLong(12, _tmp_5.toLong())
        statement.bindLong(13, entity.nlgEngineTypeId.toLong())
        // The key comes from the same field as index 1, so the row keeps its accountId. An entity
        // with no matching row changes nothing.
        statement.bindLong(14, entity.accountId)
      }
    }
  }

  /**
   * Returns the id SQLite reports for the new row. Under REPLACE, a row that conflicts is deleted
   * first, so the insert does not fail on it.
   */
  public override fun insert(obj: AccountPropertiesEntity): Long = performBlocking(__db, false, true)
      { _connection ->
    this.__insertAdapterOfAccountPropertiesEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Same REPLACE statement as insert, with the id dropped.
   */
  public override fun insertOrReplace(obj: AccountPropertiesEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    this.__insertAdapterOfAccountPropertiesEntity.insert(_connection, obj)
  }

  /**
   * Ids come back in the order of objs. The whole list runs in one transaction, so an error leaves
   * none of it written.
   */
  public override fun insertAll(objs: List<AccountPropertiesEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
          this.__insertAdapterOfAccountPropertiesEntity.insertAndReturnIdsList(_connection, objs) }

  /**
   * Works like insertAll but goes through the IGNORE adapter, so conflicting entries are skipped
   * and the rest are still written.
   */
  public override fun insertAllIgnoreConflict(objs: List<AccountPropertiesEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
          this.__insertAdapterOfAccountPropertiesEntity_1.insertAndReturnIdsList(_connection, objs) }

  /**
   * handle binds the entity and runs the UPDATE; the count of changed rows that it gives is not
   * returned.
   */
  public override fun update(obj: AccountPropertiesEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    this.__updateAdapterOfAccountPropertiesEntity.handle(_connection, obj)
  }

  public override fun getAccountProperties(accountId: Long): AccountPropertiesEntity? {
    // trimMargin drops the leading | margins, leaving the annotation's query with one ? for
    // accountId.
    val _sql: String = """
        |
        |        SELECT * FROM accountProperties
        |        WHERE accountId = ? 
        |        
        """.trimMargin()
    // Uses a read-only connection without a transaction, since the block only reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even if binding, a column lookup or
      // reading throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // Columns are found by name, and a missing one throws, so the column order of SELECT *
        // does not matter.
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfVocabDetailToggleState: Int = getColumnIndexOrThrow(_stmt,
            "vocabDetailToggleState")
        val _columnIndexOfHasStudents: Int = getColumnIndexOrThrow(_stmt, "hasStudents")
        val _columnIndexOfDateModifiedIndex: Int = getColumnIndexOrThrow(_stmt, "dateModifiedIndex")
        val _columnIndexOfLastVisitDate: Int = getColumnIndexOrThrow(_stmt, "lastVisitDate")
        val _columnIndexOfDummyEmail: Int = getColumnIndexOrThrow(_stmt, "dummyEmail")
        val _columnIndexOfComprehensionQuizEnabled: Int = getColumnIndexOrThrow(_stmt,
            "comprehensionQuizEnabled")
        val _columnIndexOfReportsRecordingEnabled: Int = getColumnIndexOrThrow(_stmt,
            "reportsRecordingEnabled")
        val _columnIndexOfAcceptedMarketingTerms: Int = getColumnIndexOrThrow(_stmt,
            "acceptedMarketingTerms")
        val _columnIndexOfLineRefused: Int = getColumnIndexOrThrow(_stmt, "lineRefused")
        val _columnIndexOfPlayerTranscriptEnabled: Int = getColumnIndexOrThrow(_stmt,
            "playerTranscriptEnabled")
        val _columnIndexOfPlayerTranscriptTranslationEnabled: Int = getColumnIndexOrThrow(_stmt,
            "playerTranscriptTranslationEnabled")
        val _columnIndexOfNlgEngineTypeId: Int = getColumnIndexOrThrow(_stmt, "nlgEngineTypeId")
        val _result: AccountPropertiesEntity?
        if (_stmt.step()) {
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpVocabDetailToggleState: String
          _tmpVocabDetailToggleState = _stmt.getText(_columnIndexOfVocabDetailToggleState)
          val _tmpHasStudents: Boolean
          val _tmp: Int
          // Any nonzero stored integer reads as true: 1 gives true, 0 gives false, and 2 also
          // gives true.
          _tmp = _stmt.getLong(_columnIndexOfHasStudents).toInt()
          _tmpHasStudents = _tmp != 0
          val _tmpDateModifiedIndex: Long
          _tmpDateModifiedIndex = _stmt.getLong(_columnIndexOfDateModifiedIndex)
          val _tmpLastVisitDate: Long
          _tmpLastVisitDate = _stmt.getLong(_columnIndexOfLastVisitDate)
          val _tmpDummyEmail: String
          _tmpDummyEmail = _stmt.getText(_columnIndexOfDummyEmail)
          val _tmpComprehensionQuizEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfComprehensionQuizEnabled).toInt()
          _tmpComprehensionQuizEnabled = _tmp_1 != 0
          val _tmpReportsRecordingEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfReportsRecordingEnabled).toInt()
          _tmpReportsRecordingEnabled = _tmp_2 != 0
          val _tmpAcceptedMarketingTerms: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfAcceptedMarketingTerms).toInt()
          _tmpAcceptedMarketingTerms = _tmp_3 != 0
          val _tmpLineRefused: Long
          _tmpLineRefused = _stmt.getLong(_columnIndexOfLineRefused)
          val _tmpPlayerTranscriptEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfPlayerTranscriptEnabled).toInt()
          _tmpPlayerTranscriptEnabled = _tmp_4 != 0
          val _tmpPlayerTranscriptTranslationEnabled: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfPlayerTranscriptTranslationEnabled).toInt()
          _tmpPlayerTranscriptTranslationEnabled = _tmp_5 != 0
          val _tmpNlgEngineTypeId: Int
          // toInt keeps the low 32 bits, matching the widening done when binding.
          _tmpNlgEngineTypeId = _stmt.getLong(_columnIndexOfNlgEngineTypeId).toInt()
          // Arguments are positional and follow the constructor order of AccountPropertiesEntity.
          _result = AccountPropertiesEntity(_tmpAccountId, _tmpVocabDetailToggleState, _tmpHasStudents,
              _tmpDateModifiedIndex, _tmpLastVisitDate, _tmpDummyEmail, _tmpComprehensionQuizEnabled,
              _tmpReportsRecordingEnabled, _tmpAcceptedMarketingTerms, _tmpLineRefused,
              _tmpPlayerTranscriptEnabled, _tmpPlayerTranscriptTranslationEnabled, _tmpNlgEngineTypeId)
        } else {
          // A missing row gives null rather than an exception.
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
     * No type converters are needed, because every field binds as Long or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
