/*
 * Converts a percentage into a progress status through EcProgressPercentageToProgressStatus and
 * records it on an EcActivityProgress without ever letting the stored status fall. Both setters
 * return this, so calls can be chained.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.db.progress.EcActivityProgress;

public class EcActivityProgressUpdaterByPercentage implements EcActivityProgressUpdater {

    private EcActivityProgress ecActivityProgress;
    private EcProgressToProgressStatus<Double> progressToProgressStatus;

    /**
     * The no-argument constructor leaves the progress object null, so setEcActivityProgress must
     * be called before computeAndSetProgress.
     */
    public EcActivityProgressUpdaterByPercentage() {
        init();
    }

    public EcActivityProgressUpdaterByPercentage(EcActivityProgress ecActivityProgress) {
        this.ecActivityProgress = ecActivityProgress;
        init();
    }

    private void init() {
        progressToProgressStatus = new EcProgressPercentageToProgressStatus();
    }

    public EcActivityProgressUpdater setEcActivityProgress(EcActivityProgress ecActivityProgress) {
        this.ecActivityProgress = ecActivityProgress;
        return this;
    }

    public EcActivityProgressUpdater computeAndSetProgress(double progress) {
        int currentProgressStatus = progressToProgressStatus.translate(progress).getValue();


        // The update is applied only when no status is stored yet or the new status is at least
        // the stored one. For example, if the stored status is 2 and the new percentage translates
        // to 1, nothing changes. An equal status still overwrites the raw percentage, so the
        // percentage can drop as long as its status stays the same.
        if (ecActivityProgress.getProgressStatus() == null ||     // initial set
                ecActivityProgress.getProgressStatus() <= currentProgressStatus) { // prevent lowering score
            ecActivityProgress.setProgressStatus(currentProgressStatus);
            ecActivityProgress.setProgress(progress);
        }
        return this;
    }
}
