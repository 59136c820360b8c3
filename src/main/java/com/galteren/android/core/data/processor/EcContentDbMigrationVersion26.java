/*
 * Adds a SEQUENCE column to EC_DIALOG_RECOMMENDATION_MATCH and indexes it, then hands the same
 * database and version pair to the version 27 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion26 extends EcDbMigration {

    public EcContentDbMigrationVersion26(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion27(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // EC_DIALOG_RECOMMENDATION_MATCH
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_DIALOG_RECOMMENDATION_MATCH ADD COLUMN '" + "SEQUENCE" + "' INTEGER");

        String indexName = "dialog_recommendation_match_sequence_index";
        // The index name is indexName plus "_asc", which gives
        // dialog_recommendation_match_sequence_index_asc; existing rows hold NULL in SEQUENCE, and
        // the index includes those rows too.
        String sql = "CREATE INDEX " + "IF NOT EXISTS " + indexName + "_asc" +
                " ON " + "EC_DIALOG_RECOMMENDATION_MATCH" +
                " (" + "SEQUENCE" + ");";

        SQLiteInstrumentation.execSQL(db, sql);
    }

}
