/*
 * Defines the contract only: how a progress value becomes what is stored on the EcActivityProgress
 * row is left to each implementation.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.db.progress.EcActivityProgress;

/**
 * Sets the progress of an activity progress row. The setters return the updater so calls can be
 * chained.
 */
public interface EcActivityProgressUpdater {

    EcActivityProgressUpdater setEcActivityProgress(EcActivityProgress ecActivityProgress);

    EcActivityProgressUpdater computeAndSetProgress(double progress);
}
