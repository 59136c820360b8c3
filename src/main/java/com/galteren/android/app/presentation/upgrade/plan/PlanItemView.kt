/*
 * Renders one subscription plan as an Epoxy row. The layout is inflated once at construction. Each
 * bind pushes the PlanData into the SubscriptionPlanButton, and a tap forwards that button's
 * current plan to the callback the model last supplied.
 */
package com.galteren.android.app.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.app.R
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PlanItemView @JvmOverloads constructor(context: Context,
                   attrs: AttributeSet? = null,
                   defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var btnSubscriptionPlan: SubscriptionPlanButton
    /**
     * Set through setClickListener and read only when the button is tapped, so rebinding swaps the
     * target without re-registering the button's click listener.
     */
    private var listener: ((PlanData) -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.plan_item, this)
        btnSubscriptionPlan = findViewById(R.id.subscription_plan)
        // The plan is read at tap time, so the tap reports whichever plan was bound most recently.
        // A tap is dropped while either planData or the listener is null.
        btnSubscriptionPlan.setOnClickListener {
            btnSubscriptionPlan.planData?.let {
                listener?.invoke(it)
            }
        }
    }

    @ModelProp
    fun setSubscriptionPlan(plan: PlanData) {
        btnSubscriptionPlan.planData = plan
    }

    @CallbackProp
    fun setClickListener(listener: ((PlanData) -> Unit)?) {
        this.listener = listener
    }
}
