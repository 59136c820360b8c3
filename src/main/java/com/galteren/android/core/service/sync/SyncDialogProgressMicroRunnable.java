/*
 * Syncs dialog progress one dialog per run, keeping a window of session time keys in preferences.
 * A run with no latest key seeds both keys from the newest cached dialog; later runs extend the
 * latest key with a later cached dialog, or else the earliest key with an earlier one, loading
 * dialog metadata in the site language and then full progress from the server. After each run the
 * worker thread waits one second and submits a new instance while the executor is live and the
 * continue condition holds. The chain ends when nothing is left to sync, the login is missing or
 * authorization fails. A static flag keeps one instance working; overlapping runs return at once.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcDialogProgress;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Responsible for comparing local and server progress for dialog at the micro level.
 */
class SyncDialogProgressMicroRunnable implements Runnable {

    /**
     * Static and shared by every instance; only the holder syncs and queues a successor.
     */
    private static AtomicBoolean hasWorkerRunning = new AtomicBoolean(false);

    private SyncService syncService;

    private ContinueWorkCondition continueWorkCondition;

    private Preferences preferences;

    /**
     * Set by the sync helpers on an invalid access token or no active login, then read by
     * syncWithServerIfNeeded to stop the chain.
     */
    private boolean authFailed;

    public SyncDialogProgressMicroRunnable(SyncService syncService) {
        this.syncService = syncService;
        this.preferences = new Preferences(syncService);
        continueWorkCondition = new ContinueWorkCondition(syncService);
    }
    
    @Override
    public void run() {
        startWorkIfNoneIsWorking();
    }

    private void startWorkIfNoneIsWorking() {
        if (hasWorkerRunning.compareAndSet(false, true)) {
            // Stays true when the condition fails at the check below, so startNewWorker still runs
            // and checks the condition again after its wait.
            boolean shouldStartAnother = true;
            try {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                if (continueWorkCondition.canContinue()) {
                    shouldStartAnother = startWork();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Priority is restored and the flag cleared before queuing, so the successor can
                // take the flag.
                Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                hasWorkerRunning.set(false);
                if (shouldStartAnother) {
                    startNewWorker(syncService);
                }
            }
        }
    }

    /**
     * Static, so a chain can be started with only the service. The one-second sleep happens on the
     * calling thread, which here is the finishing executor thread.
     */
    public static void startNewWorker(SyncService service) {
        ContinueWorkCondition condition = new ContinueWorkCondition(service);
        try {
            // Wait before queuing the next worker
            Thread.sleep(1000);
            ExecutorService executorService = service.getExecutorService();
            boolean allow = !executorService.isShutdown()
                && !executorService.isTerminated()
                && condition.canContinue();
            if (allow) {
                executorService.submit(new SyncDialogProgressMicroRunnable(service));
            }
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // An interrupt during the wait skips the submission, which ends the chain.
            e.printStackTrace();
        }
    }

    protected boolean startWork() {
        // Defaults to true, so an unchecked exception in either helper still queues another
        // attempt.
        boolean shouldStartAnother = true;

        try {
            // A latest key of 0 means no dialog has been synced yet, so the fresh install path
            // seeds the keys.
            if (preferences.getLatestSyncDialogSessionTimeKey() != 0) {
                shouldStartAnother = syncWithServerIfNeeded();
            } else {
                shouldStartAnother = startWorkFromFreshInstall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shouldStartAnother;
    }

    private boolean syncWithServerIfNeeded() {
        // Becomes false only when neither direction finds a cached dialog or an auth error is
        // thrown by a lookup.
        boolean shouldStartAnother = true;
        try {
            EcDialogProgress dialogProgress = EcProgressManager.getInstance().loadLaterDialogProgressMacroFromCache(syncService, new Date(preferences.getLatestSyncDialogSessionTimeKey()));
            Thread.yield();
            if (dialogProgress != null) {
                syncLaterDialogProgress(dialogProgress);
            } else {
                dialogProgress = EcProgressManager.getInstance().loadEarlierDialogProgressMacroFromCache(syncService, new Date(preferences.getEarliestSyncDialogSessionTimeKey()));
                Thread.yield();
                if (dialogProgress != null) {
                    syncEarlierDialogProgress(dialogProgress);
                } else {
                    shouldStartAnother = false;
                }
            }
            Thread.yield();
        } catch (EcException e) {
            if (e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN) {
                shouldStartAnother = false;
            } else {
                e.printStackTrace();
            }
        }
        // The helpers swallow their own exceptions, so an auth failure inside them reaches this
        // result only through authFailed.
        return shouldStartAnother && !authFailed;
    }

    private void syncEarlierDialogProgress(EcDialogProgress dialogProgress) {
        // Starts as the cached entry so the key can still advance from its time when the full load
        // is skipped.
        EcDialogProgress fullDialogProgress = dialogProgress;
        try {
            if (continueWorkCondition.canContinue()) {
                fullDialogProgress = EcProgressManager.getInstance().loadDialogProgress(syncService,
                        EcContentManager.getInstance().loadDialogMetadata(syncService, dialogProgress.getDialogId(), preferences.getSiteLanguage()));
            }
        } catch (EcException e) {
            // On HTTP 500, or when the condition blocks the load, the key still advances using the
            // cached entry's time, so that dialog is passed over. Other errors return without
            // advancing, so the next run picks the same dialog; an auth error ends the chain.
            authFailed = e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN;
            if (e.getCode() != EcException.Code.HTTP_500_SERVER_ERROR) {
                e.printStackTrace();
                return;
            }
        }
        preferences.setEarliestSyncDialogSessionTimeKey(fullDialogProgress.getSessionTimeKey().getTime());
    }

    private void syncLaterDialogProgress(EcDialogProgress dialogProgress) {
        EcDialogProgress fullDialogProgress = dialogProgress;
        try {
            if (continueWorkCondition.canContinue()) {
                fullDialogProgress = EcProgressManager.getInstance().loadDialogProgress(syncService,
                        EcContentManager.getInstance().loadDialogMetadata(syncService, dialogProgress.getDialogId(), preferences.getSiteLanguage()));
            }
        } catch (EcException e) {
            // Same rule as the earlier direction: HTTP 500 advances the key using the cached
            // entry, while other errors leave it for a retry and an auth error ends the chain.
            authFailed = e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN;
            if (e.getCode() != EcException.Code.HTTP_500_SERVER_ERROR) {
                e.printStackTrace();
                return;
            }
        }
        preferences.setLatestSyncDialogSessionTimeKey(fullDialogProgress.getSessionTimeKey().getTime());
    }

    private boolean startWorkFromFreshInstall() {
        // Defaults to false, so any EcException here, even a non-auth one, ends the chain without
        // seeding the keys.
        boolean shouldStartAnother = false;
        EcDialogProgress dialogProgress;
        try {
            Date now = new Date();
            dialogProgress = EcProgressManager.getInstance().loadEarlierDialogProgressMacroFromCache(syncService, now);
            if (dialogProgress != null) {
                if (syncService.hasValidActiveLogin()) {
                    EcDialogProgress fullDialogProgress = EcProgressManager.getInstance().loadDialogProgress(syncService,
                            EcContentManager.getInstance().loadDialogMetadata(syncService, dialogProgress.getDialogId(), preferences.getSiteLanguage()));
                    // Both keys get the same time, so the window starts as a single point and
                    // later runs widen it in each direction.
                    preferences.setEarliestSyncDialogSessionTimeKey(fullDialogProgress.getSessionTimeKey().getTime());
                    preferences.setLatestSyncDialogSessionTimeKey(fullDialogProgress.getSessionTimeKey().getTime());
                    shouldStartAnother = true;
                } else {
                    shouldStartAnother = false;
                }
            } else {
                shouldStartAnother = false;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return shouldStartAnother;
    }

}
