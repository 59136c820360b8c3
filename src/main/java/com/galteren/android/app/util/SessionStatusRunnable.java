/*
 * Fetches the latest LT session through EcTutorManager on a background executor and discards the
 * result.
 */
package com.galteren.android.app.util;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import org.androidannotations.api.BackgroundExecutor;

public class SessionStatusRunnable implements Runnable {
    private Context context;

    public SessionStatusRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            EcTutorManager.getInstance().getLatestLtSession(context);
        } catch (EcException e) {
            // Only a fixed message is logged. The exception itself is not reported, and the
            // runnable ends quietly.
            CrashlyticsReporter.log("Failed to get latest LT Session.");
        }
    }

    public static void executeSessionStatusRunnable(Context context) {
        BackgroundExecutor.execute(new SessionStatusRunnable(context));
    }
}
