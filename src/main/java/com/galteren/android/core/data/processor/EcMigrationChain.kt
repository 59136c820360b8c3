package com.galteren.android.core.data.processor

/**
 * One step of a database upgrade. A step migrates one version and knows the step after it.
 */
interface EcMigrationChain {

    /** The step for the next version, or null when this is the last one. */
    val nextChain: EcMigrationChain?

    /** Runs this step and then the steps after it, up to the target version. */
    fun executeChain()

    /** Applies this step's schema change. */
    fun migrate()
}
