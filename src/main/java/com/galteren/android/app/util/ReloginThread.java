/*
 * Re-logs in the active account on its own thread. On success it starts a new analytics session
 * and sends the notification-opened event. Nothing happens without an active login or a valid
 * token. An EcException at any step is printed and reported as non-fatal.
 */
package com.galteren.android.app.util;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.ga.util.EcGaPushNotifUtil;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class ReloginThread extends Thread {
    private EcAccountManager ecAccountManager;
    private Context context;

    /**
     * Creates a thread and starts it, so the relogin runs off the caller's thread.
     */
    public static void start(Context context) {
        new ReloginThread(context).start();
    }

    public ReloginThread(Context context) {
        this.context = context;
        ecAccountManager = EcAccountManager.getInstance();
    }

    @Override
    public void run() {
        try {
            if (ecAccountManager.getActiveLogin(context) != null) {
                validateTokenAndPostArrival();
            }
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    private void validateTokenAndPostArrival() throws EcException {
        if (ecAccountManager.isActiveLoginTokenValid(context)) {
            if (ecAccountManager.relogin(context)) {
                setNewArrival();
            }
        }
    }

    /**
     * The active login is read again here, after relogin, instead of reusing the value checked in
     * run.
     */
    private void setNewArrival() {
        // Track the new arrival of the active user
        EcGaManager.getInstance().startNewGaSession(ecAccountManager.getActiveLogin(context));
        EcGaPushNotifUtil.sendNotificationOpenedEvent(context);
    }
}
