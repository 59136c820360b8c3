/*
 * Flushes queued events through the post office manager and, when a valid token exists, through
 * the service's progress sender, then posts a delayed service message two minutes later while the
 * instance is still repeating. A static flag lets only one instance across the process do the work
 * at a time, and an overlapping run returns without flushing or rescheduling. Repeating stops for
 * good on this instance when no valid token is found or the server answers 401. stop cancels the
 * pending delayed message by handing the service a new message with the same what value.
 */
package com.galteren.android.core.service.sync;

import android.os.Message;
import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

class SendEventsRunnable implements Runnable {

    private static final String TAG = SendEventsRunnable.class.getSimpleName();

    private static final int DECAY_MULTIPLIER_CEIL = 6;

    private SyncService syncService;

    /**
     * When true, each finished run posts another START_SEND_EVENTS_TIME_OUTS message; once cleared
     * it stays false, so this instance never reschedules again.
     */
    private boolean repeating = false;

    private int eventDecayMultiplier = 1;

    /**
     * Static, so it is shared by every instance; compareAndSet in startWorkIfNoneIsWorking admits
     * one run and others skip without doing anything.
     */
    private static AtomicBoolean hasWorkerWorking = new AtomicBoolean(false);

    public SendEventsRunnable(SyncService syncService, boolean repeating) {
        this.syncService = syncService;
        this.repeating = repeating;
    }

    @Override
    public void run() {
        // The run is done at minimum priority and the thread is put back to normal afterwards,
        // since it may be a pooled thread reused for other work.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        startWorkIfNoneIsWorking();
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
    }

    private void startWorkIfNoneIsWorking() {
        if (hasWorkerWorking.compareAndSet(false, true)) {
            try {
                startWork();
            } catch (Exception e) {
                // Any exception that escapes startWork, such as a rethrown non-401 EcException, is
                // reported as non-fatal here instead of ending the thread.
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
            // Cleared after the catch so the next scheduled run can take the flag again.
            hasWorkerWorking.set(false);
        }
    }

    private void startWork() throws EcException {
        try {
            Log.d(TAG, "eventDecayMultiplier: " + eventDecayMultiplier + " HashCode: " + hashCode());
            EcPostOfficeManager.getInstance().flushEvents(syncService);
            // The post office flush above runs whether or not a token exists; only the progress
            // sender flush depends on it.
            if (EcTokenStateManager.getInstance().getValidToken() != null) {
                if (syncService.provideProgressSender() != null) {
                    syncService.provideProgressSender().flushEvents();
                }
            } else {
                // no valid token, stop rescheduling
                repeating = false;
            }
        } catch (EcException ec) {
            // A 401 only stops rescheduling; any other EcException is rethrown, which also skips
            // the repeat block below for this run.
            if (ec.getRawCode() == 401) {
                // not authorized, stop rescheduling
                repeating = false;
            } else {
                throw ec;
            }
        } catch (Exception e) {
            // Non-EcException failures are only printed, and rescheduling still happens below.
            e.printStackTrace();
        }
        if (repeating) {
            // 120000 ms converts to 2 minutes in the log line.
            final long TIME_OUT_IN_MS = 120000;
            Log.d(TAG, "Time to send events again: " + TimeUnit.MILLISECONDS.toMinutes(TIME_OUT_IN_MS) + " mins");
            syncService.sendMessageDelayed(Message.obtain(null, EcConstants.ServiceMessage.START_SEND_EVENTS_TIME_OUTS.getValue()),
            TIME_OUT_IN_MS);
        }
    }

    public void stop(){
        if(syncService != null) {
            Log.d(TAG, "stopping current delayed message: " + eventDecayMultiplier + "HashCode: " + hashCode());
            syncService.stopDelayedMessage(Message.obtain(null, EcConstants.ServiceMessage.START_SEND_EVENTS_TIME_OUTS.getValue()));
        }
    }
}
