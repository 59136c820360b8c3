/*
 * Pairs the plan screen with its presenter. The presenter receives the plans and descriptions,
 * then hands both to View.showPlans in a single call.
 */
package com.galteren.android.app.presentation.upgrade.plan

import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.core.lib.presentation.BasePresenter

interface PlansContract {
    interface View {
        fun showPlans(plans: List<PlanData>, descriptions: List<SubscriptionDescriptionData>)
    }

    interface ActionListener : BasePresenter<View> {
        /**
         * These setters only store data; nothing is shown until the presenter is started.
         */
        fun setPlans(plans: List<PlanData>)
        fun setDescriptions(descriptions : List<SubscriptionDescriptionData>)
    }
}
