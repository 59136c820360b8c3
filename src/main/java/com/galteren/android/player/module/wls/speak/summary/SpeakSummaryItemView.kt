/*
 * A list row that shows one spoken line's transcript, a score or skipped mark, and either an
 * add-to-sentences button or an "added" label. The binding is inflated once in init, and row taps,
 * word taps and add-button taps all go to one optional Listener. Visibility of the add button and
 * its parent is worked out from two stored flags, showAdd and isAdded. enableAddingToSentences can
 * hide everything and later apply those flags again.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.databinding.SpeakSummaryItemViewBinding

class SpeakSummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    SpokenLineTextView.WordListener {
    private var listener: Listener? = null
    /**
     * Kept so that enableAddingToSentences(true) can restore the button state after a disable hid
     * it.
     */
    private var showAdd: Boolean = false
    /**
     * Kept for the same restore as showAdd, and combined with it in setIsAdded.
     */
    private var isAdded: Boolean = false
    private lateinit var binding: SpeakSummaryItemViewBinding

    init {
        setup()
    }

    private fun setup() {
        // attachToParent is true, so the inflated layout becomes a child of this RelativeLayout
        // itself.
        binding = SpeakSummaryItemViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.sltvTranscript.setListener(this)

        binding.ibAddToSentence.setOnClickListener {
            listener?.onLineAdded()
        }

        setOnClickListener {
            listener?.onLineSelected()
        }
    }

    /**
     * A tap on any word counts as a tap on the whole line, and the tapped word is ignored.
     */
    override fun onWordClick(wordData: WordData) {
        listener?.onLineSelected()
    }

    fun setSpokenLine(lineData: LineData) = binding.sltvTranscript.setLine(lineData)

    fun setUnderlineFeaturedWords(value: Boolean) {
        binding.sltvTranscript.underLineFeatureWords = value
    }

    fun setScore(score: Int) = binding.cgvScore.setScore(score)

    fun setIsSkipped(value: Boolean) = binding.cgvScore.setSkipped(value)

    /**
     * The button and its container show only when the line is not added and showAdd is set. With
     * showAdd true, false shows the button, while true hides it and shows tvAdded instead.
     */
    fun setIsAdded(value: Boolean) {
        isAdded = value
        binding.ibAddToSentence.isVisible = !value && showAdd
        (binding.ibAddToSentence.parent as View).isVisible = !value && showAdd
        binding.tvAdded.isVisible = value
    }

    /**
     * This does not consult isAdded, so setIsAdded has to run after it for an already-added line
     * to keep its button hidden.
     */
    fun showAddBtn(value: Boolean) {
        showAdd = value
        binding.ibAddToSentence.isVisible = value
        (binding.ibAddToSentence.parent as View).isVisible = value
    }

    /**
     * false hides the button, its container and the label without touching the stored flags. true
     * shows all of them and then lets the stored flags decide the final state.
     */
    fun enableAddingToSentences(value: Boolean) {
        binding.ibAddToSentence.isVisible = value
        (binding.ibAddToSentence.parent as View).isVisible = value
        binding.tvAdded.isVisible = value

        // Restore the stored add state once adding is enabled again
        if (value) {
            showAddBtn(showAdd)
            setIsAdded(isAdded)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onLineSelected()
        fun onLineAdded()
    }
}
