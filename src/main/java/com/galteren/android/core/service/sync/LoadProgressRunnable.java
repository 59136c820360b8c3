/*
 * Loads micro progress for one dialog. It reads the dialog from the content cache, loads its
 * progress, and sends PULL_DIALOG_MICRO_PROGRESS to clients with the dialog id as arg1. The sync
 * service is held through a weak reference, so this task does not keep the service from being
 * collected.
 */
package com.galteren.android.core.service.sync;

import android.util.Log;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

import java.lang.ref.WeakReference;

public class LoadProgressRunnable implements Runnable {

    private final long dialogId;
    private WeakReference<SyncService> syncServiceReference;

    public LoadProgressRunnable(long dialogId, WeakReference<SyncService> syncServiceReference) {
        this.dialogId = dialogId;
        this.syncServiceReference = syncServiceReference;

    }

    @Override
    public void run() {
        try {
            final SyncService syncService = syncServiceReference.get();
            Log.i(SyncServiceIncomingHandler.class.getSimpleName(),"Recieve pull dialog micro progress for : "+dialogId);

            EcDialog dialog = EcContentManager.getInstance().loadDialogFromCache(syncService, dialogId);

            EcProgressManager.getInstance().loadDialogProgress(syncService, dialog);

            syncService.getClientMessengerHandler()
                    .send(EcConstants.ServiceMessage.PULL_DIALOG_MICRO_PROGRESS.getValue(),(int)dialogId);
            Log.i(SyncServiceIncomingHandler.class.getSimpleName(),"Finished pull dialog micro progress for : "+dialogId);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

}
