/*
 * Maps tutorSession rows to and from SQLite through a RoomDatabase. Writes go through three entity
 * adapters, and reads go through SELECT statements built in each method. Each read walks its
 * result set twice. The first pass gathers the distinct tutorAccountId and dialogId keys. The two
 * private __fetchRelationship methods then fill those keys with TutorAccountEntity and
 * DialogEntity objects, one IN query each. The second pass builds one ComplTutorSessionEntity per
 * row from the session columns and the looked-up relations, so the fetch helpers must run between
 * the two passes.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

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

import com.galteren.android.core.lib.data.source.local.converter.DateConverter
import com.galteren.android.core.lib.data.source.local.converter.ListConverter
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity

import java.util.Date
import kotlin.reflect.KClass

/**
 * Concrete TutorSessionDao whose only state is the database handle and three adapters, all fixed
 * at construction. No method keeps anything else between calls. Each call prepares its own
 * statement inside a performBlocking block and closes it before returning, so calls never share a
 * cursor or a statement.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class TutorSessionDao_Impl(
  __db: RoomDatabase,
) : TutorSessionDao() {
  /**
   * Database passed to every performBlocking call. It supplies the SQLiteConnection on which each
   * method prepares its statements and on which the fetch helpers run their relation queries.
   */
  private val __db: RoomDatabase

  /**
   * Adapter shared by insert, insertOrReplace and insertAll. A change to how it writes or binds a
   * TutorSessionEntity changes all three methods at once.
   */
  private val __insertAdapterOfTutorSessionEntity: EntityInsertAdapter<TutorSessionEntity>

  /**
   * Second insert adapter, used only by insertAllIgnoreConflict and by no other method here.
   */
  private val __insertAdapterOfTutorSessionEntity_1: EntityInsertAdapter<TutorSessionEntity>

  /**
   * Adapter behind update. Its handle call takes one entity plus the connection of the current
   * block.
   */
  private val __updateAdapterOfTutorSessionEntity: EntityDeleteOrUpdateAdapter<TutorSessionEntity>
  /**
   * Runs once per instance. The three adapters are built with no arguments, and the connection
   * reaches them as a parameter on every call rather than being held by them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTutorSessionEntity = TutorSessionInsertAdapter()
    this.__insertAdapterOfTutorSessionEntity_1 = TutorSessionInsertOrIgnoreAdapter()
    this.__updateAdapterOfTutorSessionEntity = TutorSessionUpdateAdapter()
  }

  /**
   * Writes one session with the shared adapter and returns the id that insertAndReturnId reports.
   * The flags false, true mark this as a write run inside a transaction, while every read below
   * passes true, false.
   */
  public override fun insert(obj: TutorSessionEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfTutorSessionEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Uses the same adapter and the same write flags as insert, but calls insert, so no id comes
   * back. That return value is the only difference between the two methods.
   */
  public override fun insertOrReplace(obj: TutorSessionEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTutorSessionEntity.insert(_connection, obj)
    }
  }

  /**
   * Writes the whole list inside a single performBlocking call, so one transaction covers every
   * element. The returned ids come straight from the adapter, one per element in the order of
   * objs. Nothing here checks for an empty list before handing it on.
   */
  public override fun insertAll(objs: List<TutorSessionEntity>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      val _result: List<Long> =
          __insertAdapterOfTutorSessionEntity.insertAndReturnIdsList(_connection, objs)
      _result
    }
  }

  /**
   * Same shape as insertAll, with the same write flags, but routed through the second adapter. The
   * ids list is whatever that adapter reports for each object and is passed on unchanged.
   */
  public override fun insertAllIgnoreConflict(objs: List<TutorSessionEntity>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      val _result: List<Long> =
          __insertAdapterOfTutorSessionEntity_1.insertAndReturnIdsList(_connection, objs)
      _result
    }
  }

  /**
   * Applies the update adapter to one entity inside a write transaction. The Int that handle
   * returns is dropped, so callers cannot tell from here how many rows changed.
   */
  public override fun update(obj: TutorSessionEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfTutorSessionEntity.handle(_connection, obj)
    }
  }

  /**
   * Returns the session with this id together with its tutor account and dialog. Only the first
   * row of the second pass is mapped. When no row matches, the method throws through error()
   * instead of returning null, so callers must handle an IllegalStateException for unknown ids.
   */
  public override fun getComplTutorSessionById(sessionId: Long): ComplTutorSessionEntity {
    // trimMargin strips the leading bars and leaves blank lines around the statement, which SQLite
    // ignores as whitespace. The single ? is later bound from sessionId.
    val _sql: String = """
        |
        |        SELECT * FROM tutorSession 
        |        WHERE sessionId = ?
        |        
        """.trimMargin()
    // Read-only and without a transaction. The statement is prepared inside the block so that the
    // finally below can close it even when mapping throws midway.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite numbers bind parameters from 1, so the one parameter of this query sits at index
        // 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionId)
        // Column positions are resolved by name once, before any row is read.
        // getColumnIndexOrThrow throws if SELECT * no longer yields one of these names, so a
        // renamed or dropped column fails here rather than reading the wrong column.
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        // One array per relation, keyed by the foreign key. Each key is first stored with a null
        // value as a placeholder, the fetch helpers replace those values, and a key whose related
        // row is missing keeps null.
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // First pass reads only the two foreign key columns. Because put overwrites, ten sessions
        // sharing tutorAccountId 7 leave a single key 7, so that tutor row is requested once.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          // A NULL tutorAccountId adds no key, so no tutor lookup is ever made for that row.
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          // Same rule for dialogId: only non-NULL values become keys in the dialog array.
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // Rewinds to before the first row. SQLite keeps the bound sessionId across a reset, so the
        // second pass reruns the same query. Without this step, the step() below would return
        // false and the method would throw the empty-result error even for an existing id.
        _stmt.reset()
        // Both maps are filled here, between the passes, because the mapping below only reads from
        // them and never queries a relation table itself. Moving these calls after the second pass
        // would leave every relation null.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        val _result: ComplTutorSessionEntity
        // A single step, so any rows after the first are never mapped. For a lookup by sessionId
        // that is at most one row only if sessionId is unique in the table.
        if (_stmt.step()) {
          // The session object is null only when all twenty columns are NULL. If any one column
          // holds a value, the else branch maps the row field by field and reads the non-nullable
          // fields without null checks.
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            // dateLatestAllowedReschedule is non-nullable in the entity. The stored number goes
            // through DateConverter, and a null result, whether from a NULL column or from the
            // converter, aborts the whole read with the IllegalStateException that error() throws.
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            // dateLatestAllowedCancel follows the same rule: a null Date from the converter ends
            // the call instead of producing a partial entity.
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            // phone is nullable, so a NULL column passes through as null and no conversion is
            // involved.
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            // dateCreated is the third non-nullable Date. The other two Date fields below accept
            // null, so only these three can abort mapping.
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            // autoCancelDateTime is nullable. A NULL column, or a null returned by the converter,
            // simply yields a null Date with no error.
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            // Long.toInt keeps only the low 32 bits. A stored 4294967326 therefore becomes 30,
            // while any value within Int range passes through unchanged.
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            // SQLite has no boolean type, so flags are stored as integers. After the Int
            // conversion, any non-zero value reads as true: 1 and 2 both give true. A stored
            // 4294967296 truncates to 0 and reads as false.
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            // lessonStartTime is the second nullable Date, handled like autoCancelDateTime.
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            // transitionReasonId is checked for NULL first and then narrowed from Long to Int with
            // the same truncation as duration.
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            // dialogId is kept on the entity as a nullable Long, separately from the lookup key
            // read again below.
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Arguments are positional and must follow TutorSessionEntity's constructor order.
            // Reordering or adding a constructor parameter requires changing this call in every
            // read method.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          // The relation keys are read again from the current row, because the first pass stored
          // only the keys in the maps and not which row they came from.
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // The value comes from the shared map. Two sessions with the same tutorAccountId
            // therefore receive the very same TutorAccountEntity object, so changing it through
            // one session is visible through the other.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            // The lookup returns null both when no dialog row exists for the key and when the
            // fetch helper returned early.
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          // The wrapper is built empty and filled through its three setters. It carries whatever
          // the row gave, including a null session or null relations.
          _result = ComplTutorSessionEntity()
          _result.tutorSessionEntity = _tmpTutorSessionEntity
          _result.tutorAccountEntity = _tmpTutorAccountEntity
          _result.dialogEntity = _tmpDialogEntity
        } else {
          // Reached when the query returns no row for this sessionId. Callers get an
          // IllegalStateException rather than a null result.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.session.collection.ComplTutorSessionEntity'.")
        }
        _result
      } finally {
        // Runs on every exit, including the error() throws inside the mapping.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the newest session of the given type for one account, where newest means the highest
   * dateCreated. It uses the same two-pass mapping as getComplTutorSessionById and also throws
   * when nothing matches, for example for an account that only has sessions of another type.
   */
  public override fun getAccountLatestSession(accountId: Long, sessionType: String):
      ComplTutorSessionEntity {
    // Two parameters in text order: accountId first, then sessionType. ORDER BY dateCreated DESC
    // with LIMIT 1 keeps at most one row, so the single step below sees the only candidate.
    val _sql: String = """
        |
        |        SELECT * FROM tutorSession 
        |        WHERE accountId = ?
        |        AND sessionType = ?
        |        ORDER BY dateCreated DESC
        |        LIMIT 1
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // accountId is bound at index 1 as an integer.
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        // sessionType is bound at index 2 as text, matching the second ? in the statement. The
        // bind order must follow the SQL text order.
        _stmt.bindText(_argIndex, sessionType)
        // The same twenty names are resolved here as in every read. The set must stay in step with
        // the columns of tutorSession.
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        // With LIMIT 1, the first pass sees at most one row, so each array holds at most one key
        // when the fetch helpers run.
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // This loop still steps until the end. It ends after one row because the query itself
        // limits the result.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // The reset keeps both bindings, so the second pass reads the same newest row again.
        _stmt.reset()
        // Filled before mapping, as in every read. The helpers return at once when their array is
        // empty.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        val _result: ComplTutorSessionEntity
        // At most one step is needed, because LIMIT 1 guarantees there is no second row.
        if (_stmt.step()) {
          // Apart from the all-NULL case, the row is mapped in full. A NULL in any non-nullable
          // Date column still throws here even though the row exists.
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            // For example, a NULL dateLatestAllowedReschedule in the newest row aborts the call,
            // because the older rows that LIMIT 1 cut off are never tried.
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            // duration is narrowed to Int with the same 32-bit truncation used in every read
            // method.
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            // tutorAccountId goes onto the entity as a plain Long. The separate nullable read
            // below decides whether a tutor is attached.
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Same positional constructor call as in the other reads, so it must change together
            // with them.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // The tutor comes from a map holding at most this row's key, so it is either that
            // account's entity or null.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          // Wrapper for the single result. The relations are null when their key was NULL or when
          // no related row was found.
          _result = ComplTutorSessionEntity()
          _result.tutorSessionEntity = _tmpTutorSessionEntity
          _result.tutorAccountEntity = _tmpTutorAccountEntity
          _result.dialogEntity = _tmpDialogEntity
        } else {
          // Thrown when the filtered query returns no row at all.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.session.collection.ComplTutorSessionEntity'.")
        }
        _result
      } finally {
        // Closes the statement on every exit, including the throws above.
        _stmt.close()
      }
    }
  }

  /**
   * Lists every session tied to one dialog, with the highest schedule first. Unlike the single-row
   * reads, it returns an empty list when nothing matches, and each row becomes its own
   * ComplTutorSessionEntity.
   */
  public override fun getSessionForDialog(dialogId: Long): List<ComplTutorSessionEntity> {
    // ORDER BY schedule DESC sets the order of the list. Rows with equal schedule values come back
    // in an order the query does not fix.
    val _sql: String = """
        |
        |        SELECT * FROM tutorSession 
        |        WHERE dialogId = ?
        |        ORDER BY schedule DESC
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The one parameter, dialogId, sits at index 1.
        _stmt.bindLong(_argIndex, dialogId)
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // Every row matched has dialogId equal to the argument, so the dialog array ends with at
        // most one key, while the tutor array can hold several.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // Rewinds for the second pass with the dialogId binding still in place.
        _stmt.reset()
        // One IN query loads all the tutors the page needs, so the number of relation queries
        // stays fixed however many sessions match.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        // Filled in step order, so the list keeps the ORDER BY order.
        val _result: MutableList<ComplTutorSessionEntity> = mutableListOf()
        // Second pass: each step maps one row, so three matching rows run this loop three times
        // and add three items.
        while (_stmt.step()) {
          val _item: ComplTutorSessionEntity
          // Rows where every column is NULL still produce an item, holding a null session.
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            // A NULL in this column for any one row aborts the whole list, not just that item.
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            // A NULL lessonStartTime gives a null Date on that item and does not affect the other
            // rows.
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Same positional constructor call as in the other read methods.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // Items with the same tutor key share one TutorAccountEntity object from the map.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            // All items here receive the one DialogEntity stored for the single dialog key, as the
            // same shared object.
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          _item = ComplTutorSessionEntity()
          _item.tutorSessionEntity = _tmpTutorSessionEntity
          _item.tutorAccountEntity = _tmpTutorAccountEntity
          _item.dialogEntity = _tmpDialogEntity
          // Appended after all three fields are set, so each item in the list is complete when
          // added.
          _result.add(_item)
        }
        // Empty when no row matched. The method never returns null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limit sessions of one account whose status is in the given list and whose
   * schedule is at or after time. The statement text is rebuilt on each call, because the number
   * of status placeholders depends on the size of the list.
   */
  public override fun getUpcomingLesson(
    accountId: Long,
    time: Long,
    limit: Int,
    status: List<String>,
  ): List<ComplTutorSessionEntity> {
    // Built at call time rather than kept as a constant, because IN needs one ? per status.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM tutorSession\n")
    _stringBuilder.append("            WHERE status IN(")
    val _inputSize: Int = status.size
    // Appends one ? per status, separated by commas, so three statuses give IN(?,?,?). An empty
    // list leaves IN(), which SQLite evaluates as false, so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND accountId = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    // >= includes a session whose schedule equals time exactly.
    _stringBuilder.append("            AND schedule >= ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    // No ORDER BY comes before the LIMIT. When more rows match than limit, the query does not
    // determine which rows are kept or in what order they appear.
    _stringBuilder.append("            LIMIT ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Statuses take indexes 1 through status.size, in list order.
        var _argIndex: Int = 1
        for (_item: String in status) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Index arithmetic: with 3 statuses, accountId goes to 4, time to 5 and limit to 6. 1 +
        // _inputSize equals the value the loop finished on.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, accountId)
        // time fills the schedule comparison, one index after accountId.
        _argIndex++
        _stmt.bindLong(_argIndex, time)
        // limit is widened to Long and bound last. In SQLite a negative LIMIT means no upper
        // bound, and 0 returns no rows.
        _argIndex++
        _stmt.bindLong(_argIndex, limit.toLong())
        // Names are resolved after binding and before the first step, as in the other reads.
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // First pass over at most limit rows, collecting their foreign keys.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // The reset keeps all status, account, time and limit bindings for the second pass.
        _stmt.reset()
        // Loads only the tutors and dialogs referenced by the rows this call returns.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        // Output list in step order.
        val _result: MutableList<ComplTutorSessionEntity> = mutableListOf()
        // Maps each row in step order. Because the query has no ORDER BY, that order need not
        // follow schedule.
        while (_stmt.step()) {
          val _item_1: ComplTutorSessionEntity
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            // The non-null Date rule applies per row, so one bad row aborts the whole list.
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Same positional constructor call as in the other reads.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // Shared instance from the map, as in the other list reads.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            // null when dialogId was NULL or when no dialog row exists for it.
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          _item_1 = ComplTutorSessionEntity()
          _item_1.tutorSessionEntity = _tmpTutorSessionEntity
          _item_1.tutorAccountEntity = _tmpTutorAccountEntity
          _item_1.dialogEntity = _tmpDialogEntity
          _result.add(_item_1)
        }
        // Empty list when no status matched or when the status list was empty.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an account's sessions whose status and sessionType are both in the given lists and
   * whose schedule is at or before time, with no LIMIT and no ORDER BY. If either list is empty,
   * its IN() matches nothing and the result is empty.
   */
  public override fun getTakenLessons(
    accountId: Long,
    time: Long,
    sessionTypes: List<String>,
    status: List<String>,
  ): List<ComplTutorSessionEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM tutorSession\n")
    _stringBuilder.append("            WHERE status IN(")
    val _inputSize: Int = status.size
    // First placeholder group, one ? per status.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND sessionType IN(")
    val _inputSize_1: Int = sessionTypes.size
    // Second group, one ? per session type, placed after the status group.
    appendPlaceholders(_stringBuilder, _inputSize_1)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND accountId = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    // <= here against >= in getUpcomingLesson means a session whose schedule equals time matches
    // both queries, as long as its other filters allow.
    _stringBuilder.append("            AND schedule <= ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Statuses are bound first, in the same order as their placeholders.
        var _argIndex: Int = 1
        for (_item: String in status) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Worked case: with 2 statuses at indexes 1 and 2, the session types start at 3, and 3
        // types take indexes 3 to 5.
        _argIndex = 1 + _inputSize
        for (_item_1: String in sessionTypes) {
          _stmt.bindText(_argIndex, _item_1)
          _argIndex++
        }
        // accountId then lands on 6 and time on 7. The SQL text order of status, sessionType,
        // accountId, schedule must match this bind order.
        _argIndex = 1 + _inputSize + _inputSize_1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex++
        _stmt.bindLong(_argIndex, time)
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // First pass over every matching row, because there is no limit.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // Rewinds with all list and scalar bindings kept.
        _stmt.reset()
        // A single IN query for all tutor keys, chunked by the helper only beyond 999 keys.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        // Grows to the full number of matching rows.
        val _result: MutableList<ComplTutorSessionEntity> = mutableListOf()
        // Maps every matching row. Without ORDER BY, the list order is whatever order the query
        // returns.
        while (_stmt.step()) {
          val _item_2: ComplTutorSessionEntity
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            // Same converter check. A null Date in any row aborts the whole list.
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Same positional constructor call as in the other reads.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // Tutor lookup from the map filled between the passes.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            // Dialog lookup. The same shared-instance rule applies.
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          _item_2 = ComplTutorSessionEntity()
          _item_2.tutorSessionEntity = _tmpTutorSessionEntity
          _item_2.tutorAccountEntity = _tmpTutorAccountEntity
          _item_2.dialogEntity = _tmpDialogEntity
          // One item per row, including rows mapped to a null session.
          _result.add(_item_2)
        }
        // Never null; empty when nothing passed all four filters.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limit sessions of one account with a listed status whose schedule is no earlier
   * than time minus that row's duration times 60000. Duration is read per row inside SQL, so each
   * session gets its own cutoff.
   */
  public override fun getOnGoingLessons(
    accountId: Long,
    time: Long,
    limit: Int,
    status: List<String>,
  ): List<ComplTutorSessionEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM tutorSession\n")
    _stringBuilder.append("            WHERE status IN(")
    val _inputSize: Int = status.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND accountId = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    // Worked case: time 10,000,000 and a row with duration 30 give a bound of 10,000,000 minus
    // 1,800,000, which is 8,200,000. Schedule 9,000,000 matches but 8,000,000 does not, and a row
    // with duration 0 needs schedule >= time.
    _stringBuilder.append("            AND schedule >= (")
    _stringBuilder.append("?")
    // The subtraction is done by SQLite on integer column values, so duration never passes through
    // Kotlin here.
    _stringBuilder.append(" - (duration * 60000))")
    _stringBuilder.append("\n")
    // As in getUpcomingLesson, LIMIT comes without ORDER BY.
    _stringBuilder.append("            LIMIT ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Statuses are bound at indexes 1 through status.size.
        var _argIndex: Int = 1
        for (_item: String in status) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // With 2 statuses, accountId goes to 3, time to 4 and limit to 5.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, accountId)
        // The time bound here is the value from which each row's duration is subtracted.
        _argIndex++
        _stmt.bindLong(_argIndex, time)
        // limit comes last, matching the final ? in the statement.
        _argIndex++
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfSessionType: Int =
            getColumnIndexOrThrow(_stmt, "sessionType")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfDateLatestAllowedReschedule: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedReschedule")
        val _columnIndexOfDateLatestAllowedCancel: Int =
            getColumnIndexOrThrow(_stmt, "dateLatestAllowedCancel")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfAutoCancelDateTime: Int =
            getColumnIndexOrThrow(_stmt, "autoCancelDateTime")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfRealtime: Int = getColumnIndexOrThrow(_stmt, "realtime")
        val _columnIndexOfWebrtcVendor: Int = getColumnIndexOrThrow(_stmt, "webrtcVendor")
        val _columnIndexOfIsWebrtc: Int = getColumnIndexOrThrow(_stmt, "isWebrtc")
        val _columnIndexOfLessonStartTime: Int = getColumnIndexOrThrow(_stmt, "lessonStartTime")
        val _columnIndexOfTutorAccountId: Int = getColumnIndexOrThrow(_stmt, "tutorAccountId")
        val _columnIndexOfTransitionReasonId: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonId")
        val _columnIndexOfTransitionReasonText: Int =
            getColumnIndexOrThrow(_stmt, "transitionReasonText")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfCsrAccountId: Int = getColumnIndexOrThrow(_stmt, "csrAccountId")
        val _collectionTutorAccount: LongSparseArray<TutorAccountEntity?> = LongSparseArray()
        val _collectionDialog: LongSparseArray<DialogEntity?> = LongSparseArray()
        // First pass over at most limit rows.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey != null) {
            _collectionTutorAccount.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_1 != null) {
            _collectionDialog.put(_tmpKey_1, null)
          }
        }
        // Rewinds with every binding kept.
        _stmt.reset()
        // Relation maps are filled before mapping, as in the other reads.
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _collectionTutorAccount)
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _collectionDialog)
        // Output list in step order.
        val _result: MutableList<ComplTutorSessionEntity> = mutableListOf()
        // One item per row in the order the query returns.
        while (_stmt.step()) {
          val _item_1: ComplTutorSessionEntity
          val _tmpTutorSessionEntity: TutorSessionEntity?
          if (_stmt.isNull(_columnIndexOfSessionId) && _stmt.isNull(_columnIndexOfSessionType) &&
              _stmt.isNull(_columnIndexOfSchedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedReschedule) &&
              _stmt.isNull(_columnIndexOfDateLatestAllowedCancel) &&
              _stmt.isNull(_columnIndexOfAccountId) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfDateCreated) &&
              _stmt.isNull(_columnIndexOfAutoCancelDateTime) &&
              _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfRealtime) &&
              _stmt.isNull(_columnIndexOfWebrtcVendor) && _stmt.isNull(_columnIndexOfIsWebrtc) &&
              _stmt.isNull(_columnIndexOfLessonStartTime) &&
              _stmt.isNull(_columnIndexOfTutorAccountId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonId) &&
              _stmt.isNull(_columnIndexOfTransitionReasonText) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCsrAccountId)) {
            _tmpTutorSessionEntity = null
          } else {
            val _tmpSessionId: Long
            _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
            val _tmpSessionType: String
            _tmpSessionType = _stmt.getText(_columnIndexOfSessionType)
            val _tmpSchedule: Long
            _tmpSchedule = _stmt.getLong(_columnIndexOfSchedule)
            val _tmpDateLatestAllowedReschedule: Date
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedReschedule)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfDateLatestAllowedReschedule)
            }
            // Same non-null Date rule as in the other reads.
            val _tmp_1: Date? = DateConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedReschedule = _tmp_1
            }
            val _tmpDateLatestAllowedCancel: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDateLatestAllowedCancel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDateLatestAllowedCancel)
            }
            val _tmp_3: Date? = DateConverter.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateLatestAllowedCancel = _tmp_3
            }
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpStatus: String
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            val _tmpDateCreated: Date
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfDateCreated)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDateCreated)
            }
            val _tmp_5: Date? = DateConverter.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateCreated = _tmp_5
            }
            val _tmpAutoCancelDateTime: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfAutoCancelDateTime)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfAutoCancelDateTime)
            }
            _tmpAutoCancelDateTime = DateConverter.fromTimestamp(_tmp_6)
            val _tmpDuration: Int
            // The Kotlin duration comes from the same column the SQL used for the cutoff,
            // truncated to Int.
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpRealtime: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfRealtime).toInt()
            _tmpRealtime = _tmp_7 != 0
            val _tmpWebrtcVendor: String
            _tmpWebrtcVendor = _stmt.getText(_columnIndexOfWebrtcVendor)
            val _tmpIsWebrtc: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfIsWebrtc).toInt()
            _tmpIsWebrtc = _tmp_8 != 0
            val _tmpLessonStartTime: Date?
            val _tmp_9: Long?
            if (_stmt.isNull(_columnIndexOfLessonStartTime)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfLessonStartTime)
            }
            _tmpLessonStartTime = DateConverter.fromTimestamp(_tmp_9)
            val _tmpTutorAccountId: Long
            _tmpTutorAccountId = _stmt.getLong(_columnIndexOfTutorAccountId)
            val _tmpTransitionReasonId: Int?
            if (_stmt.isNull(_columnIndexOfTransitionReasonId)) {
              _tmpTransitionReasonId = null
            } else {
              _tmpTransitionReasonId = _stmt.getLong(_columnIndexOfTransitionReasonId).toInt()
            }
            val _tmpTransitionReasonText: String?
            if (_stmt.isNull(_columnIndexOfTransitionReasonText)) {
              _tmpTransitionReasonText = null
            } else {
              _tmpTransitionReasonText = _stmt.getText(_columnIndexOfTransitionReasonText)
            }
            val _tmpDialogId: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpDialogId = null
            } else {
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCsrAccountId: Long?
            if (_stmt.isNull(_columnIndexOfCsrAccountId)) {
              _tmpCsrAccountId = null
            } else {
              _tmpCsrAccountId = _stmt.getLong(_columnIndexOfCsrAccountId)
            }
            // Same positional constructor call as in the other reads.
            _tmpTutorSessionEntity = TutorSessionEntity(_tmpSessionId,_tmpSessionType,_tmpSchedule,_tmpDateLatestAllowedReschedule,_tmpDateLatestAllowedCancel,_tmpAccountId,_tmpPhone,_tmpStatus,_tmpDateCreated,_tmpAutoCancelDateTime,_tmpDuration,_tmpRealtime,_tmpWebrtcVendor,_tmpIsWebrtc,_tmpLessonStartTime,_tmpTutorAccountId,_tmpTransitionReasonId,_tmpTransitionReasonText,_tmpDialogId,_tmpCsrAccountId)
          }
          val _tmpTutorAccountEntity: TutorAccountEntity?
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfTutorAccountId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfTutorAccountId)
          }
          if (_tmpKey_2 != null) {
            // Tutor lookup by the row's key.
            _tmpTutorAccountEntity = _collectionTutorAccount.get(_tmpKey_2)
          } else {
            _tmpTutorAccountEntity = null
          }
          val _tmpDialogEntity: DialogEntity?
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfDialogId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
          }
          if (_tmpKey_3 != null) {
            // Dialog lookup by the row's key.
            _tmpDialogEntity = _collectionDialog.get(_tmpKey_3)
          } else {
            _tmpDialogEntity = null
          }
          _item_1 = ComplTutorSessionEntity()
          _item_1.tutorSessionEntity = _tmpTutorSessionEntity
          _item_1.tutorAccountEntity = _tmpTutorAccountEntity
          _item_1.dialogEntity = _tmpDialogEntity
          // Appended once all three fields are set.
          _result.add(_item_1)
        }
        // Empty when no row met the status, account and time filters.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the values of _map with TutorAccountEntity objects for its keys, reading tutorAccount
   * through one IN query. It runs on the caller's connection inside the caller's performBlocking
   * block and changes _map in place. Keys with no tutorAccount row keep the null the caller
   * stored.
   */
  private
      fun __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection:
      SQLiteConnection, _map: LongSparseArray<TutorAccountEntity?>) {
    // No keys means no query, so a page of sessions that all have NULL tutorAccountId skips the
    // database here.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bind-variable limit
    if (_map.size() > 999) {
      // The helper hands the callback smaller maps, and this method calls itself on each one. The
      // return right after keeps the oversized map from reaching the single-query path below.
      recursiveFetchLongSparseArray(_map, false) {
        _tmpMap ->
        __fetchRelationshiptutorAccountAscomGalterenAndroidCoreLibDataSourceLocalDaoTutorTutorAccountEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are named explicitly in a fixed order. That order is what lets the indexes below be
    // plain constants from 0 to 18 instead of name lookups.
    _stringBuilder.append("SELECT `accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes` FROM `tutorAccount` WHERE `accountId` IN (")
    val _inputSize: Int = _map.size()
    // One ? per key, so keys 7 and 12 give a tail of IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // keyAt walks the array by index, and the values are bound to 1 through size in that same
    // order, so every key gets exactly one placeholder.
    for (i in 0 until _map.size()) {
      val _key: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _key)
      _argIndex++
    }
    try {
      // accountId is the first selected column, so this lookup gives 0. A result of -1 means the
      // column is absent, and the method then returns with every value still null.
      val _itemKeyIndex: Int =
          getColumnIndex(_stmt, "accountId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These constants mirror the SELECT list position by position. Adding or moving a column in
      // the string means renumbering them.
      val _columnIndexOfAccountId: Int = 0
      val _columnIndexOfDisplayName: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfNickName: Int = 3
      val _columnIndexOfSkypeId: Int = 4
      val _columnIndexOfSiteLanguage: Int = 5
      val _columnIndexOfNativeLanguage: Int = 6
      val _columnIndexOfTimezone: Int = 7
      val _columnIndexOfGeolocatorCountry: Int = 8
      val _columnIndexOfThumbnailUrl: Int = 9
      val _columnIndexOfProfilePictureUrl: Int = 10
      val _columnIndexOfTeachingStyle: Int = 11
      val _columnIndexOfMajors: Int = 12
      val _columnIndexOfTopics: Int = 13
      val _columnIndexOfFavoriteReadings: Int = 14
      val _columnIndexOfSpecialSkills: Int = 15
      val _columnIndexOfNativeTutor: Int = 16
      val _columnIndexOfTutorLevel: Int = 17
      val _columnIndexOfOfferTypes: Int = 18
      // Steps through every returned account row.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // The IN list only returns requested keys, so this check passes for each row here. It
        // keeps rows outside the map from being added.
        if (_map.containsKey(_tmpKey)) {
          val _item: TutorAccountEntity
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpDisplayName: String
          // Every tutorAccount column is read as non-null text, with no NULL check before getText.
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNickName: String
          _tmpNickName = _stmt.getText(_columnIndexOfNickName)
          val _tmpSkypeId: String
          _tmpSkypeId = _stmt.getText(_columnIndexOfSkypeId)
          val _tmpSiteLanguage: String
          _tmpSiteLanguage = _stmt.getText(_columnIndexOfSiteLanguage)
          val _tmpNativeLanguage: String
          _tmpNativeLanguage = _stmt.getText(_columnIndexOfNativeLanguage)
          val _tmpTimezone: String
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          val _tmpGeolocatorCountry: String
          _tmpGeolocatorCountry = _stmt.getText(_columnIndexOfGeolocatorCountry)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpProfilePictureUrl: String
          _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
          val _tmpTeachingStyle: String
          _tmpTeachingStyle = _stmt.getText(_columnIndexOfTeachingStyle)
          val _tmpMajors: String
          _tmpMajors = _stmt.getText(_columnIndexOfMajors)
          val _tmpTopics: String
          _tmpTopics = _stmt.getText(_columnIndexOfTopics)
          val _tmpFavoriteReadings: String
          _tmpFavoriteReadings = _stmt.getText(_columnIndexOfFavoriteReadings)
          val _tmpSpecialSkills: String
          _tmpSpecialSkills = _stmt.getText(_columnIndexOfSpecialSkills)
          val _tmpNativeTutor: String
          _tmpNativeTutor = _stmt.getText(_columnIndexOfNativeTutor)
          val _tmpTutorLevel: String
          _tmpTutorLevel = _stmt.getText(_columnIndexOfTutorLevel)
          val _tmpOfferTypes: String
          _tmpOfferTypes = _stmt.getText(_columnIndexOfOfferTypes)
          // Positional call that must follow TutorAccountEntity's constructor order.
          _item =
              TutorAccountEntity(_tmpAccountId,_tmpDisplayName,_tmpName,_tmpNickName,_tmpSkypeId,_tmpSiteLanguage,_tmpNativeLanguage,_tmpTimezone,_tmpGeolocatorCountry,_tmpThumbnailUrl,_tmpProfilePictureUrl,_tmpTeachingStyle,_tmpMajors,_tmpTopics,_tmpFavoriteReadings,_tmpSpecialSkills,_tmpNativeTutor,_tmpTutorLevel,_tmpOfferTypes)
          // Replaces the null placeholder with the built entity. If two rows shared an accountId,
          // the last one read would win.
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      // Closes the statement, including on the early return when the key column is missing.
      _stmt.close()
    }
  }

  /**
   * Does the same for dialog rows keyed by dialogId. It fills _map in place from one IN query,
   * chunks large key sets through the same recursive path, and leaves null for keys with no dialog
   * row.
   */
  private
      fun __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection:
      SQLiteConnection, _map: LongSparseArray<DialogEntity?>) {
    // An empty map, for example when every session had a NULL dialogId, returns without a query.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bind-variable limit
    if (_map.size() > 999) {
      // Each chunk recurses into this method. The return below prevents a second query over the
      // full map.
      recursiveFetchLongSparseArray(_map, false) {
        _tmpMap ->
        __fetchRelationshipdialogAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Thirty-three columns are named in order, and the constants below run from 0 to 32 to match.
    _stringBuilder.append("SELECT `dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`,`dateFirstPublished`,`dateModified`,`distinctWordCount` FROM `dialog` WHERE `dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds each key at the index equal to its array position plus one.
    for (i in 0 until _map.size()) {
      val _key: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _key)
      _argIndex++
    }
    try {
      // Index 0 for dialogId. If -1 is returned, every dialog value stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dialogId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These constants must follow the SELECT list order exactly.
      val _columnIndexOfDialogId: Int = 0
      val _columnIndexOfCopyright: Int = 1
      val _columnIndexOfPopularityWeight: Int = 2
      val _columnIndexOfViewCountsTotal: Int = 3
      val _columnIndexOfKeywords: Int = 4
      val _columnIndexOfMediumVideoUrl: Int = 5
      val _columnIndexOfDescription: Int = 6
      val _columnIndexOfVideoDetailsUrl: Int = 7
      val _columnIndexOfCliplistOnly: Int = 8
      val _columnIndexOfTitle: Int = 9
      val _columnIndexOfDuration: Int = 10
      val _columnIndexOfGoalIDs: Int = 11
      val _columnIndexOfPromotionalDialog: Int = 12
      val _columnIndexOfChannelOnly: Int = 13
      val _columnIndexOfDifficultyLevelDescription: Int = 14
      val _columnIndexOfSeriesThumbnailUrl: Int = 15
      val _columnIndexOfSlowSpeakAudioUrl: Int = 16
      val _columnIndexOfThumbnailUrl: Int = 17
      val _columnIndexOfDialogMAAudioUrl: Int = 18
      val _columnIndexOfSmallVideoUrl: Int = 19
      val _columnIndexOfFeaturedWordsOnly: Int = 20
      val _columnIndexOfFeaturedWordsLocked: Int = 21
      val _columnIndexOfDialogUrl: Int = 22
      val _columnIndexOfInSite: Int = 23
      val _columnIndexOfDifficulty: Int = 24
      val _columnIndexOfStatusPublished: Int = 25
      val _columnIndexOfFeaturePictureUrl: Int = 26
      val _columnIndexOfLargeVideoUrl: Int = 27
      val _columnIndexOfHVideoUrl: Int = 28
      val _columnIndexOfDemoPictureUrl: Int = 29
      val _columnIndexOfDateFirstPublished: Int = 30
      val _columnIndexOfDateModified: Int = 31
      val _columnIndexOfDistinctWordCount: Int = 32
      // Reads every returned dialog row.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only keys that were asked for are stored.
        if (_map.containsKey(_tmpKey)) {
          val _item: DialogEntity
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpCopyright: String
          _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
          val _tmpPopularityWeight: Double
          // popularityWeight is the only column read as a floating value. The rest are integers,
          // text or flags.
          _tmpPopularityWeight = _stmt.getDouble(_columnIndexOfPopularityWeight)
          val _tmpViewCountsTotal: Int
          // viewCountsTotal, difficulty and distinctWordCount are narrowed from Long to Int with
          // the same 32-bit truncation as session duration.
          _tmpViewCountsTotal = _stmt.getLong(_columnIndexOfViewCountsTotal).toInt()
          val _tmpKeywords: String
          _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
          val _tmpMediumVideoUrl: String
          _tmpMediumVideoUrl = _stmt.getText(_columnIndexOfMediumVideoUrl)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpVideoDetailsUrl: String
          _tmpVideoDetailsUrl = _stmt.getText(_columnIndexOfVideoDetailsUrl)
          // Flags here follow the same non-zero-means-true rule: cliplistOnly, promotionalDialog,
          // channelOnly, featuredWordsOnly, featuredWordsLocked, inSite and statusPublished.
          val _tmpCliplistOnly: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCliplistOnly).toInt()
          _tmpCliplistOnly = _tmp != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDuration: String
          // A dialog's duration is read as text, unlike a session's duration, which is an Int.
          _tmpDuration = _stmt.getText(_columnIndexOfDuration)
          val _tmpGoalIDs: List<Int>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfGoalIDs)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGoalIDs)
          }
          // goalIDs is the one nullable column in this row. A NULL reaches ListConverter as null,
          // and the entity gets the null the converter returns for it.
          _tmpGoalIDs = ListConverter.fromStringToListInt(_tmp_1)
          val _tmpPromotionalDialog: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfPromotionalDialog).toInt()
          _tmpPromotionalDialog = _tmp_2 != 0
          val _tmpChannelOnly: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfChannelOnly).toInt()
          _tmpChannelOnly = _tmp_3 != 0
          val _tmpDifficultyLevelDescription: String
          _tmpDifficultyLevelDescription = _stmt.getText(_columnIndexOfDifficultyLevelDescription)
          val _tmpSeriesThumbnailUrl: String
          _tmpSeriesThumbnailUrl = _stmt.getText(_columnIndexOfSeriesThumbnailUrl)
          val _tmpSlowSpeakAudioUrl: String
          _tmpSlowSpeakAudioUrl = _stmt.getText(_columnIndexOfSlowSpeakAudioUrl)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpDialogMAAudioUrl: String
          _tmpDialogMAAudioUrl = _stmt.getText(_columnIndexOfDialogMAAudioUrl)
          val _tmpSmallVideoUrl: String
          _tmpSmallVideoUrl = _stmt.getText(_columnIndexOfSmallVideoUrl)
          val _tmpFeaturedWordsOnly: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfFeaturedWordsOnly).toInt()
          _tmpFeaturedWordsOnly = _tmp_4 != 0
          val _tmpFeaturedWordsLocked: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFeaturedWordsLocked).toInt()
          _tmpFeaturedWordsLocked = _tmp_5 != 0
          val _tmpDialogUrl: String
          _tmpDialogUrl = _stmt.getText(_columnIndexOfDialogUrl)
          val _tmpInSite: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfInSite).toInt()
          _tmpInSite = _tmp_6 != 0
          val _tmpDifficulty: Int
          _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
          val _tmpStatusPublished: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfStatusPublished).toInt()
          _tmpStatusPublished = _tmp_7 != 0
          val _tmpFeaturePictureUrl: String
          _tmpFeaturePictureUrl = _stmt.getText(_columnIndexOfFeaturePictureUrl)
          val _tmpLargeVideoUrl: String
          _tmpLargeVideoUrl = _stmt.getText(_columnIndexOfLargeVideoUrl)
          val _tmpHVideoUrl: String
          _tmpHVideoUrl = _stmt.getText(_columnIndexOfHVideoUrl)
          val _tmpDemoPictureUrl: String
          _tmpDemoPictureUrl = _stmt.getText(_columnIndexOfDemoPictureUrl)
          val _tmpDateFirstPublished: Long
          // dateFirstPublished and dateModified stay raw Long values. No DateConverter is applied,
          // unlike the session dates.
          _tmpDateFirstPublished = _stmt.getLong(_columnIndexOfDateFirstPublished)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDistinctWordCount: Int
          _tmpDistinctWordCount = _stmt.getLong(_columnIndexOfDistinctWordCount).toInt()
          // Positional call following DialogEntity's constructor order across all 33 fields.
          _item =
              DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmpGoalIDs,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMAAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl,_tmpDateFirstPublished,_tmpDateModified,_tmpDistinctWordCount)
          // Replaces the placeholder, so every session that points at this dialog later receives
          // this one object.
          _map.put(_tmpKey, _item)
        }
      }
    } finally {
      // Closes the statement on every path, including the early return when the key column is
      // missing.
      _stmt.close()
    }
  }

  /**
   * Returns an empty list. DateConverter and ListConverter are called through their type names in
   * the mapping code above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
