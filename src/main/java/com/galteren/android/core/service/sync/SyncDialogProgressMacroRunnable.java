/*
 * Reads the first cached dialog progress entries, then pages through the server's recent dialog
 * macro progress, 10 per page, from a start date taken from preferences, submitting a micro-level
 * worker after each page. During the initial sync each non-empty page stores its last entry's
 * session time, so an interrupted initial sync resumes from there next time. After that, paging
 * stops at the first page that reaches the latest synced dialog key. The client gets a
 * list-updated message when the newest server entry differs from the newest cached one, or on
 * every page when the cache is empty, and always gets a finished message at the end.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Responsible for comparing local and server progress for dialogs at the macro
 * level.
 * 1. Loads MACRO progress data one page at a time.
 * 2. Compares the newest server progress with the newest cached one.
 * 3. For each page, queues up a micro level worker.
 */
class SyncDialogProgressMacroRunnable extends BaseWorker {

    private SyncService syncService;

    private ContinueWorkCondition continueWorkCondition;

    private Preferences preferences;

    public SyncDialogProgressMacroRunnable(SyncService syncService) {
        this.syncService = syncService;
        this.preferences = new Preferences(syncService);
        continueWorkCondition = new ContinueWorkCondition(syncService);
    }

    public static boolean hasWorkerRunning() {
        return hasWorkerRunning(SyncDialogProgressMacroRunnable.class.getSimpleName());
    }

    @Override
    public void startWork() {
        startPullingMacroProgress();
    }

    /**
     * Start pulling macro progress.
     */
    private void startPullingMacroProgress() {
        // Starts empty so a cache failure still lets paging run, in which case each page sends
        // DIALOG_PROGRESS_MACRO_LIST_UPDATED.
        List<EcDialogProgress> localMacroProgressList = new ArrayList<EcDialogProgress>();
        try {
            // Only the entry at index 0 of this cache page is used, for the comparison below.
            localMacroProgressList = EcProgressManager.getInstance().
                    loadDialogProgressMacroRecentFromCache(syncService, 0, 25);
        } catch (EcException e) {
            e.printStackTrace();
        }
        List<EcDialogProgress> macroProgressList;
        Date startDate = getStartDateToSync();
        // page is post-incremented in the request, so page equals 1 right after the first page is
        // loaded.
        int page = 0;
        int pageSize = 10;
        boolean foundNewer = false;
        try {
            while (continueWorkCondition.canContinue()) {
                macroProgressList = EcProgressManager.getInstance().loadDialogProgressMacroRecent(
                        syncService, startDate, page++, pageSize);
                // The comparison is made once, on the first page, if both lists have entries.
                if (!foundNewer && macroProgressList.size() != 0 && localMacroProgressList.size() != 0 && page == 1) {
                    foundNewer = localMacroProgressList.get(0).getSessionTimeKey().before(macroProgressList.get(0).getSessionTimeKey());
                    // A newer session time or a different dialog ID at the top of the lists counts
                    // as newer.
                    foundNewer |= localMacroProgressList.get(0).getDialogId() != macroProgressList.get(0).getDialogId();
                } else if (localMacroProgressList.size() == 0) {
                    syncService.getClientMessengerHandler().send(EcConstants.ServiceMessage.DIALOG_PROGRESS_MACRO_LIST_UPDATED.getValue());
                }
                // Yields around the submission so this background loop gives way to other threads.
                Thread.yield();
                startDialogMicroProgressWorker();
                Thread.yield();
                // While the initial sync is unfinished, each non-empty page stores its last
                // entry's session time as the resume point and keeps the flag false.
                if (!preferences.getInitialSyncFinished() && macroProgressList != null && macroProgressList.size() > 0) {
                    preferences.setInitialSyncFinished(false);
                    preferences.setLastSyncDialogMacroSessionTimeKey(macroProgressList.get(macroProgressList.size() - 1).getSessionTimeKey().getTime());
                } else if (!preferences.getInitialSyncFinished()){
                    preferences.setInitialSyncFinished(true);
                }
                // Example: with the initial sync finished and a latest key of T, the first page
                // that holds an entry at or before T stops paging.
                if (!continueWorkCondition.canContinue() || 
                    !(macroProgressList != null && macroProgressList.size() > 0) || 
                    (reachedLatestDialogSync(macroProgressList) && preferences.getInitialSyncFinished())) {
                    break;
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        // The list-updated message depends on the first-page comparison; the finished message
        // below is sent even after an EcException.
        if (continueWorkCondition.canContinue() && foundNewer) {
            syncService.getClientMessengerHandler().send(
                    EcConstants.ServiceMessage.DIALOG_PROGRESS_MACRO_LIST_UPDATED.getValue());
        }
        syncService.getClientMessengerHandler().send(
                EcConstants.ServiceMessage.FINISHED_SYNCING_DIALOG_MACRO_PROGRESS.getValue());
    }

    /**
     * True when the page holds a progress that is not later than the latest synced one.
     */
    private boolean reachedLatestDialogSync(List<EcDialogProgress> macroProgressList) {
        // A key of 0 means no dialog has been synced yet; the method then returns false and paging
        // runs until an empty page.
        long latestSyncDialogSessionTimeKey = preferences.getLatestSyncDialogSessionTimeKey();
        if (latestSyncDialogSessionTimeKey != 0) {
            Date latestDate = new Date(latestSyncDialogSessionTimeKey);
            for (EcDialogProgress progress : macroProgressList) {
                if (!progress.getSessionTimeKey().after(latestDate)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Date getStartDateToSync() {
        Date date;
        // Example: with the initial sync unfinished and a stored key K, paging resumes from new
        // Date(K); otherwise it starts at the current time.
        if (preferences.getInitialSyncFinished() || preferences.getLastSyncDialogMacroSessionTimeKey() == 0) {
            date = new Date();
        } else {
            date = new Date(preferences.getLastSyncDialogMacroSessionTimeKey());
        }
        return date;
    }

    /**
     * Start a new worker to pull dialog data in the micro level.
     */
    private void startDialogMicroProgressWorker() {
        ExecutorService executorService = syncService.getExecutorService();
        // Checked first because submitting to a shut-down executor throws
        // RejectedExecutionException, which this method does not catch.
        if (!executorService.isShutdown()
            && !executorService.isTerminated()
            && continueWorkCondition.canContinue()) {
            executorService
                .submit(new SyncDialogProgressMicroRunnable(syncService));
        }
    }
}
