/*
 * Maps EcChatAccount entities to the four-column EC_CHAT_ACCOUNT table and adds deep loading,
 * which joins each row with its EC_ACCOUNT row in one query. The greenDAO base class calls
 * bindValues on insert and readKey or readEntity on reads. attachEntity hands the DaoSession to
 * each entity it attaches, so the entity can lazily resolve its account and run delete, update and
 * refresh itself. All deep queries share one cached SELECT built by getSelectDeep, and
 * loadCurrentDeep splits each joined row into the chat account and its account.
 */
package com.galteren.android.core.data.db.content;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table EC_CHAT_ACCOUNT.
 */
@Instrumented
public class EcChatAccountDao extends AbstractDao<EcChatAccount, Long> {

	public static final String TABLENAME = "EC_CHAT_ACCOUNT";

	/**
	 * Properties of entity EcChatAccount.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		public final static Property ChatAccountId = new Property(0, Long.class, "chatAccountId", true,
				"CHAT_ACCOUNT_ID");
		public final static Property ChatUsername = new Property(1, String.class, "chatUsername", false,
				"CHAT_USERNAME");
		public final static Property ChatPassword = new Property(2, String.class, "chatPassword", false,
				"CHAT_PASSWORD");
		public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
	}

	/**
	 * Only the two-argument constructor sets this field. attachEntity, getSelectDeep and
	 * loadCurrentDeep all read it to reach the EcAccountDao or to hand it to entities.
	 */
	private DaoSession daoSession;

	public EcChatAccountDao(DaoConfig config) {
		super(config);
	}

	public EcChatAccountDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		String sql = "CREATE TABLE " + constraint + "'EC_CHAT_ACCOUNT' (" + //
				"'CHAT_ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: chatAccountId
				"'CHAT_USERNAME' TEXT," + // 1: chatUsername
				"'CHAT_PASSWORD' TEXT," + // 2: chatPassword
				"'ACCOUNT_ID' INTEGER);"; // 3: accountId
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CHAT_ACCOUNT'";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void bindValues(SQLiteStatement stmt, EcChatAccount entity) {
		// Clearing first means a field that is null for this entity is bound as NULL and does not
		// keep a value from the previously bound entity. Bind indexes 1 to 4 follow the Properties
		// ordinals 0 to 3.
		stmt.clearBindings();

		Long chatAccountId = entity.getChatAccountId();
		if (chatAccountId != null) {
			stmt.bindLong(1, chatAccountId);
		}

		String chatUsername = entity.getChatUsername();
		if (chatUsername != null) {
			stmt.bindString(2, chatUsername);
		}

		String chatPassword = entity.getChatPassword();
		if (chatPassword != null) {
			stmt.bindString(3, chatPassword);
		}

		Long accountId = entity.getAccountId();
		if (accountId != null) {
			stmt.bindLong(4, accountId);
		}
	}

	/**
	 * @inheritdoc
	 */
	@Override
	protected void attachEntity(EcChatAccount entity) {
		super.attachEntity(entity);
		// Without the session, the entity's getEcAccount throws as detached, and its own delete,
		// update and refresh have no DAO to call.
		entity.__setDaoSession(daoSession);
	}

	/** {@inheritDoc} */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
	}

	/** {@inheritDoc} */
	@Override
	public EcChatAccount readEntity(Cursor cursor, int offset) {
		EcChatAccount entity = new EcChatAccount( //
				cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // chatAccountId
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatUsername
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatPassword
				cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)) // accountId
		);
		return entity;
	}

	/** {@inheritDoc} */
	@Override
	public void readEntity(Cursor cursor, EcChatAccount entity, int offset) {
		entity.setChatAccountId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
		entity.setChatUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setChatPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setAccountId(cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(EcChatAccount entity, long rowId) {
		entity.setChatAccountId(Long.valueOf(rowId));
		return Long.valueOf(rowId);
	}

	/** @inheritdoc */
	@Override
	public Long getKey(EcChatAccount entity) {
		if (entity != null) {
			return entity.getChatAccountId();
		} else {
			return null;
		}
	}

	private String selectDeep;

	/**
	 * The SQL is built once and then reused. It selects all T columns followed by all T0 columns
	 * and ends with a space, so callers can append a WHERE clause directly.
	 */
	protected String getSelectDeep() {
		if (selectDeep == null) {
			StringBuilder builder = new StringBuilder("SELECT ");
			SqlUtils.appendColumns(builder, "T", getAllColumns());
			builder.append(',');
			SqlUtils.appendColumns(builder, "T0", daoSession.getEcAccountDao().getAllColumns());
			builder.append(" FROM EC_CHAT_ACCOUNT T");

			// A LEFT JOIN keeps chat accounts whose ACCOUNT_ID has no matching EC_ACCOUNT row; the
			// T0 columns for those rows come back NULL.
			builder.append(" LEFT JOIN EC_ACCOUNT T0 ON T.'ACCOUNT_ID'=T0.'ACCOUNT_ID'");

			builder.append(' ');
			selectDeep = builder.toString();
		}
		return selectDeep;
	}

	protected EcChatAccount loadCurrentDeep(Cursor cursor, boolean lock) {
		EcChatAccount entity = loadCurrent(cursor, 0, lock);
		// The account's columns follow the chat account's columns in the joined row. With four
		// EC_CHAT_ACCOUNT columns, the account starts at cursor index 4.
		int offset = getAllColumns().length;

		EcAccount ecAccount = loadCurrentOther(daoSession.getEcAccountDao(), cursor, offset);
		// When ecAccount is non-null, setEcAccount also sets accountId and the resolved key from
		// it, so a later getEcAccount with that key skips the database load.
		entity.setEcAccount(ecAccount);

		return entity;
	}

	public EcChatAccount loadDeep(Long key) {
		assertSinglePk();
		if (key == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder(getSelectDeep());
		builder.append("WHERE ");
		SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
		String sql = builder.toString();

		// The key is passed as a string argument for the primary-key placeholder appended just
		// above.
		String[] keyArray = new String[] { key.toString() };
		Cursor cursor;
		if (!(db instanceof SQLiteDatabase)) {
			cursor = db.rawQuery(sql, keyArray);
		} else {
			cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
		}

		try {
			// Zero rows returns null; more than one row for the key throws and reports the row
			// count.
			boolean available = cursor.moveToFirst();
			if (!available) {
				return null;
			} else if (!cursor.isLast()) {
				throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
			}
			return loadCurrentDeep(cursor, true);
		} finally {
			cursor.close();
		}
	}

	/** Reads all available rows from the given cursor and returns a list of new EcChatAccount objects. */
	public List<EcChatAccount> loadAllDeepFromCursor(Cursor cursor) {
		int count = cursor.getCount();
		List<EcChatAccount> list = new ArrayList<EcChatAccount>(count);

		if (cursor.moveToFirst()) {
			// The identity scope stays locked for the whole loop, which is why loadCurrentDeep is
			// called with lock false. An empty cursor skips the locking and returns an empty list.
			if (identityScope != null) {
				identityScope.lock();
				identityScope.reserveRoom(count);
			}
			try {
				do {
					list.add(loadCurrentDeep(cursor, false));
				} while (cursor.moveToNext());
			} finally {
				if (identityScope != null) {
					identityScope.unlock();
				}
			}
		}
		return list;
	}

	protected List<EcChatAccount> loadDeepAllAndCloseCursor(Cursor cursor) {
		try {
			return loadAllDeepFromCursor(cursor);
		} finally {
			cursor.close();
		}
	}

	/** A raw-style query where you can pass any WHERE clause and arguments. */
	public List<EcChatAccount> queryDeep(String where, String... selectionArg) {
		// The where text is appended as given after the SELECT's trailing space, so it must begin
		// with its own keyword, for example "WHERE T.'CHAT_USERNAME'=?" with one selection
		// argument.
		String sql = getSelectDeep() + where;
		Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery(sql, selectionArg)
				: SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
		return loadDeepAllAndCloseCursor(cursor);
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
