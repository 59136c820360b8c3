/*
 * Renders a list of subscription descriptions as one Epoxy row. Its own EpoxyRecyclerView shows
 * the entries, driven by a SubDescriptionListController.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.app.R
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

/**
 * Epoxy generates a model for this view and builds it with match-parent width and wrap-content
 * height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SubDescriptionItemView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attr, defStyleAttr) {

    private lateinit var descriptionRecyclerView: EpoxyRecyclerView
    private val listController = SubDescriptionListController()

    init {
        setup()
    }

    private fun setup() {
        // Inflates into this view, so the layout's children become its own.
        inflate(context, R.layout.sub_description_item_view, this)
        descriptionRecyclerView = findViewById(R.id.erv_sub_descriptions)
    }

    /**
     * IgnoreRequireHashCode lets a List be used as a prop without Epoxy requiring it to implement
     * hashCode. Each bind reattaches the controller and rebuilds from the new list.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun withModels(descriptions: List<SubscriptionDescriptionData>) {
        descriptionRecyclerView.setController(listController)
        listController.setData(descriptions)
    }
}
