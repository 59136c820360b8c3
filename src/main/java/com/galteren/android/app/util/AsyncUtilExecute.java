/*
 * Starts an AsyncTask through New Relic's AsyncTaskInstrumentation wrappers so that agent traces
 * its execution.
 */
package com.galteren.android.app.util;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
@SuppressLint("NewApi")
public class AsyncUtilExecute {

    public static void execute(AsyncTask task){
        // From Honeycomb on, tasks run in parallel on the shared thread pool instead of the
        // default serial executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            AsyncTaskInstrumentation.executeOnExecutor(task, AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            AsyncTaskInstrumentation.execute(task);
        }
    }


}
