/*
 * Shows one subscription plan as a button: assigning planData redraws the duration, total price
 * and discount labels from it. The layout is inflated and bound once at construction, so the
 * setter can run at any time after that. Setting null skips the redraw and leaves the previous
 * labels on screen.
 */
package com.galteren.android.app.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.galteren.android.app.R
import com.galteren.android.app.databinding.SubscriptionPlanButtonLayoutBinding
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData

class SubscriptionPlanButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var binding: SubscriptionPlanButtonLayoutBinding
    /**
     * Every assignment triggers a redraw, even when the same object is set again.
     */
    var planData: PlanData? = null
        set(value) {
            field = value
            displaySubscriptionData()
        }

    init {
        setup()
    }

    private fun setup() {
        val inflater = LayoutInflater.from(context)
        binding = SubscriptionPlanButtonLayoutBinding.inflate(inflater, this, true)
    }

    private fun displaySubscriptionData() {
        planData?.apply {
            // The quantity picks the plural form, and the same count fills that form's
            // placeholder.
            val planDurationLabel = String.format(
                context.resources.getQuantityString(
                    R.plurals.plan_duration_label,
                    durationInMonths
                ), durationInMonths
            )
            binding.tvPlanDuration.text = planDurationLabel
            // The duration label is reused inside the price text, so 12 months, "USD" and 99.5
            // give "USD 99.50/" followed by the 12-month label; %.2f rounds to two decimals and
            // follows the default locale's decimal separator.
            binding.tvPlanTotalPrice.text = String.format(
                "%s %.2f/%s",
                currencyCode,
                totalPrice,
                planDurationLabel
            )

            // Only a positive discount shows the label; zero or a negative value hides it.
            if (discount > 0) {
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscount.text =
                    String.format(context.getString(R.string.plan_discount_label), discount)
            } else {
                binding.tvDiscount.visibility = View.GONE
            }
        }
    }
}
