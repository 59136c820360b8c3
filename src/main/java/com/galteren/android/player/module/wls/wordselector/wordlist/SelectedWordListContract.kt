/*
 * Pairs a view that receives the total word count, the selected words, the user level and a
 * difficulty-visibility flag with a presenter bound to that view.
 */
package com.galteren.android.player.module.wls.wordselector.wordlist

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData

interface SelectedWordListContract {
    interface View {
        fun setAllWordsCount(count: Int)
        fun setSelectedWords(selectedWords: List<WordData>)
        fun setUserLevel(level: Int)
        fun showDifficultyLevel(show: Boolean)
    }

    interface ActionListener : BasePresenter<View>
}
