/*
 * Contract for the subscription screens: account detail, on-hold and student flags as Observables,
 * a cart event as a Completable, and plan types with their subscription options.
 */
package com.galteren.android.app.domain.upgrade

import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.enums.PlanType
import io.reactivex.Completable
import io.reactivex.Observable
import kotlin.Pair

interface SubscriptionsUseCase {
    /**
     * Overrides inherit the false default and cannot redeclare it, so callers omitting fresh
     * always pass false.
     */
    fun getActiveAccountDetail(fresh: Boolean = false): Observable<AccountDetail>
    fun isAccountOnHold(): Observable<Boolean>
    fun isStudent(): Observable<Boolean>
    fun sendCartExperienceEvent(productId: Long): Completable
    fun getSubscriptionTypes(): Observable<Pair<PlanType, List<SubscriptionTypeData>>>
}
