/*
 * Posts arrival for the active login on a background executor. start queues a task on the session
 * manager's executor. execute does nothing when there is no active login, and it also needs a
 * valid token; it then either logs in again before posting or posts arrival directly. An
 * EcException from any step ends the task and is printed and reported as non-fatal. A new GA
 * session starts after each postArrival attempt, even one that throws.
 */
package com.galteren.android.arrival.util;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import org.androidannotations.api.BackgroundExecutor;

public class PostArrivalThread extends BackgroundExecutor.Task {

    private Context context;
    private boolean shouldRelogin;
    private EcAccountManager ecAccountManager;

    public static void start(Context context, boolean shouldRelogin) {
        EcSessionManager.getInstance().getExecutorService().execute(new PostArrivalThread(context, shouldRelogin));
    }

    public PostArrivalThread(Context context, boolean shouldRelogin) {
        super(PostArrivalThread.class.getSimpleName(), 0, "");
        this.context = context;
        this.shouldRelogin = shouldRelogin;
        // The account manager is captured once at construction, while the logout path fetches the
        // singleton again.
        this.ecAccountManager = EcAccountManager.getInstance();
    }

    @Override
    public void execute() {
        try {
            if (ecAccountManager.getActiveLogin(context) != null) {
                validateTokenAndPostArrival(context, shouldRelogin, ecAccountManager);
            }
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    /**
     * When the token is invalid, nothing is posted and no relogin is attempted.
     */
    static void validateTokenAndPostArrival(Context c, boolean shouldRelogin, EcAccountManager ecAccountManager) throws EcException {
        if (ecAccountManager.isActiveLoginTokenValid(c)) {
            if (shouldRelogin) {
                reloginThenPostArrival(c, ecAccountManager);
            } else {
                postArrivalAndStartGaSession(c, ecAccountManager);
            }
        }
    }

    static void reloginThenPostArrival(Context context, EcAccountManager ecAccountManager) throws EcException {
        try {
            // A false relogin result ends the task without posting arrival or starting a GA
            // session.
            if (ecAccountManager.relogin(context)) {
                postArrivalAndStartGaSession(context, ecAccountManager);
            }
        } catch (EcException ee) {
            // Authentication failures end the session before the error is passed on
            switch (ee.getCode()) {
                case HTTP_401_NO_TOKEN:
                case HTTP_401_NO_AUTHENTICATION_CHALLENGES:
                case HTTP_401_INVALID_ACCESS_TOKEN:
                case HTTP_401_INVALID_ACCESS:
                case HTTP_404_LOGIN_EMAIL_FAILED:
                case HTTP_401_LOGIN_FACEBOOK_FAILED:
                    EcAccountManager.getInstance().logout(context);
                    break;
                default:
                    break;
            }
            // Rethrowing hands the error back to execute, which reports it; for the listed auth
            // codes the logout has already happened.
            throw ee;
        }
    }

    static void postArrivalAndStartGaSession(Context context, EcAccountManager ecAccountManager) throws EcException {
        try {
            ecAccountManager.postArrival(context);
        } finally {
            EcGaManager ecGaManager = EcGaManager.getInstance();
            ecGaManager.startNewGaSession(ecAccountManager.getActiveLogin(context));
        }
    }
}
