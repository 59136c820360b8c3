/*
 * Shows one subscription plan as a full-width row for Epoxy. Construction inflates the layout and
 * sets up the button's click handler. Epoxy then binds the plan into the button and sets the
 * callback, and a click passes the button's current plan to that callback.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PlanItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var btnSubscriptionPlan: SubscriptionPlanButton
  private var listener: ((plan: PlanData) -> Unit)? = null

  init {
    setup()
  }

  private fun setup() {
    inflate(context, R.layout.plan_item, this)
    btnSubscriptionPlan = findViewById(R.id.subscription_plan) as SubscriptionPlanButton
    btnSubscriptionPlan.setOnClickListener {
      val planData = btnSubscriptionPlan.planData
      // The plan is read back from the button, so nothing happens on a click before a plan is
      // bound or while no listener is set.
      planData?.let { listener?.invoke(planData) }
    }
  }

  @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
  fun setSubscriptionPlan(plan: PlanData) {
    btnSubscriptionPlan.planData = plan
  }

  /**
   * Epoxy clears callback props to null on unbind, so the listener is nullable.
   */
  @CallbackProp
  fun setClickListener(listener: ((plan: PlanData) -> Unit)?) {
    this.listener = listener
  }

}
