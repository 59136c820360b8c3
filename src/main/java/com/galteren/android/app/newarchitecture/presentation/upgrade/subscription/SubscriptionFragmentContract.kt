/*
 * Defines both sides of the subscription screen's presenter pairing. The view, which the fragment
 * implements, receives subscription types, upgrade completion, loading state and analytics
 * requests. The action listener is the generic Presenter for that view and receives the user's
 * choices.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent

/**
 * Contract for the upgrade fragment
 */
interface SubscriptionFragmentContract {

    interface ActionListener : Presenter<SubscriptionFragmentContract.View> {
        /**
         * The fragment calls this on every pager page change.
         */
        fun onSubscriptionTypeSelected(subscriptionTypeData: SubscriptionTypeData)

        fun onPlanSelected(plan: PlanData)
    }

    interface View {
        fun setSubscriptions(subscriptionTypes: @JvmSuppressWildcards List<SubscriptionTypeData>)
        fun upgradeComplete(planType: PlanType)
        fun showLoading(show: Boolean)
        /**
         * The null defaults let callers pass only an event name.
         */
        fun sendFirebaseEvent(eventName: String, itemName: String? = null, itemCategory: String? = null)
        fun sendAdjustEvent(adjustTrackingEvent: AdjustTrackingEvent)
    }
}
