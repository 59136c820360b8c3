// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which Maven Central does
// not serve. A job runs at once: the driver starts its JobService, which calls onStartJob.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Runs a one-off job now by starting its service with the job's tag and extras. */
public class GooglePlayDriver {
    static final int SCHEDULE_RESULT_SUCCESS = 0;
    static final int SCHEDULE_RESULT_UNSUPPORTED_TRIGGER = 1;
    static final int SCHEDULE_RESULT_NO_DRIVER_AVAILABLE = 2;

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    int schedule(Job job) {
        // Recurring jobs fail here, while the real driver hands them to Google Play services to
        // repeat.
        if (job.recurring) {
            // Only jobs that run once, now, are run here.
            return SCHEDULE_RESULT_UNSUPPORTED_TRIGGER;
        }
        Intent intent = new Intent(JobService.ACTION_EXECUTE)
                .setClass(context, job.service)
                .putExtra(JobService.EXTRA_TAG, job.tag)
                .putExtra(JobService.EXTRA_EXTRAS, job.extras)
                .putExtra(JobService.EXTRA_REPLACE_CURRENT, job.replaceCurrent);
        ComponentName started = context.startService(intent);
        return started != null ? SCHEDULE_RESULT_SUCCESS : SCHEDULE_RESULT_NO_DRIVER_AVAILABLE;
    }
}
