/*
 * Declares the plan screen contract: the presenter receives plans and descriptions through
 * separate setters, and the view gets both lists together in one showPlans call.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface PlansContract {
  interface View {
    fun showPlans(plans: List<PlanData>, descriptions: List<SubscriptionDescriptionData>)
  }
  interface ActionListener : Presenter<View> {
    fun setPlans(plans: List<PlanData>)
    fun setDescriptions(descriptions: List<SubscriptionDescriptionData>)
  }
}
