/*
 * Custom view that inflates the selector footer layout and shows a spanned message. Taps on that
 * message are passed to an optional listener.
 */
package com.galteren.android.player.module.common

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.player.module.R

class SelectorFooterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The listener is read at tap time, so it can be set or cleared at any point after setup. When
     * it is null, taps do nothing.
     */
    private var listener : (() -> Unit)? = null
    private lateinit var tvMessage: AppFontTextView

    init {
        setup()
    }

    private fun setup() {
        // Inflating into this view attaches the layout, so findViewById below can find tv_message.
        // tvMessage must be assigned before setMessage is called.
        inflate(context, R.layout.selector_footer, this)
        tvMessage = findViewById(R.id.tv_message)
        tvMessage.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun setMessage(spannedText: Spanned) {
        tvMessage.text = spannedText
    }
}
