/*
 * Feeds a pager one page per subscription type, in list order. Each page is a PlansFragment built
 * from that type's descriptions and plans, and its title comes from parsing the type's id into a
 * PlanType. FragmentStatePagerAdapter asks getItem for pages and may destroy and recreate them, so
 * the list given here fixes both the page count and each page's content.
 */
package com.galteren.android.app.presentation.upgrade.subscription.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galteren.android.app.R
import com.galteren.android.app.presentation.upgrade.plan.PlansFragment
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.lib.enums.PlanType

/**
 * The list is read by position on every call, so any position passed in must be below its size.
 */
class UpgradePagerAdapter(
    val context: Context,
    fm: FragmentManager,
    private val subscriptionTypes: List<SubscriptionTypeData>
) : FragmentStatePagerAdapter(fm) {

    /**
     * Some plan types share a title: PREMIUM_LIVE and PREMIUM_LIMITED both use the premium live
     * string, THREE_PER_WEEK and THREE_PER_WEEK_NT share one string, and both native one-per-day
     * types share another. Any other parsed type yields an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (PlanType.parse(subscriptionTypes[position].id)) {
            PlanType.PREMIUM -> context.getString(R.string.subscription_type_premium)
            PlanType.ONE_PER_DAY -> context.getString(R.string.subscription_type_1_day)
            PlanType.TWO_PER_DAY -> context.getString(R.string.subscription_type_2_day)
            PlanType.PLATINUM -> context.getString(R.string.subscription_type_platinum)
            PlanType.PREMIUM_LIVE -> context.getString(R.string.subscription_premium_live)
            PlanType.VIDEO_LEARNING -> context.getString(R.string.subscription_type_video_learning)
            PlanType.ONE_PER_DAY_NATIVE_MIXED,
            PlanType.ONE_PER_DAY_NATIVE_ONLY -> context.getString(R.string.subscription_type_1_day_native)
            PlanType.PREMIUM_LIMITED -> context.getString(R.string.subscription_premium_live)
            PlanType.PREMIUM_LIMITED_PLUS -> context.getString(R.string.subscription_premium_limited_plus)
            PlanType.THREE_PER_WEEK -> context.getString(R.string.subscription_three_per_week)
            PlanType.TWO_PER_WEEK_NT -> context.getString(R.string.subscription_two_per_week)
            PlanType.THREE_PER_WEEK_NT -> context.getString(R.string.subscription_three_per_week)
            PlanType.FIVE_PER_WEEK_NT -> context.getString(R.string.subscription_five_per_week)
            PlanType.SEVEN_PER_WEEK_NT -> context.getString(R.string.subscription_seven_per_week)
            PlanType.FOURTEEN_PER_WEEK -> context.getString(R.string.subscription_fourteen_per_week)
            else -> ""
        }
    }

    /**
     * A new fragment is built on each call, so a recreated page gets fresh arguments from the same
     * list entry.
     */
    override fun getItem(position: Int): Fragment {
        // Use the same fragment for each subscription plan type
        return PlansFragment.newInstance(
            subscriptionTypes[position].descriptions, subscriptionTypes[position].plans
        )
    }

    /**
     * An empty list gives a pager with no pages.
     */
    override fun getCount(): Int {
        return subscriptionTypes.size
    }
}
