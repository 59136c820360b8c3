/*
 * Persists and looks up rows of the courseDialogFeaturedWord table, each linking a unit, a dialog
 * line and a word root/head/instance triple under a nullable string key. The constructor builds
 * three statement adapters against one RoomDatabase: a REPLACE insert, an IGNORE insert and an
 * ABORT update keyed on courseDialogFeaturedWordId. Every write method wraps its adapter call in
 * begin/setTransactionSuccessful/end, so an exception on any entity rolls back the whole batch.
 * The lookup fills a pooled query, maps at most one cursor row to an entity and frees the cursor
 * and query in finally, while createCourseDialogFeaturedWord runs the base-class logic inside one
 * transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDialogFeaturedWordDao_Impl extends CourseDialogFeaturedWordDao {
  // Database shared by every adapter and query here; each compiles its statements against it and
  // all transactions are opened on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insert, insertOrReplace and insertAll; a row whose key
  // collides with a stored one deletes that row and writes the new one.
  private final EntityInsertionAdapter<CourseDialogFeaturedWordEntity> __insertionAdapterOfCourseDialogFeaturedWordEntity;

  // INSERT OR IGNORE adapter used only by insertAllIgnoreConflict; on a key collision the stored
  // row is kept and the new one is skipped.
  private final EntityInsertionAdapter<CourseDialogFeaturedWordEntity> __insertionAdapterOfCourseDialogFeaturedWordEntity_1;

  // UPDATE adapter matching rows by courseDialogFeaturedWordId, so it can only change rows whose
  // key is already stored.
  private final EntityDeletionOrUpdateAdapter<CourseDialogFeaturedWordEntity> __updateAdapterOfCourseDialogFeaturedWordEntity;

  public CourseDialogFeaturedWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDialogFeaturedWordEntity = new EntityInsertionAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `courseDialogFeaturedWord` (`courseDialogFeaturedWordId`,`unitId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        // The key is the only nullable column and bindString does not accept null, so a missing
        // key is bound as SQL NULL; parameters 2 to 6 follow the column order of the query above.
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
      }
    };
    this.__insertionAdapterOfCourseDialogFeaturedWordEntity_1 = new EntityInsertionAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `courseDialogFeaturedWord` (`courseDialogFeaturedWordId`,`unitId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
      }
    };
    this.__updateAdapterOfCourseDialogFeaturedWordEntity = new EntityDeletionOrUpdateAdapter<CourseDialogFeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `courseDialogFeaturedWord` SET `courseDialogFeaturedWordId` = ?,`unitId` = ?,`dialogLineId` = ?,`wordRootId` = ?,`wordHeadId` = ?,`wordInstanceId` = ? WHERE `courseDialogFeaturedWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDialogFeaturedWordEntity value) {
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseDialogFeaturedWordId());
        }
        stmt.bindLong(2, value.getUnitId());
        stmt.bindLong(3, value.getDialogLineId());
        stmt.bindLong(4, value.getWordRootId());
        stmt.bindLong(5, value.getWordHeadId());
        stmt.bindLong(6, value.getWordInstanceId());
        // Parameter 7 fills the WHERE clause with the same key used in SET, so the key itself
        // never changes; a null key compares as unknown in SQL and updates no row.
        if (value.getCourseDialogFeaturedWordId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourseDialogFeaturedWordId());
        }
      }
    };
  }

  @Override
  public void insert(final CourseDialogFeaturedWordEntity... obj) {
    // Refuses this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same REPLACE adapter as insertOrReplace, so both methods behave alike; the
      // statement runs once per entity, and an exception before setTransactionSuccessful makes
      // endTransaction roll back every entity.
      __insertionAdapterOfCourseDialogFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CourseDialogFeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseDialogFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CourseDialogFeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite rowid per entity in input order, not the string key; an empty list
      // yields an empty result.
      List<Long> _result = __insertionAdapterOfCourseDialogFeaturedWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends CourseDialogFeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ignored row inserts nothing, so its slot holds -1; for example inserting a new entity
      // and one with an existing key gives [rowid, -1].
      List<Long> _result = __insertionAdapterOfCourseDialogFeaturedWordEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CourseDialogFeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity and drops the changed-row count, so an entity whose key
      // matches nothing is silently passed over, while a constraint violation aborts and rolls
      // back the batch.
      __updateAdapterOfCourseDialogFeaturedWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void createCourseDialogFeaturedWord(final long unitId, final long linedId,
      final long wordRootId, final long wordHeadId, final long wordInstanceId) {
    // Wraps the base-class implementation so all its writes commit together or not at all;
    // transactions opened inside it nest in this one.
    __db.beginTransaction();
    try {
      super.createCourseDialogFeaturedWord(unitId, linedId, wordRootId, wordHeadId, wordInstanceId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseDialogFeaturedWordEntity getCourseDialogFeaturedWord(final long unitId,
      final long linedId, final long wordRootId, final long wordHeadId, final long wordInstanceId) {
    // Filters on all five linking columns with no ORDER BY, so if several rows match, SQLite
    // decides which comes first.
    final String _sql = "\n"
            + "        SELECT * FROM courseDialogFeaturedWord\n"
            + "        WHERE unitId = ?\n"
            + "        AND dialogLineId = ?\n"
            + "        AND wordRootId = ?\n"
            + "        AND wordHeadId = ?\n"
            + "        AND wordInstanceId = ?\n"
            + "    ";
    // Takes a pooled query object sized for five bind arguments; it goes back to the pool only
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, linedId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordRootId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, wordHeadId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, wordInstanceId);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable and reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfCourseDialogFeaturedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseDialogFeaturedWordId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
      final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final CourseDialogFeaturedWordEntity _result;
      // Only the first row is read; an empty result returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpCourseDialogFeaturedWordId;
        if (_cursor.isNull(_cursorIndexOfCourseDialogFeaturedWordId)) {
          _tmpCourseDialogFeaturedWordId = null;
        } else {
          _tmpCourseDialogFeaturedWordId = _cursor.getString(_cursorIndexOfCourseDialogFeaturedWordId);
        }
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final long _tmpWordRootId;
        _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
        final long _tmpWordHeadId;
        _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        _result = new CourseDialogFeaturedWordEntity(_tmpCourseDialogFeaturedWordId,_tmpUnitId,_tmpDialogLineId,_tmpWordRootId,_tmpWordHeadId,_tmpWordInstanceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor never leaks and the query always
      // returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
