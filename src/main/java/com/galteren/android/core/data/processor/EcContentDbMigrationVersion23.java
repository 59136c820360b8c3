/*
 * Moves the content schema to version 23 by creating four tables for chat accounts, chat rooms,
 * chat messages and account goal ids, adding THUMBNAIL_URL to EC_ACTIVITY, and naming version 24
 * as the next step. The CREATE statements use IF NOT EXISTS and can be repeated; the closing ALTER
 * TABLE cannot.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion23 extends EcDbMigration{

    public EcContentDbMigrationVersion23(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion24(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        //Add EC_CHAT_ACCOUNT table
        String chatAccount = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CHAT_ACCOUNT' (" + "'CHAT_ACCOUNT_ID' INTEGER PRIMARY KEY ,"
                + "'CHAT_USERNAME' TEXT," + "'CHAT_PASSWORD' TEXT," + "'ACCOUNT_ID' INTEGER);";
        // CHAT_ACCOUNT_ID is the key; ACCOUNT_ID has no foreign key, so its values are not checked
        // against any other table.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,chatAccount);
        }
        else {
            db.execSQL(chatAccount);
        }

        //Add EC_CHAT_ROOM table
        String chatRoom = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CHAT_ROOM' (" + "'CHAT_ID' INTEGER PRIMARY KEY ,"
                + "'CHAT_ROOM_ID' TEXT," + "'CHAT_ROOM_NAME' TEXT," + "'ACCOUNT_ID' INTEGER);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,chatRoom);
        }
        else {
            db.execSQL(chatRoom);
        }

        //Add EC_CHAT_MESSAGE table
        String chatMessage = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CHAT_MESSAGE' (" + "'ID' INTEGER PRIMARY KEY ,"
                + "'BODY' TEXT," + "'SENDER' TEXT," + "'DATE_SENT' INTEGER," +"'ACCOUNT_ID' INTEGER,"
                + "'PROVIDER_MESSAGE_ID' TEXT," + "'STATE' INTEGER," + "'TYPE' INTEGER);";
        // DATE_SENT, STATE and TYPE are declared INTEGER, so the caller stores them as numbers it
        // encodes.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,chatMessage);
        }
        else {
            db.execSQL(chatMessage);
        }

        //Add EC_GOAL_ID table to store goal id + account id
	    String ecGoalId = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_GOAL_ID' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER,"
			    + "'GOAL_ID' INTEGER," + "'SEQUENCE' INTEGER);";
	    // Only ID is unique, so one account may hold the same GOAL_ID in several rows.
	    if (db instanceof SQLiteDatabase) {
		    SQLiteInstrumentation.execSQL(db,ecGoalId);
	    }
	    else {
		    db.execSQL(ecGoalId);
	    }

	    //Add "THUMBNAIL_URL" column on EC_ACTIVITY table
	    if (db instanceof SQLiteDatabase) {
		    // Runs last and, unlike the CREATE statements, throws if THUMBNAIL_URL already exists;
		    // the four tables have been created by then.
		    SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_ACTIVITY ADD COLUMN 'THUMBNAIL_URL' TEXT;");
	    }
	    else {
		    db.execSQL("ALTER TABLE EC_ACTIVITY ADD COLUMN 'THUMBNAIL_URL' TEXT;");
	    }

    }

}
