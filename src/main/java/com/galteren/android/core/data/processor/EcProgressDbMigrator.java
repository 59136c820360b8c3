/*
 * Tells EcDbMigrator which class name prefix the progress upgrade steps share.
 */
package com.galteren.android.core.data.processor;

/**
 * Upgrades the progress database through the steps EcProgressDbMigrationVersion2 ... 47.
 */
public class EcProgressDbMigrator extends EcDbMigrator {

    @Override
    protected String getClassnamePrefix() {
        // Removes the trailing version number from the step-2 class name, so only the prefix
        // remains.
        return EcProgressDbMigrationVersion2.class.getName().replaceAll("[0-9]+$", "");
    }
}
