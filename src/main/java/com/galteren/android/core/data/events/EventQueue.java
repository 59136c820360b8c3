/*
 * Stores events in the events database and manages their status while they wait to be sent. The
 * queue* methods build an Event subclass, optionally tag it with a refId, turn it into an
 * EventLogEntry through ModelHelper.buildEvent and insert it. getNextEventBatch and
 * getEventsToRetry read entries by the status strings "pending" and "retry", while remove, retry
 * and update change stored entries afterwards. The two check methods use the same statuses to tell
 * whether an entity still has unsent events. Failures are printed or swallowed, not thrown.
 */
package com.galteren.android.core.data.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.EventsDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

public class EventQueue {

    // QUEUE MANIPULATION

    // only this class should have access
    private static void add(Context pContext, InternalModels.EventLogEntry pEntry) {
        // Private so each insert goes through a queue* method that built the entry from an Event.
        ReflectionDB events = EventsDB.getInstance(pContext);
        events.insert(pEntry);
    }

    public static void remove(Context pContext, List<InternalModels.EventLogEntry> pEntries) {
        // Per-entry results are dropped; an entry that fails to delete stays stored and the loop
        // carries on.
        for (InternalModels.EventLogEntry entry : pEntries) {
            remove(pContext, entry);
        }
    }

    public static boolean remove(Context pContext, InternalModels.EventLogEntry pEntry) {
        boolean success = false;
        ReflectionDB events = EventsDB.getInstance(pContext);
        try {

            // The entry is deleted with "json" given as the field name; any exception is printed
            // and reported as false.
            events.delete(pEntry, "json");

            success = true;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return success;
    }

    public static void retry(Context pContext, List<InternalModels.EventLogEntry> pEntries) {
        for (InternalModels.EventLogEntry entry : pEntries) {
            // Marks each entry "retry" and saves it by id, so it no longer comes back from
            // getNextEventBatch and shows up in getEventsToRetry; update results are ignored.
            entry.setStatus("retry");
            update(pContext, entry);
        }
    }

    public static boolean areAnyKnownEventsPending(Context pContext, int pentityId) {
        boolean success = false;
        ReflectionDB db = EventsDB.getInstance(pContext);
        // Opens its own connection and transaction and closes both. An exception inside is
        // swallowed, the transaction ends without being marked successful, and the result stays
        // false.
        SQLiteDatabase dbReference = db.openDB();
        dbReference.beginTransaction();
        try {
            success = areAnyKnownEventsPending(pContext, db, dbReference, pentityId);
            dbReference.setTransactionSuccessful();
        } catch (Exception ignore) {
        }
        dbReference.endTransaction();
        dbReference.close();
        return success;
    }

    /**
     * Overload for callers that already hold an open database and transaction. It matches rows
     * whose knownId equals the entity id, passed as a string, with status "pending"; only when
     * none exists does it query again for "retry".
     */
    public static boolean areAnyKnownEventsPending(Context pContext, ReflectionDB db, SQLiteDatabase dbReference, int pentityId) {
        List<InternalModels.EventLogEntry> criticalEvents;
        criticalEvents = db.retrieveAll(dbReference, InternalModels.EventLogEntry.class, new String[]{"knownId", "status"}, new String[]{Integer.toString(pentityId), "pending"}, null, false);
        if (criticalEvents.size() > 0) {
            return true;
        }
        criticalEvents = db.retrieveAll(dbReference, InternalModels.EventLogEntry.class, new String[]{"knownId", "status"}, new String[]{Integer.toString(pentityId), "retry"}, null, false);
        return criticalEvents.size() > 0;
    }

    /**
     * Checks for pending or retry events whose refId matches the given entity id.
     *
     * @return true if there are such events with pending or retry status.
     **/
    public static boolean shouldForceLocalSleepOnWord(Context pContext, int pentityId) {
        boolean success = false;
        ReflectionDB db = EventsDB.getInstance(pContext);
        // Same connection, transaction and exception handling as areAnyKnownEventsPending,
        // delegating to the overload that matches on refId.
        SQLiteDatabase dbReference = db.openDB();
        dbReference.beginTransaction();
        try {
            success = shouldForceLocalSleepOnWord(pContext, db, dbReference, pentityId);
            dbReference.setTransactionSuccessful();
        } catch (Exception ignore) {

        }
        dbReference.endTransaction();
        dbReference.close();
        return success;
    }

    public static boolean shouldForceLocalSleepOnWord(Context pContext, ReflectionDB db, SQLiteDatabase dbReference, int pentityId) {

        List<InternalModels.EventLogEntry> criticalEvents;
        // "pending" is checked first with an early return, so the "retry" query runs only when no
        // pending row matches. Example: entity 42 with only a retry row finds nothing pending,
        // then returns true from the second query.
        criticalEvents = db.retrieveAll(dbReference, InternalModels.EventLogEntry.class, new String[]{"refId", "status"}, new String[]{Integer.toString(pentityId), "pending"}, null, false);
        if (criticalEvents.size() > 0) {
            return true;
        }
        criticalEvents = db.retrieveAll(dbReference, InternalModels.EventLogEntry.class, new String[]{"refId", "status"}, new String[]{Integer.toString(pentityId), "retry"}, null, false);
        return criticalEvents.size() > 0;
    }

    /**
     * Updates EventQueue by id.
     *
     * @param pEntry   must have a valid id.
     * @return true if update has been processed.
     */
    public static boolean update(Context pContext, InternalModels.EventLogEntry pEntry) {
        boolean success = false;
        ReflectionDB db = EventsDB.getInstance(pContext);
        try {
            // Any exception from updateById is printed and turned into false.
            db.updateById(pEntry);
            success = true;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return success;
    }

    /**
     * @return At most 10 pending events sorted by id in ascending order.
     */
    public static List<InternalModels.EventLogEntry> getNextEventBatch(Context pContext) {

        ReflectionDB events = EventsDB.getInstance(pContext);
        // Reads every pending entry and trims the list in memory; the query itself has no limit.
        List<InternalModels.EventLogEntry> eventsToRemove = events.retrieveAllFiltered(InternalModels.EventLogEntry.class, "status", "pending", "id");
        // With up to 10 entries the list is returned as read; otherwise the first 10 are copied.
        // Example: 25 pending entries give the first 10, and the other 15 are left for later calls
        // once these have been removed or retried.
        if (eventsToRemove.size() <= 10) {
            return eventsToRemove;
        }
        List<InternalModels.EventLogEntry> result = new LinkedList<InternalModels.EventLogEntry>();
        for (int i = 0; i < 10; i++) {
            result.add(eventsToRemove.get(i));
        }
        return result;
    }

    /**
     * @return All events to retry sorted by id in ascending order.
     */
    public static List<InternalModels.EventLogEntry> getEventsToRetry(Context pContext) {

        ReflectionDB events = EventsDB.getInstance(pContext);
        // Unlike getNextEventBatch, no cap is applied.
        List<InternalModels.EventLogEntry> eventsToRetry = events.retrieveAllFiltered(InternalModels.EventLogEntry.class, "status", "retry", "id");

        return eventsToRetry;
    }

    // ADD EVENTS TO QUEUE

    public static void queueStartActivityEvent(Context pContext,
                                               String pActivitySessionId,
                                               int pActivityId,
                                               int pActivityTypeId,
                                               String pEventTime) {

        // A JSONException while building the payload is printed and the event is dropped without
        // being queued; the other queue* methods do the same.
        try {

            StartActivityEvent event = new StartActivityEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime
            );

            // No refId is set here, so the event keeps the default -1.
            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public static void queueCompleteActivityEvent(Context pContext,
                                                  String pActivitySessionId,
                                                  int pActivityId,
                                                  int pActivityTypeId,
                                                  String pEventTime,
                                                  int pCorrect,
                                                  int pTotal,
                                                  String pGrade,
                                                  long pTimeOnTask) {

        try {

            CompleteActivityEvent event = new CompleteActivityEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pCorrect,
                    pTotal,
                    pGrade,
                    pTimeOnTask
            );

            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void queueStartWordEvent(Context pContext,
                                           String pActivitySessionId,
                                           int pActivityId,
                                           int pActivityTypeId,
                                           String pEventTime,
                                           InternalModels.BaseWord pWord, Integer pRefId) {
        try {
            StartWordEvent event = new StartWordEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pWord
            );
            // A null pRefId leaves the default -1 in place.
            if (pRefId != null) {
                event.setRefId(pRefId);
            }

            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void queueKnownWordEvent(Context pContext,
                                           int pActivityId,
                                           int pActivityTypeId,
                                           String pEventTime,
                                           InternalModels.BaseWord pWord,
                                           boolean pMarkAs, Integer pRefId) {

        try {

            KnownWordEvent event = new KnownWordEvent(
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pWord,
                    pMarkAs
            );
            // The event is marked known only when a refId is given, so a KnownWord event without
            // one stays unmarked.
            if (pRefId != null) {
                event.setRefId(pRefId);
                event.setKnownOrUnknown(true);
            }


            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void queueMatchWordEvent(Context pContext,
                                           String pActivitySessionId,
                                           int pActivityId,
                                           int pActivityTypeId,
                                           String pEventTime,
                                           InternalModels.BaseWord pWord,
                                           int pExampleDialogId,
                                           List<InternalModels.QuizWord> pDistractors,
                                           int pAnswerOffset,
                                           int pDistractorOffset,
                                           long pUserResponseTime, Integer pRefId) {
        try {

            MatchWordEvent event = new MatchWordEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pWord,
                    pExampleDialogId,
                    pDistractors,
                    pAnswerOffset, pDistractorOffset,
                    pUserResponseTime
            );
            // pDistractors must have an element at pAnswerOffset; otherwise MatchWordEvent's list
            // access throws IndexOutOfBoundsException, which is not a JSONException and is not
            // caught here.
            if (pRefId != null) {
                event.setRefId(pRefId);
            }

            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void queueReverseMatchWordEvent(Context pContext,
                                                  String pActivitySessionId,
                                                  int pActivityId,
                                                  int pActivityTypeId,
                                                  String pEventTime,
                                                  InternalModels.BaseWord pWord,
                                                  int pExampleDialogId,
                                                  List<InternalModels.QuizWord> pDistractors,
                                                  int pAnswerOffset,
                                                  int pDistractorOffset,
                                                  long pUserResponseTime, Integer pRefId) {
        try {

            // Same arguments and refId handling as queueMatchWordEvent, built as a
            // ReverseMatchWordEvent.
            ReverseMatchWordEvent event = new ReverseMatchWordEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pWord,
                    pExampleDialogId,
                    pDistractors,
                    pAnswerOffset,
                    pDistractorOffset,
                    pUserResponseTime
            );
            if (pRefId != null) {
                event.setRefId(pRefId);
            }
            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void queueCompleteWordEvent(Context pContext,
                                              String pActivitySessionId,
                                              int pActivityId,
                                              int pActivityTypeId,
                                              String pEventTime,
                                              InternalModels.BaseWord pWord, Integer pRefId) {
        try {
            CompleteWordEvent event = new CompleteWordEvent(
                    pActivitySessionId,
                    pActivityId,
                    pActivityTypeId,
                    pEventTime,
                    pWord);
            if (pRefId != null) {
                event.setRefId(pRefId);
            }

            add(pContext, ModelHelper.buildEvent(event));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
