/*
 * Turns a list of words and an optional footer message into Epoxy models, one selectable row per
 * word and then a footer row if a message is given. The user level, the featured-word lock, the
 * difficulty flag and the listener are all read only while models are built. Row and footer taps
 * are passed to the listener with the word's position.
 */
package com.galteren.android.player.module.wls.wordselector

import android.text.Spanned
import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.SelectorFooterItemViewModel_

class WordSelectorListController : Typed2EpoxyController<List<WordData>, Spanned>() {

    companion object{
        private val TAG = "WordSelectorListController"
    }

    private var selectorListener: SelectorListener? = null
    /**
     * Set through lockFeaturedWords(). Neither that setter nor the userLevel and
     * showWordDifficulty properties asks for a rebuild, so a change shows only when models are
     * next built.
     */
    private var lockFeaturedWords = false

    var showWordDifficulty = true
    /**
     * Zero leaves every row's enabled state unchanged. Any other value enables only words of
     * exactly that difficulty: with userLevel 2, a level-2 word is enabled and a level-3 word is
     * disabled.
     */
    var userLevel = 0

    override fun buildModels(words: List<WordData>, footerMsg: Spanned?) {
        words.forEachIndexed { index, wordData ->
            val isSelected = wordData.isSelected
            // The id is the list index, so the same word gets a new id if the list is reordered.
            WordSelectorItemViewModel_()
                .id(index)
                .name(wordData.label)
                .description(wordData.description)
                .difficultyLevel(wordData.difficultyLevel)
                .asSelected(isSelected)
                .showDifficultyLevel(showWordDifficulty)
                .apply {
                    if (this@WordSelectorListController.userLevel != 0) {
                        isEnabled(this@WordSelectorListController.userLevel == wordData.difficultyLevel)
                    }
                }
                .apply {
                    // Only featured words that have not been answered correctly are locked, so a
                    // correctly learned featured word stays open.
                    if (this@WordSelectorListController.lockFeaturedWords && wordData.isFeaturedWord && wordData.learnedWordState != LearnedWordState.CORRECT) {
                        lock(true)
                    }
                }
                .apply {
                    // Only CORRECT and INCORRECT states show a mark, which is then set to right or
                    // wrong; every other state hides it.
                    when (wordData.learnedWordState) {
                        LearnedWordState.CORRECT -> {
                            showMark(true)
                            markAsCorrect(true)
                        }
                        LearnedWordState.INCORRECT -> {
                            showMark(true)
                            markAsCorrect(false)
                        }
                        else -> {
                            showMark(false)
                        }
                    }
                }
                .listener { isChecked ->
                    selectorListener?.onSelectWord(index, isChecked!!)
                }
                .addTo(this)
        }
        if(footerMsg != null ) {
            SelectorFooterItemViewModel_()
                .id(words.size)
                .message(footerMsg)
                .listener {
                    selectorListener?.onFooterClicked()
                }
                .addTo(this)
        }
    }

    fun setSelectorListener(listener: SelectorListener?) {
        selectorListener = listener
    }

    fun lockFeaturedWords(shouldLock: Boolean) {
        lockFeaturedWords = shouldLock
    }

    /**
     * The position given to onSelectWord is the index in the list passed to the most recent build.
     */
    interface SelectorListener {
        fun onSelectWord(position: Int, isChecked: Boolean)
        fun onFooterClicked()
    }
}
