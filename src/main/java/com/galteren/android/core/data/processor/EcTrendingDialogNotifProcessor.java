/*
 * Records when a trending-dialog notification was shown to an account and checks whether that
 * account and dialog pair is locked. A showing is recorded through ecProgressDb.runInTx. If the
 * pair is not locked, the runnable loads the notification row for the pair or creates one, then
 * stamps it with the current time.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.db.progress.EcTrendingDialogNotif;

import java.util.Date;

public class EcTrendingDialogNotifProcessor extends EcBaseProcessor {

	public EcTrendingDialogNotifProcessor(Context context, EcBaseManager manager) {
		super(context, manager);
	}

    public boolean isLockForTrendingNotif(long dialogId, long accountId) {
        return ecProgressDb.isLockForTrendingNotif(dialogId, accountId);
    }

    public void createShownRecord(long dialogId, long accountId) {
        ecProgressDb.runInTx(new CreateShownRecordInTx(dialogId, accountId));
    }

    private class CreateShownRecordInTx implements Runnable {

        private long dialogId;
        private long accountId;

        public CreateShownRecordInTx(long dialogId, long accountId) {
            this.dialogId = dialogId;
            this.accountId = accountId;
        }

        @Override
        public void run() {
            // The lock check runs inside the same runnable as the write, so nothing is saved for a
            // locked pair.
            boolean isLock = isLockForTrendingNotif(dialogId, accountId);
            if (!isLock) {
                EcTrendingDialogNotif trendingDialogNotif = ecProgressDb.getTrendingDialogNotif(accountId, dialogId);
                if (trendingDialogNotif == null) {
                    // A new row is inserted empty and then filled by the update below, so new and
                    // existing rows go through the same update.
                    trendingDialogNotif = new EcTrendingDialogNotif();
                    ecProgressDb.insertTrendingDialogNotif(trendingDialogNotif);
                }
                trendingDialogNotif.setAccountId(accountId);
                trendingDialogNotif.setDialogId(dialogId);
                // The shown time is the device clock at the moment the runnable executes.
                trendingDialogNotif.setDateShown(new Date());
                ecProgressDb.updateTrendingDialogNotif(trendingDialogNotif);
            }
        }
    }
}
