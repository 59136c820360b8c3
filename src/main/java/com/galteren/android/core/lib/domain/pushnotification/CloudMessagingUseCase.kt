/*
 * Contract for registering a push token with the server and removing the active registration
 * again.
 */
package com.galteren.android.core.lib.domain.pushnotification

import io.reactivex.Completable

interface CloudMessagingUseCase {

    fun register(freshToken: String, isNotificationEnabled: Boolean, appVersion: Int, packageName: String): Completable

    fun unSubscribe(): Completable

}
