/*
 * Syncs the last in-app purchase on a pool thread and reports any EcException as non-fatal. Unlike
 * the other update workers, it sends clients no message when done.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPurchaseManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class UpdatePurchaseListRunnable extends BaseWorker
{
    private SyncService syncService = null;

    public UpdatePurchaseListRunnable(SyncService syncService)
    {
        this.syncService = syncService;
    }

    @Override
    public void startWork()
    {

        try
        {
            EcPurchaseManager.getInstance().syncLastInAppPurchase(syncService);
        }
        catch (EcException e)
        {
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
    }

    public static boolean hasWorkerRunning()
    {
        // The class's simple name is the key passed to BaseWorker's check, so renaming the class
        // changes that key.
        return hasWorkerRunning(UpdatePurchaseListRunnable.class.getSimpleName());
    }
}
