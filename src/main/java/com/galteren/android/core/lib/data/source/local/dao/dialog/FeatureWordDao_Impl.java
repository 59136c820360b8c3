/*
 * Stores and looks up rows of the featuredWord table, which link a dialog line to a word root,
 * head and instance under a nullable string key. The constructor builds a REPLACE insert adapter,
 * an IGNORE insert adapter, an ABORT update adapter keyed on featureWordId and a shared DELETE
 * statement, all against one RoomDatabase. Each write commits only if setTransactionSuccessful is
 * reached, otherwise endTransaction rolls it back. getFeaturedWord filters on three columns and
 * maps at most one row, and createFeaturedWord runs the base-class logic inside a single
 * transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureWordDao_Impl extends FeatureWordDao {
  // Database shared by every adapter, the delete statement and the lookup; all transactions are
  // opened on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insert, insertOrReplace and insertAll; a colliding key
  // deletes the stored row and writes the new one.
  private final EntityInsertionAdapter<FeaturedWordEntity> __insertionAdapterOfFeaturedWordEntity;

  // INSERT OR IGNORE adapter used only by insertAllIgnoreConflict; a colliding key keeps the
  // stored row.
  private final EntityInsertionAdapter<FeaturedWordEntity> __insertionAdapterOfFeaturedWordEntity_1;

  // UPDATE adapter matching rows by featureWordId, so only rows whose key is already stored can
  // change.
  private final EntityDeletionOrUpdateAdapter<FeaturedWordEntity> __updateAdapterOfFeaturedWordEntity;

  // One compiled DELETE reused across deleteAll calls; acquire hands out the cached statement when
  // it is free and a new one otherwise, so each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturedWordEntity = new EntityInsertionAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `featuredWord` (`featureWordId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        // The key is the only nullable column; a null is bound as SQL NULL because bindString does
        // not accept it.
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
      }
    };
    this.__insertionAdapterOfFeaturedWordEntity_1 = new EntityInsertionAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `featuredWord` (`featureWordId`,`dialogLineId`,`wordRootId`,`wordHeadId`,`wordInstanceId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
      }
    };
    this.__updateAdapterOfFeaturedWordEntity = new EntityDeletionOrUpdateAdapter<FeaturedWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `featuredWord` SET `featureWordId` = ?,`dialogLineId` = ?,`wordRootId` = ?,`wordHeadId` = ?,`wordInstanceId` = ? WHERE `featureWordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedWordEntity value) {
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureWordId());
        }
        stmt.bindLong(2, value.getDialogLineId());
        stmt.bindLong(3, value.getWordRootId());
        stmt.bindLong(4, value.getWordHeadId());
        stmt.bindLong(5, value.getWordInstanceId());
        // Parameter 6 repeats the key in the WHERE clause, so the key is never changed; a null key
        // matches no row.
        if (value.getFeatureWordId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureWordId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of featuredWord is removed.
        final String _query = "\n"
                + "        DELETE FROM featuredWord\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE adapter as insertOrReplace, so the two methods behave alike; one failing
      // entity rolls back all of them.
      __insertionAdapterOfFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturedWordEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends FeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite rowid per entity in input order, not the featureWordId string.
      List<Long> _result = __insertionAdapterOfFeaturedWordEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnoreConflict(final List<? extends FeaturedWordEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows report -1, so [new, existing] yields [rowid, -1].
      List<Long> _result = __insertionAdapterOfFeaturedWordEntity_1.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeaturedWordEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so entities whose key matches nothing are ignored
      // without error.
      __updateAdapterOfFeaturedWordEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createFeaturedWord(final long linedId, final long wordRootId,
      final long wordHeadId, final long wordInstanceId) {
    // Groups all writes of the base-class method into one transaction that commits only if it
    // returns normally.
    __db.beginTransaction();
    try {
      super.createFeaturedWord(linedId, wordRootId, wordHeadId, wordInstanceId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the statement is
    // not handed to another caller while it still runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public FeaturedWordEntity getFeaturedWord(final long linedId, final long wordRootId,
      final long wordHeadId) {
    // Unlike the course lookup, wordInstanceId is not filtered, so rows that differ only by
    // instance all match and the first one SQLite returns is used.
    final String _sql = "\n"
            + "        SELECT * FROM featuredWord\n"
            + "        WHERE dialogLineId = ?\n"
            + "        AND wordRootId = ?\n"
            + "        AND wordHeadId = ?\n"
            + "    ";
    // Pooled query sized for three bind arguments, returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, linedId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordRootId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, wordHeadId);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable; columns are then found by name, and a missing
    // one throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureWordId");
      final int _cursorIndexOfDialogLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialogLineId");
      final int _cursorIndexOfWordRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordRootId");
      final int _cursorIndexOfWordHeadId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeadId");
      final int _cursorIndexOfWordInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordInstanceId");
      final FeaturedWordEntity _result;
      // Only the first row is mapped; no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpFeatureWordId;
        if (_cursor.isNull(_cursorIndexOfFeatureWordId)) {
          _tmpFeatureWordId = null;
        } else {
          _tmpFeatureWordId = _cursor.getString(_cursorIndexOfFeatureWordId);
        }
        final long _tmpDialogLineId;
        _tmpDialogLineId = _cursor.getLong(_cursorIndexOfDialogLineId);
        final long _tmpWordRootId;
        _tmpWordRootId = _cursor.getLong(_cursorIndexOfWordRootId);
        final long _tmpWordHeadId;
        _tmpWordHeadId = _cursor.getLong(_cursorIndexOfWordHeadId);
        final long _tmpWordInstanceId;
        _tmpWordInstanceId = _cursor.getLong(_cursorIndexOfWordInstanceId);
        _result = new FeaturedWordEntity(_tmpFeatureWordId,_tmpDialogLineId,_tmpWordRootId,_tmpWordHeadId,_tmpWordInstanceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, as every column is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
