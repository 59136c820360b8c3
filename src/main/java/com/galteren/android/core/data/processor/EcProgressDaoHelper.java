package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Static load-or-create helpers for progress rows. New rows are always written to the database
 * before being returned.
 */
class EcProgressDaoHelper {

    /**
     * Gets dialog progress from the database if present otherwise creates one and returns it.
     * @param progressDb database handle
     * @param dialogId id of the dialog
     * @param accountId id of user's account
     * @return EcDialogProgress object
     * @throws EcException
     */
    static EcDialogProgress getOrCreateDialogProgress(final EcProgressDb progressDb, long dialogId, long accountId)
            throws EcException {
        // Progress is keyed by both dialog and account, so the same dialog has a separate row per
        // account.
        EcDialogProgress dialogProgress = progressDb.loadDialogProgress(dialogId, accountId);

        if (dialogProgress == null) {
            dialogProgress = createEcDialogProgress(progressDb, dialogId, accountId);
        }
        return dialogProgress;
    }

    /**
     * Creates a dialog progress entry in the database.
     * @param progressDb database handle
     * @param dialogId id of the dialog
     * @param accountId id of user's account
     * @return the newly created EcDialogProgress
     */
    static EcDialogProgress createEcDialogProgress(EcProgressDb progressDb, long dialogId, long accountId){
        EcDialogProgress dialogProgress = new EcDialogProgress();
        dialogProgress.setAccountId(accountId);
        dialogProgress.setDialogId(dialogId);
        // A new dialog starts with progress 0.0 and NOT_STARTED status.
        dialogProgress.setProgress(0.0);
        dialogProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
        // Date(0) is the epoch, 1970-01-01T00:00:00 UTC.
        dialogProgress.setSessionTimeKey(new Date(0));
        // The returned object is the one inserted, not a fresh load from the database.
        progressDb.insertDialogProgress(dialogProgress);
        return dialogProgress;
    }

    /**
     * Gets course progress from the database if present otherwise creates one and returns it.
     * @param progressDb database handle
     * @param courseId id of the course
     * @param accountId id of user's account
     * @return EcCourseProgress object
     * @throws EcException
     */
    static EcCourseProgress getOrCreateCourseProgress(EcProgressDb progressDb, long courseId, long accountId)
            throws EcException {

        // Course progress is keyed by course and account.
        EcCourseProgress courseProgress = progressDb.loadCourseProgress(courseId, accountId);

        if (courseProgress == null) {
            courseProgress = createCourseProgress(progressDb, courseId, accountId);
        }

        return courseProgress;
    }

    /**
     * Creates a course progress entry in the database.
     * @param progressDb database handle
     * @param courseId id of the course
     * @param accountId id of user's account
     * @return the newly created EcCourseProgress
     */
    static EcCourseProgress createCourseProgress(EcProgressDb progressDb, long courseId, long accountId) {
        EcCourseProgress courseProgress = new EcCourseProgress();
        courseProgress.setAccountId(accountId);
        courseProgress.setCourseId(courseId);
        courseProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
        // GregorianCalendar months are zero-based, so (2000, 1, 1) is 1 February 2000 at midnight
        // in the default time zone, not 1 January.
        courseProgress.setSessionTimeKey(new GregorianCalendar(2000, 1, 1).getTime());
        // Course rows start with NOT_STARTED status and no progress value set here.
        progressDb.insertCourseProgress(courseProgress);
        return courseProgress;
    }

    /**
     * Gets activity progress from the database if present otherwise creates one and returns it.
     * @param progressDb database handle
     * @param activityId id of the activity
     * @param typeId type of the activity
     * @param accountId id of user's account
     * @return EcActivityProgress object
     * @throws EcException
     */
    static EcActivityProgress getOrCreateActivityProgress(final EcProgressDb progressDb,
            final long activityId,
            final int typeId,
            final long accountId)
            throws EcException {
        // Activity progress is keyed by activity, type and account. The same activity id with a
        // different typeId is a separate row.
        EcActivityProgress activityProgress = progressDb.loadActivityProgress(activityId, typeId, accountId);
        if (activityProgress == null) {
            activityProgress = new EcActivityProgress();
            activityProgress.setAccountId(accountId);
            activityProgress.setActivityId(activityId);
            activityProgress.setTypeId(typeId);
            activityProgress.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
            // Activities are written with upsert, while dialogs and courses use insert.
            progressDb.upsertActivityProgress(activityProgress);
        }
        return activityProgress;
    }
}
