/*
 * Maps EcLearnedWord objects to rows of the EC_LEARNED_WORD SQLite table for the greenDAO
 * framework. createTable and dropTable send their SQL through the New Relic SQLiteInstrumentation
 * wrapper. bindValues writes an entity into a prepared statement, and both readEntity methods read
 * one back from a cursor; both directions follow the column order fixed in Properties. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity. A lazily built query, shared
 * across calls and copied per thread, lists the words whose LEARNED_LINE_ID matches a given line.
 */
package com.galteren.android.core.data.db.progress;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

@Instrumented
public class EcLearnedWordDao extends AbstractDao<EcLearnedWord, Long> {

	/**
	 * Must match the table name written into the CREATE, INDEX and DROP statements below.
	 */
	public static final String TABLENAME = "EC_LEARNED_WORD";

	/**
	 * Properties of entity EcLearnedWord.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Each ordinal is the column's cursor offset and its bind index minus one; only
		 * LearnedWordId is flagged as the primary key.
		 */
		public final static Property LearnedWordId = new Property(0, Long.class, "learnedWordId", true, "LEARNED_WORD_ID");
		public final static Property WordRootId = new Property(1, long.class, "wordRootId", false, "WORD_ROOT_ID");
		public final static Property WordHeadId = new Property(2, long.class, "wordHeadId", false, "WORD_HEAD_ID");
		public final static Property WordInstanceID = new Property(3, Long.class, "wordInstanceID", false, "WORD_INSTANCE_ID");
		public final static Property Completed = new Property(4, Boolean.class, "completed", false, "COMPLETED");
		public final static Property Incorrect = new Property(5, Boolean.class, "incorrect", false, "INCORRECT");
		public final static Property State = new Property(6, Integer.class, "state", false, "STATE");
		public final static Property IncorrectAnswer = new Property(7, String.class, "incorrectAnswer", false, "INCORRECT_ANSWER");
		public final static Property LearnedLineId = new Property(8, long.class, "learnedLineId", false, "LEARNED_LINE_ID");
	};

	/**
	 * Built once on first use by _queryEcLearnedLine_LearnedWords and reused afterwards; guarded
	 * by synchronizing on this DAO.
	 */
	private Query<EcLearnedWord> ecLearnedLine_LearnedWordsQuery;

	public EcLearnedWordDao(DaoConfig config) {
		super(config);
	}
	
	public EcLearnedWordDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// The same IF NOT EXISTS prefix is applied to the table and to both indexes, so a repeat
		// call with true does not fail.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// Columns backed by primitive fields are NOT NULL, while those backed by boxed fields
		// accept NULL.
		String sql = "CREATE TABLE " + constraint + "'EC_LEARNED_WORD' (" +
				"'LEARNED_WORD_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: learnedWordId
				"'WORD_ROOT_ID' INTEGER NOT NULL ," + // 1: wordRootId
				"'WORD_HEAD_ID' INTEGER NOT NULL ," + // 2: wordHeadId
				"'WORD_INSTANCE_ID' INTEGER," + // 3: wordInstanceID
				"'COMPLETED' INTEGER," + // 4: completed
				"'INCORRECT' INTEGER," + // 5: incorrect
				"'STATE' INTEGER," + // 6: state
				"'INCORRECT_ANSWER' TEXT," + // 7: incorrectAnswer
				"'LEARNED_LINE_ID' INTEGER NOT NULL );"; // 8: learnedLineId
		// db is declared as SQLiteDatabase, so any non-null db takes the instrumented branch.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
		// Composite index on the root and head id pair.
		String idx1 = "CREATE INDEX " + constraint + "IDX_EC_LEARNED_WORD_WORD_ROOT_ID_WORD_HEAD_ID ON EC_LEARNED_WORD" +
				" (WORD_ROOT_ID,WORD_HEAD_ID);";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(idx1);
		} else {
			SQLiteInstrumentation.execSQL(db, idx1);
		}
		// Index on the line id column, which the per-line query filters on.
		String idx2 = "CREATE INDEX " + constraint + "IDX_EC_LEARNED_WORD_LEARNED_LINE_ID ON EC_LEARNED_WORD" +
				" (LEARNED_LINE_ID);";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(idx2);
		} else {
			SQLiteInstrumentation.execSQL(db, idx2);
		}
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LEARNED_WORD'";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
	}

	@Override
	protected void bindValues(SQLiteStatement stmt, EcLearnedWord entity) {
		// The statement is reused, so clearing first makes every null field below bind as NULL
		// instead of keeping the previous entity's value.
		stmt.clearBindings();
 
		Long learnedWordId = entity.getLearnedWordId();
		// A null id leaves the key NULL, so SQLite's AUTOINCREMENT assigns the next row id.
		if (learnedWordId != null) {
			stmt.bindLong(1, learnedWordId);
		}
		stmt.bindLong(2, entity.getWordRootId());
		stmt.bindLong(3, entity.getWordHeadId());
 
		Long wordInstanceID = entity.getWordInstanceID();
		if (wordInstanceID != null) {
			stmt.bindLong(4, wordInstanceID);
		}
 
		Boolean completed = entity.getCompleted();
		if (completed != null) {
			// Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
			stmt.bindLong(5, completed ? 1l: 0l);
		}
 
		Boolean incorrect = entity.getIncorrect();
		if (incorrect != null) {
			stmt.bindLong(6, incorrect ? 1l: 0l);
		}
 
		Integer state = entity.getState();
		if (state != null) {
			stmt.bindLong(7, state);
		}
 
		String incorrectAnswer = entity.getIncorrectAnswer();
		if (incorrectAnswer != null) {
			stmt.bindString(8, incorrectAnswer);
		}
		// Index 9 is the last column; the indexes run from 1 to 9, matching the Properties
		// ordinals 0 to 8.
		stmt.bindLong(9, entity.getLearnedLineId());
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key sits in the first column of the entity's block; a NULL column gives a null key.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}    

	/** @inheritdoc */
	@Override
	public EcLearnedWord readEntity(Cursor cursor, int offset) {
		// offset is where this entity's nine columns start in the cursor row, so the same code
		// works on a cursor that has other columns first.
		EcLearnedWord entity = new EcLearnedWord(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // learnedWordId
			cursor.getLong(offset + 1), // wordRootId
			cursor.getLong(offset + 2), // wordHeadId
			cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // wordInstanceID
			cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // completed
			cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // incorrect
			cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // state
			cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // incorrectAnswer
			cursor.getLong(offset + 8) // learnedLineId
		);
		return entity;
	}
	 
	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, EcLearnedWord entity, int offset) {
		// Fills an existing entity instead of allocating one, using the same column order and null
		// handling as the constructor form.
		entity.setLearnedWordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setWordRootId(cursor.getLong(offset + 1));
		entity.setWordHeadId(cursor.getLong(offset + 2));
		entity.setWordInstanceID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
		entity.setCompleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
		entity.setIncorrect(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
		entity.setState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
		entity.setIncorrectAnswer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setLearnedLineId(cursor.getLong(offset + 8));
	}

	@Override
	protected Long updateKeyAfterInsert(EcLearnedWord entity, long rowId) {
		// rowId is the id SQLite returned for the insert; storing it lets later updates and
		// deletes find the row.
		entity.setLearnedWordId(rowId);
		return rowId;
	}
	
	@Override
	public Long getKey(EcLearnedWord entity) {
		// A null entity yields a null key instead of throwing.
		if (entity != null) {
			return entity.getLearnedWordId();
		}
		else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override    
	protected boolean isEntityUpdateable() {
		return true;
	}
	
	/** Internal query to resolve the "learnedWords" to-many relationship of EcLearnedLine. */
	public List<EcLearnedWord> _queryEcLearnedLine_LearnedWords(long learnedLineId) {
		// The check and build run inside the lock so two threads cannot both build and store the
		// query.
		synchronized (this) {
			if (ecLearnedLine_LearnedWordsQuery == null) {
				QueryBuilder<EcLearnedWord> queryBuilder = queryBuilder();
				// The null is only a placeholder; the real line id is set as parameter 0 on each
				// call.
				queryBuilder.where(Properties.LearnedLineId.eq(null));
				ecLearnedLine_LearnedWordsQuery = queryBuilder.build();
			}
		}
		// forCurrentThread gives each thread its own copy, so setting the parameter here does not
		// disturb a query running on another thread.
		Query<EcLearnedWord> query = ecLearnedLine_LearnedWordsQuery.forCurrentThread();
		query.setParameter(0, learnedLineId);
		return query.list();
	}

}
