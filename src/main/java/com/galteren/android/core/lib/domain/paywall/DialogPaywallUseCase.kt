/*
 * Contract for paywall checks and hit recording. isPaywallHit may omit courseId, which defaults to
 * 0 and means no course; isPaywallHitEnabled requires it.
 */
package com.galteren.android.core.lib.domain.paywall

import io.reactivex.Completable
import io.reactivex.Observable

interface DialogPaywallUseCase {
    fun isPaywallHit(dialogId: Long, courseId: Long = 0): Observable<Boolean>
    fun isPaywallHitEnabled(dialogId: Long, courseId: Long): Observable<Boolean>
    fun updatePaywallData(): Completable
    fun addToPaywallHit(dialogId: Long): Completable
    fun addToPaywallHitRemote(dialogId: Long, paywallTypeId: Int): Completable
}
