/*
 * Keeps three usage counters in a process-wide singleton backed by a private SharedPreferences
 * file. On first access it compares the identifier stored in that file with the app's package
 * name: on a match the counters are reloaded, otherwise the file is cleared and they start at
 * zero, and either way the identifier is written back. Each setter updates its field and commits
 * the value at once, so counters survive a process restart.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {

    private static Session currentSession;
    private static final String SESSION_KEY = "com.galteren.android.core.util.Session";
    private static final String SESSION_NAME = "name";
    private static final String WATCH_NAME = "watch";
    private static final String LEARN_NAME = "learn";
    private static final String SPEAK_NAME = "speak";

    private int watchCounter = 0;
    private int learnCounter = 0;
    private int speakCounter = 0;

    /**
     * The context is used only on the first call; later calls return the cached instance whatever
     * context they pass.
     */
    public static Session getCurrentSession(Context context) {

        if (currentSession == null) {
            String appSessionId = getAppSessionIdentifier(context);
            String existingSessionId = getExistingSessionString(context);
            currentSession = new Session(context, appSessionId.equals(existingSessionId));
        }
        return currentSession;
    }

    private static String getExistingSessionString(Context context) {
        return getPrefs(context).getString(SESSION_NAME, null);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SESSION_KEY, Context.MODE_PRIVATE);
    }

    private static String getAppSessionIdentifier(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    private Session(Context context, boolean isSameSession) {
        SharedPreferences p = getPrefs(context);
        SharedPreferences.Editor editor = p.edit();
        if (isSameSession) {
            watchCounter = p.getInt(WATCH_NAME, 0);
            learnCounter = p.getInt(LEARN_NAME, 0);
            speakCounter = p.getInt(SPEAK_NAME, 0);
        } else {
            // Within one editor, clear() is applied before the puts, so the identifier written
            // next survives the clear.
            editor.clear();
        }
        editor.putString(SESSION_NAME, getAppSessionIdentifier(context));
        // commit() writes synchronously, so the identifier is stored before any counter setter
        // runs.
        editor.commit();
    }

    public int getWatchCounter() {
        return watchCounter;
    }

    public void setWatchCounter(Context context, int watchCounter) {
        this.watchCounter = watchCounter;
        getPrefs(context).edit().putInt(WATCH_NAME, watchCounter).commit();
    }

    public int getLearnCounter() {
        return learnCounter;
    }

    public void setLearnCounter(Context context, int learnCounter) {
        this.learnCounter = learnCounter;
        getPrefs(context).edit().putInt(LEARN_NAME, learnCounter).commit();
    }

    public int getSpeakCounter() {
        return speakCounter;
    }

    public void setSpeakCounter(Context context, int speakCounter) {
        this.speakCounter = speakCounter;
        getPrefs(context).edit().putInt(SPEAK_NAME, speakCounter).commit();
    }
}
