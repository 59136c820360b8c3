/*
 * Reads the processor count on every call, so the answer can change while the app runs; eight
 * processors give eight workers.
 */
package com.galteren.android.core.service.sync;

/**
 * Sizes the sync worker pool on the device's processors: one worker per available processor.
 */
public class WorkerThreadCountProcessorBased {

    public int getNumberOfWorkerThreads() {
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }
}
