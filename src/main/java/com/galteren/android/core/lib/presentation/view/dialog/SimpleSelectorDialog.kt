/*
 * Bottom-anchored, full-width dialog that lists string items with optional descriptions and
 * reports which one was tapped. Callers set title, items, descriptions and listener before the
 * dialog is first shown, because onCreate binds the views and builds the rows once from those
 * values. Each row is a vertical wrapper holding a bold title, a description and a divider. A tap
 * calls the listener without dismissing; only the close button dismisses.
 */
package com.galteren.android.core.lib.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class SimpleSelectorDialog: Dialog {

    /**
     * Bound in onCreate; reading these earlier throws because they are lateinit.
     */
    private lateinit var container: LinearLayout
    private lateinit var tvTitle: AppFontTextView
    private lateinit var ibClose: AppCompatImageButton

    var items: List<String> = listOf()
    /**
     * Matched to items by index; missing entries show as empty text and extra ones are ignored.
     */
    var descriptions: List<String> = listOf()
    var listener: ((Int) -> Unit)? = null

    var title: String = ""

    constructor(context: Context, styleRes: Int = R.style.DialogSlideAnim): super(context, styleRes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.simple_selector_dialog)
        container = findViewById(R.id.ll_simple_selector_container)
        tvTitle = findViewById(R.id.tv_simple_selector_title)
        ibClose = findViewById(R.id.ib_simple_selector_close)

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The attributes are changed and then assigned back so the window applies the bottom
        // gravity.
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        ibClose.setOnClickListener { dismiss() }

        inflateList()
    }

    private fun inflateList() {
        // Clearing first means a repeated call never duplicates rows.
        container.removeAllViews()
        tvTitle.text = title

        for (i in items.indices) {
            val item = items[i]
            // For example, three items with one description leave rows 1 and 2 with empty
            // description text.
            val description = descriptions.getOrElse(i) { "" }
            val wrapper = LinearLayout(context)
            val wrapperParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            wrapper.orientation = LinearLayout.VERTICAL

            val tvItem = AppFontTextView(context)
            tvItem.text = item
            tvItem.fontName = tvItem.context.getString(R.string.font_open_sans_bold)
            tvItem.setTextColor(tvItem.context.getColor(R.color.md_black_1000))

            val tvDescription = AppFontTextView(context)
            tvDescription.text = description

            val divider = View(context)
            val dividerParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dpToPx(divider.context, 1).toInt()
            )
            // Both are 10dp, giving a 10dp gap above the 1dp line and 10dp below it, since
            // dPadding is used as the bottom margin.
            val dMargin = PixelUtil.dpToPx(divider.context, 10).toInt()
            val dPadding = PixelUtil.dpToPx(divider.context, 10).toInt()
            dividerParams.setMargins(0, dMargin, 0, dPadding)
            divider.layoutParams = dividerParams
            divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.lt_gray))

            // The row index i is captured per row, so a tap anywhere on the row reports that
            // index.
            wrapper.setOnClickListener { listener?.invoke(i) }
            wrapper.addView(tvItem)
            wrapper.addView(tvDescription)
            // No divider after the last item
            if (i < items.lastIndex) {
                wrapper.addView(divider)
            }
            container.addView(wrapper, wrapperParams)
        }
    }
}
