/*
 * Adds the EC_ACCOUNT_CONTACT_INFORMATION table with two indexes in the version 9 step, then
 * passes the same database and version numbers on to EcContentDbMigrationVersion10.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 *
 * Introducing EC_ACCOUNT_CONTACT_INFORMATION for account contact information
 *
 */
@Instrumented
public class EcContentDbMigrationVersion9 extends EcDbMigration
{
    public EcContentDbMigrationVersion9(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain()
    {
        return new EcContentDbMigrationVersion10(db, oldVersion, newVersion);
    }

    @Override
    public void migrate()
    {
        // ACCOUNT_CONTACT_INFORMATION_ID is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it
        // aliases the SQLite rowid. An id freed by deleting the highest row can therefore be
        // handed out again. The plain CREATE TABLE fails if the table already exists.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE 'EC_ACCOUNT_CONTACT_INFORMATION' ('ACCOUNT_CONTACT_INFORMATION_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'CONTACT_TYPE' INTEGER,'CONTACT_VALUE' TEXT,'APPLICATION_VERSION' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE 'EC_ACCOUNT_CONTACT_INFORMATION' ('ACCOUNT_CONTACT_INFORMATION_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'CONTACT_TYPE' INTEGER,'CONTACT_VALUE' TEXT,'APPLICATION_VERSION' INTEGER);");
        }

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_ACCOUNT_CONTACT_INFORMATION_ACCOUNT_ID ON EC_ACCOUNT_CONTACT_INFORMATION (ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_ACCOUNT_CONTACT_INFORMATION_ACCOUNT_ID ON EC_ACCOUNT_CONTACT_INFORMATION (ACCOUNT_ID);");
        }

        // This index is not unique, so an account may hold several rows of the same CONTACT_TYPE.
        // It serves lookups that filter on both columns.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_ACCOUNT_CONTACT_INFORMATION_ACCOUNT_ID_CONTACT_TYPE ON EC_ACCOUNT_CONTACT_INFORMATION (ACCOUNT_ID,CONTACT_TYPE);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_ACCOUNT_CONTACT_INFORMATION_ACCOUNT_ID_CONTACT_TYPE ON EC_ACCOUNT_CONTACT_INFORMATION (ACCOUNT_ID,CONTACT_TYPE);");
        }
    }
}
