/*
 * Uploads locally stored progress events for the current account in batches of ten and removes
 * each event the server accepts. flushEvents loads a batch, sends it through saveProgress and then
 * deleteProgressEvents, and repeats until a batch comes back empty or a send fails. An HTTP 401 is
 * rethrown to the caller. Failed sends are sorted by status code: a 405 carries a JSON list of
 * per-event errors, while a 500 or higher code resends the whole batch with growing delays. When
 * retries run out, the failed events can be saved with ERROR status and a PER_FLUSH or PER_SESSION
 * retry strategy. Once a non-empty flush ends without a 401, PER_SESSION error events are set back
 * to PENDING.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.util.EcConstants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shares accountId and fatalException between flushEvents and the helpers it calls. Because of
 * that, flushes on one instance run one at a time under the instance lock.
 */
@Singleton
@Instrumented
public class ProgressEventSender extends BaseUseCase implements ProgressEventSenderInteractor {
    /**
     * Most events loadProgressEvents is asked for per batch. Whatever list comes back is sent as a
     * single request.
     */
    private static final int EVENT_PER_BATCH = 10;
    /**
     * Limit passed to sendEventWRetry after a 500 or an EVENT_UNKNOWN entry. EVENT_RETRY_MAX_RETRY
     * below is used after a code above 500 or an EVENT_RETRY entry. See sendEventWRetry for how
     * many sends each limit allows.
     */
    private static final int EVENT_UNKNOWN_MAX_RETRY = 2;
    private static final int EVENT_RETRY_MAX_RETRY = 4;

    /* dependencies */
    private UserSessionRepository userSessionRepository;
    private ProgressRepository progressRepository;

    /* fields */
    private long accountId;
    private static Object sendEventLock = new Object();
    /**
     * Set by the error callback of a flush when a send fails with HTTP 401, then rethrown by the
     * loop. It is cleared at the start of each flush so an earlier failure is not thrown again.
     */
    private Exception fatalException;


    @Inject
    public ProgressEventSender(
            UserSessionRepository userSessionRepository,
            ProgressRepository progressRepository,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {

        super(threadExecutorProvider, postExecutionThread);
        this.userSessionRepository = userSessionRepository;
        this.progressRepository = progressRepository;
    }

    /**
     * Copies the current account's id into accountId for getEvents and the PENDING reset. With no
     * account, or an empty one, accountId keeps the value from an earlier flush, or 0 if none has
     * set it.
     */
    private void prepareData() {
        Account account = userSessionRepository.getCurrentUserAccount();
        if (account == null || account.isEmpty()) {

        } else {
            accountId = account.getAccountId();
        }
    }

    @Override
    public void flushEvents() throws Exception {
        // Holds the instance lock for the whole flush, including the blocking loads, sends and
        // retry waits. A second caller waits until this flush finishes.
        synchronized (this) {
            prepareData();
            List<ProgressEvent> events = getEvents();
            // Set by the error callback to stop the loop. Any send error, not only a 401, ends the
            // flush after the current batch.
            AtomicBoolean ab = new AtomicBoolean();
            ab.set(false);
            fatalException = null;
            if (!events.isEmpty()) {
                do {
                    // The checks after subscribe read ab and fatalException at once. They reflect
                    // this batch only if the chain has finished before subscribe returns, which
                    // depends on the scheduler that trampoline() supplies.
                    sendEvents(events)
                            .subscribeOn(threadExecutorProvider.trampoline())
                            .subscribe(
                                    () -> System.out.println("Flush Finished!"),
                                    e -> {
                                        System.out.println("Flushing stopped! Unhandled Error Encountered!");
                                        ab.set(true);
                                        e.printStackTrace();
                                        if (e instanceof EcException &&
                                                ((EcException) e).getRawCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                            fatalException = (EcException) e;
                                        }
                                    }
                            );
                    // Leaves through the throw before the PENDING reset below, so a 401 skips that
                    // step.
                    if (fatalException != null) {
                        throw fatalException;
                    }
                    // Only a fully handled batch fetches the next one. An empty result, including
                    // the empty list from a failed load, ends the loop.
                    if (!ab.get()) {
                        System.out.println("Get Next batch");
                        events = getEvents();
                    }
                } while (!ab.get() && events.size() > 0);

                // Runs after every non-empty flush that was not stopped by a 401, turning
                // PER_SESSION error events back into PENDING.
                markRetrieableEventsWithinTheSessionAsPending();
            }
            // get batch
            // send batch
            // flush until all done
        }
    }

    /**
     * Deletes the batch only after the save succeeds. A failure in either step goes to
     * httpErrorCodeHandler as a first, non-final attempt.
     */
    private Completable sendEvents(List<ProgressEvent> events) {
        return progressRepository.saveProgress(events)
                .andThen(deleteSentEvents(events))
                .onErrorResumeNext(e -> {
                    return httpErrorCodeHandler(events, e, false);
                });
    }

    /**
     * Chooses by the HTTP code in an EcException. A 405 goes to per-event handling. A 500 or any
     * higher code resends the whole batch unless isRetryFinal is set. Everything else, including
     * errors that are not EcException, is passed on unchanged.
     */
    private Completable httpErrorCodeHandler(List<ProgressEvent> events, Throwable e, boolean isRetryFinal) {
        if (e instanceof EcException) {
            EcException httpException = (EcException) e;
            if (httpException.getRawCode() == HttpURLConnection.HTTP_BAD_METHOD) {
                return handleHTTP405Error(events, httpException, isRetryFinal);
            } else if (!isRetryFinal && httpException.getRawCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // If the resends fail, every event in the batch is saved as ERROR with
                // PER_SESSION. The error still reaches the subscriber afterwards, so the flush
                // stops.
                return sendEventWRetry(events, EVENT_UNKNOWN_MAX_RETRY)
                        .doOnError(err -> {
                            for (int i = 0; i < events.size(); i++) {
                                events.get(i).setStatus(EcConstants.EventStatus.ERROR.getValue());
                                events.get(i).setEventRetryStrategy(EcConstants.EventRetryStrategy.PER_SESSION);
                            }
                            progressRepository.updateProgressEvents(events).blockingAwait();
                        });

            } else if (!isRetryFinal && httpException.getRawCode() > HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // Works like the 500 branch but allows four attempts and uses PER_FLUSH; a 503,
                // for example, lands here.
                return sendEventWRetry(events, EVENT_RETRY_MAX_RETRY)
                        .doOnError(err -> {
                            for (int i = 0; i < events.size(); i++) {
                                events.get(i).setStatus(EcConstants.EventStatus.ERROR.getValue());
                                events.get(i).setEventRetryStrategy(EcConstants.EventRetryStrategy.PER_FLUSH);
                            }
                            progressRepository.updateProgressEvents(events).blockingAwait();
                        });
            }
        }
        return Completable.error(e);
    }

    /**
     * Events with no error entry are treated as accepted and deleted. Entries with a missing or
     * unknown exceptionKey mark their event as an error, so the next batch does not hold it again.
     */
    private Completable handleHTTP405Error(List<ProgressEvent> events, EcException e, boolean isRetryFinal) {
        List<ProgressEvent> retryPerFlushEventList = new ArrayList<ProgressEvent>();
        List<ProgressEvent> retryPerSessionEventList = new ArrayList<ProgressEvent>();
        // The error body is expected to be a JSON array of objects, each holding an integer index
        // into events and an optional exceptionKey. Example: for a batch of three with
        // [{"index":1,"exceptionKey":"EVENT_RETRY"}], events 0 and 2 are deleted, and event 1 is
        // saved as ERROR and queued for a per-flush retry.
        JsonArray errors = new Gson().fromJson(e.getMessage(), JsonArray.class);
        for (int i = 0; i < events.size(); i++) {
            ProgressEvent evnt = events.get(i);
            if (isIndexInError(i, errors)) {
                ExceptionKey key = getExceptionKey(i, errors);
                if (key != null) {
                    switch (key) {
                        case EVENT_BAD:
                            // EVENT_BAD events are dropped at once and never retried.
                            deleteEventBlocking(evnt);
                            break;
                        case EVENT_RETRY:
                            // On a final pass the strategy is set here and saved by the status
                            // update below. Otherwise the event is saved as ERROR and resent later
                            // in this flush.
                            if (isRetryFinal) {
                                evnt.setEventRetryStrategy(EcConstants.EventRetryStrategy.PER_FLUSH);
                            } else {
                                retryPerFlushEventList.add(evnt);
                            }
                            updateEventStatus(evnt, EcConstants.EventStatus.ERROR);
                            break;
                        case EVENT_UNKNOWN:
                            if (isRetryFinal) {
                                evnt.setEventRetryStrategy(EcConstants.EventRetryStrategy.PER_SESSION);
                            } else {
                                retryPerSessionEventList.add(evnt);
                            }
                            updateEventStatus(evnt, EcConstants.EventStatus.ERROR);
                            break;
                        default:
                            updateEventStatus(evnt, EcConstants.EventStatus.ERROR);
                    }
                } else {
                    updateEventStatus(evnt, EcConstants.EventStatus.ERROR);
                }
            } else {
                deleteEventBlocking(evnt);
            }
        }

        // A final pass still reports the 405, but only after the per-event changes above have been
        // saved.
        if (isRetryFinal) {
            return Completable.error(e);
        }
        // With nothing to retry, the 405 counts as handled and the flush moves on to the next
        // batch.
        if (retryPerFlushEventList.isEmpty() && retryPerSessionEventList.isEmpty()) {
            return Completable.complete();
        } else {
            return createRetryCompletable(retryPerFlushEventList, retryPerSessionEventList);
        }
    }

    /**
     * Builds the per-session retry first and the per-flush retry second, each starting after a
     * 2000 ms wait on the trampoline() scheduler. concat subscribes to the second only after the
     * first completes. A per-session failure is swallowed by onErrorComplete after its final
     * handling, while a per-flush failure is passed on and stops the flush.
     */
    private Completable createRetryCompletable(List<ProgressEvent> retryPerFlushEventList, List<ProgressEvent> retryPerSessionEventList) {
        List<Completable> completableList = new ArrayList<>();
        if (!retryPerSessionEventList.isEmpty()) {
            completableList.add(
                    Completable.timer(2000, TimeUnit.MILLISECONDS, threadExecutorProvider.trampoline())
                            .andThen(
                                    sendEventWRetry(retryPerSessionEventList, EVENT_UNKNOWN_MAX_RETRY)
                                            .onErrorResumeNext(err -> {
                                                System.out.println("Retry Exhausted " + (err instanceof EcException));
                                                return httpErrorCodeHandler(retryPerSessionEventList, err, true).onErrorComplete();
                                            })
                            )
            );


        }

        if (!retryPerFlushEventList.isEmpty()) {
            completableList.add(
                    Completable.timer(2000, TimeUnit.MILLISECONDS, threadExecutorProvider.trampoline())
                            .andThen(
                                    sendEventWRetry(retryPerFlushEventList, EVENT_RETRY_MAX_RETRY)
                                            .onErrorResumeNext(err -> {
                                                System.out.println("Retry Exhausted " + (err instanceof EcException));
                                                return httpErrorCodeHandler(retryPerFlushEventList, err, true);
                                            })
                            )

            );
        }

        return Completable.concat(completableList);

    }

    /**
     * Pairs an upstream error with the attempt number it was zipped with, so the retry decision
     * can see both.
     */
    private class RetryData {
        Throwable throwable;
        int retryCount;

        public RetryData(Throwable throwable, int retryCount) {
            this.throwable = throwable;
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }

    /**
     * Repeats the save-then-delete step for the whole list. Each error is paired with the next
     * number from range(2, maxRetry), that is 2 up to maxRetry + 1.
     */
    private Completable sendEventWRetry(List<ProgressEvent> events, int maxRetry) {
        return progressRepository.saveProgress(events)
                .andThen(deleteSentEvents(events))
                .retryWhen(attempt -> {
                    return attempt
                            .zipWith(
                                    Flowable.range(2, maxRetry),
                                    (e, i) -> new RetryData(e, i)
                            )
                            .flatMap(retryData -> {
                                Integer retryCount = retryData.getRetryCount();

                                // Attempt n waits (long) 1.5^(n+1) seconds. With maxRetry 2,
                                // attempt 2 waits 3 s and attempt 3 fails, giving two sends. With
                                // maxRetry 4, the waits are 3 s, 5 s and 7 s before attempt 5
                                // fails, giving four sends.
                                final long val = (long) Math.pow(1.5, retryCount + 1 /* RetryCount starts at 2 */);
                                System.out.println("max " + maxRetry + " retryCount: " + retryCount + " Val: " + val);

                                if (retryCount > maxRetry) {
                                    return Flowable.error(retryData.getThrowable());
                                } else {
                                    // Schedulers.trampoline() runs the delay on the subscribing
                                    // thread, which sleeps through the wait.
                                    return Flowable.timer(val, TimeUnit.SECONDS, Schedulers.trampoline())
                                            .flatMap(v -> Flowable.just(new Object()));
                                }
                            });

                });
    }

    /**
     * True when any error entry's index equals i. Every entry must hold an integer index field.
     */
    private boolean isIndexInError(int i, JsonArray errors) {
        for (int j = 0; j < errors.size(); j++) {
            JsonObject error = errors.get(j).getAsJsonObject();
            if (i == error.get("index").getAsInt()) return true;
        }
        return false;
    }

    /**
     * Returns the key of the first entry for index i that has an exceptionKey. An entry for i
     * without one is skipped, and null is returned when no entry for i has a key.
     */
    private ExceptionKey getExceptionKey(int i, JsonArray errors) {
        for (int j = 0; j < errors.size(); j++) {
            JsonObject error = errors.get(j).getAsJsonObject();
            if (i == error.get("index").getAsInt() && error.has("exceptionKey")) {
                return ExceptionKey.parseString(error.get("exceptionKey").getAsString());
            }
        }
        return null;
    }

    /**
     * Lists the exceptionKey values that handleHTTP405Error acts on; each constant's value is the
     * text that parseString compares against.
     */
    enum ExceptionKey {
        EVENT_BAD("EVENT_BAD"),
        EVENT_RETRY("EVENT_RETRY"),
        EVENT_UNKNOWN("EVENT_UNKNOWN");

        private String value;

        ExceptionKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matching ignores case. Unknown text gives null, which handleHTTP405Error marks as an
         * error.
         */
        public static ExceptionKey parseString(String value) {
            if (value.equalsIgnoreCase(EVENT_BAD.getValue())) return EVENT_BAD;
            else if (value.equalsIgnoreCase(EVENT_RETRY.getValue())) return EVENT_RETRY;
            else if (value.equalsIgnoreCase(EVENT_UNKNOWN.getValue())) return EVENT_UNKNOWN;
            else return null;
        }
    }

    // get n limit of events we're going to send
    private List<ProgressEvent> getEvents() {
        // Blocks until the load ends. A failed load is printed and turned into an empty list,
        // which flushEvents takes as nothing left to send.
        return progressRepository.loadProgressEvents(accountId, EVENT_PER_BATCH)
                .onErrorReturn(e -> {
                    e.printStackTrace();
                    return new ArrayList<>();
                })
                .blockingGet();
    }

    /**
     * Subscribed only after saveProgress completes, through andThen in sendEvents and
     * sendEventWRetry.
     */
    private Completable deleteSentEvents(List<ProgressEvent> events) {
        return progressRepository.deleteProgressEvents(events);
    }

    /**
     * Blocks so that each per-event change is saved before handleHTTP405Error returns its result.
     */
    private void deleteEventBlocking(ProgressEvent event) {
        progressRepository.deleteProgressEvent(event).blockingAwait();
    }

    /**
     * Sets the status on the passed object before saving, so the same object held in a retry list
     * also carries ERROR.
     */
    private void updateEventStatus(ProgressEvent event, EcConstants.EventStatus eventStatus) {
        event.setStatus(eventStatus.getValue());
        progressRepository.updateProgressEvent(event).blockingAwait();
    }

    /**
     * Loads the account's PER_SESSION error events, sets each to PENDING and saves them in one
     * update. flushEvents does not wait on this step, and its errors are only printed.
     */
    private void markRetrieableEventsWithinTheSessionAsPending() {
        progressRepository.loadErrorEvents(accountId, EcConstants.EventRetryStrategy.PER_SESSION)
                .flatMapObservable(Observable::fromIterable)
                .map(e -> {
                    e.setStatus(EcConstants.EventStatus.PENDING.getValue());
                    return e;
                })
                .toList()
                .flatMapCompletable(e -> progressRepository.updateProgressEvents(e))
                .subscribe(() -> {

                }, Throwable::printStackTrace);
    }
}
