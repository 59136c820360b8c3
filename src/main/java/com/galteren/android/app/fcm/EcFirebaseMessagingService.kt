package com.galteren.android.app.fcm

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galteren.android.app.dagger.Injector
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Firebase Cloud Messaging service.
 * Every received message is handed to a [NotificationWorker], tagged with the
 * messageTransactionID of its "tracking" payload.
 * A new device push token is registered through the cloud messaging use case.
 */
@Singleton
class EcFirebaseMessagingService : FirebaseMessagingService() {

    /** Use case to register the device push token. */
    @Inject lateinit var cloudMessagingUseCase: CloudMessagingUseCase

    /** Provider of the io scheduler. */
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider

    /** Scheduler to observe results on. */
    @Inject lateinit var postExecutionThread: PostExecutionThread

    override fun onCreate() {
        // Injection runs before super.onCreate() so the injected fields are set before Firebase
        // can deliver onNewToken or onMessageReceived.
        Injector.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.tag(TAG).d("onMessageReceived: %s", remoteMessage.data.toString())
        // Work is tagged by transaction ID, so messages without a readable ID all share the tag
        // "0".
        scheduleNotificationWork(getNotificationTag(remoteMessage), convertToData(remoteMessage))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The current notification permission and channel state is sent along with each new token.
        cloudMessagingUseCase.register(
            token,
            NotificationUtil.isNotificationEnabled(this),
            325,
            "com.galteren.android.app"
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe()
    }

    private fun scheduleNotificationWork(tag: String, data: Data) {
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInputData(data)
            .addTag(tag)
            .build()
        // WorkManager keeps the request, so the notification is built after this callback returns.
        WorkManager.getInstance(this).enqueue(request)
    }

    private fun convertToData(remoteMessage: RemoteMessage): Data {
        val data = Data.Builder()
        // Every payload value is copied as a string; build() throws if the total exceeds the Data
        // size limit.
        for ((key, value) in remoteMessage.data) {
            data.putString(key, value)
        }
        return data.build()
    }

    private fun getNotificationTag(remoteMessage: RemoteMessage): String {
        // Stays "0" when "tracking" is missing, is not JSON, or lacks a numeric
        // messageTransactionID; {"messageTransactionID": 42} gives "42".
        var tagId = "0"
        try {
            val tracking = remoteMessage.data["tracking"]
            tracking?.let {
                tagId = JSONObject(tracking).getLong("messageTransactionID").toString()
            }
        } catch (exception: Exception) {
            // Falls back to the default tag.
        }
        return tagId
    }

    companion object {

        const val TAG: String = "CloudMessaging"
    }
}
