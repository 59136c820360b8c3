/*
 * Inflates a row layout into itself, holding a description line and an optional caption line, and
 * exposes a setter for each.
 */
package com.galteren.android.app.presentation.upgrade.plan

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.galteren.android.app.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView

class SubDescriptionListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvDescription: AppFontTextView
    private lateinit var tvCaption: AppFontTextView

    /**
     * The child views are looked up during construction, so either setter can be called as soon as
     * the view exists.
     */
    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.subscription_bullets_item, this)
        tvDescription = findViewById(R.id.tv_description)
        tvCaption = findViewById(R.id.tv_caption)
    }

    fun setDescription(description: String) {
        tvDescription.text = description
    }

    /**
     * A null caption uses GONE rather than INVISIBLE, so the row takes no space for it; an empty
     * string still counts as present and shows a blank caption.
     */
    fun setCaption(caption: String?) {
        if (caption != null) {
            tvCaption.visibility = View.VISIBLE
            tvCaption.text = caption
        } else {
            tvCaption.visibility = View.GONE
        }
    }
}
