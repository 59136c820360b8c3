/*
 * Records that a course was opened by asking EcProgressManager to touch that course's stored
 * progress. Any EcException from that call is rethrown as EcOpenHelperException, with the course
 * id in its message and the original exception as cause, so callers handle one checked type.
 */
package com.galteren.android.core.content;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.EcOpenHelperException;

/**
 * Keeps track of the content the user last opened.
 */
public class ContentAccessService {

    /**
     * Private, because the class offers only its static method.
     */
    private ContentAccessService() {
    }

    /**
     * Marks the course as the active account's most recently opened content: its stored course
     * progress gets the current time.
     */
    public static void updateMostRecentContentItemForCourseId(Context context, long courseId) throws EcOpenHelperException {
        try {
            EcProgressManager.getInstance().touchCourseProgress(context, courseId);
        } catch (EcException e) {
            throw new EcOpenHelperException("Failed updating the most recent course " + courseId, e);
        }
    }
}
