package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.util.Config;

import java.util.List;

import org.json.JSONException;

/**
 * This provides functions for retrieving and storing class visits.
 */
public class EcClassVisitsProcessor extends EcBaseProcessor {

    public EcClassVisitsProcessor(Context ctx, EcBaseManager baseMgr){
        super(ctx, baseMgr);
    }

    /**
     * Updates course class visits, by given course ID and account ID.
     * The arrival ID is used to recognize whether the current user
     * has already visited a particular class.
     * @param courseId   ID of the course.
     * @param arrivalId  Arrival ID from path.
     * @param accountId  Account ID of current logged in user.
     */
    public void updateCourseClassVisit(long courseId, String arrivalId, long accountId) throws EcException {
        List<Long> classIds = ecContentDb.getCourseClassIds(courseId, accountId);
        updateClassesVisit(classIds, arrivalId);
    }

    /**
     * The same thing like {@link #updateCourseClassVisit(long, String, long)}.
     * @param dialogId  ID of the dialog.
     * @param arrivalId Arrival ID from path.
     * @param accountId Account ID of current logged in user.
     */
    public void updateDialogClassVisit(long dialogId, String arrivalId, long accountId) throws EcException {
        List<Long> classIds = ecContentDb.getDialogClassIds(dialogId, accountId);
        updateClassesVisit(classIds, arrivalId);
    }

    private void updateClassesVisit(List<Long> classIds, String arrivalId) throws EcException {
        // With login disabled this returns before the empty check, so no exception is thrown.
        if (Config.getDisableLogin(context)) return;
        if (classIds == null || classIds.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT, "Unable to check class visits. Class ids was empty.");
        }

        try {
            Preferences preferences = new Preferences(context);
            int size = classIds.size();
            for (int i = 0; i < size; i++) {
                long classId = classIds.get(i);
                String prevArId = preferences.getArrivalIdForClassId(classId);
                // A visit event is queued only when the stored arrival ID differs, ignoring case.
                // Storing the new ID afterwards keeps a repeat visit with the same ID from
                // counting again.
                if(!prevArId.equalsIgnoreCase(arrivalId)){
                    EcEvent ecEvent = EcProgressManager.getInstance().createMyClassCounterEvent(context, classId);
                    EcProgressManager.getInstance().queueEvent(context, ecEvent);
                    preferences.setArrivalIdForClassId(classId, arrivalId);
                }
            }
            // Flushed once after the loop, even when no event was queued.
            EcProgressManager.getInstance().flushEvents(context);
        }catch(JSONException e){
            throw new EcException(EcException.Code.ASSERT, "An error occured while constructing json event.", e);
        }
    }
}
