/*
 * Holds one subscription type. The pager adapter turns each instance into a page, parsing its id
 * for the title and passing its descriptions and plans, which default to empty, to the page's
 * fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data

import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType

data class SubscriptionTypeData(
        val id: Int,
        val name: String,
        val subscriptionLevel: Int,
        val descriptions: List<SubscriptionDescriptionData>,
        val plans: List<PlanData> = emptyList(),
        var planType: PlanType?,
)
