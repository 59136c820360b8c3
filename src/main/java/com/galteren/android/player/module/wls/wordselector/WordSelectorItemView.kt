/*
 * Draws one selectable word row with a name, description, difficulty level, checkbox, key icon and
 * a correct/missed mark. A tap on the row reports the opposite of the checkbox's current state to
 * the listener but does not change the checkbox itself, so the owner must call setAsSelected to
 * reflect the choice. lock swaps the checkbox for the key and stops reporting taps until it is
 * unlocked.
 */
package com.galteren.android.player.module.wls.wordselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WordSelectorItemBinding

class WordSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WordSelectorItemBinding

    private var listener: ((Boolean) -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        binding = WordSelectorItemBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            // The checkbox itself ignores taps, so the whole row is the only touch target.
            cbWsSelected.isClickable = false
            this@WordSelectorItemView.setOnClickListener {
                val isChecked = cbWsSelected.isChecked
                listener?.invoke(!isChecked)
            }
        }
    }

    fun setName(name: CharSequence) {
        binding.tvLwName.text = name
    }

    fun setDescription(description: CharSequence) {
        binding.tvLwDescription.text = description
    }

    fun setAsSelected(selected: Boolean) {
        binding.cbWsSelected.isChecked = selected
    }

    fun setShowDifficultyLevel(show: Boolean) {
        binding.lvLwLevel.visibility = if (show) VISIBLE else GONE
    }

    fun setDifficultyLevel(level: Int) {
        binding.lvLwLevel.level = level
    }

    fun setIsEnabled(enabled: Boolean) {
        // Only the difficulty level view is affected; the row stays clickable.
        binding.lvLwLevel.isDisabled = !enabled
    }

    fun lock(lock: Boolean) = with(binding) {
        if (lock) {
            // Removing the click listener means taps on a locked row are never reported. INVISIBLE
            // keeps the checkbox's space so the row layout does not shift.
            this@WordSelectorItemView.setOnClickListener(null)
            ibKey.visibility = VISIBLE
            cbWsSelected.visibility = View.INVISIBLE
        } else {
            // Unlocking re-attaches the same inverted-state click handling that setup installs.
            this@WordSelectorItemView.setOnClickListener {
                listener?.invoke(!cbWsSelected.isChecked)
            }
            ibKey.visibility = GONE
            cbWsSelected.visibility = VISIBLE
        }
    }

    fun showMark(show: Boolean) {
        // INVISIBLE rather than GONE keeps the mark's space reserved.
        binding.ctvCorrectMark.visibility = if (show) VISIBLE else View.INVISIBLE
    }

    fun markAsCorrect(correct: Boolean) {
        val color: Int
        val text: String
        // A correct row uses green with the "correct" text, and a missed one uses red with the
        // "missed" text. The same color is applied to the text and to the mark view's own color.
        if (correct) {
            color = ContextCompat.getColor(context, R.color.tealish_green)
            text = context.getString(R.string.correct)
        } else {
            color = ContextCompat.getColor(context, R.color.lipstick_red)
            text = context.getString(R.string.label_missed)
        }
        binding.ctvCorrectMark.text = text
        binding.ctvCorrectMark.setTextColor(color)
        binding.ctvCorrectMark.color = color
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }
}
