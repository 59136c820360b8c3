/*
 * Syncs course progress one course per run, comparing cached macro entries against a window of
 * session time keys kept in preferences and moving the window's edges. A run with no latest key
 * seeds both keys from the newest cached course; later runs first look for a cached course past
 * the latest key, then for one before the earliest key, load its full progress from the server and
 * move the matching key. After each run a new instance is submitted to the service's executor
 * while it is live and the continue condition holds, forming a chain that stops when nothing is
 * left, login is missing or authorization fails. A static flag keeps at most one instance working;
 * an overlapping one returns without resubmitting.
 */
package com.galteren.android.core.service.sync;

import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcCourseProgress;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

class SyncCourseProgressMicroRunnable implements Runnable {

    /**
     * Static and shared by every instance; only the holder of this flag syncs and resubmits.
     */
    private static AtomicBoolean hasInstanceRunning = new AtomicBoolean(false);

    private SyncService syncService;

    private ContinueWorkCondition continueWorkCondition;

    private Preferences preferences;

    /**
     * Set by the sync helpers when their load fails with an invalid access token or no active
     * login; the callers read it to end the chain.
     */
    private boolean authFailed;

    public SyncCourseProgressMicroRunnable(
        SyncService syncService) {
        this.syncService = syncService;
        this.preferences = new Preferences(syncService);
        continueWorkCondition = new ContinueWorkCondition(syncService);
    }

    @Override
    public void run() {
        // Priority is lowered for the whole run and restored at the end, since the executor thread
        // may be reused.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        try {
            if (continueWorkCondition.canContinue()) {
                startWorkWhenNoneIsWorking();
            }
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
    }

    private void startWorkWhenNoneIsWorking() {
        if (hasInstanceRunning.compareAndSet(false, true)) {
            // Starts true so the chain keeps going if startWork throws.
            boolean shouldStartAnother = true;
            try {
                shouldStartAnother = startWork();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Released in finally and before startAnotherWorker, so the submitted successor
                // can take the flag.
                hasInstanceRunning.set(false);
            }
            if (shouldStartAnother) {
                startAnotherWorker();
            }
        }
    }

    private void startAnotherWorker() {
        ExecutorService service = syncService.getExecutorService();
        // Submitting to a shut-down executor throws RejectedExecutionException, so the state is
        // checked first along with the continue condition.
        boolean allow = !service.isShutdown() && !service.isTerminated()
            && continueWorkCondition.canContinue();
        if (allow) {
            service.submit(new SyncCourseProgressMicroRunnable(syncService));
        }
    }

    /**
     * Start syncing course progress micro level.
     */
    private boolean startWork() {
        // Defaults to true, so an unchecked exception in either helper still leads to another
        // attempt.
        boolean shouldStartAnother = true;

        try {
            Log.i(SyncService.class.getSimpleName(), "Checking if syncing course progress is needed.");
            // A latest key of 0 means no course has been synced yet, so the fresh install path
            // seeds both keys.
            if (preferences.getLatestSyncCourseSessionTimeKey() != 0) {
                shouldStartAnother = syncWithServerIfNeeded();
            } else {
                shouldStartAnother = syncFromFreshInstall();
            }
            Log.i(SyncService.class.getSimpleName(), "Finished syncing course progress.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shouldStartAnother;
    }

    private boolean syncWithServerIfNeeded() {
        boolean shouldStartAnother = false;
        try {
            Date sessionTimeKey = new Date(preferences.getLatestSyncCourseSessionTimeKey());
            EcCourseProgress courseProgress = EcProgressManager.getInstance().loadLaterCourseProgressMacroFromCache(syncService, sessionTimeKey);
            // Yields after the cache lookup so this background worker gives way to other threads
            // between steps.
            Thread.yield();
            if (courseProgress != null) {
                Log.i(SyncService.class.getSimpleName(), "SyncCourseProgressMicroRunnable - startWork() - pulling later course with ID: " + courseProgress.getCourseId() + " sessionTimeKey: " + courseProgress.getSessionTimeKey().getTime());
                syncLaterCourseProgress(courseProgress);
                // syncLaterCourseProgress only sets authFailed, so any other load failure still
                // continues the chain and retries the same course.
                shouldStartAnother = !authFailed;
            } else {
                Date sessionTimeKeyEarliest = new Date(preferences.getEarliestSyncCourseSessionTimeKey());
                courseProgress = EcProgressManager.getInstance().loadEarlierCourseProgressMacroFromCache(syncService, sessionTimeKeyEarliest);
                if (courseProgress != null) {
                    Log.i(SyncService.class.getSimpleName(), "SyncCourseProgressMicroRunnable - startWork() - pulling earlier course with ID: " + courseProgress.getCourseId() + " sessionTimeKey: " + courseProgress.getSessionTimeKey().getTime());
                    syncEarlierCourseProgress(courseProgress);
                    shouldStartAnother = !authFailed;
                } else {
                    Log.i(SyncService.class.getSimpleName(), "Nothing to sync with course progress.");
                    // No cached course lies outside the window in either direction, so the chain
                    // stops until something restarts it.
                    shouldStartAnother = false;
                }
            }
        } catch (EcException e) {
            if (e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN) {
                // Auth failures end the chain; any other EcException is printed and the chain goes
                // on.
                shouldStartAnother = false;
            } else {
                e.printStackTrace();
                shouldStartAnother = true;
            }
        }
        return shouldStartAnother;
    }

    private void syncEarlierCourseProgress(EcCourseProgress courseProgress) {
        EcCourseProgress fullCourseProgress;
        try {
            if (continueWorkCondition.canContinue()) {
                // Course metadata is loaded through the service before fetching full progress for
                // the same course ID.
                syncService.poolLoadCourseMetadata(courseProgress.getCourseId());
                fullCourseProgress = EcProgressManager.getInstance().loadCourseProgress(syncService, courseProgress.getCourseId());
                // The earliest key takes the session time of the server's full progress, not of
                // the cached entry; if the condition fails, nothing is loaded and the key stays.
                preferences.setEarliestSyncCourseSessionTimeKey(fullCourseProgress.getSessionTimeKey().getTime());
            }
        } catch (EcException e) {
            authFailed = e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN;
            e.printStackTrace();
        }
    }

    /**
     * Seeds both keys with the newest cached course before now. After this, startWork takes the
     * syncWithServerIfNeeded path. An empty cache, no active login or an auth error ends the
     * chain, while another EcException keeps it going.
     */
    private boolean syncFromFreshInstall() {
        boolean shouldStartAnother = true;
        EcCourseProgress courseProgress;
        try {
            Date now = new Date();
            courseProgress = EcProgressManager.getInstance().loadEarlierCourseProgressMacroFromCache(syncService, now);
            if (courseProgress != null) {
                // Without a valid login the chain stops and neither key is written, so the next
                // chain starts on this path again.
                if (syncService.hasValidActiveLogin()) {
                    Log.i(SyncService.class.getSimpleName(), "Syncing course from fresh install with ID: " + courseProgress.getCourseId() + " sessionTimeKey: " + courseProgress.getSessionTimeKey().getTime());
                    syncService.poolLoadCourseMetadata(courseProgress.getCourseId());
                    courseProgress = EcProgressManager.getInstance().loadCourseProgress(syncService, courseProgress.getCourseId());
                    // Both keys get the same time, so the window starts as a single point that
                    // later runs widen in both directions.
                    preferences.setLatestSyncCourseSessionTimeKey(courseProgress.getSessionTimeKey().getTime());
                    preferences.setEarliestSyncCourseSessionTimeKey(courseProgress.getSessionTimeKey().getTime());
                    shouldStartAnother = true;
                } else {
                    shouldStartAnother = false;
                }
            } else {
                shouldStartAnother = false;
            }
        } catch (EcException e) {
            authFailed = e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN;
            // A non-auth EcException leaves the keys unset and keeps the chain, so the next run
            // retries the fresh install path.
            shouldStartAnother = !authFailed;
            e.printStackTrace();
        }
        return shouldStartAnother;
    }

    private void syncLaterCourseProgress(EcCourseProgress courseProgress) {
        EcCourseProgress fullCourseProgress;
        try {
            if (continueWorkCondition.canContinue()) {
                syncService.poolLoadCourseMetadata(courseProgress.getCourseId());
                fullCourseProgress = EcProgressManager.getInstance().loadCourseProgress(syncService, courseProgress.getCourseId());
                // The latest key moves to the full progress's session time, so the next later
                // lookup starts past this course.
                preferences.setLatestSyncCourseSessionTimeKey(fullCourseProgress.getSessionTimeKey().getTime());
            }
        } catch (EcException e) {
            authFailed = e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN
                || e.getCode() == EcException.Code.NO_ACTIVE_LOGIN;
            e.printStackTrace();
        }
    }
}
