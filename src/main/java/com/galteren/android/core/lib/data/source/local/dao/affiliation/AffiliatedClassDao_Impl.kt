/*
 * Implements AffiliatedClassDao by running SQL over the RoomDatabase passed to the constructor.
 * Three statement adapters, built once in init, turn an AffiliatedClassEntity into the 16
 * positional parameters of an INSERT OR REPLACE, an INSERT OR IGNORE and an UPDATE, and store each
 * Boolean as 1 or 0. Each write method picks one adapter and runs it through performBlocking on a
 * write connection inside a transaction. getAffiliatedClasses goes the other way: it reads rows by
 * column name and turns any nonzero flag back into true. refresh runs the inherited
 * delete-then-insert logic inside one outer transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AffiliatedClassDao_Impl(
  __db: RoomDatabase,
) : AffiliatedClassDao() {
  /**
   * Database whose connections each query and write method borrows through performBlocking; it is
   * kept for the life of this instance.
   */
  private val __db: RoomDatabase

  /**
   * REPLACE adapter shared by insert, insertOrReplace and insertAll. When a row with the same
   * (classId, accountId) already exists, that row is deleted and the new one is written in its
   * place.
   */
  private val __insertAdapterOfAffiliatedClassEntity: EntityInsertAdapter<AffiliatedClassEntity>

  /**
   * IGNORE adapter used only by insertAllIgnoreConflict. An entity whose key already exists is
   * skipped, and the stored row keeps its values.
   */
  private val __insertAdapterOfAffiliatedClassEntity_1: EntityInsertAdapter<AffiliatedClassEntity>

  /**
   * Matches the row by its (classId, accountId) key and rewrites every column. If no row has that
   * key, nothing changes and no error is raised.
   */
  private val __updateAdapterOfAffiliatedClassEntity:
      EntityDeleteOrUpdateAdapter<AffiliatedClassEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAffiliatedClassEntity = object :
        EntityInsertAdapter<AffiliatedClassEntity>() {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `affiliatedClass` (`classId`,`accountId`,`className`,`organizationId`,`comprehensionQuizEnabled`,`dialogChatEnabled`,`openResponseChat`,`chatTranslations`,`dateEnrolled`,`courseOnly`,`teacherAccountId`,`teacherName`,`teacherEmail`,`isAdmin`,`isTeacher`,`isStudent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Parameter positions must follow the column order in createQuery. Booleans become 1 or 0,
      // so isStudent = true binds 1 at position 16. Strings are bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: AffiliatedClassEntity) {
        statement.bindLong(1, entity.classId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.className)
        statement.bindLong(4, entity.organizationId)
        val _tmp: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.dialogChatEnabled) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.openResponseChat) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.chatTranslations) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindText(9, entity.dateEnrolled)
        val _tmp_4: Int = if (entity.courseOnly) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        statement.bindLong(11, entity.teacherAccountId)
        statement.bindText(12, entity.teacherName)
        statement.bindText(13, entity.teacherEmail)
        val _tmp_5: Int = if (entity.isAdmin) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isTeacher) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isStudent) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
      }
    }
    this.__insertAdapterOfAffiliatedClassEntity_1 = object :
        EntityInsertAdapter<AffiliatedClassEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `affiliatedClass` (`classId`,`accountId`,`className`,`organizationId`,`comprehensionQuizEnabled`,`dialogChatEnabled`,`openResponseChat`,`chatTranslations`,`dateEnrolled`,`courseOnly`,`teacherAccountId`,`teacherName`,`teacherEmail`,`isAdmin`,`isTeacher`,`isStudent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Same binding as the REPLACE adapter; only the conflict clause in the SQL differs.
      protected override fun bind(statement: SQLiteStatement, entity: AffiliatedClassEntity) {
        statement.bindLong(1, entity.classId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.className)
        statement.bindLong(4, entity.organizationId)
        val _tmp: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.dialogChatEnabled) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.openResponseChat) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.chatTranslations) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindText(9, entity.dateEnrolled)
        val _tmp_4: Int = if (entity.courseOnly) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        statement.bindLong(11, entity.teacherAccountId)
        statement.bindText(12, entity.teacherName)
        statement.bindText(13, entity.teacherEmail)
        val _tmp_5: Int = if (entity.isAdmin) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isTeacher) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isStudent) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
      }
    }
    this.__updateAdapterOfAffiliatedClassEntity = object :
        EntityDeleteOrUpdateAdapter<AffiliatedClassEntity>() {
      // classId and accountId appear both in SET and in WHERE, so the key cannot change: positions
      // 1 and 2 write back the same values that positions 17 and 18 look up.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `affiliatedClass` SET `classId` = ?,`accountId` = ?,`className` = ?,`organizationId` = ?,`comprehensionQuizEnabled` = ?,`dialogChatEnabled` = ?,`openResponseChat` = ?,`chatTranslations` = ?,`dateEnrolled` = ?,`courseOnly` = ?,`teacherAccountId` = ?,`teacherName` = ?,`teacherEmail` = ?,`isAdmin` = ?,`isTeacher` = ?,`isStudent` = ? WHERE `classId` = ? AND `accountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AffiliatedClassEntity) {
        statement.bindLong(1, entity.classId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.className)
        statement.bindLong(4, entity.organizationId)
        val _tmp: Int = if (entity.comprehensionQuizEnabled) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.dialogChatEnabled) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.openResponseChat) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.chatTranslations) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindText(9, entity.dateEnrolled)
        val _tmp_4: Int = if (entity.courseOnly) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        statement.bindLong(11, entity.teacherAccountId)
        statement.bindText(12, entity.teacherName)
        statement.bindText(13, entity.teacherEmail)
        val _tmp_5: Int = if (entity.isAdmin) 1 else 0
        statement.bindLong(14, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isTeacher) 1 else 0
        statement.bindLong(15, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isStudent) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
        // Binds the WHERE key, so an entity with classId 5 and accountId 9 updates only the row
        // stored under (5, 9).
        statement.bindLong(17, entity.classId)
        statement.bindLong(18, entity.accountId)
      }
    }
  }

  /**
   * Returns the SQLite rowid of the written row, not classId, because the table's key is the
   * composite (classId, accountId). The flags false, true ask for a write connection inside a
   * transaction.
   */
  public override fun insert(obj: AffiliatedClassEntity): Long = performBlocking(__db, false, true)
      { _connection ->
    val _result: Long = __insertAdapterOfAffiliatedClassEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Runs the same REPLACE statement as insert but discards the rowid.
   */
  public override fun insertOrReplace(obj: AffiliatedClassEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfAffiliatedClassEntity.insert(_connection, obj)
  }

  /**
   * Binds and runs the REPLACE statement once per entity in list order, all in one transaction,
   * and returns one rowid per entity. An empty list writes nothing and returns an empty list.
   */
  public override fun insertAll(objs: List<AffiliatedClassEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfAffiliatedClassEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Uses the IGNORE adapter, so existing keys keep their stored values; it returns one id per
   * entity in list order.
   */
  public override fun insertAllIgnoreConflict(objs: List<AffiliatedClassEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfAffiliatedClassEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The count of matched rows from handle is dropped, so callers cannot tell whether any row was
   * found.
   */
  public override fun update(obj: AffiliatedClassEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    __updateAdapterOfAffiliatedClassEntity.handle(_connection, obj)
  }

  /**
   * The outer transaction opens before super.refresh, so the nested performBlocking calls in
   * deleteAll and insertAll join it. If insertAll throws, the delete is rolled back and the old
   * rows stay.
   */
  public override fun refresh(affiliatedClasses: List<AffiliatedClassEntity>): Unit =
      performBlocking(__db, false, true) { _ ->
    super.refresh(affiliatedClasses)
  }

  public override fun getAffiliatedClasses(accountId: Long): List<AffiliatedClassEntity> {
    // The query text keeps the whitespace of the DAO's raw string. accountID still reaches the
    // accountId column because SQLite resolves column names without regard to case.
    val _sql: String = "\n            SELECT * FROM affiliatedClass\n            WHERE accountID = ?\n        "
    // Uses a read-only connection with no transaction (flags true, false).
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // Column positions are looked up by name once, before the loop. If a column is missing
        // from the result, getColumnIndexOrThrow throws instead of reading the wrong field.
        val _columnIndexOfClassId: Int = getColumnIndexOrThrow(_stmt, "classId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "className")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _columnIndexOfComprehensionQuizEnabled: Int = getColumnIndexOrThrow(_stmt,
            "comprehensionQuizEnabled")
        val _columnIndexOfDialogChatEnabled: Int = getColumnIndexOrThrow(_stmt, "dialogChatEnabled")
        val _columnIndexOfOpenResponseChat: Int = getColumnIndexOrThrow(_stmt, "openResponseChat")
        val _columnIndexOfChatTranslations: Int = getColumnIndexOrThrow(_stmt, "chatTranslations")
        val _columnIndexOfDateEnrolled: Int = getColumnIndexOrThrow(_stmt, "dateEnrolled")
        val _columnIndexOfCourseOnly: Int = getColumnIndexOrThrow(_stmt, "courseOnly")
        val _columnIndexOfTeacherAccountId: Int = getColumnIndexOrThrow(_stmt, "teacherAccountId")
        val _columnIndexOfTeacherName: Int = getColumnIndexOrThrow(_stmt, "teacherName")
        val _columnIndexOfTeacherEmail: Int = getColumnIndexOrThrow(_stmt, "teacherEmail")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfIsTeacher: Int = getColumnIndexOrThrow(_stmt, "isTeacher")
        val _columnIndexOfIsStudent: Int = getColumnIndexOrThrow(_stmt, "isStudent")
        // Rows are collected in the order SQLite returns them; the query has no ORDER BY, so that
        // order is not fixed.
        val _result: MutableList<AffiliatedClassEntity> = mutableListOf()
        // Each step advances to the next row. With no matching rows the loop never runs and an
        // empty list is returned.
        while (_stmt.step()) {
          val _item: AffiliatedClassEntity
          val _tmpClassId: Long
          _tmpClassId = _stmt.getLong(_columnIndexOfClassId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpClassName: String
          _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          val _tmpOrganizationId: Long
          _tmpOrganizationId = _stmt.getLong(_columnIndexOfOrganizationId)
          val _tmpComprehensionQuizEnabled: Boolean
          val _tmp: Int
          // Any nonzero value counts as true, so a stored 2 reads as true and only 0 reads as
          // false.
          _tmp = _stmt.getLong(_columnIndexOfComprehensionQuizEnabled).toInt()
          _tmpComprehensionQuizEnabled = _tmp != 0
          val _tmpDialogChatEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDialogChatEnabled).toInt()
          _tmpDialogChatEnabled = _tmp_1 != 0
          val _tmpOpenResponseChat: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfOpenResponseChat).toInt()
          _tmpOpenResponseChat = _tmp_2 != 0
          val _tmpChatTranslations: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfChatTranslations).toInt()
          _tmpChatTranslations = _tmp_3 != 0
          val _tmpDateEnrolled: String
          _tmpDateEnrolled = _stmt.getText(_columnIndexOfDateEnrolled)
          val _tmpCourseOnly: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCourseOnly).toInt()
          _tmpCourseOnly = _tmp_4 != 0
          val _tmpTeacherAccountId: Long
          _tmpTeacherAccountId = _stmt.getLong(_columnIndexOfTeacherAccountId)
          val _tmpTeacherName: String
          _tmpTeacherName = _stmt.getText(_columnIndexOfTeacherName)
          val _tmpTeacherEmail: String
          _tmpTeacherEmail = _stmt.getText(_columnIndexOfTeacherEmail)
          val _tmpIsAdmin: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          _tmpIsAdmin = _tmp_5 != 0
          val _tmpIsTeacher: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsTeacher).toInt()
          _tmpIsTeacher = _tmp_6 != 0
          val _tmpIsStudent: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsStudent).toInt()
          _tmpIsStudent = _tmp_7 != 0
          // Arguments are passed by position, so their order must track the constructor's property
          // order in AffiliatedClassEntity.
          _item = AffiliatedClassEntity(_tmpClassId,_tmpAccountId,_tmpClassName,_tmpOrganizationId,_tmpComprehensionQuizEnabled,_tmpDialogChatEnabled,_tmpOpenResponseChat,_tmpChatTranslations,_tmpDateEnrolled,_tmpCourseOnly,_tmpTeacherAccountId,_tmpTeacherName,_tmpTeacherEmail,_tmpIsAdmin,_tmpIsTeacher,_tmpIsStudent)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or read
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = "\n            DELETE FROM affiliatedClass\n        "
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; with no WHERE clause it removes the rows of every
        // account.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every property is a Long, String or Boolean that binds
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
