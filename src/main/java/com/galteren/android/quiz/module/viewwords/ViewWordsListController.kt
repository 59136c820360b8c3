/*
 * Builds the Epoxy models for the words list from a list of words and a loading flag. It adds one
 * row per word, then one loading row when there is at least one word. Favorite and known toggles
 * on a row are passed to the listener together with the word they belong to.
 */
package com.galteren.android.quiz.module.viewwords

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.quiz.module.viewwords.itemview.LoadingItemViewModelBuilder
import com.galteren.android.quiz.module.viewwords.itemview.LoadingItemViewModel_
import com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemViewModelBuilder
import com.galteren.android.quiz.module.viewwords.itemview.ViewWordsItemViewModel_

class ViewWordsListController : Typed2EpoxyController<List<WordData>, Boolean>() {

    companion object {

        private const val DEFAULT_MAX_PROGRESS = 4
    }

    /**
     * Set by the fragment; while it is null, row toggles are dropped.
     */
    var listener: ViewWordsListController.EventListener? = null

    /**
     * Model ids are word positions, so a row keeps its id only while its position stays the same.
     */
    override fun buildModels(words: List<WordData>, loading: Boolean) {
        words.forEachIndexed { index, data ->
            val description = "${data.partOfSpeech}: ${data.example}"
            val wordModel = ViewWordsItemViewModel_()
            val wordBuilder: ViewWordsItemViewModelBuilder = wordModel
            wordBuilder.apply {
                id(index)
                name(data.wordRootLabel)
                description(description)
                level(data.difficultyLevel)
                // Every word's progress is shown against the same fixed maximum of 4.
                maxProgress(DEFAULT_MAX_PROGRESS)
                progress(data.progress)
                isFavorite(data.isFavorite)
                isKnownWord(data.isKnown)
                isSelected(false)
                onFavoriteListener { isFavorite ->
                    this@ViewWordsListController.listener?.onFavoriteWord(data, favorite = isFavorite)
                }
                onKnownListener { isKnown ->
                    this@ViewWordsListController.listener?.onKnownWord(data, known = isKnown)
                }
            }
            add(wordModel)
        }
        // add loading more item
        if (words.isNotEmpty()) {
            val loadingModel = LoadingItemViewModel_()
            val loadingBuilder: LoadingItemViewModelBuilder = loadingModel
            loadingBuilder.apply {
                // One past the last word index, e.g. 3 for three words, so the loading row's id
                // never matches a word row's id.
                id(words.lastIndex + 1)
                isLoading(loading)
            }
            add(loadingModel)
        }
    }

    interface EventListener {

        fun onFavoriteWord(word: WordData, favorite: Boolean)

        fun onKnownWord(word: WordData, known: Boolean)
    }
}
