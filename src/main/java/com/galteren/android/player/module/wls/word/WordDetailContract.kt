/*
 * Pairs the word detail presenter with its view. ActionListener receives word actions such as
 * sound end, favoriting and marking as studied. View is told what to display, including a spoken
 * clip between start and end times.
 */
package com.galteren.android.player.module.wls.word

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.WordData

interface WordDetailContract {
    interface ActionListener : BasePresenter<View> {
        fun wordSoundEnded()
        fun setWordDetail(wordDetail: WordDetail)
        fun setWordAsFavorite(word: WordData)
        fun flagAsStudiedWord(word: WordData)
        fun favoriteWord(word: WordData, favorite: Boolean)
    }

    interface View {
        fun showLoading(show: Boolean)
        fun showWordDifficulty(show: Boolean)
        fun playSpokenWord(url: String, startTime: Long, endTime: Long)
        fun showFavoriteIcon(show: Boolean)
        fun setAsFavorite(favorite: Boolean)
    }
}
