/*
 * Turns a description list into one Epoxy item model per entry.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

class SubDescriptionListController : TypedEpoxyController<List<SubscriptionDescriptionData>>() {
    override fun buildModels(data: List<SubscriptionDescriptionData>?) {
        // Null data builds no models. Ids are list positions, so two entries get ids 0 and 1.
        data?.forEachIndexed { index, description ->
            SubDescriptionListItemViewModel_()
                    .id(index)
                    .description(description.description)
                    .caption(description.caption)
                    .addTo(this)
        }
    }
}
