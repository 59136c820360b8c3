/*
 * Builds the plan screen's list from two inputs. An optional header row holds the description
 * list, followed by one row per plan. A tap on a plan row is forwarded to planSelectorListener.
 */
package com.galteren.android.app.presentation.upgrade.plan

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

class PlanListController : Typed2EpoxyController<List<PlanData>, List<SubscriptionDescriptionData>>() {

    interface PlanSelectorListener{
        fun onPlanSelected(plan : PlanData)
    }

    var planSelectorListener : PlanSelectorListener? = null

    override fun buildModels(plans: List<PlanData>?, descriptions: List<SubscriptionDescriptionData>?) {
        descriptions?.let {
            subDescriptionItemView {
                // The header takes id 0 and plan rows take index + 1, so the ids never collide;
                // for example, three plans get ids 1, 2 and 3.
                id(0L)
                withModels(descriptions)
            }
        }
        plans?.forEachIndexed { index, plan ->
            planItemView {
                id(index + 1)
                subscriptionPlan(plan)
                clickListener{
                    this@PlanListController.planSelectorListener?.onPlanSelected(it)
                }
            }

        }
    }
}
