/*
 * Builds one list row per word for an Epoxy-driven list, turning each WordData into a
 * LearnEndItemViewModel_ that carries its label, description, answer mark and difficulty. Row
 * clicks go to a listener that callers set through setListener, and a flag on the controller sets
 * whether difficulty is shown.
 */
package com.galteren.android.player.module.wls.learnend

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.mark.MarkView

class LearnEndListController : Typed2EpoxyController<List<WordData>, Boolean>() {

    var showWordDifficulty = true

    interface EventListener {
        fun onSelectWord(position: Int, word: WordData)
    }

    companion object {
        private const val TAG = "LearnEndListController"
    }

    private var listener: EventListener? = null

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    override fun buildModels(words: List<WordData>, load: Boolean) {
        words.forEachIndexed { index, wordData ->
            LearnEndItemViewModel_()
                .also {
                    // The list index is the model id, so ids stay unique within one build but
                    // follow the row's position rather than the word.
                    it.id(index)
                    it.name(wordData.label)
                    it.description(wordData.description)
                    // Used as an expression, the when must cover every LearnedWordState value, so
                    // adding a value requires a new branch here.
                    it.mark(
                        when (wordData.learnedWordState) {
                            LearnedWordState.CORRECT -> MarkView.State.CORRECT
                            LearnedWordState.UNANSWERED -> MarkView.State.UNANSWERED
                            LearnedWordState.INCORRECT -> MarkView.State.INCORRECT
                        }
                    )
                    // showWordDifficulty is read at build time, so changing it only affects rows
                    // after the next model build.
                    it.showDifficultyLevel(showWordDifficulty)
                    it.difficultyLevel(wordData.difficultyLevel)
                    // The listener field is read when a row is clicked, not when it is built, so a
                    // later setListener call reaches existing rows; with a null listener clicks do
                    // nothing.
                    it.listener { listener?.onSelectWord(index, wordData) }
                }.also { add(it) }
        }
    }
}
