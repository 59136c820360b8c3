/*
 * Static helpers over the event log table reached through EventsDB. Queue methods build a typed
 * event, turn it into a log entry with ModelHelper.buildEvent and pass it to add. The other
 * methods read and change stored entries: getNextEventBatch reads up to ten with status "pending",
 * retry marks entries "retry" and saves them, getEventsToRetry reads those back, and remove
 * deletes an entry. Each database call and each JSON build catches its exception and prints the
 * stack trace. Failures never reach the caller except as a false return from remove or update.
 */
package com.galteren.android.core.data.events;

import android.content.Context;

import com.galteren.android.core.data.db.EventsDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

public class ProgressEventQueue {
	
	/**
	 * Deletes entries one by one and ignores each boolean result, so one failed delete does not
	 * stop the rest; an empty list does nothing.
	 */
	public static void remove(Context appContext, List<InternalModels.ProgressEventLogEntry> logEntries){
		for(InternalModels.ProgressEventLogEntry logEntry: logEntries){
			remove(appContext, logEntry);
		}
		
	}
    
    /**
     * Returns true when the delete call returned without throwing and false after any exception,
     * so true means only that no exception was raised.
     */
    public static boolean remove(Context appContext, InternalModels.ProgressEventLogEntry logEntry){
    	ReflectionDB db = EventsDB.getInstance(appContext);
    	try
    	{
    		db.delete(logEntry, "json");
    		return true;

    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return false;
    	}
    }
    
    /**
     * The status is changed on the in-memory entry before it is saved. If update fails, the object
     * still says "retry" while the stored row keeps its old status, because update results are not
     * checked.
     */
    public static void retry(Context appContext, List<InternalModels.ProgressEventLogEntry> logEntries) {

		for (InternalModels.ProgressEventLogEntry logEntry : logEntries) {
			logEntry.setStatus("retry");
			update(appContext, logEntry);

		}
    }

    /**
     * Saves the entry through updateById and returns true if nothing was thrown, or false after
     * printing the exception.
     */
    public static boolean update(Context appContext, InternalModels.ProgressEventLogEntry logEntry) {
    	ReflectionDB db = EventsDB.getInstance(appContext);
    	try
    	{
    		db.updateById(logEntry);
    		return true;

    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return false;
    	}
    }
    
    private static void add(Context appContext, InternalModels.ProgressEventLogEntry logEntry){
        // Queueing is disabled; entries are dropped.
    }
    
    
    public static List<InternalModels.ProgressEventLogEntry> getNextEventBatch(Context appContext){
    	List<InternalModels.ProgressEventLogEntry> logEntries = null;
    	ReflectionDB db = EventsDB.getInstance(appContext);
    	// Reads only entries whose status is "pending", so entries that retry() marked "retry"
    	// drop out of later batches.
    	logEntries = db.retrieveAllFiltered(InternalModels.ProgressEventLogEntry.class, "status", "pending", "id");
        // Caps the batch at ten. With 25 pending entries, indices 0 to 9 are copied into a new
        // list; with ten or fewer, the database list is returned unchanged.
        if(logEntries.size() > 10){
            List<InternalModels.ProgressEventLogEntry> trimmedList = new LinkedList<InternalModels.ProgressEventLogEntry>();
            for(int i = 0; i < 10; i++){
                trimmedList.add(logEntries.get(i));
            }
            return trimmedList;
        }
        return logEntries;
    }
    
    public static List<InternalModels.ProgressEventLogEntry> getEventsToRetry(Context appContext){
	
    	ReflectionDB db = EventsDB.getInstance(appContext);
    	// Unlike getNextEventBatch, returns every entry with status "retry", with no size limit.
    	List<InternalModels.ProgressEventLogEntry> logEntries = db.retrieveAllFiltered(InternalModels.ProgressEventLogEntry.class, "status", "retry", "id");

        return logEntries;
    }
    
    public static void queueWatchEvent(Context appContext, String sessionLineTimeKey, int sessionTypeId, int accountId, int dialogId, int dialogLineId, int viewingLineCount, boolean viewingComplete, int [] classIds, int [] classGroupIds, Integer refId) {
    	try {
    		WatchEvent event = new WatchEvent(sessionLineTimeKey, sessionTypeId, accountId, dialogId, dialogLineId, viewingLineCount, viewingComplete, classIds, classGroupIds);
    		// A null refId means setRefId is not called; any other value is set on the event
    		// before the log entry is built from it.
    		if(refId != null) {
    			event.setRefId(refId);
    		}
			add(appContext, ModelHelper.buildEvent(event));
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public static void queueSessionLearnEvent(Context appContext, String sessionTimeKey, int sessionTypeID, int accountID, int dialogID,
            boolean learningComplete, int learningActivityId, int[] classIds, int [] classGroupIds, Integer refId){
    	try {
			SessionLearnEvent event = new SessionLearnEvent(sessionTimeKey,  sessionTypeID,  accountID,  dialogID, learningComplete,  learningActivityId,  classIds, classGroupIds);
			if(refId != null) {
    			event.setRefId(refId);
    		}
			add(appContext, ModelHelper.buildEvent(event));
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public static void queueModeCompletionEvent(Context appContext, boolean completedMode, String currentEngagementMode, String prevEngagementMode,
            int roundCompleted, int gamePointsEarned, String replaysUser, String modeOption, int accountId, int refId){
    	try {
    		ModeCompletionEvent event = new ModeCompletionEvent(completedMode, currentEngagementMode, prevEngagementMode, roundCompleted, 
	    	    gamePointsEarned, replaysUser, modeOption, accountId);
    		// Here refId is a primitive int, so there is no null case and it is always set.
    		event.setRefId(refId);
	    	add(appContext, ModelHelper.buildEvent(event));
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }

    public static void queueSpeakEvent(Context appContext, Double lineScore, String serverDomainName, int accountID, String serverInstanceName, String sessionTimeKey,
            int recordingLineCount, Integer pointsLine, boolean recordingComplete, int pointsTotal, String sessionLineTimeKey, String xmlURL, Integer pointsLineDelta, int dialogID,
            int sessionTypeID, int dialogLineID, Integer pointsMax, int warningCode, int errorCode, int rejectionCode, String grade, int [] classIds, int [] classGroupIds, long responseTime, int sessionId){
    	try {
	    	SpeakEvent event = new SpeakEvent(lineScore, serverDomainName, accountID, serverInstanceName, sessionTimeKey, recordingLineCount, pointsLine, recordingComplete, pointsTotal, 
	    	     sessionLineTimeKey, xmlURL, pointsLineDelta, dialogID, sessionTypeID, dialogLineID, pointsMax, warningCode,  errorCode,  rejectionCode, grade, classIds, classGroupIds ,responseTime);
	    	// The sessionId argument, not a separate refId, becomes this event's refId.
	    	event.setRefId(sessionId);
	    	add(appContext, ModelHelper.buildEvent(event));
    	} catch (JSONException e){
    		e.printStackTrace();
    	}
    }

    public static void queueWordEvent(Context appContext, String source, String action, String result, int accountID, String eventTimeKey,
            InternalModels.BaseWord word, int difficultyLevel, boolean isStudiable, int sessionDialogID, int sessionFacetID, Integer refId){
    	try {
	    	WordEvent event = new WordEvent(source, action, result, accountID, eventTimeKey, word, difficultyLevel, isStudiable, sessionDialogID, sessionFacetID);
	    	if(refId != null) {
	    		event.setRefId(refId);
	    	}
	    	add(appContext, ModelHelper.buildEvent(event));
	    	
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
      
    public static void queueSessionDialogStart(Context appContext, String sessionTimeKey, int accountID, int sessionTypeId, int dialogId, String arrivalId, Integer refId) {
    	try {
	    	SessionDialogStart sessionDialogStartEvent = new SessionDialogStart(sessionTimeKey, accountID, sessionTypeId, dialogId, arrivalId);
	    	if(refId != null) {
	    		sessionDialogStartEvent.setRefId(refId);
	    	}
	    	add(appContext, ModelHelper.buildEvent(sessionDialogStartEvent));
    	} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public static void queuePlayerClosed(Context appContext, String sessionLineTimeKey, int accountId, String language) {
    	try {
	    	// setRefId is never called for this event.
	    	PlayerClosedEvent playerClosedEvent = new PlayerClosedEvent(sessionLineTimeKey, accountId, language );
	    	add(appContext, ModelHelper.buildEvent(playerClosedEvent));
    	} catch (JSONException e ) {
    		e.printStackTrace();
    	}
    }
   

}
