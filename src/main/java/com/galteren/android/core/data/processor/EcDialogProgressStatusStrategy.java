package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

/**
 * Implementation of the algorithm for computing a specified {@link com.galteren.android.core.data.db.progress.EcDialogProgress}'s progress status.
 */
public class EcDialogProgressStatusStrategy {

    private EcDialogProgress ecDialogProgress = null;

    public EcDialogProgressStatusStrategy(EcDialogProgress dialogProgress) {
        this.ecDialogProgress = dialogProgress;
    }

    /**
     * Compute the dialog's progress status.
     *
     * @param dialogProgress The dialog whose progress status will be computed.
     * @param basedOnActivities If true, activities are used for computation. Otherwise, progress is used.
     * @return A dialog with its progress status set.
     */
    public EcDialogProgress computeProgressStatus(EcDialogProgress dialogProgress, boolean basedOnActivities) {

        // Base on activities
        EcDialogProgress dialogProgressActivities = null;
        // Activity-based status is computed only when basedOnActivities is true and matches exist,
        // so it cannot outrank the progress-value result when progress is requested.
        if (basedOnActivities && dialogProgress.getDialogActivityProgressMatches() != null && !dialogProgress.getDialogActivityProgressMatches().isEmpty()) {
            dialogProgressActivities = computeByActivities(dialogProgress);
        }

        // When activities are requested but no matches exist, this falls back to the progress
        // value, so a status is always set.
        if (basedOnActivities && dialogProgressActivities != null) {
            return dialogProgressActivities;
        } else {
            // Base on progress
            return computeByProgressValue(dialogProgress);
        }
    }

    private EcDialogProgress computeByProgressValue(EcDialogProgress dialogProgress) {
        // Progress status is based entirely on the value of progress. It follows percentage derivation by progress value.
        EcConstants.ProgressStatus progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
        if (dialogProgress.getProgress() != null) {
            double progress = dialogProgress.getProgress();
            // Only an exact 1.0 or 0.0 counts. Values such as 0.999 or 1.2 give STARTED, and so
            // does -0.0, which Double.compare does not treat as equal to 0.0. A null progress
            // stays NOT_STARTED.
            if (Double.compare(progress, 1.0) == 0) {
                // 100%
                progressStatus = EcConstants.ProgressStatus.COMPLETED;
            } else if (Double.compare(progress, 0.0) == 0) {
                // 0%
                progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
            } else {
                progressStatus = EcConstants.ProgressStatus.STARTED;
            }
        }
        return setProgressStatus(dialogProgress, progressStatus);
    }

    private EcDialogProgress computeByActivities(EcDialogProgress dialogProgress) {
        // Compute progress based on the sum of the watch, learn and speak activity statuses.
        int status = 0;
        // A missing activity adds NOT_STARTED's value, so the sum always has three terms.
        if (dialogProgress.getWatchActivityProgress() != null) {
            status += dialogProgress.getWatchActivityProgress().getProgressStatus();
        } else {
            status += EcConstants.ProgressStatus.NOT_STARTED.getValue();
        }

        if (dialogProgress.getLearnActivityProgress() != null) {
            status += dialogProgress.getLearnActivityProgress().getProgressStatus();
        } else {
            status += EcConstants.ProgressStatus.NOT_STARTED.getValue();
        }

        if (dialogProgress.getSpeakActivityProgress() != null) {
            status += dialogProgress.getSpeakActivityProgress().getProgressStatus();
        } else {
            status += EcConstants.ProgressStatus.NOT_STARTED.getValue();
        }

        EcConstants.ProgressStatus progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
        // Only the sums 3 and -3 map to COMPLETED and NOT_STARTED. Every other total, such as a
        // mix of statuses, maps to STARTED.
        switch(status) {
            case 3:
                progressStatus = EcConstants.ProgressStatus.COMPLETED;
                break;
            case -3:
                progressStatus = EcConstants.ProgressStatus.NOT_STARTED;
                break;
            default:
                progressStatus = EcConstants.ProgressStatus.STARTED;
                break;
        }

        return setProgressStatus(dialogProgress, progressStatus);
    }


    private EcDialogProgress setProgressStatus(EcDialogProgress dialogProgress, EcConstants.ProgressStatus progressStatus) {
        int statusValue = progressStatus.getValue();

        // The stored status only moves up: a computed value lower than the stored one is dropped.
        // The same object is mutated in place and returned.
        if (dialogProgress.getProgressStatus() == null || dialogProgress.getProgressStatus() < statusValue)
            dialogProgress.setProgressStatus(statusValue);

        return dialogProgress;
    }

    /**
     * Compute the dialog's progress status based on its progress value.
     * @return A dialog with its progress status set.
     */
    public EcDialogProgress computeProgressStatus() {
        // Uses the dialog given to the constructor; the two-argument overload uses its parameter
        // instead.
        return computeProgressStatus(this.ecDialogProgress, false);
    }

    /**
     * Compute the dialog's progress status based on activities.
     * @return A dialog with its progress status set.
     */
    public EcDialogProgress computeProgressStatusByActivities() {
        return computeProgressStatus(this.ecDialogProgress, true);
    }
}
