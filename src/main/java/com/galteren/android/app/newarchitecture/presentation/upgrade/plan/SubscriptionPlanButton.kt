/*
 * Shows one plan's duration, total price, monthly price and discount inside an inflated
 * RelativeLayout. Setting planData stores the plan and refreshes the texts at once.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData

class SubscriptionPlanButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RelativeLayout(context, attrs, defStyle) {

    /**
     * Backing field for planData.
     */
    private var selectedPlanData: PlanData? = null


    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.subscription_plan_button_layout, this)
    }

    /**
     * A null value is stored, but the texts from the last plan stay on screen.
     */
    var planData: PlanData?
        get() = selectedPlanData
        set(value) {
            selectedPlanData = value
            displaySubscriptionData()
        }

    private fun displaySubscriptionData() {
        selectedPlanData?.run {
            // getQuantityString picks the plural form from durationInMonths, for example singular
            // for 1 and plural for 12. String.format then puts the number into that form.
            findViewById<AppCompatTextView>(R.id.tv_plan_duration).text =
                    String.format(context.resources.getQuantityString(
                            R.plurals.plan_duration_label, durationInMonths),
                            durationInMonths)
            findViewById<AppCompatTextView>(R.id.tv_plan_total_price).text =
                    String.format(context.getString(R.string.plan_total_price_label), totalPriceDisplay)
            findViewById<AppCompatTextView>(R.id.tv_plan_monthly_price).text =
                    String.format(context.getString(R.string.plan_monthly_price_label), monthlyPrice)
            // The discount label shows only for positive values. A discount of 0 or below hides it
            // with GONE, so it takes no space.
            if (discount > 0) {
                findViewById<AppCompatTextView>(R.id.tv_discount).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_discount).text =
                        String.format(context.getString(R.string.plan_discount_label), discount)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_discount).visibility = View.GONE
            }
        }
    }
}
