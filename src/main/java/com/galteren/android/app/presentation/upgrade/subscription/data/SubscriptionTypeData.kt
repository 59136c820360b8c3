/*
 * Groups a subscription type's IDs, display order, description entries, available plans and
 * optional plan type. Unlike its parts, it is not Parcelable.
 */
package com.galteren.android.app.presentation.upgrade.subscription.data

import com.galteren.android.core.lib.enums.PlanType

data class SubscriptionTypeData(
    val id: Int,
    val productId: String,
    val name: String,
    var order: Int = 0,
    val descriptions: List<SubscriptionDescriptionData>,
    val plans: List<PlanData> = emptyList(),
    var planType: PlanType?
)
