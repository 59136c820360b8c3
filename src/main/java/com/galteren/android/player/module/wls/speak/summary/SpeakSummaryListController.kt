/*
 * Builds one summary row model per SpeakLineData and adds it to the Epoxy list. Each row gets its
 * add-button eligibility, added state, score or skipped mark, and a listener that forwards taps to
 * the SelectorListener. The two public flags are read only while models are built, so a change
 * shows up on the next build.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.presentation.data.SpeakLineData

class SpeakSummaryListController : TypedEpoxyController<List<SpeakLineData>>() {
    private var selectorListener: SelectorListener? = null
    var isAddToSentenceEnabled: Boolean = false
    var underlineFeaturedWords: Boolean = false

    override fun buildModels(speakLines: List<SpeakLineData>) {
        speakLines.forEachIndexed { index, speakLine ->

            val alreadyAdded = speakLine.addedToSentences
            // Only lines of at most 15 words can be added. A 15-word line gets the button, while a
            // 16-word line does not.
            val canBeAddedToSentences = speakLine.lineData.words.size <= 15

            // The model id is the list index, so each row is identified by its position.
            val model: SpeakSummaryItemViewModel_ = SpeakSummaryItemViewModel_()
                .id(index)
                .spokenLine(speakLine.lineData)
                .showAddBtn(canBeAddedToSentences)
                .isAdded(alreadyAdded)
                .enableAddingToSentences(isAddToSentenceEnabled)
                .underlineFeaturedWords(underlineFeaturedWords)

            // A line with no spokenLineData is shown as skipped rather than with a score.
            speakLine.spokenLineData?.let {
                model.score(it.percentage)
            } ?: run {
                model.isSkipped(true)
            }

            model.listener(
                object : SpeakSummaryItemView.Listener {
                    override fun onLineSelected() {
                        selectorListener?.onLineSelected(speakLine)
                    }

                    override fun onLineAdded() {
                        // This checks the added flag captured when the model was built, so taps on
                        // a line already added are not forwarded.
                        if (!speakLine.addedToSentences) {
                            selectorListener?.onLineAdded(speakLine)
                        }
                    }
                }
            )

            add(model)
        }
    }

    fun setSelectorListener(listener: SelectorListener) {
        this.selectorListener = listener
    }

    interface SelectorListener {
        fun onLineSelected(speakLine: SpeakLineData)
        fun onLineAdded(speakLine: SpeakLineData)
    }
}
