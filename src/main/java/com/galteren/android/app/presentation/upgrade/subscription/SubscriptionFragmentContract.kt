/*
 * Declares the two sides of the subscription screen. The View is driven by the presenter to show
 * subscription types, loading, results, subscription states and contact options. The
 * ActionListener receives the user's choice of subscription type or plan and extends BasePresenter
 * typed with this View.
 */
package com.galteren.android.app.presentation.upgrade.subscription

import com.galteren.android.app.domain.upgrade.AccountDetail
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.presentation.BasePresenter

interface SubscriptionFragmentContract {

    interface View {
        /**
         * itemName and itemCategory default to null, so an event can be sent with only its name.
         */
        fun sendFirebaseEvent(eventName: String, itemName: String? = null, itemCategory: String? = null)

        fun setSubscriptions(
            selectedPosition: Int,
            subscriptionTypes: List<SubscriptionTypeData>
        )

        fun showLoading(show: Boolean)

        fun upgradeComplete()

        fun googleServicesUnavailable()

        fun showRetry()

        /**
         * accountDetail is nullable, so implementations must handle a plan shown without account
         * details.
         */
        fun showActiveSubscription(plan: PlanType, accountDetail: AccountDetail?)

        fun showAccountSubscriptionIsOnHold()

        fun showContactUsByWhatsApp(whatsAppUrl: String, contact: String)

        fun showJapanContactUsLink(url: String)

        fun showContactUsByPhoneNumber(contact: String)
    }

    interface ActionListener : BasePresenter<View> {
        fun onSubscriptionTypeSelected(subscriptionTypeData: SubscriptionTypeData)

        fun onPlanSelected(plan: PlanData)

        fun isStudent(): Boolean
    }
}
