/*
 * Contract for getting the push registration token asynchronously and checking notification state
 * synchronously.
 */
package com.galteren.android.app.domain.cloudmessaging

import io.reactivex.Observable

interface CloudMessagingDataProviderUseCase {
    fun getToken(): Observable<String>
    fun isNotificationEnabled(): Boolean
}
