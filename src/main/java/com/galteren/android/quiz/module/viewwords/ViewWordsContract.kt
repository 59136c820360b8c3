/*
 * Pairs the words screen's view, which shows words, the current list name and loading state, with
 * its presenter, which loads word lists page by page and records known and favorite marks.
 */
package com.galteren.android.quiz.module.viewwords

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData

interface ViewWordsContract {

    interface View {

        fun setWords(words: List<WordData>, isLoading: Boolean)

        fun setCurrentWordList(wordList: WordListData)

        fun showLoading(show: Boolean)

        fun showFullUi(show: Boolean)
    }

    interface ActionListener : BasePresenter<View> {

        fun getWordList(): List<WordListData>

        fun loadNextWordList()

        fun loadWordList(wordList: WordListData)

        /**
         * The view passes in the lists it relabeled, so the returned index points into that same
         * list.
         */
        fun getSelectedIndexFromWordList(wordLists: List<WordListData>): Int

        fun onKnownWord(word: WordData, known: Boolean)

        fun onFavoriteWord(word: WordData, favorite: Boolean)
    }
}
