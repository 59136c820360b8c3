/*
 * Maps EcClassReport objects to rows of the EC_CLASS_REPORT SQLite table for the greenDAO base
 * class, which calls these hooks when it inserts, loads and updates entities. Column positions are
 * shared by three places: the Properties ordinals, the 1-based statement indexes in bindValues
 * (ordinal plus one) and the cursor offsets in readEntity (start offset plus ordinal), so a column
 * added or moved must change all three and createTable together. Dates are stored as millisecond
 * INTEGER values and scores as REAL. Table creation also adds a unique index over class, account,
 * start date and end date.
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

import java.util.Date;

/**
 * DAO for table "EC_CLASS_REPORT".
 */
@Instrumented
public class EcClassReportDao extends AbstractDao<EcClassReport, Long> {

	/**
	 * Used in every SQL string built here; it is quoted as an identifier in the CREATE and DROP
	 * statements but not in the index statement.
	 */
	public static final String TABLENAME = "EC_CLASS_REPORT";

	/**
	 * Properties of entity EcClassReport.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * The first argument is the column ordinal, the boolean marks the primary key, and the
		 * last argument is the column name that query builders use.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "ID");
		public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
		public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
		public final static Property StartDate = new Property(3, Date.class, "startDate", false, "START_DATE");
		public final static Property EndDate = new Property(4, Date.class, "endDate", false, "END_DATE");
		public final static Property Watch = new Property(5, Double.class, "watch", false, "WATCH");
		public final static Property Learn = new Property(6, Double.class, "learn", false, "LEARN");
		public final static Property Speak = new Property(7, Double.class, "speak", false, "SPEAK");
		public final static Property Lines = new Property(8, Double.class, "lines", false, "LINES");
		public final static Property TotalLines = new Property(9, Double.class, "totalLines", false, "TOTAL_LINES");
		public final static Property TotalLearn = new Property(10, Double.class, "totalLearn", false, "TOTAL_LEARN");
		public final static Property GoLive = new Property(11, Double.class, "goLive", false, "GO_LIVE");
		public final static Property SpeakPoint = new Property(12, Double.class, "speakPoint", false, "SPEAK_POINT");
		public final static Property GoalCompletion = new Property(13, Double.class, "goalCompletion", false,
				"GOAL_COMPLETION");
	}

	public EcClassReportDao(DaoConfig config) {
		super(config);
	}

	public EcClassReportDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists true, both the table and the index statements skip objects that already
		// exist instead of failing.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		String sql = "CREATE TABLE " + constraint + "'" + TABLENAME + "' ("
				+ "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,"
				// 0: id
				+ "'CLASS_ID' INTEGER," + // 1: classId
				"'ACCOUNT_ID' INTEGER," + // 2: accountId
				"'START_DATE' INTEGER," + // 3: startDate
				"'END_DATE' INTEGER," + // 4: endDate
				"'WATCH' REAL," + // 5: watch
				"'LEARN' REAL," + // 6: learn
				"'SPEAK' REAL," + // 7: speak
				"'LINES' REAL," + // 8: lines
				"'TOTAL_LINES' REAL," + // 9: totalLines
				"'TOTAL_LEARN' REAL," + // 10: totalLearn
				"'GO_LIVE' REAL," + // 11: goLive
				"'SPEAK_POINT' REAL," + // 12: speakPoint
				"'GOAL_COMPLETION' REAL);"; // 13: goalCompletion

		// db is declared as SQLiteDatabase, so any non-null db passes this test and the statement
		// runs through SQLiteInstrumentation.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}

		// Add Indexes
		sql = "CREATE UNIQUE INDEX " + constraint
				+ "IDX_EC_CLASS_REPORT_CLASS_ID_ACCOUNT_ID_START_DATE_END_DATE ON " + TABLENAME
				+ " (CLASS_ID,ACCOUNT_ID,START_DATE,END_DATE);";

		// Runs the unique-index statement; the index makes a second row with the same class,
		// account, start and end values fail to insert, matching the four values
		// EcClassReport.equals compares.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}

	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// With ifExists false, dropping a table that is not there raises an SQL error.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
	}

	/** @inheritdoc */
	@Override
	protected void bindValues(SQLiteStatement stmt, EcClassReport entity) {
		// A compiled statement keeps its earlier bindings, so without clearing, a null field
		// below, whose bind is skipped, would carry the previous entity's value instead of NULL.
		stmt.clearBindings();

		// Index 1 holds the id; a null id leaves it NULL, so the AUTOINCREMENT column assigns one
		// on insert.
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		Long classId = entity.getClassId();
		if (classId != null) {
			stmt.bindLong(2, classId);
		}

		Long accountId = entity.getAccountId();
		if (accountId != null) {
			stmt.bindLong(3, accountId);
		}

		java.util.Date startDate = entity.getStartDate();
		if (startDate != null) {
			// Dates are bound as epoch milliseconds, e.g. a start date 1000 ms past the epoch
			// stores 1000, and readEntity rebuilds the Date from the same long.
			stmt.bindLong(4, startDate.getTime());
		}

		java.util.Date endDate = entity.getEndDate();
		if (endDate != null) {
			stmt.bindLong(5, endDate.getTime());
		}

		Double watch = entity.getWatch();
		if (watch != null) {
			stmt.bindDouble(6, watch);
		}

		Double learn = entity.getLearn();
		if (learn != null) {
			stmt.bindDouble(7, learn);
		}

		Double speak = entity.getSpeak();
		if (speak != null) {
			stmt.bindDouble(8, speak);
		}

		Double lines = entity.getLines();
		if (lines != null) {
			stmt.bindDouble(9, lines);
		}

		Double totalLines = entity.getTotalLines();
		if (totalLines != null) {
			stmt.bindDouble(10, totalLines);
		}

		Double totalLearn = entity.getTotalLearn();
		if (totalLearn != null) {
			stmt.bindDouble(11, totalLearn);
		}

		Double goLive = entity.getGoLive();
		if (goLive != null) {
			stmt.bindDouble(12, goLive);
		}

		Double speakPoint = entity.getSpeakPoint();
		if (speakPoint != null) {
			stmt.bindDouble(13, speakPoint);
		}

		Double goalCompletion = entity.getGoalCompletion();
		if (goalCompletion != null) {
			stmt.bindDouble(14, goalCompletion);
		}
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is the cursor column where this entity's columns begin; the id sits at offset +
		// 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public EcClassReport readEntity(Cursor cursor, int offset) {
		// Each column is checked for NULL first, so a NULL score or date becomes a null field
		// rather than whatever getDouble or getLong returns for NULL.
		EcClassReport entity = new EcClassReport( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
				cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
				cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // startDate
				cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // endDate
				cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // watch
				cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // learn
				cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // speak
				cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // lines
				cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // totalLines
				cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // totalLearn
				cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // goLive
				cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // speakPoint
				cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13) // goalCompletion
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, EcClassReport entity, int offset) {
		// Refreshes an existing instance in place with the same column mapping as the constructor
		// form, overwriting every field including id.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
		entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
		entity.setStartDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
		entity.setEndDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
		entity.setWatch(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
		entity.setLearn(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
		entity.setSpeak(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
		entity.setLines(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
		entity.setTotalLines(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
		entity.setTotalLearn(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
		entity.setGoLive(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
		entity.setSpeakPoint(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
		entity.setGoalCompletion(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
	}

	/** @inheritdoc */
	@Override
	protected Long updateKeyAfterInsert(EcClassReport entity, long rowId) {
		// Copies the row id SQLite returned into the entity so later updates and deletes address
		// its row.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(EcClassReport entity) {
		// A null entity yields a null key rather than an exception.
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	protected boolean isEntityUpdateable() {
		// Returning true lets the base class update existing rows of this entity.
		return true;
	}
}
