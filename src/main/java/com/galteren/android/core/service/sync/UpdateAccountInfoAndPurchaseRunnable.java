/*
 * Refreshes account info and rechecks the last failed in-app purchase on a pool thread, then sends
 * clients UPDATE_ACCOUNT_INFO_AND_PURCHASE. SyncServiceIncomingHandler submits it only when
 * hasWorkerRunning reports false.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPurchaseManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

class UpdateAccountInfoAndPurchaseRunnable
extends BaseWorker
{
    private SyncService syncService;
    private ContinueWorkCondition continueWorkCondition;

    public UpdateAccountInfoAndPurchaseRunnable(SyncService syncService)
    {
        this.syncService = syncService;
        this.continueWorkCondition = new ContinueWorkCondition(syncService);
    }

    @Override
    public void startWork()
    {
        try
        {
           // ContinueWorkCondition decides on each run whether to proceed; when it refuses,
           // nothing runs and clients are not notified.
           if(continueWorkCondition.canContinue())
           {
               EcAccountManager.getInstance().updateAccountInfo(syncService);
               EcPurchaseManager.getInstance().validateLastFailedInAppPurchase(syncService, new Preferences(syncService).getPriceDisplay());
               syncService.getClientMessengerHandler().send(EcConstants.ServiceMessage.UPDATE_ACCOUNT_INFO_AND_PURCHASE.getValue());
           }
        }
        catch (EcException e)
        {
            // An EcException from either call skips the remaining steps, including the client
            // notice, and is reported as non-fatal.
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
    }

    public static boolean hasWorkerRunning()
    {
        return hasWorkerRunning(UpdateAccountInfoAndPurchaseRunnable.class.getSimpleName());
    }
}
