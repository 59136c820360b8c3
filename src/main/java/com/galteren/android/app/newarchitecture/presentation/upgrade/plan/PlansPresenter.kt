/*
 * Keeps the plan and description lists and the view, then pushes both lists to the view on start.
 * Its lifecycle hooks do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

import javax.inject.Inject

class PlansPresenter @Inject constructor(): PlansContract.ActionListener {

    /**
     * All three lateinit fields must be set before start, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: PlansContract.View
    private lateinit var plans: List<PlanData>
    private lateinit var descriptions: List<SubscriptionDescriptionData>

    override fun setPlans(plans: List<PlanData>) {
        this.plans = plans
    }

    override fun setDescriptions(descriptions: List<SubscriptionDescriptionData>) {
        this.descriptions = descriptions
    }

    override fun setView(view: PlansContract.View) {
        this.view = view
    }

    override fun start() {
        view.showPlans(plans, descriptions)
    }

    override fun destroy() {
    }

    override fun resume() {
    }

    override fun pause() {
    }
}
