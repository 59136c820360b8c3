/*
 * Supplies a view pager with one PlansFragment page per subscription type, in list order. The page
 * count, titles and fragments are all read by position from the same list, so that list must stay
 * unchanged while the pager uses it. A title comes from parsing the type's numeric id into a
 * PlanType and picking a string resource for it.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansFragment
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType

class UpgradePagerAdapter(
    val context: Context,
    fm: FragmentManager,
    private val subscriptionTypes: List<SubscriptionTypeData>,
) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        // Any id whose parsed type is not one of the six handled here gets an empty title.
        return when (PlanType.parse(subscriptionTypes[position].id)) {
            PlanType.PREMIUM -> context.getString(R.string.subscription_type_premium)
            PlanType.ONE_PER_DAY -> context.getString(R.string.subscription_type_1_day)
            PlanType.TWO_PER_DAY -> context.getString(R.string.subscription_type_2_day)
            PlanType.PLATINUM -> context.getString(R.string.subscription_type_platinum)
            PlanType.PREMIUM_LIVE -> context.getString(R.string.subscription_premium_live)
            PlanType.VIDEO_LEARNING -> context.getString(R.string.subscription_type_video_learning)
            else -> ""
        }
    }

    /**
     * The pager calls this to build a page; the new fragment gets only that type's descriptions
     * and plans.
     */
    override fun getItem(position: Int): Fragment {
        return PlansFragment.newInstance(
            subscriptionTypes[position].descriptions,
            subscriptionTypes[position].plans
        )
    }

    /**
     * An empty list gives a pager with no pages.
     */
    override fun getCount(): Int = subscriptionTypes.size
}
