/*
 * Uploads an account's queued progress events in batches of up to ten and keeps the local event
 * store in step with each outcome. sendEvents loads a batch from ecProgressDb, serialises it with
 * eventsToString, posts it and deletes it when the post succeeds. A 405 reply is split per event,
 * so accepted and bad events are deleted and the others are marked as errors. A static lock
 * serialises sends across every instance, and the other public methods pass straight through to
 * ecProgressDb.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcEventProcessor extends EcProgressProcessor {

    /**
     * Static, so a single lock guards sends from every instance of the processor.
     */
    private static Object sendEventLock = new Object();

    public EcEventProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public boolean sendEvents(long accountId) throws EcException {
        return sendEvents(accountId, true);
    }

    /**
     * Returns true when the queue is already empty or at least one batch was posted. Only a 401
     * failure reaches the caller; other failures end the loop and keep the result gathered so far.
     */
    public boolean sendEvents(long accountId, boolean repeat) throws EcException {
        synchronized (sendEventLock) {
            boolean result = false;
            List<EcEvent> events = ecProgressDb.loadEcEventsNextBatch(accountId, 10);

            // This return comes before the try, so the finally step does not run for an empty
            // queue.
            if (events.size() == 0) {
                return true;
            }

            CrashlyticsReporter.setLong("aid", accountId);
            try {
                do {
                    // A full batch of ten is always sent, and a shorter one only in repeat mode.
                    // With repeat off and four events queued, nothing is posted and false is
                    // returned.
                    if (events.size() == 10 || (repeat && events.size() > 0)) {
                        try {
                            sendEvents(events);
                            result |= true;
                            // Deletion follows only a post that returned without throwing.
                            ecProgressDb.deleteEvents(events);
                        } catch (EcException e) {
                            // A wrapped EcException is preferred, since its code decides whether
                            // the batch is handled as a 405.
                            if (e.getCause() != null && e.getCause() instanceof EcException) {
                                handleEventsEcException(e, (EcException) e.getCause(), events);
                            } else if (e.getRawCode() == 405){
                                handleEventsEcException(e, null, events);
                            } else {
                                throw e;
                            }
                        }
                    }

                    // With repeat off, the loop ends right after this read.
                    events = ecProgressDb.loadEcEventsNextBatch(accountId, 10);
                } while (repeat && events.size() > 0);
            } catch (EcException e) {
                e.printStackTrace();
                if (e.getRawCode() == 401)
                    throw e;
            } finally {
                // Runs on every exit from the try, including the 401 rethrow.
                ecProgressDb.markAllEventErrorAsPending();
            }

            return result;
        }
    }

    public List<EcEvent> loadEvents(long accountId, int batchSize) throws EcException {
        return ecProgressDb.loadEcEventsNextBatch(accountId, batchSize);
    }

    public List<EcEvent> loadErrorEvents(long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException {
        return ecProgressDb.loadErrorEvents(accountId, retryStrategy);
    }

    public List<EcEvent> loadErrorEventsWithRetryStrategy(long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException {
        return ecProgressDb.loadErrorEventsWithRetryStrategy(accountId, retryStrategy);
    }

    public List<EcEvent> loadAllEcEvents(long accountId) throws EcException {
        return ecProgressDb.loadAllEcEvents(accountId);
    }

    public void updateEvent(EcEvent event) {
        ecProgressDb.updateEcEvent(event);
    }

    public void updateEvents(List<EcEvent> events) {
        ecProgressDb.updateEcEvents(events);
    }

    public void deleteEvent(EcEvent event) {
        ecProgressDb.deleteEvent(event);
    }

    public void deleteEvents(List<EcEvent> events) {
        ecProgressDb.deleteEvents(events);
    }

    public int markErrorEventsAs(EcConstants.EventStatus eventStatus, EcConstants.EventRetryStrategy retryStrategy) {
        return ecProgressDb.markAllEventsErrorAs(eventStatus, retryStrategy);
    }

    /**
     * Only a 405 code is handled. For any other code the outer exception e is rethrown, even when
     * the nested one was the one checked.
     */
    private void handleEventsEcException(EcException e, EcException ecException, List<EcEvent> events) throws EcException {
        EcException exception = e;

        if (ecException != null) {
            exception = ecException;
        }

        if (exception.getRawCode() == 405) {
            handleEvents405(exception.getMessage(), events);
        } else {
            throw e;
        }
    }

    /**
     * The message is parsed as a JSON array of objects, each holding the batch index of a failed
     * event and an optional exceptionKey. With three events and
     * [{"index":1,"exceptionKey":"EVENT_BAD"},{"index":2}], event 0 is deleted as accepted, event
     * 1 is deleted as bad, and event 2 is set to ERROR and kept.
     */
    private void handleEvents405(String message, List<EcEvent> events) throws EcException {
        try {
            JSONArray errorIndices = JSONArrayInstrumentation.init(message);
            for (int i = 0; i < events.size(); i++) {
                EcEvent event = events.get(i);
                if (!isIndexInError(i, errorIndices)) {
                    ecProgressDb.deleteEvent(event);
                } else {
                    // handles cases where the reason for the error is EVENT_BAD
                    if (isBadEvent(i, errorIndices)) {
                        ecProgressDb.deleteEvent(event);
                    }
                    // handles cases where the reason for the error is NOT EVENT_BAD
                    else {
                        event.setStatus(EcConstants.EventStatus.ERROR.getValue());
                        ecProgressDb.updateEcEvent(event);
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing fails before the loop starts, so no event in the batch is deleted or
            // updated.
            throw new EcException(EcException.Code.ASSERT, "Unable to parse 405 message. " + message, e);
        }
    }

    /**
     * Answers from the first entry that has a matching index and an exceptionKey, compared
     * case-insensitively. Malformed entries are logged as non-fatal and skipped.
     */
    private boolean isBadEvent(int index, JSONArray errorIndices) {
        for (int i = 0; i < errorIndices.length(); i++) {
            try {
                JSONObject json = errorIndices.getJSONObject(i);
                int indexOfError = json.getInt("index");
                if (index == indexOfError && json.has("exceptionKey")) {
                    String exceptionType = json.getString("exceptionKey");
                    return exceptionType.equalsIgnoreCase("EVENT_BAD");
                }
            } catch (JSONException e) {
                CrashlyticsReporter.logNonFatalException(e);
            }
        }
        return false;
    }

    private boolean isIndexInError(int index, JSONArray errorIndices) {
        for (int i = 0; i < errorIndices.length(); i++) {
            try {
                int indexOfError = errorIndices.getJSONObject(i).getInt("index");
                if (index == indexOfError) {
                    return true;
                }
            } catch (JSONException e) {
                CrashlyticsReporter.logNonFatalException(e);
            }
        }

        return false;
    }

    private void sendEvents(List<EcEvent> ecEvents) throws EcException {
        // Runs first, so no request is made if the check throws.
        checkNonAnonymousAccountRequired();
        ecReportCardService.postEvents(context, eventsToString(ecEvents));
    }

    /**
     * Skips null events and those that render as {}. Events A, null, B give [A,B], and an
     * all-skipped list gives [].
     */
    private static String eventsToString(List<EcEvent> events) {
        StringBuilder data = new StringBuilder();
        data.append("[");
        boolean first = true;
        for (EcEvent event : events) {
            if (null != event && !event.toString().equals("{}")) {
                if (!first) {
                    data.append(",");
                } else {
                    first = false;
                }
                data.append(event.toString());
            }
        }
        data.append("]");
        return data.toString();
    }

    /**
     * Stored locally only; a later sendEvents call uploads it.
     */
    public void queueEvent(EcEvent event) {
        ecProgressDb.insertEcEvent(event);
    }
}
