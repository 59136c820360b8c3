/*
 * Turns a push payload handed to WorkManager into either a deep-link notification or a failure
 * report, and sends tracking events along the way. startWork reads the payload, reports it as
 * received, and hands off to processPayload. processPayload looks up the active account and checks
 * access on the IO scheduler, then decides on the post-execution scheduler whether the payload
 * belongs to that account. sendNotification is called when the account matches or when the lookup
 * fails, and it only shows payloads of type url. RxJava subscriptions are collected in one
 * CompositeDisposable, which onStopped clears.
 */
package com.galteren.android.app.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerUseCase
import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.presentation.deeplink.DeepLinkActivity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationWorker(private val appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    companion object {
        /**
         * The same id is passed to NotificationUtil.createNotificationChannel and to
         * NotificationCompat.Builder, so the notification is posted on the channel that was just
         * created.
         */
        private const val MESSAGING_CHANNEL_ID_NEW = "channel-galteren-default"
        private const val MESSAGING_CHANNEL_ID_OLD = ""
    }

    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var postOfficeEventUseCase: PostOfficeEventUseCase
    @Inject
    lateinit var notificationWorkerUseCase: NotificationWorkerUseCase
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var appTrackingConfig: AppTrackingConfig

    /**
     * Holds the credential-setup and account-lookup subscriptions so that onStopped can cancel
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Fills the lateinit fields while the worker is being built, so they are ready before
        // startWork runs. Reading any of them before this call throws
        // UninitializedPropertyAccessException.
        Injector.inject(appContext, this)
    }

    /**
     * The future completes only when processPayload calls completer.set. Both of its branches set
     * Result.success(), so WorkManager never sees a failure or a retry from this worker.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val pushPayload = inputData.toPushPayload()

            // The received event is reported before the account check, so even a payload that is
            // later rejected counts as received in the tracking metrics.
            pushPayload.tracking?.run {
                sendTrackingEvent(this, PostOfficeEventType.RECEIVED, InstanaEventMetricCategory.RECEIVED)
            }

            processPayload(pushPayload, completer)
        }
    }

    /**
     * Reports a push event right away once tracking is initialized. Otherwise it runs setup first,
     * and in the setup callback it sets account credentials on the IO scheduler and reports the
     * event only after that completes. That second path is asynchronous and tied to
     * compositeDisposable.
     */
    private fun sendTrackingEvent(
        tracking: PushPayload.Tracking, postOfficeEventType: PostOfficeEventType,
        instanaEventMetricCategory: InstanaEventMetricCategory, errorMessage: String? = null
    ) {
        if (appTrackingConfig.isInitialized()) {
            notificationWorkerUseCase.onPushEvent(
                tracking,
                postOfficeEventType,
                instanaEventMetricCategory,
                errorMessage
            )
        } else {
            appTrackingConfig.setup {
                compositeDisposable.add(
                    appTrackingConfig
                        .setAccountCredentials()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe {
                            notificationWorkerUseCase.onPushEvent(
                                tracking,
                                postOfficeEventType,
                                instanaEventMetricCategory,
                                errorMessage
                            )
                        }
                )
            }
        }
    }

    /**
     * Gets the active account id, then waits for loginRepository.validateAccess to complete before
     * passing the same id on. An error from either step goes to the error handler instead of the
     * account check.
     */
    private fun processPayload(
        pushPayload: PushPayload,
        completer: CallbackToFutureAdapter.Completer<Result>
    ) {
        compositeDisposable.add(notificationWorkerUseCase.getActiveAccountId()
            .flatMap { loginRepository.validateAccess().andThen(Single.just(it)) }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ activeAccountId ->
                val payloadAccountId = pushPayload.tracking?.accountId ?: 0L
                // A payload addressed to another account is reported as failed and not shown
                if (payloadAccountId != 0L && (activeAccountId == null || activeAccountId != payloadAccountId)) {
                    // For example, a payload for account 42 while account 7 is active. Both
                    // received and failed events are queued rather than sent, which is the same
                    // choice sendNotification makes when there is no active account.
                    pushPayload.tracking?.let {
                        sendTrackingEvent(it,
                            PostOfficeEventType.FAILED,
                            InstanaEventMetricCategory.FAILED,
                            errorMessage = "Logged-in user is not the receiver")
                        postOfficeEventUseCase.queueEvent(PostOfficeEventType.RECEIVED, it)
                        postOfficeEventUseCase.queueEvent(PostOfficeEventType.FAILED, it)
                    }
                } else {
                    // When tracking is missing, the payload account id is 0 and the account check
                    // is skipped, so the notification is still attempted.
                    pushPayload.tracking?.let { postOfficeEventUseCase.sendEvent(PostOfficeEventType.RECEIVED, it) }
                    sendNotification(true, pushPayload)
                }

                // Success is set even when the payload was rejected, because that outcome has
                // already been reported through tracking.
                completer.set(Result.success())
            }, {
                // If the account lookup or access check fails, the received event is queued
                // instead of sent. The notification is still attempted with hasActiveAccount set
                // to false, so any failure events it produces are also queued.
                it.printStackTrace()
                pushPayload.tracking?.let { postOfficeEventUseCase.queueEvent(PostOfficeEventType.RECEIVED, it) }
                sendNotification(false, pushPayload)
                completer.set(Result.success())
            })
        )
    }

    override fun onStopped() {
        super.onStopped()
        // clear disposes the pending subscriptions but leaves the container usable. A stop that
        // arrives before processPayload finishes means completer.set is never reached.
        compositeDisposable.clear()
    }

    /**
     * Only a payload whose meta type equals url, ignoring case, and whose url is non-empty becomes
     * a notification. Any other payload is reported as failed, with the type and url in the error
     * message.
     */
    private fun sendNotification(
        hasActiveAccount: Boolean,
        pushPayload: PushPayload
    ) {
        val typeAttribute = "url"
        val message = pushPayload.alert?.body ?: ""
        val type = pushPayload.meta?.type ?: ""
        val url = pushPayload.meta?.url ?: ""

        if (type.isNullOrEmpty() || !type.equals(typeAttribute, ignoreCase = true)
            || url.isNullOrEmpty()) {

            pushPayload.tracking?.let {
                sendTrackingEvent(it,
                    PostOfficeEventType.FAILED,
                    InstanaEventMetricCategory.FAILED,
                    errorMessage = "Payload structure not supported. Type: $type Url: $url")
                // With an active account the failure event is sent now; without one it is queued.
                if (hasActiveAccount) {
                    postOfficeEventUseCase.sendEvent(PostOfficeEventType.FAILED, it)
                } else {
                    postOfficeEventUseCase.queueEvent(PostOfficeEventType.FAILED, it)
                }
            }
            return
        }

        // The transaction id, or 1 if there is none, is used both as the notification id and as
        // the PendingIntent request code. A later payload with the same id replaces the
        // notification already on screen.
        val notificationId = pushPayload.tracking?.messageTransactionId?.toInt() ?: 1
        val title = pushPayload.alert?.title ?: ""
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        NotificationUtil.createNotificationChannel(
                appContext, MESSAGING_CHANNEL_ID_NEW,
                MESSAGING_CHANNEL_ID_OLD,
                appContext.getString(R.string.default_notification_channel_id),
                defaultSoundUri)

        val intent = DeepLinkActivity.createIntent(appContext, pushPayload.tracking)
        // The payload url becomes the intent data, which DeepLinkActivity receives together with
        // the tracking extras from createIntent.
        intent.data = Uri.parse(url)

        // Before Android S the tap intent is also one-shot, so it can be sent only once. From S on
        // it is only immutable.
        val contentIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(appContext, notificationId, intent,
                        PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(appContext, notificationId, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // Sent as a broadcast to NotificationDeletedBroadcastReceiver when the user dismisses the
        // notification, carrying the same tracking data as the tap intent.
        val notificationDeletedIntent = NotificationDeletedBroadcastReceiver.createIntent(appContext, pushPayload.tracking)
        val deletePendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(appContext, notificationId, notificationDeletedIntent,
                        PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(appContext, notificationId, notificationDeletedIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // setAutoCancel removes the notification when it is tapped, and BigTextStyle lets the full
        // message show when expanded.
        val notificationBuilder = NotificationCompat.Builder(appContext,
            MESSAGING_CHANNEL_ID_NEW)
                .setSmallIcon(R.drawable.ic_silhouette)
                .setTicker("$title $message")
                .setColor(ContextCompat.getColor(appContext, R.color.lipstick_red))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setDeleteIntent(deletePendingIntent)
                .setSound(defaultSoundUri)
                .setDefaults(Notification.DEFAULT_ALL)
        // Posts the notification under notificationId, replacing any earlier notification with
        // that id.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
