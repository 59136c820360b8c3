/*
 * Stores progress events for the active account and uploads them in batches, deleting each event
 * once its upload and delete both succeed. queueEvent writes a PENDING event in the background.
 * flushEvents holds the instance lock while it reads batches of up to BATCH_SIZE and sends each
 * one, until a batch fails or a read comes back empty. On a send failure, httpErrorCodeHandler
 * either retries with exponential back-off or splits a per-event error list into deletions,
 * delayed resends and ERROR statuses with a retry strategy. At the end of a flush, ERROR events
 * whose strategy is NONE or PER_FLUSH are set back to PENDING, and PER_SESSION events stay ERROR.
 */
package com.galteren.android.progress.event.lib.domain.event

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import com.galteren.android.core.lib.enums.EventRetryStrategy
import com.galteren.android.core.lib.enums.EventStatus
import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.pow

/**
 * Keeps a cached account and the last fatal error in mutable fields, and adds every subscription
 * it makes to one CompositeDisposable.
 */
@Suppress("UNCHECKED_CAST")
class ProgressEventInteractor @Inject constructor(
    private val progressEventRepository: ProgressEventRepository,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : ProgressEventUseCase {

    /**
     * Per-event outcome keys read from the exceptionKey field of an error list. EVENT_BAD deletes
     * the event, while EVENT_RETRY and EVENT_UNKNOWN resend it with different retry limits and
     * fallback strategies.
     */
    private enum class ExceptionKey(val value: String) {
        EVENT_BAD("EVENT_BAD"),
        EVENT_RETRY("EVENT_RETRY"),
        EVENT_UNKNOWN("EVENT_UNKNOWN");

        companion object {
            /**
             * Matching ignores case, so "event_bad" also maps to EVENT_BAD. Any other text gives
             * null, which handleHTTP405Error treats the same as a missing key.
             */
            fun parseString(key: String): ExceptionKey? {
                when {
                    key.equals(EVENT_BAD.value, true) -> {
                        return EVENT_BAD
                    }
                    key.equals(EVENT_RETRY.value, true) -> {
                        return EVENT_RETRY
                    }
                    key.equals(EVENT_UNKNOWN.value, true) -> {
                        return EVENT_UNKNOWN
                    }
                    else -> return null
                }
            }
        }
    }

    companion object {
        /**
         * The most events getEvents reads at once, so each upload carries at most 10 events.
         */
        private const val BATCH_SIZE = 10

        /**
         * Used for EVENT_RETRY events and for codes above 500. A value of 4 allows three resends
         * after the first failure, with waits of 3, 5 and 7 seconds.
         */
        private const val EVENT_RETRY_MAX_RETRY: Int = 4
        /**
         * Used for EVENT_UNKNOWN events and for InternalServerError. A value of 2 allows one
         * resend, after a 3 second wait.
         */
        private const val EVENT_UNKNOWN_MAX_RETRY: Int = 2
    }

    /**
     * Filled by getActiveAccount on the first lookup and reused after that; nothing here clears
     * it.
     */
    private var account: AccountEntity? = null
    /**
     * Set from a batch's error callback only for UnauthorizedException, reset when each flush
     * starts, and rethrown by flushEvents to end the loop.
     */
    private var fatalException: Exception? = null
    private var compositeDisposable = CompositeDisposable()

    /**
     * Looks up the account and then writes the event on the io scheduler, so the call returns
     * before the event is stored. Failures are only printed.
     */
    override fun queueEvent(payload: String) {
        val disposable = this.getActiveAccount()
            .flatMapCompletable {
                this.progressEventRepository.queueEvent(
                    ProgressEventEntity(
                        payload = payload,
                        accountId = it.accountId,
                        status = EventStatus.PENDING.id,
                        retryStrategy = EventRetryStrategy.NONE.id
                    )
                )
            }
            .subscribeOn(this.threadExecutorProvider.ioScheduler())
            .subscribe({ Timber.d("ProgressEvent: Event queued!") }, { e -> e.printStackTrace() })

        this.compositeDisposable.add(disposable)
    }

    override fun flushEvents() {
        Timber.d("ProgressEvent: flushEvents Called! ${this.hashCode()}")

        // Only one flush runs at a time on this instance; a second caller waits until the first
        // finishes.
        synchronized(this) {
            Timber.d("ProgressEvent: Started Event Flush!")
            var events = this.getEvents()
            val isDone = AtomicBoolean()
            isDone.set(false)
            this.fatalException = null

            Timber.d("ProgressEvent: Events size: ${events.size}")

            if (events.any()) {
                do {
                    // The loop reads isDone and fatalException right after subscribe, so it
                    // depends on the completable finishing on this thread before subscribe
                    // returns. The back-off timers in sendEventWRetry run on Schedulers.trampoline
                    // and block this thread while they wait.
                    val completable = this.sendEvents(events)
                    val disposable = completable
                        .subscribeOn(this.threadExecutorProvider.trampoline())
                        .subscribe(
                            { Timber.d("ProgressEvent: Flush Finished!") },
                            { e ->
                                Timber.d("ProgressEvent: Flushing stopped! Unhandled Error Encountered!")
                                // Any error that reaches this callback ends the flush, and the
                                // failing batch keeps whatever statuses the handlers already
                                // stored.
                                isDone.set(true)
                                e.printStackTrace()

                                // Only an unauthorized error is rethrown to the caller; any other
                                // error just stops the loop.
                                if (e is UnauthorizedException) {
                                    this.fatalException = e
                                }
                            })

                    this.compositeDisposable.add(disposable)

                    // Throwing out of the synchronized block skips
                    // markRetriableEventsWithinTheSessionAsPending for this flush.
                    this.fatalException?.let { throw it }

                    // The loop ends only on an error or an empty read. It therefore relies on each
                    // sent batch dropping out of what getEvents returns, either by deletion or by
                    // a status change.
                    if (!isDone.get()) {
                        events = this.getEvents()
                        Timber.d("ProgressEvent: Next batch ${events.size}")
                        if (!events.any()) {
                            isDone.set(true)
                        }
                    }

                } while (!isDone.get())

                // Runs only when the first read found events.
                this.markRetriableEventsWithinTheSessionAsPending()
            }
        }
    }

    /**
     * Returns the cached account if there is one. Otherwise it loads the account and caches it
     * when it is emitted, so if loading emits nothing, nothing is cached.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = this.account
        return if (account != null) {
            Observable.just(account)
        } else {
            this.accountRepository.getActiveAccount()
                .toObservable()
                .doOnNext { this.account = it }
        }
    }

    /**
     * The delete is deferred, so it is built and run only after the upload completes. An error
     * from either the upload or the delete goes to httpErrorCodeHandler as a first failure.
     */
    private fun sendEvents(events: List<ProgressEventEntity>): Completable {
        return this.progressEventRepository.sendEvents(events)
            .andThen(Completable.defer {
                progressEventRepository.deleteEvents(events)
            })
            .onErrorResumeNext { throwable ->
                this.httpErrorCodeHandler(events, throwable, false)
            }
    }

    /**
     * Blocks until the first batch of at most BATCH_SIZE events arrives. A repository error is
     * printed and treated as an empty batch.
     */
    private fun getEvents(): List<ProgressEventEntity> {
        return this.getActiveAccount()
            .flatMapSingle { this.progressEventRepository.getEvents(it.accountId, BATCH_SIZE) }
            .onErrorReturn { it.printStackTrace(); emptyList() }
            .blockingFirst()
    }

    /**
     * Reads the exception's errorMessage as a JSON array of objects, each holding an index into
     * events and an optional exceptionKey. For example, with three events and
     * [{"index":1,"exceptionKey":"EVENT_RETRY"}], events 0 and 2 are deleted as accepted, and
     * event 1 is stored as ERROR and queued for a resend. Every array element must be an object
     * with an integer index, or reading it throws.
     */
    private fun handleHTTP405Error(
        events: List<ProgressEventEntity>,
        progressEventException: ProgressEventException,
        retryExhausted: Boolean
    ): Completable {

        val eventToResendRetry: MutableList<ProgressEventEntity> = mutableListOf()
        val eventToResendUnknown: MutableList<ProgressEventEntity> = mutableListOf()
        var hasEventWithoutKey = false
        val errorsJsonArray = progressEventException.errorMessage

        val jsonArray = Gson().fromJson(errorsJsonArray, JsonArray::class.java)

        for ((index, event) in events.withIndex()) {
            if (this.isIndexInError(index, jsonArray)) {
                val key = this.getExceptionKey(index, jsonArray)
                // An event listed with a missing or unrecognized key is marked as an error and
                // ends this flush, since the next batch read would return it again.
                if (key == null) {
                    this.setErrorStatus(event)
                    hasEventWithoutKey = true
                }
                key?.let {
                    when (key) {

                        ExceptionKey.EVENT_BAD -> {
                            // Deletions block until they are done, so the repository already shows
                            // the outcome before the returned Completable is subscribed.
                            this.progressEventRepository.deleteEvent(event).blockingAwait()
                        }
                        ExceptionKey.EVENT_RETRY -> {
                            // Once retries are spent, the strategy is set before setErrorStatus so
                            // a single update stores both fields. PER_FLUSH lets the end-of-flush
                            // step set the event back to PENDING.
                            if (retryExhausted) {
                                event.retryStrategy = EventRetryStrategy.PER_FLUSH.id
                            } else {
                                eventToResendRetry.add(event)
                            }
                            this.setErrorStatus(event)
                        }
                        ExceptionKey.EVENT_UNKNOWN -> {
                            // PER_SESSION keeps the event as ERROR after this flush, because
                            // markRetriableEventsWithinTheSessionAsPending skips that strategy.
                            if (retryExhausted) {
                                event.retryStrategy = EventRetryStrategy.PER_SESSION.id
                            } else {
                                eventToResendUnknown.add(event)
                            }
                            this.setErrorStatus(event)
                        }

                    }
                }
            } else {
                // Events the server did not list are taken as accepted and deleted.
                this.progressEventRepository.deleteEvent(event).blockingAwait()
            }
        }

        // Once retries are exhausted, or an event had no usable key, this always fails after the
        // statuses are stored, so the caller decides whether the flush stops.
        return if (retryExhausted || hasEventWithoutKey) {
            Completable.error(progressEventException)
        } else if (eventToResendRetry.isEmpty() && eventToResendUnknown.isEmpty()) {
            Completable.complete()
        } else {
            this.createRetryCompletable(eventToResendRetry, eventToResendUnknown)
        }
    }

    /**
     * Builds the resend for unknown-key events first and the resend for retry-key events second.
     * concat runs them one after the other, each after a 2 second wait.
     */
    private fun createRetryCompletable(
        eventToResendRetry: MutableList<ProgressEventEntity>,
        eventToResendUnknown: MutableList<ProgressEventEntity>
    ): Completable {
        val completableList =
            mutableListOf<Completable>()

        if (eventToResendUnknown.any()) {
            val timerCompletable =
                Completable.timer(2000, TimeUnit.MILLISECONDS, this.threadExecutorProvider.trampoline())
            val sendEventWRetryCompletable = this.sendEventWRetry(eventToResendUnknown, EVENT_UNKNOWN_MAX_RETRY)
            val resumeRetryCompletable = sendEventWRetryCompletable
                .onErrorResumeNext { throwable ->
                    Timber.d("ProgressEvent: Retry Exhausted! Event Unknown!")
                    // A second failure of unknown-key events goes through the handler as
                    // exhausted. onErrorComplete swallows that error, so the retry group still
                    // runs and the flush goes on.
                    this.httpErrorCodeHandler(eventToResendUnknown, throwable, true)
                        .onErrorComplete()
                }

            val resendUnknownCompletable = timerCompletable.andThen(resumeRetryCompletable)
            completableList.add(resendUnknownCompletable)
        }

        if (eventToResendRetry.any()) {
            val timerCompletable =
                Completable.timer(2000, TimeUnit.MILLISECONDS, this.threadExecutorProvider.trampoline())
            val sendEventWRetryCompletable = this.sendEventWRetry(eventToResendRetry, EVENT_RETRY_MAX_RETRY)
            val resumeRetryCompletable = sendEventWRetryCompletable
                .onErrorResumeNext { throwable ->

                    Timber.d("ProgressEvent: Retry Exhausted! Event Retry!")
                    // Unlike the unknown group, an exhausted failure here is not swallowed, so it
                    // stops the flush.
                    this.httpErrorCodeHandler(eventToResendRetry, throwable, true)
                }

            val resendUnknownCompletable = timerCompletable.andThen(resumeRetryCompletable)
            completableList.add(resendUnknownCompletable)
        }

        return Completable.concat(completableList)
    }

    /**
     * Stores the event at once, together with any retryStrategy set just before the call, and
     * blocks until the update is done.
     */
    private fun setErrorStatus(event: ProgressEventEntity) {
        event.status = EventStatus.ERROR.id
        this.progressEventRepository.updateEvents(listOf(event)).blockingAwait()
    }

    /**
     * Scans the whole array for each event, so one batch costs the number of events times the
     * number of entries.
     */
    private fun isIndexInError(index: Int, jsonArray: JsonArray): Boolean {
        for (jsonElement in jsonArray) {
            val errorIndex = jsonElement.asJsonObject["index"].asInt
            if (index == errorIndex) {
                return true
            }
        }
        return false
    }

    /**
     * If the first entry for this index has no exceptionKey, the scan continues. A later entry
     * with the same index and a key is then used, and the first keyed match wins.
     */
    private fun getExceptionKey(index: Int, jsonArray: JsonArray): ExceptionKey? {
        for (jsonElement in jsonArray) {
            val jsonObject: JsonObject = jsonElement.asJsonObject
            val errorIndex = jsonObject["index"].asInt
            if (index == errorIndex) {
                if (jsonObject.has("exceptionKey")) {
                    val string = jsonObject["exceptionKey"].asString
                    return ExceptionKey.parseString(string)
                }
            }
        }
        return null
    }

    /**
     * With retryExhausted set to true, only a per-event error list is still handled, and that path
     * marks strategies and then fails. Every other error is passed on unchanged.
     */
    private fun httpErrorCodeHandler(events: List<ProgressEventEntity>, throwable: Throwable, retryExhausted: Boolean): Completable {

        return when {
            throwable is ProgressEventException -> this.handleHTTP405Error(events, throwable, retryExhausted)
            // This is checked before the NetworkException branch, so it wins when both match.
            !retryExhausted && throwable is InternalServerError -> {
                this.sendEventWRetry(events, EVENT_UNKNOWN_MAX_RETRY)
                    .onErrorResumeNext {
                        val eventErrorList = events.map { event ->
                            event.status = EventStatus.ERROR.id
                            event.retryStrategy = EventRetryStrategy.PER_SESSION.id
                            event
                        }

                        this.progressEventRepository.updateEvents(eventErrorList)
                    }
            }
            // Applies only to codes strictly above 500. Any other code, or an exhausted call,
            // falls through to the plain error.
            !retryExhausted && throwable is NetworkException && throwable.statusCode > 500 -> {
                this.sendEventWRetry(events, EVENT_RETRY_MAX_RETRY)
                    .onErrorResumeNext {
                        val eventErrorList = events.map { event ->
                            event.status = EventStatus.ERROR.id
                            event.retryStrategy = EventRetryStrategy.PER_FLUSH.id
                            event
                        }

                        // Stores the events as ERROR with PER_FLUSH and then re-emits the retry
                        // error, which stops the flush. The end-of-flush step later sets these
                        // events back to PENDING.
                        this.progressEventRepository
                            .updateEvents(eventErrorList)
                            .andThen(Completable.error(it))
                    }
            }
            else -> Completable.error(throwable)
        }
    }

    /**
     * retryWhen resubscribes the whole chain, so a failed delete also sends the batch again.
     */
    private fun sendEventWRetry(events: List<ProgressEventEntity>, maxRetry: Int): Completable {

        return this.progressEventRepository.sendEvents(events)
            .andThen(Completable.defer {
                progressEventRepository.deleteEvents(events)
            })
            .retryWhen {
                // Pairs each failure with a count from 2 through maxRetry+1 taken from the range.
                // The last count always exceeds maxRetry, so the error is passed on before the
                // range runs out.
                return@retryWhen it
                    .zipWith(Flowable.range(2, maxRetry), BiFunction<Throwable, Int, RetryData> { throwable, retryCount ->
                        return@BiFunction RetryData(throwable, retryCount.toInt())
                    })
                    .flatMap { retryData ->
                        // Exponential back-off delay in seconds
                        val retryDelay = 1.5.pow((retryData.retryCount + 1).toDouble())
                            .toLong()

                        Timber.d("ProgressEvent: max $maxRetry retryCount: ${retryData.retryCount} Delay: $retryDelay")
                        if (retryData.retryCount > maxRetry) {
                            Flowable.error(retryData.throwable)
                        } else {
                            // Waits on the trampoline scheduler, which blocks the calling thread,
                            // then emits a value that triggers the resubscribe.
                            Flowable.timer(retryDelay, TimeUnit.SECONDS, Schedulers.trampoline())
                                .flatMap {
                                    Flowable.just(retryData)
                                }
                        }
                    }
            }
    }

    /**
     * Reads ERROR events whose strategy is NONE or PER_FLUSH and stores them as PENDING; this
     * includes events whose error entry had no usable key. PER_SESSION events are left as ERROR.
     * The chain is subscribed without subscribeOn.
     */
    private fun markRetriableEventsWithinTheSessionAsPending() {
        val disposable = this.getActiveAccount()
            .flatMapSingle {
                this.progressEventRepository.getEvents(it.accountId, EventStatus.ERROR.id,
                    listOf(EventRetryStrategy.NONE.id, EventRetryStrategy.PER_FLUSH.id))
            }
            .map { events ->
                events.map { event ->
                    event.status = EventStatus.PENDING.id
                    event
                }.toList()
            }
            .flatMapCompletable { this.progressEventRepository.updateEvents(it) }
            .subscribe({}, { it.printStackTrace() })

        this.compositeDisposable.add(disposable)
    }

    /**
     * Carries one failure and its count from the zip in sendEventWRetry to the delay step.
     */
    data class RetryData(
        var throwable: Throwable,
        var retryCount: Int
    )
}
