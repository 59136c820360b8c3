package com.galteren.android.core.data.processor;

/**
 * One step of a database upgrade. A step migrates one version and knows the step after it.
 */
public interface EcMigrationChain {

    /** Runs this step and then the steps after it, up to the target version. */
    void executeChain();

    /** The step for the next version, or null when this is the last one. */
    EcMigrationChain getNextChain();

    /** Applies this step's schema change. */
    void migrate();
}
