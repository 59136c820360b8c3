/*
 * Turns a description list into one row per entry, showing its description and caption. A null
 * list builds no rows.
 */
package com.galteren.android.app.presentation.upgrade.plan

import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

class SubDescriptionListController : TypedEpoxyController<List<SubscriptionDescriptionData>>() {

    override fun buildModels(list: List<SubscriptionDescriptionData>?) {
        list?.forEachIndexed { index, data ->
            subDescriptionListItemView {
                // Ids start at 0 and only need to be unique within this nested list.
                id(index)
                description(data.description)
                caption(data.caption)
            }
        }
    }
}
