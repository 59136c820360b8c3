/*
 * Pages through recent course progress at the macro level, 25 entries per request starting from
 * page 0 and the current date, and after each page submits a micro-level worker to the service's
 * executor. Paging ends when the continue condition fails or a page comes back null or empty,
 * after which the client is told that macro syncing finished. An EcException or rejected
 * submission ends paging without sending that message.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Responsible for comparing local and server progress for courses at the macro
 * level.
 */
class SyncCourseProgressMacroRunnable extends BaseWorker {

    private SyncService syncService;

    private final int COURSE_MACRO_PAGE_SIZE = 25;

    private ContinueWorkCondition continueWorkCondition;

    public SyncCourseProgressMacroRunnable(
        SyncService syncService) {
        this.syncService = syncService;
        continueWorkCondition = new ContinueWorkCondition(syncService);
    }

    @Override
    public void startWork() {
        startPullingCourseMacro();
    }

    public static boolean hasWorkerRunning() {
        return hasWorkerRunning(SyncCourseProgressMacroRunnable.class.getSimpleName());
    }

    /**
     * Start pulling recent course macro progress page by page.
     */
    private void startPullingCourseMacro() {
        // Post-incremented inside the call, so the requests go to pages 0, 1, 2 and so on.
        int page = 0;
        int pageSize = COURSE_MACRO_PAGE_SIZE;
        try {
            while (continueWorkCondition.canContinue()) {
                List<EcCourseProgress> courseProgressList = EcProgressManager
                    .getInstance().loadRecentCourseProgressMacro(syncService,
                        new Date(), page++, pageSize);
                // Submitted after every page, including an empty last one; the micro worker's own
                // static flag makes overlapping submissions return without working.
                startSyncCourseProgressMicro();
                // The condition is checked again because loading the page may take long enough for
                // it to change.
                if (!continueWorkCondition.canContinue()
                    || !(courseProgressList != null && courseProgressList.size() > 0)) {
                    break;
                }
            }
            // Reached only when the loop ends normally; an exception from loading a page skips
            // this message.
            syncService.getClientMessengerHandler().send(
                EcConstants.ServiceMessage.FINISHED_SYNCING_COURSE_MACRO_PROGRESS.getValue());
        } catch (EcException e) {
            e.printStackTrace();
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start a new worker to pull course data in the micro level.
     */
    private void startSyncCourseProgressMicro() {
        ExecutorService executorService = syncService.getExecutorService();

        try {
            executorService.submit(new SyncCourseProgressMicroRunnable(
                syncService));
        } catch (RejectedExecutionException e) {
            // Caught here so a rejected submission does not end the paging loop.
            e.printStackTrace();
        }
    }
}
