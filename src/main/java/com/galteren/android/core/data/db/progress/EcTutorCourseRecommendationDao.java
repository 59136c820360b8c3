/*
 * Maps EcTutorCourseRecommendation objects to rows of one SQLite table through greenDAO's
 * AbstractDao, which calls the overridden hooks. bindValues writes an entity's fields into a
 * prepared statement, readKey and the readEntity overloads turn cursor rows back into objects, and
 * updateKeyAfterInsert copies the new row id into the entity. The static createTable and dropTable
 * build and remove the table and its indexes, running each statement through the instrumentation
 * helper. Column positions are shared by Properties, the CREATE TABLE text, bindValues and both
 * readEntity methods, so all four must change together. A lazily built, per-thread query loads the
 * recommendations of one report, sorted by course.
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

/**
 * Marks the class for the same instrumentation library whose SQLiteInstrumentation.execSQL runs
 * the DDL statements below.
 */
@Instrumented
public class EcTutorCourseRecommendationDao extends AbstractDao<EcTutorCourseRecommendation, Long> {

    /**
     * The SQL strings below repeat this name literally: quoted in CREATE TABLE and DROP TABLE,
     * bare in the CREATE INDEX statements. A rename must touch each of them as well as this
     * constant.
     */
    public static final String TABLENAME = "EC_TUTOR_COURSE_RECOMMENDATION";

    /**
     * Properties of entity EcTutorCourseRecommendation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its column ordinal, Java type, field name, primary-key flag and
         * column name. The ordinal is the zero-based column that readEntity reads, and ordinal
         * plus one is the bind index bindValues uses, so Id at 0 binds at 1 and Type at 14 binds
         * at 15. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property ReportId = new Property(2, Long.class, "reportId", false, "REPORT_ID");
        public final static Property GoalID = new Property(3, Integer.class, "goalID", false, "GOAL_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Difficulty = new Property(6, Integer.class, "difficulty", false, "DIFFICULTY");
        public final static Property DifficultyLevelDescription = new Property(7, String.class, "difficultyLevelDescription", false, "DIFFICULTY_LEVEL_DESCRIPTION");
        public final static Property BannerURL = new Property(8, String.class, "bannerURL", false, "BANNER_URL");
        public final static Property KeyTopics = new Property(9, String.class, "keyTopics", false, "KEY_TOPICS");
        public final static Property DialogCount = new Property(10, Integer.class, "dialogCount", false, "DIALOG_COUNT");
        public final static Property UnitCount = new Property(11, Integer.class, "unitCount", false, "UNIT_COUNT");
        public final static Property CourseURL = new Property(12, String.class, "courseURL", false, "COURSE_URL");
        public final static Property Language = new Property(13, String.class, "language", false, "LANGUAGE");
        public final static Property Type = new Property(14, Integer.class, "type", false, "TYPE");
    }

    /**
     * Built on first use by _queryEcTutorReport_TutorCourseRecommendations while holding the DAO's
     * lock, then reused. Callers run per-thread copies of it rather than this instance.
     */
    private Query<EcTutorCourseRecommendation> ecTutorReport_TutorCourseRecommendationsQuery;

    /**
     * Creates the DAO from table metadata alone; the second constructor also passes a DaoSession
     * to AbstractDao.
     */
    public EcTutorCourseRecommendationDao(DaoConfig config) {
        super(config);
    }

    public EcTutorCourseRecommendationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the prefix gives "CREATE TABLE IF NOT EXISTS
        // 'EC_TUTOR_COURSE_RECOMMENDATION' (" and the same clause in every CREATE INDEX, so a
        // repeat call on an existing schema succeeds. With false, a second call fails because the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid. An insert that
        // leaves ID NULL therefore gets a database-assigned row id, which updateKeyAfterInsert
        // then stores in the entity.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_COURSE_RECOMMENDATION' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'COURSE_ID' INTEGER," + // 1: courseId
                "'REPORT_ID' INTEGER," + // 2: reportId
                "'GOAL_ID' INTEGER," + // 3: goalID
                "'NAME' TEXT," + // 4: name
                "'DESCRIPTION' TEXT," + // 5: description
                "'DIFFICULTY' INTEGER," + // 6: difficulty
                "'DIFFICULTY_LEVEL_DESCRIPTION' TEXT," + // 7: difficultyLevelDescription
                "'BANNER_URL' TEXT," + // 8: bannerURL
                "'KEY_TOPICS' TEXT," + // 9: keyTopics
                "'DIALOG_COUNT' INTEGER," + // 10: dialogCount
                "'UNIT_COUNT' INTEGER," + // 11: unitCount
                "'COURSE_URL' TEXT," + // 12: courseURL
                "'LANGUAGE' TEXT," + // 13: language
                "'TYPE' INTEGER);"; // 14: type

        // The statement is run through SQLiteInstrumentation.execSQL so the instrumentation
        // library records it; the same branch follows each SQL string below.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_COURSE_RECOMMENDATION_COURSE_ID "
                + "ON EC_TUTOR_COURSE_RECOMMENDATION (COURSE_ID);";
        // The index statements run after CREATE TABLE because CREATE INDEX needs the table to
        // exist. This first index covers lookups by COURSE_ID alone.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_COURSE_RECOMMENDATION_REPORT_ID "
                + "ON EC_TUTOR_COURSE_RECOMMENDATION (REPORT_ID);";
        // Index on REPORT_ID, the column that the report query below filters on.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Composite index in column order COURSE_ID, REPORT_ID, TYPE. SQLite can use it only for
        // conditions that begin with COURSE_ID, so it does not take the place of the REPORT_ID
        // index above.
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_COURSE_RECOMMENDATION_COURSE_ID_REPORT_ID_TYPE "
                + "ON EC_TUTOR_COURSE_RECOMMENDATION (COURSE_ID,REPORT_ID,TYPE);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Drops only the table; SQLite removes the table's indexes together with it. With ifExists
        // false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_COURSE_RECOMMENDATION'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorCourseRecommendation entity) {
        // The statement is reused across inserts, so its bindings are cleared first. Without this,
        // a null field below would keep the value bound for the previous entity instead of going
        // in as SQL NULL.
        stmt.clearBindings();

        // Bind indexes are one-based and follow the CREATE TABLE column order, from id at 1 to
        // type at 15. A null id leaves index 1 unbound, so the row gets a database-assigned ID.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }

        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(3, reportId);
        }

        // Integer fields are widened to long for bindLong; the readEntity methods narrow them back
        // with getInt.
        Integer goalID = entity.getGoalID();
        if (goalID != null) {
            stmt.bindLong(4, goalID);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer difficulty = entity.getDifficulty();
        if (difficulty != null) {
            stmt.bindLong(7, difficulty);
        }

        String difficultyLevelDescription = entity.getDifficultyLevelDescription();
        if (difficultyLevelDescription != null) {
            stmt.bindString(8, difficultyLevelDescription);
        }

        String bannerURL = entity.getBannerURL();
        if (bannerURL != null) {
            stmt.bindString(9, bannerURL);
        }

        String keyTopics = entity.getKeyTopics();
        if (keyTopics != null) {
            stmt.bindString(10, keyTopics);
        }

        Integer dialogCount = entity.getDialogCount();
        if (dialogCount != null) {
            stmt.bindLong(11, dialogCount);
        }

        Integer unitCount = entity.getUnitCount();
        if (unitCount != null) {
            stmt.bindLong(12, unitCount);
        }

        String courseURL = entity.getCourseURL();
        if (courseURL != null) {
            stmt.bindString(13, courseURL);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(14, language);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, type);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, so a cursor that holds another table's columns
        // first can pass the position of this entity's first column. A NULL key is returned as
        // null rather than the 0 that getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public EcTutorCourseRecommendation readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the all-fields constructor from columns offset + 0 through
        // offset + 14, in creation order. Each isNull check turns a NULL column into null instead
        // of 0 or another default. With offset 3, for example, COURSE_ID is read from cursor
        // column 4.
        EcTutorCourseRecommendation entity = new EcTutorCourseRecommendation( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // reportId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // goalID
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // difficulty
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // difficultyLevelDescription
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bannerURL
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // keyTopics
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // dialogCount
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // unitCount
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // courseURL
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // language
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // type
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, EcTutorCourseRecommendation entity, int offset) {
        // Overwrites every field of an existing instance from the same columns as the other
        // readEntity. A field whose column is NULL is set to null, not left at its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReportId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGoalID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDifficulty(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDifficultyLevelDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBannerURL(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setKeyTopics(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDialogCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUnitCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCourseURL(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLanguage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(EcTutorCourseRecommendation entity, long rowId) {
        // Called after an insert with the SQLite row id. Because ID is the rowid, a row inserted
        // with a null id, say as row 17, now carries 17 as both its key and its entity id.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(EcTutorCourseRecommendation entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity type may be updated, not only inserted
        // or deleted.
        return true;
    }

    /**
     * Internal query to resolve the "tutorCourseRecommendations" to-many relationship of EcTutorReport.
     */
    public List<EcTutorCourseRecommendation> _queryEcTutorReport_TutorCourseRecommendations(Long reportId) {
        // Locking on the DAO makes concurrent first calls build the shared query only once; after
        // that, the null check skips the build.
        synchronized (this) {
            if (ecTutorReport_TutorCourseRecommendationsQuery == null) {
                QueryBuilder<EcTutorCourseRecommendation> queryBuilder = queryBuilder();
                // The built query keeps this where condition as its parameter 0, and each call
                // sets that parameter's value below. The value written here does not decide which
                // rows are returned.
                queryBuilder.where(Properties.ReportId.eq(null));
                // Rows come back sorted by COURSE_ID ascending, and in SQLite rows with a NULL
                // COURSE_ID sort first.
                queryBuilder.orderRaw("COURSE_ID ASC");
                ecTutorReport_TutorCourseRecommendationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance owned by the calling thread, so setting its
        // parameter cannot change a query that another thread is running.
        Query<EcTutorCourseRecommendation> query = ecTutorReport_TutorCourseRecommendationsQuery.forCurrentThread();
        query.setParameter(0, reportId);
        // Runs the query and loads every matching row into a list; a reportId with no rows yields
        // an empty list.
        return query.list();
    }

}
