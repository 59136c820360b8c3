/*
 * Creates six indexes, each guarded by IF NOT EXISTS: three on LINE_ID for the watched, learned
 * and spoken line tables, one on EC_LEARNED_WORD by root and head ids, one on EC_SPOKEN_PHONEME by
 * word id and sequence, and one on EC_SPOKEN_WORD by instance, root and sequence. Each name is
 * IDX_ plus the table name plus the column names, all joined by underscores. Each statement goes
 * through SQLiteInstrumentation.execSQL when db is a SQLiteDatabase and through db.execSQL
 * otherwise, and getNextChain then passes the same bounds to the Version9 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion8 extends EcDbMigration {

    public EcProgressDbMigrationVersion8(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion9 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

        StringBuilder sb = new StringBuilder();
        // The pieces join to CREATE INDEX IF NOT EXISTS IDX_EC_WATCHED_LINE_LINE_ID ON
        // EC_WATCHED_LINE (LINE_ID). IF NOT EXISTS lets the step run again without failing on an
        // index that is already present.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_WATCHED_LINE").append("_").append("LINE_ID")
                .append(" ON ").append("EC_WATCHED_LINE")
                .append(" (").append("LINE_ID").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        // A new builder is needed for each statement, since appending to the old one would send
        // the previous SQL along with the new one.
        sb = new StringBuilder();
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_LEARNED_LINE").append("_").append("LINE_ID")
                .append(" ON ").append("EC_LEARNED_LINE")
                .append(" (").append("LINE_ID").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        sb = new StringBuilder();
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_SPOKEN_LINE").append("_").append("LINE_ID")
                .append(" ON ").append("EC_SPOKEN_LINE")
                .append(" (").append("LINE_ID").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        sb = new StringBuilder();
        // Column order matters in a composite index: (WORD_ROOT_ID, WORD_HEAD_ID) serves lookups
        // by WORD_ROOT_ID alone or by both columns, but not by WORD_HEAD_ID alone.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_LEARNED_WORD").append("_").append("WORD_ROOT_ID").append("_").append("WORD_HEAD_ID")
                .append(" ON ").append("EC_LEARNED_WORD")
                .append(" (").append("WORD_ROOT_ID").append(",")
                .append("WORD_HEAD_ID").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        sb = new StringBuilder();
        // This index relies on the EC_SPOKEN_PHONEME table that the Version7 step creates, because
        // CREATE INDEX fails on a missing table.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_SPOKEN_PHONEME").append("_").append("SPOKEN_WORD_ID")
                .append("_").append("SEQUENCE")
                .append(" ON ").append("EC_SPOKEN_PHONEME")
                .append(" (").append("SPOKEN_WORD_ID").append(",")
                .append("SEQUENCE").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        sb = new StringBuilder();
        // This joins to the index name IDX_EC_SPOKEN_WORD_WORD_INSTANCE_ID_WORD_ROOT_ID_SEQUENCE.
        // As with the word index above, only queries that filter on the leading columns can use
        // it.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ")
                .append("IDX_").append("EC_SPOKEN_WORD").append("_").append("WORD_INSTANCE_ID")
                .append("_").append("WORD_ROOT_ID")
                .append("_").append("SEQUENCE")
                .append(" ON ").append("EC_SPOKEN_WORD")
                .append(" (").append("WORD_INSTANCE_ID").append(",")
                .append("WORD_ROOT_ID").append(",")
                .append("SEQUENCE").append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

    }

}
