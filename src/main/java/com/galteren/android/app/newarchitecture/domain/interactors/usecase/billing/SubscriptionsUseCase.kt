/*
 * Contract for getting the subscription types to offer; SubscriptionsInteractor's implementation
 * emits one list per subscription.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import io.reactivex.Observable

interface SubscriptionsUseCase {

    fun getSubscriptionTypes(): Observable<List<SubscriptionTypeData>>

}
