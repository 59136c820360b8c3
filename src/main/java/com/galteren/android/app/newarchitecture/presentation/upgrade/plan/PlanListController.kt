/*
 * Builds the upgrade list from two inputs: an optional description block first, then one row per
 * plan. Plan ids start at 1, so they never clash with the description block's fixed id 0. Row
 * clicks are passed on to planSelectorListener.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

class PlanListController : Typed2EpoxyController<List<PlanData>, List<SubscriptionDescriptionData>>() {

  var planSelectorListener: PlanSelectorListener? = null

  override fun buildModels(plans: List<PlanData>?, descriptions: List<SubscriptionDescriptionData>?
  ) {

    descriptions?.let {
      subDescriptionItemView {
        id(0L)
        withModels(descriptions)
      }
    }

    plans?.forEachIndexed { index, plan ->
      planItemView {
        id(index + 1)
        subscriptionPlan(plan)
        // The listener is looked up at click time, so it can be assigned after the models are
        // built.
        clickListener { planSelectorListener?.onPlanSelected(it) }
      }
    }
  }

  interface PlanSelectorListener {
    fun onPlanSelected(plan: PlanData)
  }

}
