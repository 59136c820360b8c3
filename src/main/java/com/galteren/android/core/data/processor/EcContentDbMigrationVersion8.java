/*
 * Upgrades the EC_IN_APP_PURCHASE table in the version 8 step, then hands on to the next link of a
 * migration chain. migrate() first adds INVOICE_NUMBER, PAYMENT_METHOD and PRODUCT_ID to the
 * existing table and fills them from ORDER_ID, a fixed 'GOOGLE' value and PRODUCTD. It then drops
 * the old indexes and builds EC_IN_APP_PURCHASE_NEW with its fifteen listed columns and new
 * indexes. It copies the rows across, drops the old table and renames the new one into its place.
 * getNextChain() returns the version 9 step built from the same database and version numbers.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * In-App purchases
 *
 */
@Instrumented
public class EcContentDbMigrationVersion8 extends EcDbMigration
{
    public EcContentDbMigrationVersion8(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain()
    {
        // The next link gets the same db and the same version pair unchanged.
        return new EcContentDbMigrationVersion9(db, oldVersion, newVersion);
    }

    @Override
    public void migrate()
    {
        //==========================================
        // Changes for EC_IN_APP_PURCHASE
        //==========================================

        if (!(db instanceof SQLiteDatabase)) {
            // Every statement in this method uses the same two-way dispatch. When db is an
            // SQLiteDatabase, the SQL runs through the New Relic SQLiteInstrumentation.execSQL
            // wrapper; otherwise db.execSQL is called directly. Both branches carry identical SQL,
            // so any edit must be made in both.
            db.execSQL("ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN INVOICE_NUMBER TEXT;");
        } else {
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN INVOICE_NUMBER TEXT;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN PAYMENT_METHOD TEXT;");
        } else {
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN PAYMENT_METHOD TEXT;");
        }

        // Backfill before the copy: every existing row gets INVOICE_NUMBER equal to its ORDER_ID,
        // and the next statement gives every row PAYMENT_METHOD 'GOOGLE'. These values must be in
        // place before the INSERT ... SELECT, which no longer reads ORDER_ID.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("UPDATE EC_IN_APP_PURCHASE SET INVOICE_NUMBER = ORDER_ID;");
        } else {
            SQLiteInstrumentation.execSQL(db,"UPDATE EC_IN_APP_PURCHASE SET INVOICE_NUMBER = ORDER_ID;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("UPDATE EC_IN_APP_PURCHASE SET PAYMENT_METHOD = 'GOOGLE';");
        } else {
            SQLiteInstrumentation.execSQL(db,"UPDATE EC_IN_APP_PURCHASE SET PAYMENT_METHOD = 'GOOGLE';");
        }

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN PRODUCT_ID INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_IN_APP_PURCHASE ADD COLUMN PRODUCT_ID INTEGER;");
        }
        // The PRODUCTD value is carried into PRODUCT_ID here because only PRODUCT_ID is copied
        // into the new table.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("UPDATE EC_IN_APP_PURCHASE SET PRODUCT_ID = PRODUCTD;");
        } else {
            SQLiteInstrumentation.execSQL(db,"UPDATE EC_IN_APP_PURCHASE SET PRODUCT_ID = PRODUCTD;");
        }

        // The old indexes are dropped first because SQLite index names are unique across the whole
        // schema. ACCOUNT_ID, TYPE and VALIDATION_STATUS indexes are recreated below under the
        // same names, and that would fail if these still existed. IF EXISTS lets the step succeed
        // when an index was never created.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_ACCOUNT_ID;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_ACCOUNT_ID;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PRODUCTD;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PRODUCTD;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_ORDER_ID;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_ORDER_ID;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_SKU_ID;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_SKU_ID;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PURCHASE_TIME;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PURCHASE_TIME;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PURCHASE_STATE;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_PURCHASE_STATE;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_TYPE;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_TYPE;");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_VALIDATION_STATUS;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP INDEX IF EXISTS IDX_EC_IN_APP_PURCHASE_VALIDATION_STATUS;");
        }

        // The column order here must match the SELECT list of the INSERT below, which copies by
        // position. The fifteen columns line up one to one, from IN_APP_PURCHASE_ID to
        // VALIDATION_STATUS.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE 'EC_IN_APP_PURCHASE_NEW' ('IN_APP_PURCHASE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'ACCOUNT_ID' INTEGER,'INVOICE_NUMBER' TEXT,'PAYMENT_METHOD' TEXT,'PRODUCT_ID' INTEGER,'PACKAGE_NAME' TEXT,'VERSION_NAME' TEXT,'DEVELOPER_PAYLOAD' TEXT,'RECEIPT' TEXT,'PURCHASE_DATE' INTEGER,'EXPIRATION_DATE' INTEGER,'ACTIVE' INTEGER,'SUBSCRIPTION_CURRENT' INTEGER,'TYPE' INTEGER,'VALIDATION_STATUS' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE 'EC_IN_APP_PURCHASE_NEW' ('IN_APP_PURCHASE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'ACCOUNT_ID' INTEGER,'INVOICE_NUMBER' TEXT,'PAYMENT_METHOD' TEXT,'PRODUCT_ID' INTEGER,'PACKAGE_NAME' TEXT,'VERSION_NAME' TEXT,'DEVELOPER_PAYLOAD' TEXT,'RECEIPT' TEXT,'PURCHASE_DATE' INTEGER,'EXPIRATION_DATE' INTEGER,'ACTIVE' INTEGER,'SUBSCRIPTION_CURRENT' INTEGER,'TYPE' INTEGER,'VALIDATION_STATUS' INTEGER);");
        }

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_ACCOUNT_ID ON EC_IN_APP_PURCHASE_NEW (ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_ACCOUNT_ID ON EC_IN_APP_PURCHASE_NEW (ACCOUNT_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER ON EC_IN_APP_PURCHASE_NEW (INVOICE_NUMBER);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER ON EC_IN_APP_PURCHASE_NEW (INVOICE_NUMBER);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_PAYMENT_METHOD ON EC_IN_APP_PURCHASE_NEW (PAYMENT_METHOD);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_PAYMENT_METHOD ON EC_IN_APP_PURCHASE_NEW (PAYMENT_METHOD);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_PRODUCT_ID ON EC_IN_APP_PURCHASE_NEW (PRODUCT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_PRODUCT_ID ON EC_IN_APP_PURCHASE_NEW (PRODUCT_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_TYPE ON EC_IN_APP_PURCHASE_NEW (TYPE);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_TYPE ON EC_IN_APP_PURCHASE_NEW (TYPE);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IDX_EC_IN_APP_PURCHASE_VALIDATION_STATUS ON EC_IN_APP_PURCHASE_NEW (VALIDATION_STATUS);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IDX_EC_IN_APP_PURCHASE_VALIDATION_STATUS ON EC_IN_APP_PURCHASE_NEW (VALIDATION_STATUS);");
        }

        // This index is created before the rows are copied. Because every old row now has
        // PAYMENT_METHOD 'GOOGLE', the INSERT fails if any two of them share an ORDER_ID. Rows
        // with a NULL ORDER_ID do not clash, since SQLite treats NULLs as distinct in a unique
        // index.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE UNIQUE INDEX IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER_PAYMENT_METHOD ON EC_IN_APP_PURCHASE_NEW (INVOICE_NUMBER,PAYMENT_METHOD);");
        } else {
            SQLiteInstrumentation.execSQL(db,"CREATE UNIQUE INDEX IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER_PAYMENT_METHOD ON EC_IN_APP_PURCHASE_NEW (INVOICE_NUMBER,PAYMENT_METHOD);");
        }

        // Copying IN_APP_PURCHASE_ID keeps every row's id. Old columns not listed here, such as
        // ORDER_ID and PRODUCTD, are left behind and disappear with the DROP below.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("INSERT INTO EC_IN_APP_PURCHASE_NEW SELECT IN_APP_PURCHASE_ID, ACCOUNT_ID, INVOICE_NUMBER, PAYMENT_METHOD, PRODUCT_ID," +
                    "PACKAGE_NAME, VERSION_NAME, DEVELOPER_PAYLOAD, RECEIPT, PURCHASE_DATE, EXPIRATION_DATE," +
                    "ACTIVE, SUBSCRIPTION_CURRENT, TYPE, VALIDATION_STATUS FROM EC_IN_APP_PURCHASE;");
        } else {
            SQLiteInstrumentation.execSQL(db,"INSERT INTO EC_IN_APP_PURCHASE_NEW SELECT IN_APP_PURCHASE_ID, ACCOUNT_ID, INVOICE_NUMBER, PAYMENT_METHOD, PRODUCT_ID," +
                    "PACKAGE_NAME, VERSION_NAME, DEVELOPER_PAYLOAD, RECEIPT, PURCHASE_DATE, EXPIRATION_DATE," +
                    "ACTIVE, SUBSCRIPTION_CURRENT, TYPE, VALIDATION_STATUS FROM EC_IN_APP_PURCHASE;");
        }

        // This must come after the copy, because dropping the old table deletes its data along
        // with any index still on it.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE EC_IN_APP_PURCHASE;");
        } else {
            SQLiteInstrumentation.execSQL(db,"DROP TABLE EC_IN_APP_PURCHASE;");
        }

        // SQLite keeps the indexes made on EC_IN_APP_PURCHASE_NEW through the rename, so the final
        // table has six plain indexes plus the unique pair index.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE 'EC_IN_APP_PURCHASE_NEW' RENAME TO 'EC_IN_APP_PURCHASE';");
        } else {
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE 'EC_IN_APP_PURCHASE_NEW' RENAME TO 'EC_IN_APP_PURCHASE';");
        }
    }
}
