/*
 * Supplies EcDbMigrator with the class name prefix of the content upgrade steps.
 */
package com.galteren.android.core.data.processor;

/**
 * Upgrades the content database through the steps EcContentDbMigrationVersion2 ... 47.
 */
public class EcContentDbMigrator extends EcDbMigrator {

    @Override
    protected String getClassnamePrefix() {
        // The regex strips the trailing digits from the version-2 step class name, which leaves
        // the shared prefix.
        return EcContentDbMigrationVersion2.class.getName().replaceAll("[0-9]+$", "");
    }
}
