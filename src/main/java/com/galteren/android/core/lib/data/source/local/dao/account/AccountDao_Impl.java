/*
 * Maps AccountEntity objects to and from rows of the SQLite account table through Room. The
 * constructor builds four reusable statements: an insert that replaces, an insert that ignores
 * conflicts, an update keyed on accountId, and a delete of every row. The write methods run these
 * statements on the shared RoomDatabase inside a transaction. The read methods bind at most one
 * argument, run a SELECT, build an AccountEntity from the first row column by column, and return
 * null when no row comes back. Dates pass through DateConverter to and from a Long column, and
 * booleans are stored as 1 or 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.account;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galteren.android.core.lib.data.source.local.converter.DateConverter;


import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of AccountDao over the account table. Every write runs in its own
 * transaction, and every read runs on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The single database that every adapter, shared statement and query in this class is built on.
  // Every transaction in this class is begun and ended on it, so nested calls from insertOrUpdate
  // join the same transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. insert, insertOrReplace and insertAll
  // all write through this one adapter, so a duplicate conflict behaves the same way in each of
  // them.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Same binder as the replace adapter with an OR IGNORE conflict clause instead. It is reached
  // only through insertAllIgnoreConflict.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity_1;

  // UPDATE adapter shared by both update overloads. It matches rows by accountId, which is bound a
  // second time after the 22 SET values.
  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // A single DELETE statement that deleteAll acquires and releases on each call, so the compiled
  // statement can be reused instead of rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and keeps the database. No SQL runs here, so constructing the DAO
  // costs nothing until a method is called.
  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the 22 placeholders fix the bind positions used by bind below. A
        // column's 1-based place in this list is its index. For example, email is the 16th column
        // and is bound at 16. Adding or reordering a column means changing this string, the bind
        // indices, the other two adapters and the four readers together.
        return "INSERT OR REPLACE INTO `account` (`accountId`,`accountLinkCode`,`timezone`,`difficultyLevel`,`nativeLanguage`,`dateAdded`,`transliteratedName`,`siteLanguage`,`userLanguage`,`partnerIds`,`primaryPartnerId`,`useMobileRtc`,`name`,`isTeacher`,`geolocatorCountry`,`email`,`isStudent`,`loginId`,`partnerAccountId`,`partnerToken`,`trackId`,`dateSubscriptionExpiration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of one entity into the 22 slots. Room calls it once per entity before
      // executing the insert.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final AccountEntity value) {
        // accountId is a primitive long, so it is always bound as a value and never as NULL. Under
        // INSERT OR REPLACE, a row that collides with an existing row on a uniqueness constraint
        // deletes the old row first, as SQLite defines.
        stmt.bindLong(1, value.getAccountId());
        // Each nullable String field follows this pattern. A null maps to SQL NULL through
        // bindNull, because the string is only bound when it is present. The same check repeats
        // for every String column below.
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        // The Date is not bound directly. DateConverter turns it into a Long first, and a null
        // Long from the converter becomes SQL NULL at index 6.
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getUserLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerIds());
        }
        // primaryPartnerId is primitive, so it has no null branch. The same holds for
        // difficultyLevel, loginId and trackId.
        stmt.bindLong(11, value.getPrimaryPartnerId());
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as an integer, with true as 1 and
        // false as 0. The readers turn it back with a != 0 test, so true round-trips as 1 and then
        // back to true.
        _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        final int _tmp_3;
        _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        // loginId is the value getActiveAccount joins against login.id. An account written with a
        // loginId that has no matching login row is never returned by that query.
        stmt.bindLong(18, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPartnerToken());
        }
        // trackId is bound as a plain long, with no conversion.
        stmt.bindLong(21, value.getTrackId());
        if (value.getDateSubscriptionExpiration() == null) {
          stmt.bindNull(22);
        } else {
          // Unlike dateAdded, dateSubscriptionExpiration is stored as text exactly as the entity
          // holds it. No converter runs, so whatever string format the entity uses is what lands
          // in the column.
          stmt.bindString(22, value.getDateSubscriptionExpiration());
        }
      }
    };
    // Its binder is a line-for-line copy of the replace adapter's binder. Only the conflict clause
    // in createQuery differs, so the two binders must be kept in step.
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness constraint is skipped and the stored
        // row is kept as it was. Room reports -1 as the row id for each skipped entity instead of
        // throwing.
        return "INSERT OR IGNORE INTO `account` (`accountId`,`accountLinkCode`,`timezone`,`difficultyLevel`,`nativeLanguage`,`dateAdded`,`transliteratedName`,`siteLanguage`,`userLanguage`,`partnerIds`,`primaryPartnerId`,`useMobileRtc`,`name`,`isTeacher`,`geolocatorCountry`,`email`,`isStudent`,`loginId`,`partnerAccountId`,`partnerToken`,`trackId`,`dateSubscriptionExpiration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 22 values in the same order as the replace binder above.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final AccountEntity value) {
        // Slot 1 receives the account id, as in the other two binders.
        stmt.bindLong(1, value.getAccountId());
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getUserLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerIds());
        }
        stmt.bindLong(11, value.getPrimaryPartnerId());
        final int _tmp_1;
        _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        final int _tmp_3;
        _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        stmt.bindLong(18, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPartnerToken());
        }
        stmt.bindLong(21, value.getTrackId());
        if (value.getDateSubscriptionExpiration() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDateSubscriptionExpiration());
        }
      }
    };
    // The update adapter writes every column of the entity back. Fields left null on the entity
    // overwrite stored values with NULL.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 23 placeholders: slots 1 to 22 are the SET values in the insert order, and
        // slot 23 is the WHERE key. With OR ABORT, a constraint conflict throws out of the
        // statement. That skips setTransactionSuccessful in the caller, so the transaction rolls
        // back.
        return "UPDATE OR ABORT `account` SET `accountId` = ?,`accountLinkCode` = ?,`timezone` = ?,`difficultyLevel` = ?,`nativeLanguage` = ?,`dateAdded` = ?,`transliteratedName` = ?,`siteLanguage` = ?,`userLanguage` = ?,`partnerIds` = ?,`primaryPartnerId` = ?,`useMobileRtc` = ?,`name` = ?,`isTeacher` = ?,`geolocatorCountry` = ?,`email` = ?,`isStudent` = ?,`loginId` = ?,`partnerAccountId` = ?,`partnerToken` = ?,`trackId` = ?,`dateSubscriptionExpiration` = ? WHERE `accountId` = ?";
      }

      // The SET part is bound exactly as in the insert binders, and one extra long is bound for
      // the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final AccountEntity value) {
        // accountId is set to the same value that the WHERE clause matches on, so the key column
        // is rewritten to itself and never changes through this path.
        stmt.bindLong(1, value.getAccountId());
        if (value.getAccountLinkCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountLinkCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimezone());
        }
        stmt.bindLong(4, value.getDifficultyLevel());
        if (value.getNativeLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNativeLanguage());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.dateToTimestamp(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getTransliteratedName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransliteratedName());
        }
        if (value.getSiteLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSiteLanguage());
        }
        if (value.getUserLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserLanguage());
        }
        if (value.getPartnerIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerIds());
        }
        stmt.bindLong(11, value.getPrimaryPartnerId());
        final int _tmp_1;
        _tmp_1 = value.getUseMobileRtc() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isTeacher() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getGeolocatorCountry() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGeolocatorCountry());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        final int _tmp_3;
        _tmp_3 = value.isStudent() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        stmt.bindLong(18, value.getLoginId());
        if (value.getPartnerAccountId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPartnerAccountId());
        }
        if (value.getPartnerToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPartnerToken());
        }
        stmt.bindLong(21, value.getTrackId());
        if (value.getDateSubscriptionExpiration() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDateSubscriptionExpiration());
        }
        // Slot 23 selects the row to change. For an entity with accountId 42, slots 1 and 23 both
        // get 42. If no row has 42, the update touches nothing and raises no error.
        stmt.bindLong(23, value.getAccountId());
      }
    };
    // A shared statement with no bind arguments, so the same compiled DELETE can be handed out on
    // each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause this removes every row in account, and it runs without checking how
        // many rows there are.
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  // Uses the same INSERT OR REPLACE adapter as insertOrReplace, so a row whose accountId is
  // already stored is replaced, not rejected. A caller expecting a conflict error on a duplicate
  // id will not get one. It returns the row id of the written row.
  @Override
  public long insert(final AccountEntity account) {
    // A Room check that throws when a blocking DAO call is made inside a suspending transaction.
    // It runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally. If the insert throws, setTransactionSuccessful
    // is never reached and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the bound INSERT and returns the SQLite row id of the row it
      // wrote.
      final long _result = __insertionAdapterOfAccountEntity.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs, so a failed insert cannot leave the transaction open on the
      // database.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace insert as insert, but it uses the variant that discards the row id.
      __insertionAdapterOfAccountEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertAll(final List<? extends AccountEntity> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in list order inside this one transaction and returns one row id per
      // element, in the same order. An empty list gives an empty result. A failure on any element
      // rolls back the elements already written in this call.
      final List<Long> _result = __insertionAdapterOfAccountEntity.insertAndReturnIdsList(accounts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertAllIgnoreConflict(final List<? extends AccountEntity> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR IGNORE adapter, so conflicting elements are skipped rather than replacing or
      // failing. Their place in the returned list holds -1, while the other elements get their new
      // row ids.
      final List<Long> _result = __insertionAdapterOfAccountEntity_1.insertAndReturnIdsList(accounts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update to each entity in turn within one transaction. The number of rows changed
  // is not returned, and calling it with no arguments executes no statement.
  public void update(final AccountEntity... account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the UPDATE once per array element. A conflict on any
      // element aborts and rolls back the whole batch.
      __updateAdapterOfAccountEntity.handleMultiple(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, but that count is discarded. A caller
      // cannot tell from this method whether the accountId existed.
      __updateAdapterOfAccountEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final AccountEntity account) {
    // This method opens a transaction and runs the interface's own default insertOrUpdate body
    // with this DAO as the receiver. Any DAO methods that body calls open nested transactions on
    // the same database. They join this outer one, so their writes commit or roll back together
    // when this transaction ends.
    __db.beginTransaction();
    try {
      // Passing AccountDao_Impl.this makes the default body call back into the methods of this
      // class. Its result becomes this method's return value.
      long _result = AccountDao.DefaultImpls.insertOrUpdate(AccountDao_Impl.this, account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. It goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but deleteAll does not report it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release must follow endTransaction. Releasing earlier would let another caller reuse the
      // statement while this transaction could still be rolling back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs on the calling thread and returns null when no row matches, like getAccountByIdBlocking.
  @Override
  @Nullable
  public AccountEntity getAccountById(final long id) {
    // The id is passed as a bind argument, not joined into the SQL text, so the SQL string stays
    // constant.
    final String _sql = "SELECT * FROM account WHERE accountId = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally
    // below, or the pooled object is not returned for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices are 1-based, so the single argument goes in slot 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed, and false asks for the cursor as
    // returned rather than a copy. The query runs on the calling thread and may block it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If a named column is
      // missing from the result, the lookup throws instead of reading the wrong column.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
      final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
      final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
      final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
      final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
      final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDateSubscriptionExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSubscriptionExpiration");
      final AccountEntity _result;
      // Only the first row is read. When the cursor is empty, moveToFirst returns false and the
      // else branch yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountId;
        // Primitive columns are read straight with getLong or getInt, with no isNull check, unlike
        // the String columns below.
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpAccountLinkCode;
        // isNull is checked before getString, so a SQL NULL becomes a Java null explicitly rather
        // than depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
          _tmpAccountLinkCode = null;
        } else {
          _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final int _tmpDifficultyLevel;
        _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
        final String _tmpNativeLanguage;
        if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
          _tmpNativeLanguage = null;
        } else {
          _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
        }
        // The timestamp is read as a boxed Long so that a NULL column can stay null until the
        // converter decides what it becomes.
        final Long _tmpDateAddedTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAddedTimestamp = null;
        } else {
          _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        final Date _tmpDateAdded;
        // This reverses the write path. DateConverter turns the stored Long back into a Date,
        // including the null case.
        _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmpDateAddedTimestamp);
        final String _tmpTransliteratedName;
        if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
          _tmpTransliteratedName = null;
        } else {
          _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
        }
        final String _tmpSiteLanguage;
        if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
          _tmpSiteLanguage = null;
        } else {
          _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        }
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        final String _tmpPartnerIds;
        if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
          _tmpPartnerIds = null;
        } else {
          _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
        }
        final long _tmpPrimaryPartnerId;
        _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
        final boolean _tmpUseMobileRtc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseMobileRtc);
        // Any nonzero integer counts as true, so 1 reads as true and 0 reads as false. This
        // matches the 1 or 0 written by the binders.
        _tmpUseMobileRtc = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTeacher);
        _tmpIsTeacher = _tmp_1 != 0;
        final String _tmpGeolocatorCountry;
        if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
          _tmpGeolocatorCountry = null;
        } else {
          _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpIsStudent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStudent);
        _tmpIsStudent = _tmp_2 != 0;
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpPartnerAccountId;
        if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
          _tmpPartnerAccountId = null;
        } else {
          _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
        }
        final String _tmpPartnerToken;
        if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
          _tmpPartnerToken = null;
        } else {
          _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        final String _tmpDateSubscriptionExpiration;
        if (_cursor.isNull(_cursorIndexOfDateSubscriptionExpiration)) {
          _tmpDateSubscriptionExpiration = null;
        } else {
          _tmpDateSubscriptionExpiration = _cursor.getString(_cursorIndexOfDateSubscriptionExpiration);
        }
        // The constructor arguments follow the table's column order. Swapping two arguments of the
        // same type, such as two Strings, would compile but put values in the wrong fields.
        _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpUserLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId,_tmpDateSubscriptionExpiration);
      } else {
        // No matching row gives a null result rather than an exception, which is why this method
        // is marked Nullable.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is freed even if building the entity throws.
      _cursor.close();
      // Returns the pooled query object after the cursor is closed. Releasing it while the cursor
      // is still open would hand out a query that is still in use.
      _statement.release();
    }
  }

  // Runs on the calling thread and returns null when no row matches. The statement is released
  // straight after the read.
  @Override
  @Nullable
  public AccountEntity getAccountByIdBlocking(final long id) {
    // The SQL text and the binding are the same as in getAccountById, so the two methods return
    // the same row for the same id.
    final String _sql = "SELECT * FROM account WHERE accountId = ?";
    // A one-slot pooled query, released in the finally block at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, as in the other readers. Each of the four readers keeps its
      // own copy of this mapping, so a schema change has to be made in all four.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
      final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
      final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
      final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
      final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
      final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDateSubscriptionExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSubscriptionExpiration");
      final AccountEntity _result;
      // Only the first matching row is used, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpAccountLinkCode;
        if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
          _tmpAccountLinkCode = null;
        } else {
          _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final int _tmpDifficultyLevel;
        _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
        final String _tmpNativeLanguage;
        if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
          _tmpNativeLanguage = null;
        } else {
          _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
        }
        final Long _tmpDateAddedTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAddedTimestamp = null;
        } else {
          _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        final Date _tmpDateAdded;
        _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmpDateAddedTimestamp);
        final String _tmpTransliteratedName;
        if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
          _tmpTransliteratedName = null;
        } else {
          _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
        }
        final String _tmpSiteLanguage;
        if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
          _tmpSiteLanguage = null;
        } else {
          _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        }
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        final String _tmpPartnerIds;
        if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
          _tmpPartnerIds = null;
        } else {
          _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
        }
        final long _tmpPrimaryPartnerId;
        _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
        final boolean _tmpUseMobileRtc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseMobileRtc);
        _tmpUseMobileRtc = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTeacher);
        _tmpIsTeacher = _tmp_1 != 0;
        final String _tmpGeolocatorCountry;
        if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
          _tmpGeolocatorCountry = null;
        } else {
          _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpIsStudent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStudent);
        _tmpIsStudent = _tmp_2 != 0;
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpPartnerAccountId;
        if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
          _tmpPartnerAccountId = null;
        } else {
          _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
        }
        final String _tmpPartnerToken;
        if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
          _tmpPartnerToken = null;
        } else {
          _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        final String _tmpDateSubscriptionExpiration;
        if (_cursor.isNull(_cursorIndexOfDateSubscriptionExpiration)) {
          _tmpDateSubscriptionExpiration = null;
        } else {
          _tmpDateSubscriptionExpiration = _cursor.getString(_cursorIndexOfDateSubscriptionExpiration);
        }
        // The entity is built from the 22 values in the same positional order as the other
        // readers.
        _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpUserLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId,_tmpDateSubscriptionExpiration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in this order even when mapping the row
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // A null email binds SQL NULL. Because email = NULL is never true in SQL, a null argument always
  // returns null, even when rows with a null email exist.
  @Override
  @Nullable
  public AccountEntity getAccountByEmail(final String email) {
    // This compares email for exact equality as SQLite's = operator does. No trimming or case
    // folding is applied here, so stored emails must match the argument as written.
    final String _sql = "SELECT * FROM account WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than rejected, so the method runs and returns no
    // row instead of throwing.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, like the lookups by id.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
      final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
      final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
      final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
      final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
      final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDateSubscriptionExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSubscriptionExpiration");
      final AccountEntity _result;
      // If several accounts share the same email, only the first row SQLite yields is mapped, and
      // the others are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpAccountLinkCode;
        if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
          _tmpAccountLinkCode = null;
        } else {
          _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final int _tmpDifficultyLevel;
        _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
        final String _tmpNativeLanguage;
        if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
          _tmpNativeLanguage = null;
        } else {
          _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
        }
        final Long _tmpDateAddedTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAddedTimestamp = null;
        } else {
          _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        final Date _tmpDateAdded;
        _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmpDateAddedTimestamp);
        final String _tmpTransliteratedName;
        if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
          _tmpTransliteratedName = null;
        } else {
          _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
        }
        final String _tmpSiteLanguage;
        if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
          _tmpSiteLanguage = null;
        } else {
          _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        }
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        final String _tmpPartnerIds;
        if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
          _tmpPartnerIds = null;
        } else {
          _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
        }
        final long _tmpPrimaryPartnerId;
        _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
        final boolean _tmpUseMobileRtc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseMobileRtc);
        _tmpUseMobileRtc = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTeacher);
        _tmpIsTeacher = _tmp_1 != 0;
        final String _tmpGeolocatorCountry;
        if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
          _tmpGeolocatorCountry = null;
        } else {
          _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          // The email field comes from the row, so for a match it equals the argument that was
          // bound.
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpIsStudent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStudent);
        _tmpIsStudent = _tmp_2 != 0;
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpPartnerAccountId;
        if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
          _tmpPartnerAccountId = null;
        } else {
          _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
        }
        final String _tmpPartnerToken;
        if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
          _tmpPartnerToken = null;
        } else {
          _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        final String _tmpDateSubscriptionExpiration;
        if (_cursor.isNull(_cursorIndexOfDateSubscriptionExpiration)) {
          _tmpDateSubscriptionExpiration = null;
        } else {
          _tmpDateSubscriptionExpiration = _cursor.getString(_cursorIndexOfDateSubscriptionExpiration);
        }
        // The entity is built in the same constructor order as the other three readers.
        _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpUserLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId,_tmpDateSubscriptionExpiration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, whether the row was found, not found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Joins on login and keeps only accounts whose login has isActive = 1. With several active
  // logins, the first row SQLite yields is returned. With none, the result is null. SELECT * also brings the login columns into the cursor, but only the
  // account columns below are read, each looked up by name.
  @Override
  @Nullable
  public AccountEntity getActiveAccount() {
    // SQLite ignores the leading newline and indentation.
    final String _sql = "\n"
            + "            SELECT * FROM account\n"
            + "            INNER JOIN login \n"
            + "            ON account.loginId = login.id \n"
            + "            WHERE login.isActive = 1\n"
            + "            ";
    // Takes no bind arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other readers, this query runs directly on the calling thread.
    __db.assertNotSuspendingTransaction();
    // No bind arguments were added, so the pooled query is executed exactly as acquired.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are positions in the joined cursor, which holds the login columns too. Each
      // account field is still found by its column name rather than by its place in the account
      // table.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAccountLinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLinkCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDifficultyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyLevel");
      final int _cursorIndexOfNativeLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfTransliteratedName = CursorUtil.getColumnIndexOrThrow(_cursor, "transliteratedName");
      final int _cursorIndexOfSiteLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLanguage");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfPartnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIds");
      final int _cursorIndexOfPrimaryPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPartnerId");
      final int _cursorIndexOfUseMobileRtc = CursorUtil.getColumnIndexOrThrow(_cursor, "useMobileRtc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfGeolocatorCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocatorCountry");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudent");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfPartnerAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerAccountId");
      final int _cursorIndexOfPartnerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerToken");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDateSubscriptionExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSubscriptionExpiration");
      final AccountEntity _result;
      // An empty cursor here means no account is joined to a login with isActive set to 1, and the
      // result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final String _tmpAccountLinkCode;
        if (_cursor.isNull(_cursorIndexOfAccountLinkCode)) {
          _tmpAccountLinkCode = null;
        } else {
          _tmpAccountLinkCode = _cursor.getString(_cursorIndexOfAccountLinkCode);
        }
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final int _tmpDifficultyLevel;
        _tmpDifficultyLevel = _cursor.getInt(_cursorIndexOfDifficultyLevel);
        final String _tmpNativeLanguage;
        if (_cursor.isNull(_cursorIndexOfNativeLanguage)) {
          _tmpNativeLanguage = null;
        } else {
          _tmpNativeLanguage = _cursor.getString(_cursorIndexOfNativeLanguage);
        }
        final Long _tmpDateAddedTimestamp;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmpDateAddedTimestamp = null;
        } else {
          _tmpDateAddedTimestamp = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        final Date _tmpDateAdded;
        _tmpDateAdded = DateConverter.INSTANCE.fromTimestamp(_tmpDateAddedTimestamp);
        final String _tmpTransliteratedName;
        if (_cursor.isNull(_cursorIndexOfTransliteratedName)) {
          _tmpTransliteratedName = null;
        } else {
          _tmpTransliteratedName = _cursor.getString(_cursorIndexOfTransliteratedName);
        }
        final String _tmpSiteLanguage;
        if (_cursor.isNull(_cursorIndexOfSiteLanguage)) {
          _tmpSiteLanguage = null;
        } else {
          _tmpSiteLanguage = _cursor.getString(_cursorIndexOfSiteLanguage);
        }
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        final String _tmpPartnerIds;
        if (_cursor.isNull(_cursorIndexOfPartnerIds)) {
          _tmpPartnerIds = null;
        } else {
          _tmpPartnerIds = _cursor.getString(_cursorIndexOfPartnerIds);
        }
        final long _tmpPrimaryPartnerId;
        _tmpPrimaryPartnerId = _cursor.getLong(_cursorIndexOfPrimaryPartnerId);
        final boolean _tmpUseMobileRtc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseMobileRtc);
        _tmpUseMobileRtc = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsTeacher;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTeacher);
        _tmpIsTeacher = _tmp_1 != 0;
        final String _tmpGeolocatorCountry;
        if (_cursor.isNull(_cursorIndexOfGeolocatorCountry)) {
          _tmpGeolocatorCountry = null;
        } else {
          _tmpGeolocatorCountry = _cursor.getString(_cursorIndexOfGeolocatorCountry);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final boolean _tmpIsStudent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStudent);
        _tmpIsStudent = _tmp_2 != 0;
        final long _tmpLoginId;
        // For a returned row, loginId equals the id of the active login it was joined to.
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpPartnerAccountId;
        if (_cursor.isNull(_cursorIndexOfPartnerAccountId)) {
          _tmpPartnerAccountId = null;
        } else {
          _tmpPartnerAccountId = _cursor.getString(_cursorIndexOfPartnerAccountId);
        }
        final String _tmpPartnerToken;
        if (_cursor.isNull(_cursorIndexOfPartnerToken)) {
          _tmpPartnerToken = null;
        } else {
          _tmpPartnerToken = _cursor.getString(_cursorIndexOfPartnerToken);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        final String _tmpDateSubscriptionExpiration;
        if (_cursor.isNull(_cursorIndexOfDateSubscriptionExpiration)) {
          _tmpDateSubscriptionExpiration = null;
        } else {
          _tmpDateSubscriptionExpiration = _cursor.getString(_cursorIndexOfDateSubscriptionExpiration);
        }
        // The entity is built only from account columns, so nothing read from the login table
        // appears in the result.
        _result = new AccountEntity(_tmpAccountId,_tmpAccountLinkCode,_tmpTimezone,_tmpDifficultyLevel,_tmpNativeLanguage,_tmpDateAdded,_tmpTransliteratedName,_tmpSiteLanguage,_tmpUserLanguage,_tmpPartnerIds,_tmpPrimaryPartnerId,_tmpUseMobileRtc,_tmpName,_tmpIsTeacher,_tmpGeolocatorCountry,_tmpEmail,_tmpIsStudent,_tmpLoginId,_tmpPartnerAccountId,_tmpPartnerToken,_tmpTrackId,_tmpDateSubscriptionExpiration);
      } else {
        // null covers both an empty account table and accounts whose logins are all inactive.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor frees the joined result before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room that no type converter instance has to be supplied when the database is built.
  // DateConverter is reached here through its INSTANCE field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
