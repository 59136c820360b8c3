/*
 * Dispatches client messages for SyncService on the looper of the thread that constructed it. Each
 * known ServiceMessage either starts a sync pass, registers or removes a client Messenger,
 * prepares termination, or submits a worker to the service's pool. Guarded workers are skipped
 * when their class's hasWorkerRunning reports true. The service is held weakly, so every entry
 * point re-reads it and does no work once it has been collected.
 */
package com.galteren.android.core.service.sync;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

class SyncServiceIncomingHandler extends Handler
{
    private static final String TAG = SyncServiceIncomingHandler.class.getSimpleName();
    private WeakReference<SyncService> syncServiceReference = null;
    /**
     * Holds the last submitted SendEventsRunnable, so a later SEND_EVENTS can stop it and
     * START_SEND_EVENTS_TIME_OUTS can resubmit it.
     */
    private SendEventsRunnable syncEventRunnable;

    public SyncServiceIncomingHandler(SyncService syncService)
    {
        super();
        syncServiceReference = new WeakReference<SyncService>(syncService);
    }

    @Override
    public void handleMessage(Message msg)
    {
        boolean handled = false;
        SyncService syncService = syncServiceReference.get();

        // When the service is gone, progress sync is disabled in Config, or msg.what maps to no
        // ServiceMessage, the message falls through to Handler's default handling.
        if (syncService != null && !Config.getDisableProgressSync(syncService))
        {
            if (msg != null)
            {
                EcConstants.ServiceMessage serviceMessage = EcConstants.ServiceMessage.fromInteger(msg.what);

                if (serviceMessage != null)
                {
                    Log.i(TAG, "Incoming Handler: " + serviceMessage);

                    switch (serviceMessage)
                    {
                        case START_SYNC:
                            syncService.startSync();
                            handled = true;
                            break;
                        case PULL_DIALOG_MICRO_PROGRESS:
                            // arg1 is passed through unchanged, and LoadProgressRunnable gets the
                            // weak reference rather than the service itself.
                            poolWork(new LoadProgressRunnable(msg.arg1, syncServiceReference));
                            handled = true;
                            break;
                        case START_SYNC_COURSE_PROGRESS:
                            // If a course-progress worker is already running, this message does
                            // nothing, though it still counts as handled.
                            if (!SyncCourseProgressMacroRunnable.hasWorkerRunning())
                            {
                                poolWork(new SyncCourseProgressMacroRunnable(syncService));
                            }
                            handled = true;
                            break;
                        case REGISTER_CLIENT:
                            // A client registering after PREPARE_FOR_TERMINATION or onDestroy gets
                            // a fresh pool before its replyTo Messenger is added.
                            if(syncService.isForTermination())
                            {
                                syncService.restart();
                            }
                            registerClient(msg.replyTo);
                            handled = true;
                            break;
                        case UNREGISTER_CLIENT:
                            unregisterClient(msg.replyTo);
                            handled = true;
                            break;
                        case START_SEND_EVENTS_TIME_OUTS:
                            sendEvents(syncService, true);
                            handled = true;
                            break;
                        case SEND_EVENTS:
                            sendEvents(syncService, false);
                            handled = true;
                            break;
                        case UPDATE_ROLE_TYPE:
                            if(!UpdateRoleTypeRunnable.hasWorkerRunning())
                            {
                                poolWork(new UpdateRoleTypeRunnable(syncService));
                            }
                            handled = true;
                            break;
                        case UPDATE_PURCHASE_LIST:
                            if(!UpdatePurchaseListRunnable.hasWorkerRunning())
                            {
                                poolWork(new UpdatePurchaseListRunnable(syncService));
                            }
                            handled = true;
                            break;
                        case UPDATE_ACCOUNT_INFO_AND_PURCHASE:
                            if (!UpdateAccountInfoAndPurchaseRunnable.hasWorkerRunning())
                            {
                                poolWork(new UpdateAccountInfoAndPurchaseRunnable(syncService));
                            }
                            handled = true;
                            break;
                        case PREPARE_FOR_TERMINATION:
                            // Follows the same sequence as onDestroy: the flag is set first, then
                            // a background shutdown ends with FINISHED_CLEAN_UP sent to clients.
                            syncService.setForTermination(true);
                            syncService.signalThreadsToStop();
                            handled = true;
                            break;
                    }

                }
            }
        }

        // Handler's base implementation does nothing with the message.
        if (!handled){ super.handleMessage(msg); }
    }

    /**
     * Returns true only when the job was accepted; a collected service, a shut-down or terminated
     * pool, or a RejectedExecutionException all yield false.
     */
    private boolean poolWork(Runnable runnable)
    {
        SyncService syncService = syncServiceReference.get();
        ExecutorService executorService = syncService != null ? syncService.getExecutorService() : null;

        if (syncService != null && !executorService.isShutdown() && !executorService.isTerminated())
        {
            try
            {
                executorService.submit(runnable);
                return true;
            }
            catch (RejectedExecutionException e)
            {
                e.printStackTrace();
            }

        }

        return false;
    }

    private void sendEvents(SyncService syncService, boolean delay)
    {
        // Timeout mode reuses the saved runnable, creating it once if needed, so the same instance
        // is submitted again. Immediate mode stops the saved runnable and always submits a new
        // instance.
        if (delay)
        {
            if (syncEventRunnable != null)
            {
                poolWork(syncEventRunnable);
            }
            else
            {
                syncEventRunnable = new SendEventsRunnable(syncService, true);
                poolWork(syncEventRunnable);
            }
        }
        else
        {
            if (syncEventRunnable != null)
            {
                syncEventRunnable.stop();
            }

            syncEventRunnable = new SendEventsRunnable(syncService, true);
            poolWork(syncEventRunnable);
        }
    }

    private void registerClient(Messenger messenger)
    {
        // Without the service there is no ClientMessengerHandler to hold the client, so the
        // registration is only logged and lost.
        SyncService syncService = syncServiceReference.get();

        if (syncService != null)
        {
            syncService.getClientMessengerHandler().addClient(messenger);
        }
        else
        {
            Log.w(SyncServiceIncomingHandler.class.getSimpleName(), "Adding client messenger when SyncService was already GC'ed");
        }
    }

    private void unregisterClient(Messenger messenger)
    {
        SyncService syncService = syncServiceReference.get();

        if (syncService != null)
        {
            syncService.getClientMessengerHandler().removeClient(messenger);
        }
        else
        {
            Log.w(SyncServiceIncomingHandler.class.getSimpleName(), "Removing client messenger when SyncService was already GC'ed");
        }
    }
}
