/*
 * Refreshes account info and then sends clients UPDATE_ROLE_TYPE; validateToken queues this job
 * after a token renewal, and the incoming handler submits it only when no instance is running.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

public class UpdateRoleTypeRunnable extends BaseWorker
{
    private SyncService syncService = null;

    public UpdateRoleTypeRunnable(SyncService syncService)
    {
        this.syncService = syncService;
    }

    @Override
    public void startWork()
    {

        try
        {
            // Unlike UpdateAccountInfoAndPurchaseRunnable, this worker has no
            // ContinueWorkCondition check, and clients hear back only when updateAccountInfo
            // succeeds.
            EcAccountManager.getInstance().updateAccountInfo(syncService);
            syncService.getClientMessengerHandler().send(EcConstants.ServiceMessage.UPDATE_ROLE_TYPE.getValue());
        }
        catch (EcException e)
        {
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
    }

    public static boolean hasWorkerRunning()
    {
        return hasWorkerRunning(UpdateRoleTypeRunnable.class.getSimpleName());
    }
}
