// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which Maven Central does
// not serve. A job runs at once: the driver starts its JobService, which calls onStartJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A service that runs jobs: onStartJob on the main thread when the job is started; it returns true
 * while work goes on, and then jobFinished is called. The service stops when no job runs.
 */
public abstract class JobService extends Service {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";
    static final String EXTRA_REPLACE_CURRENT = "replace_current";

    private final Map<String, JobParameters> runningJobs = new HashMap<>();
    private final Map<String, Intent> jobIntents = new HashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_EXECUTE.equals(intent.getAction())) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        String tag = intent.getStringExtra(EXTRA_TAG);
        Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
        JobParameters job = new JobParameters(tag, extras != null ? extras : new Bundle());
        JobParameters running;
        synchronized (runningJobs) {
            running = runningJobs.get(tag);
            if (running != null && !intent.getBooleanExtra(EXTRA_REPLACE_CURRENT, false)) {
                return START_NOT_STICKY;
            }
            runningJobs.put(tag, job);
            jobIntents.put(tag, intent);
        }
        if (running != null) {
            onStopJob(running);
        }
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
        return START_NOT_STICKY;
    }

    /** Ends a job, from any thread; one that needs rescheduling is started again. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Intent intent;
        synchronized (runningJobs) {
            if (runningJobs.get(job.getTag()) != job) {
                return;
            }
            runningJobs.remove(job.getTag());
            intent = jobIntents.remove(job.getTag());
        }
        if (needsReschedule && intent != null) {
            // The job is started again at once; the real service hands a reschedule back to the
            // scheduler, which retries it later with backoff.
            startService(intent);
        }
        stopIfIdle();
    }

    private void stopIfIdle() {
        synchronized (runningJobs) {
            if (!runningJobs.isEmpty()) {
                return;
            }
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        List<JobParameters> stopped;
        synchronized (runningJobs) {
            stopped = new ArrayList<>(runningJobs.values());
            runningJobs.clear();
            jobIntents.clear();
        }
        for (JobParameters job : stopped) {
            onStopJob(job);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
