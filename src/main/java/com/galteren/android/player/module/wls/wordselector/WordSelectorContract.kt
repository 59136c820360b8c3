/*
 * Defines the MVP contract for the word selector screen: View is what the presenter drives,
 * EventListener receives word toggles and CTA clicks, and ActionListener is the presenter exposing
 * the parameter, transcript lines, all words and selected words. A toggle comes either straight
 * from a word list or from a transcript line, named by its line id, with matching add and remove
 * methods for each case.
 */
package com.galteren.android.player.module.wls.wordselector

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

interface WordSelectorContract {

  interface View {

    fun setTitle(title: String)

    fun goToLearnMode()

    fun setSelectedTab(position: Int)

    fun setData(
      words: List<WordData>,
      selectedWords: List<WordData>
    )

    fun enableCta(enable: Boolean)

    fun showLoading()

    fun hideLoading()

    fun showGenericError()

  }

  interface EventListener {

    fun onSelectWord(
      variant: Variant,
      wordData: WordData,
      isChecked: Boolean
    )

    fun onSelectedWordFromLine(
      variant: Variant,
      lineId: Long,
      wordData: WordData,
      isChecked: Boolean
    )

    fun onClickCta()

  }

  interface ActionListener : BasePresenter<View> {

    fun getParam(): WordSelectorParam?
    fun setParam(param: WordSelectorParam)

    fun startLearning()

    fun lockFeaturedWords(): Boolean

    fun getTranscripts(): List<LineData>

    fun getAllWords(): List<WordData>

    fun getSelectedWords(): List<WordData>

    fun addAsSelectedWord(word: WordData)

    fun removeAsSelectedWord(word: WordData)

    fun addWordAsSelectedInTranscript(
      linedId: Long,
      word: WordData
    )

    fun removeWordAsSelectedInTranscript(
      linedId: Long,
      word: WordData
    )

    fun getLearnActivityId(): Long

  }

  /**
   * Passed with each selection event to name the list variant it came from.
   */
  enum class Variant {
    WORD_SELECTION,
    SELECTED_WORDS
  }
}
