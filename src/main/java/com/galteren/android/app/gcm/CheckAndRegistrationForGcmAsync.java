/*
 * Pushes the cloud-messaging token to the server in the background, at most once per 30 minutes
 * unless forced. start stores the force flag in a static field and queues a new instance. run
 * skips when the interval since lastRun has not passed, and otherwise calls the server and logs
 * failures. It then calls the empty onFinished hook.
 */
package com.galteren.android.app.gcm;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import java.util.Calendar;
import java.util.Date;

import org.androidannotations.api.BackgroundExecutor;

public class CheckAndRegistrationForGcmAsync implements Runnable {
    private static Date lastRun;
    private static boolean forceUpdateToken;

    //Method which trigger to start the Thread
    public static void start(boolean force) {
        forceUpdateToken = force;
        BackgroundExecutor.execute(new CheckAndRegistrationForGcmAsync());
    }

    public void run() {
        Date currentDate = new Date();
        if (lastRun != null) {
            if (currentDate.before(getNextRun(lastRun)) && !forceUpdateToken) {
                return;
            }
        }

        // Set before the server call, so a failed update still starts a new 30-minute window.
        lastRun = currentDate;

        try {
            EcPostOfficeManager.getInstance().updateCloudMessagingTokenOnServer();
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }

        onFinished();
    }

    private Date getNextRun(Date now) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // Example: lastRun 10:00 gives 10:30, so a non-forced run at 10:15 returns early and one
        // at 10:31 proceeds.
        cal.add(Calendar.MINUTE, 30);
        return cal.getTime();
    }

    protected void onFinished() {

    }
}
