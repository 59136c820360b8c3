/*
 * Maps EcActivityTest objects to rows of the EC_ACTIVITY_TEST table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into statement
 * parameters 1 to 4, and the readEntity methods read them back from cursor columns in the same
 * order. attachEntity hands the DAO's session to each loaded entity so its relations resolve.
 * _queryEcDialog_ActivityTests serves the dialog-to-tests relation from a query that is built once
 * and reused with a new parameter.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table EC_ACTIVITY_TEST.
 */
@Instrumented
public class EcActivityTestDao extends AbstractDao<EcActivityTest, Long> {

  public static final String TABLENAME = "EC_ACTIVITY_TEST";

  /** Properties of entity EcActivityTest.
   * Can be used for QueryBuilder and for referencing column names.
   */
  public static class Properties {
    /**
     * The ordinal, 0 to 3, is the column position used by readEntity and one less than the bind
     * index used in bindValues; the true flag marks the primary key.
     */
    public final static Property ActivityId = new Property(0, Long.class, "activityId", true, "ACTIVITY_ID");
    public final static Property ActivityTypeId = new Property(1, Integer.class, "activityTypeId", false, "ACTIVITY_TYPE_ID");
    public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property DialogId = new Property(3, long.class, "dialogId", false, "DIALOG_ID");
  };

  /**
   * Set only by the two-argument constructor; with the one-argument constructor it stays null, and
   * attached entities get no session.
   */
  private DaoSession daoSession;

  /**
   * Built on first use by _queryEcDialog_ActivityTests and reused for later calls.
   */
  private Query<EcActivityTest> ecDialog_ActivityTestsQuery;

  public EcActivityTestDao(DaoConfig config) {
    super(config);
  }

  public EcActivityTestDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
    this.daoSession = daoSession;
  }

  /** Creates the underlying database table. */
  public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // As an INTEGER PRIMARY KEY, ACTIVITY_ID serves as the SQLite row id, which
    // updateKeyAfterInsert copies back into the entity.
    String sql = "CREATE TABLE " + constraint + "'" +
        "EC_ACTIVITY_TEST" + "' (" + //
        "'ACTIVITY_ID' INTEGER PRIMARY KEY ," + // 0: activityId
        "'ACTIVITY_TYPE_ID' INTEGER," + // 1: activityTypeId
        "'TITLE' TEXT," + // 2: title
        "'DIALOG_ID' INTEGER NOT NULL );"; // 3: dialogId
		// When db is an SQLiteDatabase, the statement runs through the instrumentation wrapper;
		// otherwise it is executed directly.
		final boolean isv4 = db instanceof SQLiteDatabase;
		if (!isv4) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
    // The DIALOG_ID index backs the per-dialog lookup in _queryEcDialog_ActivityTests and uses the
    // same IF NOT EXISTS choice as the table.
    sql = "CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_TEST_DIALOG_ID ON " +
        "EC_ACTIVITY_TEST" +
        " (" + "DIALOG_ID" + ");";
		if (!isv4) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}

  }

  /** Drops the underlying database table. */
  public static void dropTable(SQLiteDatabase db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + "EC_ACTIVITY_TEST" + "'";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
  }

  /** @inheritdoc */
  @Override
  protected void bindValues(SQLiteStatement stmt, EcActivityTest entity) {
    // Clearing first means a null field leaves its parameter NULL instead of keeping the value
    // bound for the previous entity.
    stmt.clearBindings();
 
    Long activityId = entity.getActivityId();
    if (activityId != null) {
      stmt.bindLong(1, activityId);
    }
 
    Integer activityTypeId = entity.getActivityTypeId();
    if (activityTypeId != null) {
      stmt.bindLong(2, activityTypeId);
    }
 
    String title = entity.getTitle();
    if (title != null) {
      stmt.bindString(3, title);
    }
    // Bound without a null check because dialogId is a primitive and the column is NOT NULL.
    stmt.bindLong(4, entity.getDialogId());
  }

  /** @inheritdoc */
  @Override
  protected void attachEntity(EcActivityTest entity) {
    super.attachEntity(entity);
    entity.__setDaoSession(daoSession);
  }

  /** @inheritdoc */
  @Override
  public Long readKey(Cursor cursor, int offset) {
    // A NULL key column yields a null key rather than 0.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
  }    

  /** @inheritdoc */
  @Override
  public EcActivityTest readEntity(Cursor cursor, int offset) {
    // offset is where this entity's columns start in the cursor, so each column is read at offset
    // plus its Properties ordinal.
    EcActivityTest entity = new EcActivityTest( //
      cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityId
      cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // activityTypeId
      cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
      cursor.getLong(offset + 3) // dialogId
    );
    return entity;
  }
   
  /** @inheritdoc */
  @Override
  public void readEntity(Cursor cursor, EcActivityTest entity, int offset) {
    entity.setActivityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setActivityTypeId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setDialogId(cursor.getLong(offset + 3));
   }
    
  /** @inheritdoc */
  @Override
  protected Long updateKeyAfterInsert(EcActivityTest entity, long rowId) {
    // For example, a new entity with a null activityId that is inserted as row 42 gets activityId
    // 42.
    entity.setActivityId(rowId);
    return rowId;
  }
    
  /** @inheritdoc */
  @Override
  public Long getKey(EcActivityTest entity) {
    if(entity != null) {
      return entity.getActivityId();
    } else {
      return null;
    }
  }

  /** @inheritdoc */
  @Override    
  protected boolean isEntityUpdateable() {
    // Allows update calls, which the entity's update shortcut relies on.
    return true;
  }
    
  /** Internal query to resolve the "activityTests" to-many relationship of EcDialog. */
  public List<EcActivityTest> _queryEcDialog_ActivityTests(long dialogId) {
    // The lock guards only the building of the shared query, so concurrent first calls do not
    // build it twice.
    synchronized (this) {
      if (ecDialog_ActivityTestsQuery == null) {
        QueryBuilder<EcActivityTest> queryBuilder = queryBuilder();
        // null is a placeholder for parameter 0, which is set on each call below.
        queryBuilder.where(Properties.DialogId.eq(null));
        ecDialog_ActivityTestsQuery = queryBuilder.build();
      }
    }
    // forCurrentThread gives this thread its own query instance, so setting the parameter does not
    // affect other threads.
    Query<EcActivityTest> query = ecDialog_ActivityTestsQuery.forCurrentThread();
    query.setParameter(0, dialogId);
    return query.list();
  }

}
