/*
 * Pairs a view that only renders lists and a highlighted index with a presenter that owns the
 * selection.
 */
package com.galteren.android.quiz.module.wordlist

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordListData

interface WordListContract {
  interface View {
    fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int)
  }

  interface ActionListener : BasePresenter<View> {
    /**
     * The currently chosen list, read when the user confirms.
     */
    val selectedWordList: WordListData

    fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int)
    fun onSelectWordList(index: Int, wordList: WordListData)
  }
}
