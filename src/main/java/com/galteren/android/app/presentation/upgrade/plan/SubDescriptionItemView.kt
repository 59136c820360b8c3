/*
 * An Epoxy row that nests a second list. It inflates a layout containing an EpoxyRecyclerView and
 * fills it with one row per SubscriptionDescriptionData through its own
 * SubDescriptionListController.
 */
package com.galteren.android.app.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.app.R
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SubDescriptionItemView @JvmOverloads constructor(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var descriptionRecyclerView : EpoxyRecyclerView

    /**
     * Each view instance has its own controller, so a recycled row reuses it and setData replaces
     * the previous descriptions.
     */
    private var listController = SubDescriptionListController()

    init {
        setup()
    }

    private fun setup(){
        inflate(context, R.layout.sub_description_item_view, this)
        descriptionRecyclerView = findViewById(R.id.erv_sub_descriptions)
    }

    @ModelProp
    fun withModels(descriptions : List<SubscriptionDescriptionData>){
        // The controller is attached before setData so that the models built from the new data
        // land in this nested recycler.
        descriptionRecyclerView.setController(listController)
        listController.setData(descriptions)
    }
}
