/*
 * A selectable row with a radio button, a bold name, an optional description and a highlight view,
 * inflated into this frame when it is constructed. A tap on either the row or the radio button
 * goes to the same single listener. The row never changes its own highlight. The caller sets all
 * shown state through the setters, so the row only shows what it was last told.
 */
package com.galteren.android.identity.module.presentation.trackselector

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.identity.module.R

class TrackSelectorItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  companion object {
    private const val TAG = "TrackSelectorItemView"
  }

  private lateinit var vHighlight: View
  private lateinit var rbSelected: RadioButton
  private lateinit var tvName: AppFontTextView
  private lateinit var tvDescription: AppFontTextView

  private var listener: (() -> Unit)? = null

  /**
   * setup must run in init so the lateinit children exist before any setter is called. A setter
   * called earlier would throw.
   */
  init {
    setup()
  }

  private fun setup() {
    View.inflate(context, R.layout.track_selector_item, this)

    rbSelected = findViewById(R.id.rb_tsi_selected)
    tvName = findViewById(R.id.tv_tsi_name)
    tvDescription = findViewById(R.id.tv_tsi_description)
    vHighlight = findViewById(R.id.v_tsi_highlight)

    setOnClickListener {
      listener?.invoke()
    }

    // The radio is forced to checked after the listener runs. The highlight view does not change
    // here, so it only follows setHighlight.
    rbSelected.setOnClickListener {
      listener?.invoke()
      rbSelected.isChecked = true
    }
  }

  fun setViewId(viewId: Int) {
    id = viewId
  }

  fun setName(name: CharSequence) {
    tvName.text = name
    // Bold is applied again on every call, so the name is always bold, whatever the layout says.
    tvName.setTypeface(null, Typeface.BOLD)
  }

  fun setDescription(description: CharSequence?) {
    // A null description keeps the previous text. Whether the text shows is decided only by
    // setShowDescription.
    if (description != null) {
      tvDescription.text = description
    }
  }

  fun setHighlight(show: Boolean) {
    // INVISIBLE keeps the highlight's space in the layout, so rows do not shift when the selection
    // moves. The radio's checked state mirrors the highlight.
    vHighlight.visibility = if (show) VISIBLE else INVISIBLE
    rbSelected.isChecked = show
  }

  fun setShowDescription(show: Boolean) {
    // GONE removes the description's space, so a row without a description collapses.
    tvDescription.visibility = if (show) VISIBLE else GONE
  }

  fun setListener(listener: (() -> Unit)?) {
    this.listener = listener
  }
}
