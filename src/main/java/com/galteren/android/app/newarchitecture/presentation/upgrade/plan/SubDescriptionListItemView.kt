/*
 * Shows one description line with an optional caption below it.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.app.R
import com.galteren.android.core.newarchitecture.presentation.custom.AppFontTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SubDescriptionListItemView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attr, defStyleAttr) {

    private lateinit var tvDescription: AppFontTextView
    private lateinit var tvCaption: AppFontTextView

    init {
        setup()
    }
    private fun setup() {
        // Inflates into this layout and caches both text views for the setters.
        inflate(context, R.layout.subscription_bullets_item, this)
        tvDescription = findViewById(R.id.tv_description)
        tvCaption = findViewById(R.id.tv_caption)
    }

    /**
     * A non-null String makes this a required prop on the generated model.
     */
    @ModelProp
    fun setDescription(description: String) {
        tvDescription.text = description
    }

    @ModelProp
    fun setCaption(caption: String?) {
        // The visibility is set on both branches because a recycled view may still show an earlier
        // caption. GONE frees the caption's space.
        if (caption != null) {
            tvCaption.visibility = View.VISIBLE
            tvCaption.text = caption
        } else {
            tvCaption.visibility = View.GONE
        }
    }
}
