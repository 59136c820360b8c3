/*
 * Implements the eligibility DAO over a RoomDatabase, running every operation through
 * performBlocking on a connection it gets from the database. The two write adapters are built once
 * in init and reused for every call. The insert adapter writes an INSERT OR REPLACE and the update
 * adapter writes an UPDATE keyed on lessonEligibilityId. Each read prepares a SELECT, binds the
 * account id and, when present, the session type, and looks up column positions by name. It then
 * maps rows into LessonEligibilityEntity using the constructor's argument order.
 * saveLessonEligibility wraps the base-class lookup-then-write logic in a writable transaction, so
 * the nested read and the insert or update all run within it.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LessonEligibilityDao_Impl(
  private val __db: RoomDatabase,
) : LessonEligibilityDao() {
  /**
   * Holds the insert SQL and binding for one entity; used only by insert.
   */
  private val __insertAdapterOfLessonEligibilityEntity: EntityInsertAdapter<LessonEligibilityEntity>
  /**
   * Holds the update SQL and binding for one entity; used only by update.
   */
  private val __updateAdapterOfLessonEligibilityEntity: EntityDeleteOrUpdateAdapter<LessonEligibilityEntity>
  init {
    this.__insertAdapterOfLessonEligibilityEntity = object : EntityInsertAdapter<LessonEligibilityEntity>() {
      // nullif(?, 0) sends NULL when the bound id is 0, so an entity with id 0 does not write key
      // 0. If lessonEligibilityId is an integer primary key, SQLite then picks the row id itself.
      // A nonzero id such as 7 is written as 7, and REPLACE overwrites any row already holding 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `lessonEligibility` (`lessonEligibilityId`,`accountId`,`sessionType`,`isEligible`,`credits`,`xtraCredits`,`givenLimitLeft`,`renewalLimitLeft`,`eligibilityReasons`,`status`,`thresholdExperiencePoints`,`requiredExperiencePoints`,`dateLimitRefresh`,`dialogId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 14 follow the column list in createQuery exactly; reordering either
      // side shifts values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: LessonEligibilityEntity) {
        statement.bindLong(1, entity.lessonEligibilityId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.sessionType)
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.isEligible) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.credits.toLong())
        statement.bindLong(6, entity.xtraCredits.toLong())
        statement.bindLong(7, entity.givenLimitLeft.toLong())
        statement.bindLong(8, entity.renewalLimitLeft.toLong())
        statement.bindText(9, entity.eligibilityReasons)
        statement.bindText(10, entity.status)
        statement.bindLong(11, entity.thresholdExperiencePoints.toLong())
        statement.bindLong(12, entity.requiredExperiencePoints.toLong())
        statement.bindLong(13, entity.dateLimitRefresh)
        statement.bindLong(14, entity.dialogId)
      }
    }
    this.__updateAdapterOfLessonEligibilityEntity = object : EntityDeleteOrUpdateAdapter<LessonEligibilityEntity>() {
      // The SET list has 14 placeholders and the WHERE clause a 15th. OR ABORT makes a constraint
      // violation fail the statement instead of skipping or replacing rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `lessonEligibility` SET `lessonEligibilityId` = ?,`accountId` = ?,`sessionType` = ?,`isEligible` = ?,`credits` = ?,`xtraCredits` = ?,`givenLimitLeft` = ?,`renewalLimitLeft` = ?,`eligibilityReasons` = ?,`status` = ?,`thresholdExperiencePoints` = ?,`requiredExperiencePoints` = ?,`dateLimitRefresh` = ?,`dialogId` = ? WHERE `lessonEligibilityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LessonEligibilityEntity) {
        statement.bindLong(1, entity.lessonEligibilityId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.sessionType)
        val _tmp: Int = if (entity.isEligible) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.credits.toLong())
        statement.bindLong(6, entity.xtraCredits.toLong())
        statement.bindLong(7, entity.givenLimitLeft.toLong())
        statement.bindLong(8, entity.renewalLimitLeft.toLong())
        statement.bindText(9, entity.eligibilityReasons)
        statement.bindText(10, entity.status)
        statement.bindLong(11, entity.thresholdExperiencePoints.toLong())
        statement.bindLong(12, entity.requiredExperiencePoints.toLong())
        statement.bindLong(13, entity.dateLimitRefresh)
        statement.bindLong(14, entity.dialogId)
        // Position 15 fills the WHERE clause with the same id, so only the row whose key equals
        // the entity's id is changed. If no row has that id, nothing is written.
        statement.bindLong(15, entity.lessonEligibilityId)
      }
    }
  }

  /**
   * The two flags ask for a writable connection and a transaction around the insert. The block's
   * value is the insert's return value.
   */
  protected override fun insert(eligibilityEntity: LessonEligibilityEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLessonEligibilityEntity.insertAndReturnId(_connection,
        eligibilityEntity)
    // The returned value is the row id SQLite assigned or reused for this insert.
    _result
  }

  /**
   * handle reports how many rows matched, but that count is dropped here, so callers cannot tell
   * an update of zero rows from one of one row.
   */
  public override fun update(eligibilityEntity: LessonEligibilityEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfLessonEligibilityEntity.handle(_connection, eligibilityEntity)
  }

  /**
   * The base-class body does a read and then either insert or update. Running it inside this
   * writable transaction makes those nested calls, each of which also uses performBlocking, part
   * of one transaction.
   */
  public override fun saveLessonEligibility(lessonEligibility: LessonEligibilityEntity): Long = performBlocking(__db, false, true) { _ ->
    super@LessonEligibilityDao_Impl.saveLessonEligibility(lessonEligibility)
  }

  public override fun getLessonEligibility(accountId: Long, sessionType: String): LessonEligibilityEntity? {
    // trimMargin strips everything up to the bar on each line, leaving the SQL with blank leading
    // and trailing lines, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM lessonEligibility
        |        WHERE accountId = ?
        |        AND sessionType = ?
        |    
        """.trimMargin()
    // Read-only and no transaction: a single SELECT needs neither.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, matching the order of the question marks in the
        // SQL.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionType)
        // Column positions are resolved by name once per call, before any row is read; a missing
        // column throws here instead of returning wrong data.
        val _columnIndexOfLessonEligibilityId: Int = getColumnIndexOrThrow(_stmt, "lessonEligibilityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfIsEligible: Int = getColumnIndexOrThrow(_stmt, "isEligible")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfXtraCredits: Int = getColumnIndexOrThrow(_stmt, "xtraCredits")
        val _columnIndexOfGivenLimitLeft: Int = getColumnIndexOrThrow(_stmt, "givenLimitLeft")
        val _columnIndexOfRenewalLimitLeft: Int = getColumnIndexOrThrow(_stmt, "renewalLimitLeft")
        val _columnIndexOfEligibilityReasons: Int = getColumnIndexOrThrow(_stmt, "eligibilityReasons")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfThresholdExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "thresholdExperiencePoints")
        val _columnIndexOfRequiredExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "requiredExperiencePoints")
        val _columnIndexOfDateLimitRefresh: Int = getColumnIndexOrThrow(_stmt, "dateLimitRefresh")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _result: LessonEligibilityEntity?
        if (_stmt.step()) {
          val _tmpLessonEligibilityId: Long
          _tmpLessonEligibilityId = _stmt.getLong(_columnIndexOfLessonEligibilityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpSessionType: String
          _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
          val _tmpIsEligible: Boolean
          val _tmp: Int
          // Any nonzero stored value decodes to true, so 1 and also 2 or -1 read back as true, and
          // only 0 reads as false.
          _tmp = _stmt.getLong(_columnIndexOfIsEligible).toInt()
          _tmpIsEligible = _tmp != 0
          val _tmpCredits: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps the low 32 bits:
          // a stored 5 becomes 5, but 4294967297 would become 1.
          _tmpCredits = _stmt.getLong(_columnIndexOfCredits).toInt()
          val _tmpXtraCredits: Int
          _tmpXtraCredits = _stmt.getLong(_columnIndexOfXtraCredits).toInt()
          val _tmpGivenLimitLeft: Int
          _tmpGivenLimitLeft = _stmt.getLong(_columnIndexOfGivenLimitLeft).toInt()
          val _tmpRenewalLimitLeft: Int
          _tmpRenewalLimitLeft = _stmt.getLong(_columnIndexOfRenewalLimitLeft).toInt()
          val _tmpEligibilityReasons: String
          _tmpEligibilityReasons = _stmt.getText(_columnIndexOfEligibilityReasons)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpThresholdExperiencePoints: Int
          _tmpThresholdExperiencePoints = _stmt.getLong(_columnIndexOfThresholdExperiencePoints).toInt()
          val _tmpRequiredExperiencePoints: Int
          _tmpRequiredExperiencePoints = _stmt.getLong(_columnIndexOfRequiredExperiencePoints).toInt()
          val _tmpDateLimitRefresh: Long
          _tmpDateLimitRefresh = _stmt.getLong(_columnIndexOfDateLimitRefresh)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          // Constructor arguments follow the entity's declared parameter order, which must match
          // the column indexes gathered above.
          _result = LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId)
        } else {
          // With no matching row the result is null instead of an exception, which is what lets
          // saveLessonEligibility choose insert.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when binding, column lookup
        // or mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads all rows for one account; the session type is not filtered.
   */
  public override fun getLessonEligibilities(accountId: Long): List<LessonEligibilityEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM lessonEligibility
        |            WHERE accountId = ?
        |        
        """.trimMargin()
    // Like the single-row reads, this runs on a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfLessonEligibilityId: Int = getColumnIndexOrThrow(_stmt, "lessonEligibilityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfIsEligible: Int = getColumnIndexOrThrow(_stmt, "isEligible")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfXtraCredits: Int = getColumnIndexOrThrow(_stmt, "xtraCredits")
        val _columnIndexOfGivenLimitLeft: Int = getColumnIndexOrThrow(_stmt, "givenLimitLeft")
        val _columnIndexOfRenewalLimitLeft: Int = getColumnIndexOrThrow(_stmt, "renewalLimitLeft")
        val _columnIndexOfEligibilityReasons: Int = getColumnIndexOrThrow(_stmt, "eligibilityReasons")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfThresholdExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "thresholdExperiencePoints")
        val _columnIndexOfRequiredExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "requiredExperiencePoints")
        val _columnIndexOfDateLimitRefresh: Int = getColumnIndexOrThrow(_stmt, "dateLimitRefresh")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _result: MutableList<LessonEligibilityEntity> = mutableListOf()
        // step returns false once rows run out, so an account with no rows yields an empty list,
        // not null.
        while (_stmt.step()) {
          val _item: LessonEligibilityEntity
          val _tmpLessonEligibilityId: Long
          _tmpLessonEligibilityId = _stmt.getLong(_columnIndexOfLessonEligibilityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpSessionType: String
          _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
          val _tmpIsEligible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEligible).toInt()
          _tmpIsEligible = _tmp != 0
          val _tmpCredits: Int
          _tmpCredits = _stmt.getLong(_columnIndexOfCredits).toInt()
          val _tmpXtraCredits: Int
          _tmpXtraCredits = _stmt.getLong(_columnIndexOfXtraCredits).toInt()
          val _tmpGivenLimitLeft: Int
          _tmpGivenLimitLeft = _stmt.getLong(_columnIndexOfGivenLimitLeft).toInt()
          val _tmpRenewalLimitLeft: Int
          _tmpRenewalLimitLeft = _stmt.getLong(_columnIndexOfRenewalLimitLeft).toInt()
          val _tmpEligibilityReasons: String
          _tmpEligibilityReasons = _stmt.getText(_columnIndexOfEligibilityReasons)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpThresholdExperiencePoints: Int
          _tmpThresholdExperiencePoints = _stmt.getLong(_columnIndexOfThresholdExperiencePoints).toInt()
          val _tmpRequiredExperiencePoints: Int
          _tmpRequiredExperiencePoints = _stmt.getLong(_columnIndexOfRequiredExperiencePoints).toInt()
          val _tmpDateLimitRefresh: Long
          _tmpDateLimitRefresh = _stmt.getLong(_columnIndexOfDateLimitRefresh)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          _item = LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId)
          // Rows are appended in the order SQLite returns them; the query has no ORDER BY, so that
          // order is not fixed by the SQL.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getLessonEligibility, but the declared return type is non-null.
   */
  public override fun getLessonEligibilityBySessionType(accountId: Long, sessionType: String): LessonEligibilityEntity {
    val _sql: String = """
        |
        |        SELECT * FROM lessonEligibility
        |        WHERE accountId = ?
        |        AND sessionType = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionType)
        val _columnIndexOfLessonEligibilityId: Int = getColumnIndexOrThrow(_stmt, "lessonEligibilityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfSessionType: Int = getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfIsEligible: Int = getColumnIndexOrThrow(_stmt, "isEligible")
        val _columnIndexOfCredits: Int = getColumnIndexOrThrow(_stmt, "credits")
        val _columnIndexOfXtraCredits: Int = getColumnIndexOrThrow(_stmt, "xtraCredits")
        val _columnIndexOfGivenLimitLeft: Int = getColumnIndexOrThrow(_stmt, "givenLimitLeft")
        val _columnIndexOfRenewalLimitLeft: Int = getColumnIndexOrThrow(_stmt, "renewalLimitLeft")
        val _columnIndexOfEligibilityReasons: Int = getColumnIndexOrThrow(_stmt, "eligibilityReasons")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfThresholdExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "thresholdExperiencePoints")
        val _columnIndexOfRequiredExperiencePoints: Int = getColumnIndexOrThrow(_stmt, "requiredExperiencePoints")
        val _columnIndexOfDateLimitRefresh: Int = getColumnIndexOrThrow(_stmt, "dateLimitRefresh")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _result: LessonEligibilityEntity
        // As in getLessonEligibility, only the first matching row is read.
        if (_stmt.step()) {
          val _tmpLessonEligibilityId: Long
          _tmpLessonEligibilityId = _stmt.getLong(_columnIndexOfLessonEligibilityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpSessionType: String
          _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
          val _tmpIsEligible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEligible).toInt()
          _tmpIsEligible = _tmp != 0
          val _tmpCredits: Int
          _tmpCredits = _stmt.getLong(_columnIndexOfCredits).toInt()
          val _tmpXtraCredits: Int
          _tmpXtraCredits = _stmt.getLong(_columnIndexOfXtraCredits).toInt()
          val _tmpGivenLimitLeft: Int
          _tmpGivenLimitLeft = _stmt.getLong(_columnIndexOfGivenLimitLeft).toInt()
          val _tmpRenewalLimitLeft: Int
          _tmpRenewalLimitLeft = _stmt.getLong(_columnIndexOfRenewalLimitLeft).toInt()
          val _tmpEligibilityReasons: String
          _tmpEligibilityReasons = _stmt.getText(_columnIndexOfEligibilityReasons)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpThresholdExperiencePoints: Int
          _tmpThresholdExperiencePoints = _stmt.getLong(_columnIndexOfThresholdExperiencePoints).toInt()
          val _tmpRequiredExperiencePoints: Int
          _tmpRequiredExperiencePoints = _stmt.getLong(_columnIndexOfRequiredExperiencePoints).toInt()
          val _tmpDateLimitRefresh: Long
          _tmpDateLimitRefresh = _stmt.getLong(_columnIndexOfDateLimitRefresh)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          _result = LessonEligibilityEntity(_tmpLessonEligibilityId,_tmpAccountId,_tmpSessionType,_tmpIsEligible,_tmpCredits,_tmpXtraCredits,_tmpGivenLimitLeft,_tmpRenewalLimitLeft,_tmpEligibilityReasons,_tmpStatus,_tmpThresholdExperiencePoints,_tmpRequiredExperiencePoints,_tmpDateLimitRefresh,_tmpDialogId)
        } else {
          // error throws IllegalStateException, so callers must be sure a matching row exists or
          // be ready to catch this.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.lesson.eligibility.LessonEligibilityEntity'.")
        }
        _result
      } finally {
        // Closing happens in finally here too, including when the empty-result error above is
        // thrown.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list means the entity's columns map directly to SQLite types with no custom type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
