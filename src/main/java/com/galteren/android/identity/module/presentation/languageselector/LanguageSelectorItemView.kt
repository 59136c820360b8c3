/*
 * One tappable language row: it inflates its own layout, shows a label, tints it by selection
 * state and calls an optional callback when tapped.
 */
package com.galteren.android.identity.module.presentation.languageselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.identity.module.R

class LanguageSelectorItemView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvLanguage: AppFontTextView
    private var listener: (() -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        // Inflates into this layout, so tv_language is found among its children.
        View.inflate(context, R.layout.language_selector_item, this)
        tvLanguage = findViewById(R.id.tv_language)
        // The listener is read at click time, so setListener can swap or clear it after setup.
        setOnClickListener {
            listener?.invoke()
        }
    }

    fun setLanguage(languageLabel: String) {
        tvLanguage.text = languageLabel
    }

    fun isSelected(selected: Boolean) {
        // Selected rows use lipstick_red text, and all others use dark_grey.
        tvLanguage.setTextColor(ContextCompat.getColor(context, if (selected) R.color.lipstick_red else R.color.dark_grey))
    }

    /**
     * Passing null turns row taps into no-ops.
     */
    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }
}
