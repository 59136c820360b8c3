/*
 * Declares the notification-permission operations as Rx streams: writes return Completable and
 * reads return Observable.
 */
package com.galteren.android.core.lib.domain.permission

import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationPermissionUseCase {
    fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable

    fun hasMarketingEmailDisplayed(): Observable<Boolean>

    /**
     * Every flag but isNotificationEnabled defaults to false, so a call naming only that value
     * records the other displayed flags as false.
     */
    fun updatePushNotificationSelection(
        isNotificationEnabled: Boolean,
        isPermissionPageDisplayed: Boolean = false,
        isThreeDaysSteakDisplayed: Boolean = false,
        isWlsCompletedDisplayed: Boolean = false,
    ): Completable

    /**
     * These defaults also apply when the implementation calls this method with some arguments left
     * out.
     */
    fun setMarketingEmailDisplayed(
        isMarketingEmailAccepted: Boolean = false,
        isNotificationEnabled: Boolean = false,
        isPermissionPageDisplayed: Boolean = false,
        isThreeDaysSteakDisplayed: Boolean = false,
        isWlsCompletedDisplayed: Boolean = false
    ): Completable

    fun hasTwoWeeksPassed(): Observable<Boolean>

    fun getNotificationPageDisplayedData(): Observable<MarketingEmailEntity>
}
