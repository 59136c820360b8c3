/*
 * Gives Epoxy a full-width, wrap-height row view that only inflates its own layout and takes no
 * model properties.
 */
package com.galteren.android.identity.module.presentation.languageselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.galteren.android.identity.module.databinding.LanguageSelectorSubHeaderBinding

/**
 * Header row between the supported languages and the other languages of the selector.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LanguageSelectorSubHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // attachToParent is true, so the layout's views become children of this LinearLayout
        // itself.
        LanguageSelectorSubHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
