/*
 * Starts a schema upgrade by loading, through reflection, the migration class named by
 * getClassnamePrefix() plus the first target version. It then constructs that class with the
 * database and both versions and runs its chain. Any failure is logged and reported, but only an
 * SQLException is rethrown; every other exception ends the method quietly.
 */
package com.galteren.android.core.data.processor;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class EcDbMigrator {

    protected abstract String getClassnamePrefix();

    public void startMigrationChain(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            EcMigrationChain migrationChain = getFirstMigrationChain(db, oldVersion, newVersion);
            if(migrationChain != null) {
                migrationChain.executeChain();
            }
        } catch(Exception e) {
            Log.e(EcDbMigrator.class.getSimpleName(), "failed startMigrationChain", e);
            CrashlyticsReporter.setInt("oldVersion", oldVersion);
            CrashlyticsReporter.setInt("newVersion", newVersion);
            CrashlyticsReporter.setString("getClassnamePrefix()", getClassnamePrefix());
            CrashlyticsReporter.logNonFatalException(e);
            // Reflection failures, such as a missing class or constructor, are swallowed here, so
            // startMigrationChain returns normally.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }
        }
    }

    private EcMigrationChain getFirstMigrationChain(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception {
        // For oldVersion 4, the class loaded is the prefix followed by "5".
        Class<?> firstMigrationClass = EcDbMigrator.getClass(getClassnamePrefix(), oldVersion + 1);
        // getConstructor finds only public constructors, so each migration class needs a public
        // (SQLiteDatabase, int, int) constructor.
        Constructor<?> firstMigrationConstructor = EcDbMigrator.getConstructor(firstMigrationClass,
                new Class[] { SQLiteDatabase.class, int.class, int.class });
        // The cast throws if the class does not implement EcMigrationChain; startMigrationChain
        // catches that and does not rethrow it.
        EcMigrationChain firstMigrationInstance = (EcMigrationChain)EcDbMigrator.createInstance(
                firstMigrationConstructor, new Object[] {db, oldVersion, newVersion});
        return firstMigrationInstance;
    }
    private static Class<?> getClass(String classnamePrefix, int i)
            throws ClassNotFoundException {
        return Class.forName(classnamePrefix + i);
    }

    private static Constructor<?> getConstructor(Class<?> migrationClass,
                                                 Class<?>[] parameters) throws NoSuchMethodException {
        return migrationClass.getConstructor(parameters);
    }

    private static Object createInstance(Constructor<?> constructor,
                                         Object[] params) throws IllegalArgumentException,
            InstantiationException, IllegalAccessException,
            InvocationTargetException {

        return constructor.newInstance(params);
    }
}
