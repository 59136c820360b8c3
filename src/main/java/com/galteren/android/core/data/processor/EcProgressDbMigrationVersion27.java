/*
 * Version 27 step: adds profile text columns to the tutor account table and TOTAL_LINES to class
 * reports. It then rebuilds the tutor account table by creating a copy, filling it with a SELECT,
 * dropping the old table and renaming the copy into its place. The next step is version 28, given
 * the same database and version bounds.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion27 extends EcDbMigration {

    public EcProgressDbMigrationVersion27(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion28(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'TEACHING_STYLE' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'MAJOR' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'TOPICS' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'FAVORITE_READINGS' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'SPECIAL_SKILLS' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'TUTOR_LEVEL' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'INTRODUCTION_VIDEO_URL' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT ADD COLUMN 'OFFER_TYPES' TEXT";
        db.execSQL(insertTmQuery);

        // This is separate from the tutor table rebuild, and existing class reports read NULL in
        // this column.
        insertTmQuery = "ALTER TABLE EC_CLASS_REPORT ADD COLUMN 'TOTAL_LINES' REAL";
        db.execSQL(insertTmQuery);

        // The copy must exist before the INSERT that fills it, and its name has to differ from
        // EC_TUTOR_ACCOUNT while the old table is still present.
        String tutorAccountCreationQuery =
        "CREATE TABLE "+ "IF NOT EXISTS " +"'EC_TUTOR_ACCOUNT_COPY' ("+
                        "'TUTOR_ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0
                        "'DISPLAY_NAME' TEXT," + // 1
                        "'NAME' TEXT," + // 2
                        "'NICK_NAME' TEXT," + // 3
                        "'EMAIL' TEXT," + // 4
                        "'SKYPE_ID' TEXT," + // 5
                        "'SITE_LANGUAGE' TEXT," + // 6
                        "'NATIVE_LANGUAGE' TEXT," + // 7
                        "'GEOLOCATOR_COUNTRY' TEXT," + // 8
                        "'IS_SUSPENDED' INTEGER," + // 9
                        "'THUMBNAIL_URL' TEXT," + // 10
                        "'IS_PROFILE_COMPLETE' INTEGER," + // 11
                        "'ACTIVE_SESSIONS' INTEGER," + // 12
                        "'TEACHING_STYLE' TEXT," + // 13
                        "'MAJOR' TEXT," + // 14
                        "'TOPICS' TEXT," + // 15
                        "'FAVORITE_READINGS' TEXT," + // 16
                        "'SPECIAL_SKILLS' TEXT," + // 17
                        "'TUTOR_LEVEL' TEXT," + // 18
                        "'INTRODUCTION_VIDEO_URL' TEXT," + // 19
                        "'PROFILE_PICTURE_URL' TEXT," + // 20
                        "'OFFER_TYPES' TEXT);"; // 21
        db.execSQL(tutorAccountCreationQuery);

        // Only the thirteen listed columns are carried over, matched by position, so the old
        // AVATAR_URL value lands in THUMBNAIL_URL. The nine columns not listed,
        // PROFILE_PICTURE_URL among them, start as NULL in every copied row.
        insertTmQuery = "INSERT INTO 'EC_TUTOR_ACCOUNT_COPY' (TUTOR_ACCOUNT_ID, DISPLAY_NAME, NAME, NICK_NAME, EMAIL, SKYPE_ID, SITE_LANGUAGE, NATIVE_LANGUAGE, GEOLOCATOR_COUNTRY, IS_SUSPENDED, THUMBNAIL_URL, IS_PROFILE_COMPLETE, ACTIVE_SESSIONS) " +
                " SELECT TUTOR_ACCOUNT_ID, DISPLAY_NAME, NAME, NICK_NAME, EMAIL, SKYPE_ID, SITE_LANGUAGE, NATIVE_LANGUAGE, GEOLOCATOR_COUNTRY, " +
                " IS_SUSPENDED, AVATAR_URL, IS_PROFILE_COMPLETE, ACTIVE_SESSIONS FROM " +
                " EC_TUTOR_ACCOUNT;";
        db.execSQL(insertTmQuery);

        // The drop must follow the copy, or the rows are lost. It must also precede the rename,
        // since RENAME TO fails while a table with the target name exists.
        insertTmQuery = "DROP TABLE EC_TUTOR_ACCOUNT";
        db.execSQL(insertTmQuery);

        // After the rename, EC_TUTOR_ACCOUNT has the copy's 22-column layout, including
        // PROFILE_PICTURE_URL.
        insertTmQuery = "ALTER TABLE EC_TUTOR_ACCOUNT_COPY RENAME TO EC_TUTOR_ACCOUNT";
        db.execSQL(insertTmQuery);
    }
}
