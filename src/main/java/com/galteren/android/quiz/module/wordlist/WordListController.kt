/*
 * Turns word lists plus a selected index into one Epoxy row per entry, flagging the row whose
 * position matches the index. Taps report position and data to the listener, and the highlight
 * moves only when new data is set.
 */
package com.galteren.android.quiz.module.wordlist

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.wordlist.itemview.WordListItemViewModel_

class WordListController : Typed2EpoxyController<List<WordListData>, Int>() {

    companion object {
        private const val TAG = "WordListController"
    }

    var listener: EventListener? = null

    override fun buildModels(wordLists: List<WordListData>, selected: Int) {
        wordLists.forEachIndexed { index, wordList ->
            val isShowIcon = wordList.iconResId != 0
            val isSelected = index == selected

            add(
                WordListItemViewModel_().apply {
                    // Ids are positions, so reordering the list reuses an id for a different
                    // entry.
                    id(index)
                    name(wordList.name)
                    description(wordList.description)
                    size(wordList.maxWordRank)
                    icon(wordList.iconResId)
                    showIcon(isShowIcon)
                    isSelected(isSelected)
                    onSelectedListener {
                        // The listener is read at tap time, so a null listener drops the tap.
                        this@WordListController.listener?.onSelectWordList(index, wordList)
                    }
                }
            )
        }
    }

    interface EventListener {
        fun onSelectWordList(index: Int, wordList: WordListData)
    }
}
