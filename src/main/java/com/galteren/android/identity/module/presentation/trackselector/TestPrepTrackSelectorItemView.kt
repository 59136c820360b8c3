/*
 * A FrameLayout row that shows a track's name and optional description, marks selection with a
 * highlight bar and a radio button, and can list sub-options as radio buttons in a flex layout.
 * The constructors chain to the three-argument one, which inflates the layout and caches the child
 * views, so every setter relies on setup having run. Sub-options are built in setupRadioGroup,
 * which keeps a single choice by hand and reports clicks through the listener given to
 * setListener.
 */
package com.galteren.android.identity.module.presentation.trackselector

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.data.TrackData
import com.google.android.flexbox.FlexboxLayout

class TestPrepTrackSelectorItemView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private lateinit var rbSelected: RadioButton
    private lateinit var tvName: AppFontTextView
    private lateinit var tvDescription: AppFontTextView
    private lateinit var vHighlight: View
    private lateinit var flexboxRadioGroup: FlexboxLayout
    /**
     * Called with the clicked sub-option's TrackData; it is read at click time, so setting it
     * after setupRadioGroup still takes effect.
     */
    private var listener: ((TrackData) -> Unit)? = null

    private fun setup() {
        inflate(context, R.layout.test_prep_track_selector_item, this)
        rbSelected = findViewById(R.id.rb_tsi_selected)
        tvName = findViewById(R.id.tv_tsi_name)
        tvDescription = findViewById(R.id.tv_tsi_description)
        vHighlight = findViewById(R.id.v_tsi_highlight)
        flexboxRadioGroup = findViewById(R.id.flexboxRadioGroup)
    }

    fun setViewId(viewId: Int) {
        id = viewId
    }

    fun setName(name: CharSequence) {
        tvName.text = name
        tvName.setTypeface(null, Typeface.BOLD)
    }

    /**
     * A null description leaves whatever text the view already shows.
     */
    fun setDescription(description: CharSequence?) {
        if (description != null) {
            tvDescription.text = description
        }
    }

    fun setHighlight(show: Boolean) {
        // INVISIBLE rather than GONE keeps the highlight's space, so the row does not shift when
        // selection changes.
        vHighlight.visibility = if (show) View.VISIBLE else View.INVISIBLE
        rbSelected.isChecked = show
    }

    fun setShowDescription(show: Boolean) {
        tvDescription.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setListener(listener: ((TrackData) -> Unit)?) {
        this.listener = listener
    }

    fun setupRadioGroup(items: List<TrackData>) {
        // Clearing first keeps repeated calls from stacking buttons; an empty list then hides the
        // whole group.
        flexboxRadioGroup.removeAllViews()
        if (items.isEmpty()) {
            flexboxRadioGroup.visibility = View.GONE
            return
        }
        // FlexboxLayout does not enforce a single choice, so this tracks the checked button for
        // the click handler to uncheck; when several items are selected it ends on the last one.
        var lastChecked: AppCompatRadioButton? = null
        for (trackData in items) {
            val radioButtonNew = AppCompatRadioButton(flexboxRadioGroup.context)
            radioButtonNew.id = generateViewId()
            radioButtonNew.text = trackData.name
            radioButtonNew.isChecked = trackData.selected
            if (trackData.selected) {
                lastChecked = radioButtonNew
            }


            // The checked state is listed first so a checked button takes the first color; the
            // negated attribute matches every other button.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                ContextCompat.getColor(radioButtonNew.context, R.color.tealish_green), // Checked color
                ContextCompat.getColor(radioButtonNew.context, R.color.battleship_gray) // Unchecked color
            )
            radioButtonNew.buttonTintList = ColorStateList(colorStates, colors)

            radioButtonNew.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                val space = radioButtonNew.resources.getDimensionPixelSize(R.dimen.small_space)
                setMargins(space, space, space, space)
            }
            radioButtonNew.setOnClickListener {
                // Uncheck the previous choice before checking this one, then record this one so
                // the next click can undo it.
                lastChecked?.isChecked = false
                radioButtonNew.isChecked = true
                lastChecked = radioButtonNew
                listener?.invoke(trackData)
            }
            flexboxRadioGroup.addView(radioButtonNew)
        }
        flexboxRadioGroup.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "TestPrepTrackSelectorItemView"
    }
}
