/*
 * One eagerly created shared instance forwards to EcTutorManager for the latest level test session
 * and keeps no state of its own.
 */
package com.galteren.android.app.adapter;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;

/**
 * Looks up the learner's level test session for the home carousel.
 */
public class TutorLeServiceHelper {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final TutorLeServiceHelper INSTANCE = new TutorLeServiceHelper();

    public static TutorLeServiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The latest level test session from the server, or null when there is none. Blocks; call it
     * off the main thread.
     */
    public EcTutorSession getTutorSchedule(Context context) throws EcException {
        // Exceptions from the manager reach the caller unchanged.
        return EcTutorManager.getInstance().getLatestLtSession(context);
    }
}
