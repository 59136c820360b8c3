/*
 * Wraps the Firebase Messaging token task in an RxJava Observable. It also reports notification
 * state through NotificationUtil, using the injected Context.
 */
package com.galteren.android.app.domain.cloudmessaging

import android.content.Context
import com.galteren.android.app.fcm.NotificationUtil
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class CloudMessagingDataProviderInteractor @Inject constructor(
    val context: Context
) : CloudMessagingDataProviderUseCase {

    override fun getToken(): Observable<String> {
        // Emits the token and then completes, or emits a single error. Disposing does not stop the
        // Firebase task, and the emitter drops any later emissions.
        return Observable.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful.not()) {
                    Timber.tag("TOKEN").w(task.exception, "Fetching FCM registration token failed")
                    // The task's exception is wrapped, so the error path always carries a
                    // RuntimeException, even when the task exception is null.
                    emitter.onError(RuntimeException(task.exception))
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                if (token != null) {
                    emitter.onNext(token)
                    emitter.onComplete()
                } else emitter.onError(RuntimeException("Null FCM Token"))
            }
        }
    }

    override fun isNotificationEnabled(): Boolean {
        return NotificationUtil.isNotificationEnabled(context)
    }
}
