/*
 * Rewrites how the app routes an incoming session link. updateLandingUriAndIntentAction is the
 * entry point. It accepts the activity's intent only when its action is one of three session-open
 * actions, and stores the landing path from the extras in Preferences. Given a positive session
 * id, it fetches that session and then rewrites the intent's action from the cached session. The
 * rewrite changes the activity's own intent in place, and EcException failures are printed without
 * stopping the flow.
 */
package com.galteren.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;

public class EcRedirectionUtil {

    /**
     * Nothing happens unless getRedirectionIntent accepts the intent. A sessionId extra that is
     * missing, zero or negative skips the fetch and the action rewrite, but the landing URI is
     * still stored.
     */
    public static void updateLandingUriAndIntentAction(Activity activity) {

        Intent appIntent = getRedirectionIntent(activity);
        if (appIntent != null && activity != null) {
            updateLandingUri(activity, appIntent);

            if (appIntent.hasExtra("sessionId")) {
                long sessionId = appIntent.getLongExtra("sessionId", 0);
                if (sessionId > 0) {
                    getSessionAndUpdate(activity, sessionId);
                }
            }
        }
    }

    public static void updateLandingUri(Context context, Intent appIntent) {
        String path = getLandingUri(appIntent);
        if (path != null && context != null) {
            Preferences preferences = new Preferences(context);
            preferences.setLandingUri(path);
        }
    }

    /**
     * The action is rewritten even when the fetch throws, so a failed fetch still reaches the
     * cache-based checks.
     */
    private static void getSessionAndUpdate(Activity activity, long sessionId) {
        try {
            EcTutorManager.getInstance().getSessionById(activity, sessionId);
        } catch (EcException e) {
            e.printStackTrace();
        }
        updateIntentAction(activity);
    }

    /**
     * Actions are compared case-insensitively. LT_SESSION_OPEN_ACTION and any other action are
     * left as they are.
     */
    public static void updateIntentAction(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent appIntent = activity.getIntent();
        if (appIntent == null || appIntent.getAction() == null) {
            return;
        }

        if (appIntent.getAction().equalsIgnoreCase("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION")) {
            updateSkypeIntentAction(activity, appIntent);
        } else if (appIntent.getAction().equalsIgnoreCase("com.galteren.android.core.SESSION_OPEN_ACTION")) {
            updateSessionOpenIntentAction(activity, appIntent);
        }
    }

    public static String getLandingUri(Intent appIntent) {
        if (appIntent != null && appIntent.hasExtra("landingUriPath")) {
            String path = appIntent.getStringExtra("landingUriPath");
            if (path != null) {
                return "ecapp://" + path;
            }
        }
        return null;
    }

    /**
     * Returning null here is what makes updateLandingUriAndIntentAction do nothing.
     */
    private static Intent getRedirectionIntent(Activity activity) {
        if (activity != null) {
            Intent appIntent = activity.getIntent();
            if (appIntent != null) {
                String action = appIntent.getAction();
                if (action != null && (action.equalsIgnoreCase("com.galteren.android.core.SESSION_OPEN_ACTION") ||
                        action.equalsIgnoreCase("com.galteren.android.core.LT_SESSION_OPEN_ACTION") ||
                        action.equalsIgnoreCase("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION"))) {
                    return appIntent;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the Skype action only for a cached session whose status maps to SCHEDULED. A missing
     * extra, no cached session, an unmapped or other status, or an EcException all fall through to
     * the plain session-open action at the end.
     */
    public static void updateSkypeIntentAction(Context context, Intent appIntent) {
        if (appIntent.hasExtra("sessionId")) {
            try {
                long sessionId = appIntent.getLongExtra("sessionId", 0);
                EcTutorSession session = EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);
                if (session != null) {
                    EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(session.getStatus());
                    if (status != null) {
                        switch (status) {
                            // Only scheduled sessions keep the Skype action
                            case SCHEDULED:
                                appIntent.setAction("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION");
                                return;
                        }
                    }
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
        appIntent.setAction("com.galteren.android.core.SESSION_OPEN_ACTION");
    }

    /**
     * Switches to the MYENGLISH action only when the session is not in the cache. A found session,
     * a missing extra or an EcException leaves the action unchanged.
     */
    public static void updateSessionOpenIntentAction(Context context, Intent appIntent) {
        if (appIntent.hasExtra("sessionId")) {
            try {
                long sessionId = appIntent.getLongExtra("sessionId", 0);
                EcTutorSession session = EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);
                if (session == null) {
                    appIntent.setAction("com.galteren.android.core.MYENGLISH_OPEN_ACTION");
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }

    }
}
