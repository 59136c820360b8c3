/*
 * Sends post-office tracking events for push payloads and keeps a local queue as a fallback.
 * sendEvent tries to post the event for the active account. On any failure it stores the event as
 * a JSON payload through queueEventCompletable. flushQueuedFailedEvents later replays the stored
 * events and deletes each one once it has been sent. Every public method subscribes on the IO
 * scheduler and returns at once with no handle, so callers can neither wait for the work nor
 * cancel it.
 */
package com.galteren.android.app.domain.postoffice.event

import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import javax.inject.Inject

class PostOfficeEventInteractor @Inject constructor(
    private val authProvider: AuthProvider,
    private val loginRepository: LoginRepository,
    private val postOfficeEventRepository: PostOfficeEventRepository,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : PostOfficeEventUseCase {

    /**
     * Attempts to send a post office event; if sending fails, the event is queued
     * so it can be sent later.
     */
    override fun sendEvent(
        postOfficeEventType: PostOfficeEventType,
        tracking: PushPayload.Tracking
    ) {
        // skip events with account id 0
        if (tracking.accountId == 0L) return

        // Any error in this chain is handled by onErrorResumeNext, which queues the event instead
        // of sending it. The errors include having no active account, a different active account,
        // failed access validation, no authentication and a failed request.
        accountRepository
            .getActiveAccount()
            .flatMapCompletable { account ->
                if (account.accountId != tracking.accountId)
                    return@flatMapCompletable Completable.error(
                        ValidationException("Logged-in user is not the receiver!")
                    )

                val validateAccessCompletable = loginRepository.validateAccess()
                // The authentication check runs when this lambda runs, which is before
                // validateAccess is subscribed. At subscription, validateAccess still runs first,
                // and the send runs only if it completes. Null tracking ids are sent as 0 and null
                // text as empty strings.
                val sendEventCompletable: Completable =
                    if (AccessSession.isAuthenticated && authProvider.isRequestAuthorizerSet)
                        postOfficeEventRepository.sendEvent(
                            accountId = tracking.accountId!!,
                            eventTypeId = postOfficeEventType.id,
                            messageTemplateId = tracking.messageTemplateId ?: 0L,
                            messageTransactionId = tracking.messageTransactionId ?: 0L,
                            campaignHistoryId = tracking.campaignHistoryId ?: 0L,
                            messageId = tracking.messageId ?: 0L,
                            campaignId = tracking.campaignId ?: 0L,
                            messageGroupId = tracking.messageGroupId ?: 0L,
                            platform = tracking.platform ?: "",
                            messageData = tracking.messageData ?: "",
                            dateOccurred = ProgressEventUtil.adjustedDate.toECFormatString(),
                            appVersion = 325
                        )
                    else
                        Completable.error(ValidationException("Not Authenticated!"))

                return@flatMapCompletable validateAccessCompletable.andThen(sendEventCompletable)
            }.onErrorResumeNext {
                // The printed stack trace is the only record of the send failure. Because
                // subscribe() is given no error callback, an error while queuing goes to RxJava's
                // global error handler.
                it.printStackTrace()

                // unable to send event, so queue request in the event it maybe successfully sent later
                return@onErrorResumeNext queueEventCompletable(postOfficeEventType, tracking)
            }.subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }


    private fun queueEventCompletable(
        postOfficeEventType: PostOfficeEventType,
        tracking: PushPayload.Tracking
    ): Completable {
        // The zero-account guard is repeated here because queueEvent reaches this method without
        // going through sendEvent.
        if (tracking.accountId == 0L) return Completable.complete()

        // org.json removes a key whose value is null, so null tracking fields are left out of the
        // payload. The date is taken at queuing time and is replayed unchanged when the queue is
        // flushed.
        val jsonObject = JSONObject().apply {
            put("eventTypeId", postOfficeEventType.id)
            put("messageTemplateId", tracking.messageTemplateId)
            put("messageTransactionId", tracking.messageTransactionId)
            put("campaignHistoryId", tracking.campaignHistoryId)
            put("messageId", tracking.messageId)
            put("campaignId", tracking.campaignId)
            put("messageGroupId", tracking.messageGroupId)
            put("platform", tracking.platform)
            put("messageData", tracking.messageData)
            put("accountId", tracking.accountId)
            put("dateOccurred", ProgressEventUtil.adjustedDate.toECFormatString())
        }

        // The account id is stored on the entity as well as in the JSON, and flushing reads it
        // from the entity.
        return postOfficeEventRepository.queueEvent(
            PostOfficeEventEntity(
                payload = jsonObject.toString(),
                accountId = tracking.accountId ?: 0L
            )
        )
    }

    override fun queueEvent(
        postOfficeEventType: PostOfficeEventType,
        tracking: PushPayload.Tracking
    ) {
        // Queues the event without trying to send it first.
        queueEventCompletable(postOfficeEventType, tracking)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    override fun flushQueuedFailedEvents() {
        // Here the authentication check runs only after validateAccess completes. If the session
        // is still not authenticated, or no request authorizer is set, the stored list is treated
        // as empty and nothing is sent.
        accountRepository.getActiveAccount().flatMap { account ->
            loginRepository.validateAccess()
                .andThen(Single.just(account))
        }.flatMap { account ->
            (if (AccessSession.isAuthenticated && authProvider.isRequestAuthorizerSet)
                postOfficeEventRepository.getAllEvents(account.accountId)
            else Single.just(emptyList()))
        }.flatMapObservable(Observable<PostOfficeEventEntity>::fromIterable)
            .flatMapCompletable { event ->
                val json = JSONObject(event.payload)
                // Every key written by queueEventCompletable must be present, because a missing
                // one makes getLong or getString throw JSONException. Sends run concurrently, and
                // each event is deleted only after its own send succeeds. The first failure ends
                // the flush, so events not yet sent stay queued.
                postOfficeEventRepository.sendEvent(
                    accountId = event.accountId,
                    eventTypeId = json.getInt("eventTypeId"),
                    messageTemplateId = json.getLong("messageTemplateId"),
                    messageTransactionId = json.getLong("messageTransactionId"),
                    campaignHistoryId = json.getLong("campaignHistoryId"),
                    messageId = json.getLong("messageId"),
                    campaignId = json.getLong("campaignId"),
                    messageGroupId = json.getLong("messageGroupId"),
                    platform = json.getString("platform"),
                    messageData = json.getString("messageData"),
                    dateOccurred = json.getString("dateOccurred"),
                    appVersion = 325
                ).andThen(postOfficeEventRepository.deleteEvents(listOf(event)))
            }.subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }
}
