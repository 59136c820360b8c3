/*
 * Loads and stores per-account dialog progress in SQLite, and rebuilds the full progress tree for
 * one dialog: the dialog row, its linked activity progresses, and each activity's watched lines,
 * selected answers, learned lines with their words, and spoken lines with their words and
 * phonemes. Single-row reads and writes go straight through the Room adapters. The tree read works
 * in two passes. It first collects the parent ids into a LongSparseArray of empty lists and has a
 * private fetch helper fill those lists with one batched IN query. It then rewinds the parent
 * statement and wraps each row together with its filled child lists. The helpers nest the same way
 * down to phonemes, and all of them share the caller's connection, so every query of one read runs
 * on that connection.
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

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

import kotlin.reflect.KClass

/**
 * Implements DialogProgressDao over the given RoomDatabase. Every public method hands its work to
 * performBlocking with a read-only flag and a transaction flag, and the private fetch helpers only
 * run inside those blocks, on the connection they are passed.
 */
@Suppress("UNCHECKED_CAST")
public class DialogProgressDao_Impl(
  __db: RoomDatabase,
) : DialogProgressDao() {
  /**
   * Database that every performBlocking call in this class runs against; it is assigned once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Writes one DialogProgressEntity with INSERT OR REPLACE; insert uses it to get back the new row
   * id.
   */
  private val __insertAdapterOfDialogProgressEntity: EntityInsertAdapter<DialogProgressEntity>

  /**
   * Rewrites every column of the dialogProgress row whose dialogProgressId matches the entity;
   * update passes entities to it through handle.
   */
  private val __updateAdapterOfDialogProgressEntity: EntityDeleteOrUpdateAdapter<DialogProgressEntity>
  /**
   * The adapters are built after __db is set, and both are anonymous subclasses whose SQL and
   * binding order must stay in step with each other.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDialogProgressEntity = object : EntityInsertAdapter<DialogProgressEntity>() {
      // nullif(?, 0) turns a dialogProgressId of 0 into NULL. That lets SQLite choose the key when
      // the column is an integer primary key, so a fresh entity with id 0 gets a new row. Any
      // other id is written as given, and OR REPLACE then replaces a row that conflicts on it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dialogProgress` (`dialogProgressId`,`dialogId`,`accountId`,`progressStatus`,`totalPoints`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Binds the six fields in the same order as the column list. progressStatus and totalPoints
      // are Ints widened to Long, since every value here is bound as an integer.
      protected override fun bind(statement: SQLiteStatement, entity: DialogProgressEntity) {
        statement.bindLong(1, entity.dialogProgressId)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.progressStatus.toLong())
        statement.bindLong(5, entity.totalPoints.toLong())
        statement.bindLong(6, entity.hash)
      }
    }
    // Uses UPDATE OR ABORT, so a constraint violation aborts the statement. An entity whose id
    // matches no row changes nothing and raises no error.
    this.__updateAdapterOfDialogProgressEntity = object : EntityDeleteOrUpdateAdapter<DialogProgressEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dialogProgress` SET `dialogProgressId` = ?,`dialogId` = ?,`accountId` = ?,`progressStatus` = ?,`totalPoints` = ?,`hash` = ? WHERE `dialogProgressId` = ?"

      // Binds seven parameters. The first six set the columns in the order of the SET list, and
      // the seventh fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: DialogProgressEntity) {
        statement.bindLong(1, entity.dialogProgressId)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.progressStatus.toLong())
        statement.bindLong(5, entity.totalPoints.toLong())
        statement.bindLong(6, entity.hash)
        // The id is bound a second time here for the WHERE clause. An entity therefore updates the
        // row that already carries its own id, and writing the same id back into column 1 leaves
        // the key unchanged.
        statement.bindLong(7, entity.dialogProgressId)
      }
    }
  }

  /**
   * Inserts or replaces one row and returns the row id SQLite reports for it. For example, an
   * entity with id 0 gets whatever new rowid SQLite assigns, while an entity with id 42 comes back
   * as 42.
   */
  protected override fun insert(dialogProgressEntity: DialogProgressEntity): Long {
    // The arguments false, true mean a writable connection inside a transaction, so a failed
    // insert leaves no partial write behind.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogProgressEntity.insertAndReturnId(_connection, dialogProgressEntity)
    }
    return _result
  }

  /**
   * Runs the update adapter in a write transaction. The function returns Unit, so the caller
   * cannot tell how many rows changed; a missing row simply changes nothing.
   */
  public override fun update(dialogProgressEntity: DialogProgressEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDialogProgressEntity.handle(_connection, dialogProgressEntity)
  }

  /**
   * Runs the base class's saveDialogProgress inside one write transaction. The lambda ignores the
   * connection, so any DAO calls the base method makes join this transaction instead of each
   * opening its own.
   */
  public override fun saveDialogProgress(dialogProgress: DialogProgressEntity): Long =
      performBlocking(__db, false, true) { _ ->
    super@DialogProgressDao_Impl.saveDialogProgress(dialogProgress)
  }

  /**
   * Returns the dialogProgress row for one dialog and account, or null when none matches. If
   * several rows match, only the first one the statement yields is mapped and the rest are
   * ignored.
   */
  public override fun getDialogProgress(dialogId: Long, accountId: Long): DialogProgressEntity? {
    val _sql: String = "\n" +
            "        SELECT * FROM dialogProgress\n" +
            "        WHERE dialogId = ?\n" +
            "        AND accountId = ?\n" +
            "    "
    // The arguments true, false request a read-only connection with no transaction, which is
    // enough for this single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        // SELECT * leaves the column order up to the table, so every index is looked up by name. A
        // renamed or dropped column throws here instead of mapping the wrong value.
        val _columnIndexOfDialogProgressId: Int = getColumnIndexOrThrow(_stmt, "dialogProgressId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfTotalPoints: Int = getColumnIndexOrThrow(_stmt, "totalPoints")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        // The statement is stepped once only; that single step decides between mapping an entity
        // and returning null.
        val _result: DialogProgressEntity?
        if (_stmt.step()) {
          val _entity: DialogProgressEntity
          val _tmpDialogProgressId: Long
          _tmpDialogProgressId = _stmt.getLong(_columnIndexOfDialogProgressId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpProgressStatus: Int
          // Integer columns come back as Long and are narrowed with toInt, so a stored value
          // outside the Int range would wrap instead of failing.
          _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpTotalPoints: Int
          _tmpTotalPoints = _stmt.getLong(_columnIndexOfTotalPoints).toInt()
          val _tmpHash: Long
          _tmpHash = _stmt.getLong(_columnIndexOfHash)
          // DialogProgressEntity is built with its no-argument constructor and then filled through
          // its mutable properties, unlike the child entities further down, which are built
          // through constructors.
          _entity = DialogProgressEntity()
          _entity.dialogProgressId = _tmpDialogProgressId
          _entity.dialogId = _tmpDialogId
          _entity.accountId = _tmpAccountId
          _entity.progressStatus = _tmpProgressStatus
          _entity.totalPoints = _tmpTotalPoints
          _entity.hash = _tmpHash
          _result = _entity
        } else {
          // No matching row yields null instead of an exception; getComplDialogProgress treats the
          // same case differently.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Builds the nested ComplDialogProgressEntity for one dialog and account, or returns null when
   * no dialogProgress row matches. It uses the same two-pass scheme as getComplDialogProgress but
   * runs without a transaction, so the several queries are separate reads on one connection.
   */
  public override fun getComplDialogProgressBlocking(dialogId: Long, accountId: Long):
      ComplDialogProgressEntity? {
    val _sql: String = "\n" +
            "        SELECT * FROM dialogProgress\n" +
            "        WHERE dialogId = ?\n" +
            "        AND accountId = ?\n" +
            "    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfDialogProgressId: Int = getColumnIndexOrThrow(_stmt, "dialogProgressId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfTotalPoints: Int = getColumnIndexOrThrow(_stmt, "totalPoints")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        // Maps each dialogProgressId to an initially empty list that fetchActivityProgresses
        // fills. The map both supplies the keys for the child query and holds the results.
        val _collectionActivityProgresses: LongSparseArray<MutableList<ComplActivityProgressEntity>>
        = LongSparseArray<MutableList<ComplActivityProgressEntity>>()
        // First pass: walks every matching row only to collect ids, and nothing is mapped yet. The
        // second pass below uses only the first row, but every row's id is still sent to the child
        // query.
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfDialogProgressId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfDialogProgressId)
          }
          // A NULL id gets no map entry, so it adds no placeholder to the child query, and its row
          // later falls back to an empty list.
          if (_key != null) {
            // containsKey keeps one list per id. For example, rows with ids 5, 5 and 7 yield the
            // map {5: [], 7: []}, and the child query then gets two placeholders.
            if (!_collectionActivityProgresses.containsKey(_key)) {
              _collectionActivityProgresses.put(_key, mutableListOf())
            }
          }
        }
        // reset rewinds the statement to before its first row. SQLite keeps the bound dialogId and
        // accountId across a reset, so the second pass re-runs the same query without binding
        // again.
        _stmt.reset()
        // Fills the lists in place before any result object is built, so the lists attached below
        // already hold their activity progresses.
        fetchActivityProgresses(_connection, _collectionActivityProgresses)
        // Second pass: the statement is stepped once, so only the first row becomes the result.
        val _result: ComplDialogProgressEntity?
        if (_stmt.step()) {
          val _tmpDialogProgress: DialogProgressEntity?
          val _tmp: DialogProgressEntity?
          if (_stmt.isNull(_columnIndexOfDialogProgressId) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfAccountId) &&
                  _stmt.isNull(_columnIndexOfProgressStatus) &&
                  _stmt.isNull(_columnIndexOfTotalPoints) && _stmt.isNull(_columnIndexOfHash)) {
            // The embedded entity is null only when all six columns are NULL; if any one has a
            // value, the entity is built and NULLs in the other columns are read as zero.
            _tmp = null
          } else {
            _tmp = DialogProgressEntity().apply {
              dialogProgressId = _stmt.getLong(_columnIndexOfDialogProgressId)
              this.dialogId = _stmt.getLong(_columnIndexOfDialogId)
              this.accountId = _stmt.getLong(_columnIndexOfAccountId)
              progressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
              totalPoints = _stmt.getLong(_columnIndexOfTotalPoints).toInt()
              hash = _stmt.getLong(_columnIndexOfHash)
            }
          }
          _tmpDialogProgress = _tmp
          val _tmpActivityProgressesCollection: MutableList<ComplActivityProgressEntity>
          // The id is read again to find the list filled for this row in the first pass.
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogProgressId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogProgressId)
          }
          if (_tmpKey_1 != null) {
            val _item: MutableList<ComplActivityProgressEntity>? =
                _collectionActivityProgresses[_tmpKey_1]
            // The first pass put a list in the map for every non-null id it read from this same
            // statement, so this check fails only if the second pass sees an id the first pass did
            // not.
            checkNotNull(_item) {
              "Required value was null."
            }
            _tmpActivityProgressesCollection = _item
          } else {
            // A row with a NULL id has no activity progresses to look up and gets a fresh empty
            // list.
            _tmpActivityProgressesCollection = mutableListOf()
          }
          _result = ComplDialogProgressEntity().apply {
            dialogProgress = _tmpDialogProgress
            activityProgresses = _tmpActivityProgressesCollection
          }
        } else {
          // An empty result gives null here, where the non-null variant throws.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same tree as getComplDialogProgressBlocking, but the return type is non-null: an empty result
   * throws instead of returning null.
   */
  public override fun getComplDialogProgress(dialogId: Long, accountId: Long):
      ComplDialogProgressEntity {
    val _sql: String = "\n" +
            "        SELECT * FROM dialogProgress\n" +
            "        WHERE dialogId = ?\n" +
            "        AND accountId = ?\n" +
            "    "
    // The arguments true, true request a read-only connection inside a transaction, so the parent
    // query and all nested child queries read within one transaction.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfDialogProgressId: Int = getColumnIndexOrThrow(_stmt, "dialogProgressId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfProgressStatus: Int = getColumnIndexOrThrow(_stmt, "progressStatus")
        val _columnIndexOfTotalPoints: Int = getColumnIndexOrThrow(_stmt, "totalPoints")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _collectionActivityProgresses: LongSparseArray<MutableList<ComplActivityProgressEntity>>
        = LongSparseArray<MutableList<ComplActivityProgressEntity>>()
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfDialogProgressId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfDialogProgressId)
          }
          if (_key != null) {
            if (!_collectionActivityProgresses.containsKey(_key)) {
              _collectionActivityProgresses.put(_key, mutableListOf())
            }
          }
        }
        // Rewinds the statement after the id-collecting pass; the bound arguments stay in place
        // for the second pass.
        _stmt.reset()
        // Loads the whole subtree (activities, lines, words, phonemes) into the lists of the map
        // before the result is built.
        fetchActivityProgresses(_connection, _collectionActivityProgresses)
        val _result: ComplDialogProgressEntity
        if (_stmt.step()) {
          val _tmpDialogProgress: DialogProgressEntity?
          val _tmp: DialogProgressEntity?
          if (_stmt.isNull(_columnIndexOfDialogProgressId) &&
              _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfAccountId) &&
                  _stmt.isNull(_columnIndexOfProgressStatus) &&
                  _stmt.isNull(_columnIndexOfTotalPoints) && _stmt.isNull(_columnIndexOfHash)) {
            _tmp = null
          } else {
            _tmp = DialogProgressEntity().apply {
              dialogProgressId = _stmt.getLong(_columnIndexOfDialogProgressId)
              this.dialogId = _stmt.getLong(_columnIndexOfDialogId)
              this.accountId = _stmt.getLong(_columnIndexOfAccountId)
              progressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
              totalPoints = _stmt.getLong(_columnIndexOfTotalPoints).toInt()
              hash = _stmt.getLong(_columnIndexOfHash)
            }
          }
          _tmpDialogProgress = _tmp
          val _tmpActivityProgressesCollection: MutableList<ComplActivityProgressEntity>
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfDialogProgressId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogProgressId)
          }
          if (_tmpKey_1 != null) {
            val _item: MutableList<ComplActivityProgressEntity>? =
                _collectionActivityProgresses[_tmpKey_1]
            checkNotNull(_item) {
              "Required value was null."
            }
            _tmpActivityProgressesCollection = _item
          } else {
            _tmpActivityProgressesCollection = mutableListOf()
          }
          _result = ComplDialogProgressEntity().apply {
            dialogProgress = _tmpDialogProgress
            activityProgresses = _tmpActivityProgressesCollection
          }
        } else {
          // error throws IllegalStateException, and the transaction ends without any write because
          // this block only reads.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.progress.collection.ComplDialogProgressEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of dialogProgress in one write transaction. This statement touches no other
   * table and has no WHERE clause, so all accounts are affected.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n" +
            "        DELETE FROM dialogProgress\n" +
            "    ")
    try {
      // A DELETE returns no rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the watchedLine rows whose activityProgressId equals that list's
   * key. Keys with no rows keep empty lists.
   */
  private fun fetchWatchedLines(_connection: SQLiteConnection, _map:
      LongSparseArray<MutableList<WatchedLineEntity>>) {
    // An empty map would produce an IN () clause, so the helper returns before building any SQL.
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys would need more than 999 bound parameters in one statement, so the map is
    // split and this helper runs again on each part. Only a part of at most 999 keys gets past
    // this check; for example, 2,500 keys are queried in batches of no more than 999 each.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchWatchedLines(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list is fixed, and the positional indices below depend on it. Adding, removing or
    // reordering a column here means updating those indices too.
    _stringBuilder.append("SELECT `watchedLineId`,`dialogLineId`,`dialogLineType`,`progressStatus`,`activityProgressId` FROM `watchedLine` WHERE `activityProgressId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, comma-separated, so three keys produce IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own key order, position i+1 for the i-th key, which matches the
    // placeholders one to one.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is still looked up by name. If it is absent the helper returns with every
      // list left empty rather than failing.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions follow the SELECT list above and are not looked up by name.
      val _columnIndexOfWatchedLineId: Int = 0
      val _columnIndexOfDialogLineId: Int = 1
      val _columnIndexOfDialogLineType: Int = 2
      val _columnIndexOfProgressStatus: Int = 3
      val _columnIndexOfActivityProgressId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Each row is routed to the list of its activityProgressId; a row whose key has no list in
        // the map is skipped.
        val _item_1: MutableList<WatchedLineEntity>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _item_2: WatchedLineEntity
          val _tmpWatchedLineId: Long
          _tmpWatchedLineId = _stmt.getLong(_columnIndexOfWatchedLineId)
          val _tmpDialogLineId: Long
          _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
          val _tmpDialogLineType: String
          _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
          val _tmpProgressStatus: Int
          _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _item_2 =
              WatchedLineEntity(_tmpWatchedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpProgressStatus,_tmpActivityProgressId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the selectedAnswer rows whose activityProgressId equals its key.
   * It follows the same empty-map, 999-key batching and IN-clause steps as fetchWatchedLines.
   */
  private fun fetchSelectedAnswers(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<SelectedAnswerEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchSelectedAnswers(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Six columns, with activityProgressId last at position 5. The positions below depend on this
    // order.
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `activityProgressId` IN (")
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
      // A missing key column makes the helper return, leaving all answer lists empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityProgressId")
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
        val _item_1: MutableList<SelectedAnswerEntity>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _item_2: SelectedAnswerEntity
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSelectedAnswerId: Long
          _tmpSelectedAnswerId = _stmt.getLong(_columnIndexOfSelectedAnswerId)
          val _tmpCorrect: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCorrect).toInt()
          // The stored integer becomes a Boolean by testing for non-zero, so 0 maps to false and
          // any other value, such as 1 or 2, maps to true.
          _tmpCorrect = _tmp != 0
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _item_2 =
              SelectedAnswerEntity(_tmpActivityId,_tmpQuestionId,_tmpSelectedAnswerId,_tmpCorrect,_tmpAccountId,_tmpActivityProgressId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with learnedWord rows, but keyed by learnedLineId rather than
   * activityProgressId. It is called from fetchLearnedLines with the learned-line ids collected
   * there.
   */
  private fun fetchLearnedWords(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<LearnedWordEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchLearnedWords(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Nine columns, with learnedLineId last at position 8. It is both the IN filter and the key
    // used to route each row.
    _stringBuilder.append("SELECT `learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId` FROM `learnedWord` WHERE `learnedLineId` IN (")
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
      // Rows are grouped by learnedLineId; if that column is missing, every word list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "learnedLineId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfLearnedWordId: Int = 0
      val _columnIndexOfCompleted: Int = 1
      val _columnIndexOfIncorrect: Int = 2
      val _columnIndexOfVersion: Int = 3
      val _columnIndexOfWordHeadId: Int = 4
      val _columnIndexOfWordInstanceId: Int = 5
      val _columnIndexOfWordRootId: Int = 6
      val _columnIndexOfIncorrectAnswer: Int = 7
      val _columnIndexOfLearnedLineId: Int = 8
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _item_1: MutableList<LearnedWordEntity>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _item_2: LearnedWordEntity
          val _tmpLearnedWordId: Long
          _tmpLearnedWordId = _stmt.getLong(_columnIndexOfLearnedWordId)
          val _tmpCompleted: Boolean
          val _tmp: Int
          // completed and incorrect are both stored as integers and turned into Booleans by
          // testing for non-zero.
          _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp != 0
          val _tmpIncorrect: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIncorrect).toInt()
          _tmpIncorrect = _tmp_1 != 0
          val _tmpVersion: String
          // version and incorrectAnswer are read with getText into non-null Strings.
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpWordRootId: Long
          _tmpWordRootId = _stmt.getLong(_columnIndexOfWordRootId)
          val _tmpIncorrectAnswer: String
          _tmpIncorrectAnswer = _stmt.getText(_columnIndexOfIncorrectAnswer)
          val _tmpLearnedLineId: Long
          _tmpLearnedLineId = _stmt.getLong(_columnIndexOfLearnedLineId)
          _item_2 =
              LearnedWordEntity(_tmpLearnedWordId,_tmpCompleted,_tmpIncorrect,_tmpVersion,_tmpWordHeadId,_tmpWordInstanceId,_tmpWordRootId,_tmpIncorrectAnswer,_tmpLearnedLineId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with ComplLearnedLineEntity objects for learnedLine rows of that
   * activityProgressId, each carrying its learned words. Like the top-level reads, it steps its
   * own statement twice: once to collect learnedLineIds, then once to build the objects after
   * fetchLearnedWords has filled them.
   */
  private fun fetchLearnedLines(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplLearnedLineEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchLearnedLines(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The key for routing is activityProgressId at position 5, while learnedLineId at position 0
    // keys the nested words.
    _stringBuilder.append("SELECT `learnedLineId`,`dialogLineId`,`dialogLineType`,`learnedDialogLineProgress`,`progressStatus`,`activityProgressId` FROM `learnedLine` WHERE `activityProgressId` IN (")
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfLearnedLineId: Int = 0
      val _columnIndexOfDialogLineId: Int = 1
      val _columnIndexOfDialogLineType: Int = 2
      val _columnIndexOfLearnedDialogLineProgress: Int = 3
      val _columnIndexOfProgressStatus: Int = 4
      val _columnIndexOfActivityProgressId: Int = 5
      // Keyed by learnedLineId; fetchLearnedWords fills these lists and the second pass attaches
      // them.
      val _collectionLearnedWords: LongSparseArray<MutableList<LearnedWordEntity>> =
          LongSparseArray<MutableList<LearnedWordEntity>>()
      // First pass: gathers distinct non-null learnedLineIds only; a NULL id adds no entry and
      // later gets an empty word list.
      while (_stmt.step()) {
        val _key: Long?
        if (_stmt.isNull(_columnIndexOfLearnedLineId)) {
          _key = null
        } else {
          _key = _stmt.getLong(_columnIndexOfLearnedLineId)
        }
        if (_key != null) {
          if (!_collectionLearnedWords.containsKey(_key)) {
            _collectionLearnedWords.put(_key, mutableListOf())
          }
        }
      }
      // Rewinds this statement with its IN bindings intact so it can be walked again after the
      // nested fetch.
      _stmt.reset()
      // Runs on the same connection while this statement is still open but rewound; the words must
      // be loaded before the second pass attaches their lists.
      fetchLearnedWords(_connection, _collectionLearnedWords)
      // Second pass: each row is mapped and appended to the list of its activityProgressId.
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // The list is looked up by the activityProgressId of the row, not by learnedLineId.
        val _item_1: MutableList<ComplLearnedLineEntity>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: ComplLearnedLineEntity
          val _tmpLearnedLine: LearnedLineEntity?
          val _tmp: LearnedLineEntity?
          if (_stmt.isNull(_columnIndexOfLearnedLineId) &&
              _stmt.isNull(_columnIndexOfDialogLineId) &&
              _stmt.isNull(_columnIndexOfDialogLineType) &&
              _stmt.isNull(_columnIndexOfLearnedDialogLineProgress) &&
              _stmt.isNull(_columnIndexOfProgressStatus) &&
              _stmt.isNull(_columnIndexOfActivityProgressId)) {
            // LearnedLineEntity is null only when all six columns are NULL; otherwise it is built,
            // with NULL numbers read as zero.
            _tmp = null
          } else {
            val _tmpLearnedLineId: Long
            _tmpLearnedLineId = _stmt.getLong(_columnIndexOfLearnedLineId)
            val _tmpDialogLineId: Long
            _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
            val _tmpDialogLineType: String
            _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
            val _tmpLearnedDialogLineProgress: Double
            // learnedDialogLineProgress is the only REAL value in this row and is read with
            // getDouble.
            _tmpLearnedDialogLineProgress = _stmt.getDouble(_columnIndexOfLearnedDialogLineProgress)
            val _tmpProgressStatus: Int
            _tmpProgressStatus = _stmt.getLong(_columnIndexOfProgressStatus).toInt()
            val _tmpActivityProgressId: Long
            _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
            _tmp =
                LearnedLineEntity(_tmpLearnedLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpLearnedDialogLineProgress,_tmpProgressStatus,_tmpActivityProgressId)
          }
          _tmpLearnedLine = _tmp
          val _tmpLearnedWordsCollection: MutableList<LearnedWordEntity>
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfLearnedLineId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfLearnedLineId)
          }
          if (_tmpKey != null) {
            val _item_3: MutableList<LearnedWordEntity>? = _collectionLearnedWords[_tmpKey]
            // The first pass added a list for every non-null learnedLineId of this statement, so
            // the lookup finds one for each id seen in both passes.
            checkNotNull(_item_3) {
              "Required value was null."
            }
            _tmpLearnedWordsCollection = _item_3
          } else {
            _tmpLearnedWordsCollection = mutableListOf()
          }
          // Each line is wrapped together with its word list, which may be empty.
          _item_2 = ComplLearnedLineEntity().apply {
            learnedLine = _tmpLearnedLine
            learnedWords = _tmpLearnedWordsCollection
          }
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with spokenPhoneme rows whose spokenWordId equals its key. It is the
   * deepest level and is reached through fetchSpokenWords, and it follows the same empty-map,
   * 999-key batching and IN-clause steps.
   */
  private fun fetchSpokenPhonemes(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<SpokenPhonemeEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchSpokenPhonemes(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Six columns, with spokenWordId last at position 5, which is also the routing key.
    _stringBuilder.append("SELECT `spokenPhonemeId`,`sequence`,`status`,`evaluation`,`label`,`spokenWordId` FROM `spokenPhoneme` WHERE `spokenWordId` IN (")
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
      // If spokenWordId is missing, the helper returns and every phoneme list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "spokenWordId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfSpokenPhonemeId: Int = 0
      val _columnIndexOfSequence: Int = 1
      val _columnIndexOfStatus: Int = 2
      val _columnIndexOfEvaluation: Int = 3
      val _columnIndexOfLabel: Int = 4
      val _columnIndexOfSpokenWordId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _item_1: MutableList<SpokenPhonemeEntity>? = _map[_tmpKey]
        if (_item_1 != null) {
          val _item_2: SpokenPhonemeEntity
          val _tmpSpokenPhonemeId: Long
          _tmpSpokenPhonemeId = _stmt.getLong(_columnIndexOfSpokenPhonemeId)
          val _tmpSequence: Int
          // sequence, status and evaluation are stored as integers and narrowed to Int.
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpEvaluation: Int
          _tmpEvaluation = _stmt.getLong(_columnIndexOfEvaluation).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSpokenWordId: Long
          _tmpSpokenWordId = _stmt.getLong(_columnIndexOfSpokenWordId)
          _item_2 =
              SpokenPhonemeEntity(_tmpSpokenPhonemeId,_tmpSequence,_tmpStatus,_tmpEvaluation,_tmpLabel,_tmpSpokenWordId)
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by spokenLineId, with ComplSpokenWordEntity objects, each
   * holding its phonemes. It uses the same two passes as fetchLearnedLines, with
   * fetchSpokenPhonemes called between them.
   */
  private fun fetchSpokenWords(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplSpokenWordEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchSpokenWords(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Fourteen columns, with spokenLineId last at position 13 for routing and spokenWordId first
    // at position 0 for the nested phonemes.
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "spokenLineId")
      if (_itemKeyIndex == -1) {
        return
      }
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
      val _columnIndexOfSpokenLineId: Int = 13
      // Keyed by spokenWordId; it receives the phonemes before the second pass attaches these
      // lists.
      val _collectionSpokenPhonemes: LongSparseArray<MutableList<SpokenPhonemeEntity>> =
          LongSparseArray<MutableList<SpokenPhonemeEntity>>()
      // First pass: gathers distinct non-null spokenWordIds only, and no words are mapped yet.
      while (_stmt.step()) {
        val _key: Long?
        if (_stmt.isNull(_columnIndexOfSpokenWordId)) {
          _key = null
        } else {
          _key = _stmt.getLong(_columnIndexOfSpokenWordId)
        }
        if (_key != null) {
          if (!_collectionSpokenPhonemes.containsKey(_key)) {
            _collectionSpokenPhonemes.put(_key, mutableListOf())
          }
        }
      }
      // The statement is rewound with its spokenLineId bindings intact for the second pass.
      _stmt.reset()
      // Runs the nested phoneme query on the same connection while this statement is rewound but
      // still open.
      fetchSpokenPhonemes(_connection, _collectionSpokenPhonemes)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        val _item_1: MutableList<ComplSpokenWordEntity>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: ComplSpokenWordEntity
          val _tmpSpokenWordEntity: SpokenWordEntity?
          val _tmp: SpokenWordEntity?
          if (_stmt.isNull(_columnIndexOfSpokenWordId) &&
              _stmt.isNull(_columnIndexOfWordInstanceId) &&
              _stmt.isNull(_columnIndexOfWordRootId) &&
              _stmt.isNull(_columnIndexOfSpeakResultWordId) &&
              _stmt.isNull(_columnIndexOfSequence) && _stmt.isNull(_columnIndexOfStatus) &&
              _stmt.isNull(_columnIndexOfEvaluation) &&
              _stmt.isNull(_columnIndexOfClassifierStatus) &&
              _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfScore) &&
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
            // classifierStatus is the one column in this row read with a NULL check, so NULL stays
            // null instead of becoming 0.
            val _tmpClassifierStatus: Int?
            if (_stmt.isNull(_columnIndexOfClassifierStatus)) {
              _tmpClassifierStatus = null
            } else {
              _tmpClassifierStatus = _stmt.getLong(_columnIndexOfClassifierStatus).toInt()
            }
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            val _tmpScore: Double
            // score is REAL and read as Double; startTime and endTime are read as Long.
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
          val _tmpSpokenPhonemesCollection: MutableList<SpokenPhonemeEntity>
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfSpokenWordId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfSpokenWordId)
          }
          if (_tmpKey_2 != null) {
            val _item_3: MutableList<SpokenPhonemeEntity>? = _collectionSpokenPhonemes[_tmpKey_2]
            // The first pass registered every non-null spokenWordId from this statement, so a row
            // seen in both passes finds its list.
            checkNotNull(_item_3) {
              "Required value was null."
            }
            _tmpSpokenPhonemesCollection = _item_3
          } else {
            _tmpSpokenPhonemesCollection = mutableListOf()
          }
          // Each word is wrapped together with its phoneme list.
          _item_2 = ComplSpokenWordEntity().apply {
            spokenWordEntity = _tmpSpokenWordEntity
            spokenPhonemes = _tmpSpokenPhonemesCollection
          }
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by activityProgressId, with ComplSpokenLineEntity objects whose
   * spoken words, and through them phonemes, are already loaded. It runs three query levels for
   * one activity batch: lines, then words, then phonemes.
   */
  private fun fetchSpokenLines(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplSpokenLineEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchSpokenLines(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Twenty columns, with activityProgressId last at position 19. The twenty positional indices
    // below are tied to this exact order.
    _stringBuilder.append("SELECT `spokenLineId`,`dialogLineId`,`dialogLineType`,`grade`,`linePoints`,`maxPoints`,`score`,`nativeness`,`deletionWords`,`insertionWords`,`substitutionWords`,`status`,`progressStatus`,`recognitionResultXmlURL`,`recognizerType`,`audioURL`,`startTime`,`endTime`,`sessionTimeKey`,`activityProgressId` FROM `spokenLine` WHERE `activityProgressId` IN (")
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
      // If activityProgressId is missing the helper returns, and every spoken-line list stays
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityProgressId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfSpokenLineId: Int = 0
      val _columnIndexOfDialogLineId: Int = 1
      val _columnIndexOfDialogLineType: Int = 2
      val _columnIndexOfGrade: Int = 3
      val _columnIndexOfLinePoints: Int = 4
      val _columnIndexOfMaxPoints: Int = 5
      val _columnIndexOfScore: Int = 6
      val _columnIndexOfNativeness: Int = 7
      val _columnIndexOfDeletionWords: Int = 8
      val _columnIndexOfInsertionWords: Int = 9
      val _columnIndexOfSubstitutionWords: Int = 10
      val _columnIndexOfStatus: Int = 11
      val _columnIndexOfProgressStatus: Int = 12
      val _columnIndexOfRecognitionResultXmlURL: Int = 13
      val _columnIndexOfRecognizerType: Int = 14
      val _columnIndexOfAudioURL: Int = 15
      val _columnIndexOfStartTime: Int = 16
      val _columnIndexOfEndTime: Int = 17
      val _columnIndexOfSessionTimeKey: Int = 18
      val _columnIndexOfActivityProgressId: Int = 19
      // Keyed by spokenLineId; fetchSpokenWords fills these lists before the second pass attaches
      // them.
      val _collectionSpokenWords: LongSparseArray<MutableList<ComplSpokenWordEntity>> =
          LongSparseArray<MutableList<ComplSpokenWordEntity>>()
      // First pass: collects distinct non-null spokenLineIds for the nested word query.
      while (_stmt.step()) {
        val _key: Long?
        if (_stmt.isNull(_columnIndexOfSpokenLineId)) {
          _key = null
        } else {
          _key = _stmt.getLong(_columnIndexOfSpokenLineId)
        }
        if (_key != null) {
          if (!_collectionSpokenWords.containsKey(_key)) {
            _collectionSpokenWords.put(_key, mutableListOf())
          }
        }
      }
      // Rewinds this statement for its second walk while keeping the bound activityProgressIds.
      _stmt.reset()
      // Loads the words, and their phonemes, before any line object is built.
      fetchSpokenWords(_connection, _collectionSpokenWords)
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // The row is routed by activityProgressId to the list the caller passed in.
        val _item_1: MutableList<ComplSpokenLineEntity>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: ComplSpokenLineEntity
          val _tmpSpokenLineEntity: SpokenLineEntity?
          val _tmp: SpokenLineEntity?
          if (_stmt.isNull(_columnIndexOfSpokenLineId) &&
              _stmt.isNull(_columnIndexOfDialogLineId) &&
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
            // SpokenLineEntity is null only when all twenty columns are NULL; otherwise NULL
            // numbers read as zero.
            _tmp = null
          } else {
            val _tmpSpokenLineId: Long
            _tmpSpokenLineId = _stmt.getLong(_columnIndexOfSpokenLineId)
            val _tmpDialogLineId: Long
            _tmpDialogLineId = _stmt.getLong(_columnIndexOfDialogLineId)
            val _tmpDialogLineType: String
            _tmpDialogLineType = _stmt.getText(_columnIndexOfDialogLineType)
            val _tmpGrade: String
            // grade, the two URL columns and sessionTimeKey are read with getText into non-null
            // Strings.
            _tmpGrade = _stmt.getText(_columnIndexOfGrade)
            val _tmpLinePoints: Int
            _tmpLinePoints = _stmt.getLong(_columnIndexOfLinePoints).toInt()
            val _tmpMaxPoints: Int
            _tmpMaxPoints = _stmt.getLong(_columnIndexOfMaxPoints).toInt()
            val _tmpScore: Double
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
            val _tmpNativeness: Double
            _tmpNativeness = _stmt.getDouble(_columnIndexOfNativeness)
            // The three word counts are REAL columns and read with getDouble.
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
            _tmp =
                SpokenLineEntity(_tmpSpokenLineId,_tmpDialogLineId,_tmpDialogLineType,_tmpGrade,_tmpLinePoints,_tmpMaxPoints,_tmpScore,_tmpNativeness,_tmpDeletionWords,_tmpInsertionWords,_tmpSubstitutionWords,_tmpStatus,_tmpProgressStatus,_tmpRecognitionResultXmlURL,_tmpRecognizerType,_tmpAudioURL,_tmpStartTime,_tmpEndTime,_tmpSessionTimeKey,_tmpActivityProgressId)
          }
          _tmpSpokenLineEntity = _tmp
          val _tmpSpokenWordsCollection: MutableList<ComplSpokenWordEntity>
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfSpokenLineId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfSpokenLineId)
          }
          if (_tmpKey_2 != null) {
            val _item_3: MutableList<ComplSpokenWordEntity>? = _collectionSpokenWords[_tmpKey_2]
            // Each non-null spokenLineId seen in the second pass was added in the first, so the
            // lookup finds its list.
            checkNotNull(_item_3) {
              "Required value was null."
            }
            _tmpSpokenWordsCollection = _item_3
          } else {
            _tmpSpokenWordsCollection = mutableListOf()
          }
          // Each line is wrapped together with its spoken-word list.
          _item_2 = ComplSpokenLineEntity().apply {
            spokenLineEntity = _tmpSpokenLineEntity
            spokenWords = _tmpSpokenWordsCollection
          }
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map, keyed by dialogProgressId, with ComplActivityProgressEntity objects
   * found through the dialogActivityProgress junction table. Each activity gets four child lists,
   * and all four are loaded before the objects are built.
   */
  private fun fetchActivityProgresses(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ComplActivityProgressEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchActivityProgresses(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The inner join keeps only activities that have a junction row for one of the requested
    // dialog ids. An activity linked to two requested dialog progresses comes back twice, once per
    // dialog.
    _stringBuilder.append("SELECT `activityProgress`.`activityProgressId` AS `activityProgressId`,`activityProgress`.`activityId` AS `activityId`,`activityProgress`.`accountId` AS `accountId`,`activityProgress`.`activityPoints` AS `activityPoints`,`activityProgress`.`activityProgress` AS `activityProgress`,`activityProgress`.`activityType` AS `activityType`,`activityProgress`.`activityTypeId` AS `activityTypeId`,`activityProgress`.`completed` AS `completed`,`activityProgress`.`grade` AS `grade`,`activityProgress`.`score` AS `score`,`activityProgress`.`scoreIsConfident` AS `scoreIsConfident`,_junction.`dialogProgressId` FROM `dialogActivityProgress` AS _junction INNER JOIN `activityProgress` ON (_junction.`activityProgressId` = `activityProgress`.`activityProgressId`) WHERE _junction.`dialogProgressId` IN (")
    // The placeholder count equals the number of dialog ids in this batch, which is at most 999
    // after the split above.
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
      // The junction's dialogProgressId is the last selected column.
      val _itemKeyIndex: Int = 11
      // Positions 0 to 10 follow the aliased activityProgress columns in the SELECT.
      val _columnIndexOfActivityProgressId: Int = 0
      val _columnIndexOfActivityId: Int = 1
      val _columnIndexOfAccountId: Int = 2
      val _columnIndexOfActivityPoints: Int = 3
      val _columnIndexOfActivityProgress: Int = 4
      val _columnIndexOfActivityType: Int = 5
      val _columnIndexOfActivityTypeId: Int = 6
      val _columnIndexOfCompleted: Int = 7
      val _columnIndexOfGrade: Int = 8
      val _columnIndexOfScore: Int = 9
      val _columnIndexOfScoreIsConfident: Int = 10
      // Four maps share the same keys, activityProgressId, each for a different child table.
      val _collectionWatchedLines: LongSparseArray<MutableList<WatchedLineEntity>> =
          LongSparseArray<MutableList<WatchedLineEntity>>()
      val _collectionSelectedAnswers: LongSparseArray<MutableList<SelectedAnswerEntity>> =
          LongSparseArray<MutableList<SelectedAnswerEntity>>()
      val _collectionLearnedLines: LongSparseArray<MutableList<ComplLearnedLineEntity>> =
          LongSparseArray<MutableList<ComplLearnedLineEntity>>()
      val _collectionSpokenLines: LongSparseArray<MutableList<ComplSpokenLineEntity>> =
          LongSparseArray<MutableList<ComplSpokenLineEntity>>()
      // First pass: every row adds its activityProgressId to all four maps. The id is read four
      // times, but each map still gets one list per distinct id.
      while (_stmt.step()) {
        val _key: Long?
        if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
          _key = null
        } else {
          _key = _stmt.getLong(_columnIndexOfActivityProgressId)
        }
        if (_key != null) {
          if (!_collectionWatchedLines.containsKey(_key)) {
            _collectionWatchedLines.put(_key, mutableListOf())
          }
        }
        val _key_1: Long?
        if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
          _key_1 = null
        } else {
          _key_1 = _stmt.getLong(_columnIndexOfActivityProgressId)
        }
        if (_key_1 != null) {
          if (!_collectionSelectedAnswers.containsKey(_key_1)) {
            _collectionSelectedAnswers.put(_key_1, mutableListOf())
          }
        }
        val _key_2: Long?
        if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
          _key_2 = null
        } else {
          _key_2 = _stmt.getLong(_columnIndexOfActivityProgressId)
        }
        if (_key_2 != null) {
          if (!_collectionLearnedLines.containsKey(_key_2)) {
            _collectionLearnedLines.put(_key_2, mutableListOf())
          }
        }
        val _key_3: Long?
        if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
          _key_3 = null
        } else {
          _key_3 = _stmt.getLong(_columnIndexOfActivityProgressId)
        }
        if (_key_3 != null) {
          if (!_collectionSpokenLines.containsKey(_key_3)) {
            _collectionSpokenLines.put(_key_3, mutableListOf())
          }
        }
      }
      // Rewinds the junction query with its dialogProgressId bindings kept for the second pass.
      _stmt.reset()
      // The four child loads are independent of each other. Two of them go on to load learned
      // words and spoken words with phonemes on this same connection.
      fetchWatchedLines(_connection, _collectionWatchedLines)
      fetchSelectedAnswers(_connection, _collectionSelectedAnswers)
      fetchLearnedLines(_connection, _collectionLearnedLines)
      fetchSpokenLines(_connection, _collectionSpokenLines)
      // Second pass: builds one ComplActivityProgressEntity per joined row and appends it to the
      // list of that row's dialogProgressId.
      while (_stmt.step()) {
        val _tmpKey_1: Long
        // Reads the junction's dialogProgressId. It cannot be NULL here because a NULL value never
        // matches the IN clause.
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // A row that joins to a dialog id with no list in the map is skipped.
        val _item_1: MutableList<ComplActivityProgressEntity>? = _map[_tmpKey_1]
        if (_item_1 != null) {
          val _item_2: ComplActivityProgressEntity
          val _tmpActivityProgress: ActivityProgressEntity?
          val _tmp: ActivityProgressEntity?
          if (_stmt.isNull(_columnIndexOfActivityProgressId) &&
              _stmt.isNull(_columnIndexOfActivityId) && _stmt.isNull(_columnIndexOfAccountId) &&
                  _stmt.isNull(_columnIndexOfActivityPoints) &&
                  _stmt.isNull(_columnIndexOfActivityProgress) &&
                  _stmt.isNull(_columnIndexOfActivityType) &&
                  _stmt.isNull(_columnIndexOfActivityTypeId) &&
                  _stmt.isNull(_columnIndexOfCompleted) && _stmt.isNull(_columnIndexOfGrade) &&
                  _stmt.isNull(_columnIndexOfScore) &&
                  _stmt.isNull(_columnIndexOfScoreIsConfident)) {
            // The entity is null only when all eleven activity columns are NULL; completed and
            // scoreIsConfident become Booleans by testing for non-zero.
            _tmp = null
          } else {
            val _tmpActivityProgressId: Long
            _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
            val _tmpActivityId: Long
            _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpActivityPoints: Int
            _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
            val _tmpActivityProgress_1: Double
            _tmpActivityProgress_1 = _stmt.getDouble(_columnIndexOfActivityProgress)
            val _tmpActivityType: String
            _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
            val _tmpActivityTypeId: Long
            _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
            val _tmpCompleted: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
            _tmpCompleted = _tmp_1 != 0
            val _tmpGrade: String
            _tmpGrade = _stmt.getText(_columnIndexOfGrade)
            val _tmpScore: Double
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
            val _tmpScoreIsConfident: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfScoreIsConfident).toInt()
            _tmpScoreIsConfident = _tmp_2 != 0
            _tmp =
                ActivityProgressEntity(_tmpActivityProgressId,_tmpActivityId,_tmpAccountId,_tmpActivityPoints,_tmpActivityProgress_1,_tmpActivityType,_tmpActivityTypeId,_tmpCompleted,_tmpGrade,_tmpScore,_tmpScoreIsConfident)
          }
          _tmpActivityProgress = _tmp
          val _tmpWatchedLinesCollection: MutableList<WatchedLineEntity>
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfActivityProgressId)
          }
          if (_tmpKey_2 != null) {
            val _item_3: MutableList<WatchedLineEntity>? = _collectionWatchedLines[_tmpKey_2]
            // A list was put in this map for every non-null activityProgressId seen in the first
            // pass, so this lookup finds one for each row seen in both passes.
            checkNotNull(_item_3) {
              "Required value was null."
            }
            _tmpWatchedLinesCollection = _item_3
          } else {
            _tmpWatchedLinesCollection = mutableListOf()
          }
          val _tmpSelectedAnswersCollection: MutableList<SelectedAnswerEntity>
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfActivityProgressId)
          }
          if (_tmpKey_3 != null) {
            val _item_4: MutableList<SelectedAnswerEntity>? = _collectionSelectedAnswers[_tmpKey_3]
            checkNotNull(_item_4) {
              "Required value was null."
            }
            _tmpSelectedAnswersCollection = _item_4
          } else {
            _tmpSelectedAnswersCollection = mutableListOf()
          }
          val _tmpLearnedLinesCollection: MutableList<ComplLearnedLineEntity>
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfActivityProgressId)
          }
          if (_tmpKey_4 != null) {
            val _item_5: MutableList<ComplLearnedLineEntity>? = _collectionLearnedLines[_tmpKey_4]
            checkNotNull(_item_5) {
              "Required value was null."
            }
            _tmpLearnedLinesCollection = _item_5
          } else {
            _tmpLearnedLinesCollection = mutableListOf()
          }
          val _tmpSpokenLinesCollection: MutableList<ComplSpokenLineEntity>
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfActivityProgressId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfActivityProgressId)
          }
          if (_tmpKey_5 != null) {
            val _item_6: MutableList<ComplSpokenLineEntity>? = _collectionSpokenLines[_tmpKey_5]
            checkNotNull(_item_6) {
              "Required value was null."
            }
            _tmpSpokenLinesCollection = _item_6
          } else {
            _tmpSpokenLinesCollection = mutableListOf()
          }
          // The four child lists are shared by reference with the maps that were filled above, and
          // an empty child table gives an empty list, never null.
          _item_2 = ComplActivityProgressEntity().apply {
            activityProgress = _tmpActivityProgress
            watchedLines = _tmpWatchedLinesCollection
            selectedAnswers = _tmpSelectedAnswersCollection
            learnedLines = _tmpLearnedLinesCollection
            spokenLines = _tmpSpokenLinesCollection
          }
          _item_1.add(_item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Exposes the converter classes this DAO needs from the database.
   */
  public companion object {
    /**
     * Empty, because every column here is read and bound directly as a long, double or text value
     * without any type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
