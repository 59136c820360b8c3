/*
 * Reads and writes activity progress in ecProgressDb. getActivityProgress finds a dialog's
 * progress for an account and picks its watch, learn or speak activity progress. The other methods
 * load or upsert a single activity progress, and the completed-video count is delegated to
 * ecBaseManager for the current user.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

public class EcActivityProgressProcessor extends EcProgressProcessor {

    public EcActivityProgressProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Returns null when no progress exists for this dialog and account. Any activity type other
     * than the three dialog types throws an ASSERT EcException.
     */
    public EcActivityProgress getActivityProgress(EcDialog ecDialog, long accountId, EcConstants.ActivityType activityType) throws EcException {
        EcDialogProgress ecDialogProgress = ecProgressDb.loadDialogProgress(ecDialog.getDialogId(), accountId);

        if (ecDialogProgress == null) {
            return null;
        } else {
            switch (activityType) {
                case DIALOG_WATCH:
                    return ecDialogProgress.getWatchActivityProgress();
                case DIALOG_LEARN:
                    return ecDialogProgress.getLearnActivityProgress();
                case DIALOG_SPEAK:
                    return ecDialogProgress.getSpeakActivityProgress();
                default:
                    throw new EcException(EcException.Code.ASSERT, "Unsupported activity type.");
            }
        }
    }

    public EcActivityProgress loadActivityProgress(long accountId, long activityId) throws EcException{
        return ecProgressDb.loadActivityProgress(accountId, activityId);
    }

    /**
     * Performs the same upsert as updateActivityProgress.
     */
    public void updateQuizActivityProgress(EcActivityProgress quizActivityProgress){
        ecProgressDb.upsertActivityProgress(quizActivityProgress);
    }

    public void updateActivityProgress(EcActivityProgress ecActivityProgress) {
        ecProgressDb.upsertActivityProgress(ecActivityProgress);
    }

    /**
     * Counts completed videos for the signed-in user only, using the cached data that
     * ecBaseManager reads.
     */
    public int getCompletedVideoCountFromCache() throws EcException {
        long accountId = getCurrentUserAccountId();
        return ecBaseManager.getCompletedVideoCountFromCache(accountId);
    }
}
