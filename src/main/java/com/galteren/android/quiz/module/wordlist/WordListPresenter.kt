/*
 * Keeps the lists and selected index, and on every selection resends the whole list with the new
 * index so the view redraws its highlight. setView and setWordLists must run before start, and
 * selectedWordList is readable only after start or a selection.
 */
package com.galteren.android.quiz.module.wordlist

import com.galteren.android.core.lib.presentation.data.WordListData
import javax.inject.Inject

class WordListPresenter @Inject constructor() : WordListContract.ActionListener {
  private var wordLists: List<WordListData> = emptyList()
  private var selectedIndex: Int = 0

  private lateinit var view: WordListContract.View

  override lateinit var selectedWordList: WordListData
    private set

  override fun setView(view: WordListContract.View) {
    this.view = view
  }

  override fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int) {
    this.wordLists = wordLists
    this.selectedIndex = selectedIndex
  }

  override fun start() {
    // Throws when the list is empty or the index is out of range.
    selectedWordList = wordLists[selectedIndex]
    view.setWordLists(wordLists, selectedIndex)
  }

  override fun pause() {

  }

  override fun resume() {

  }

  override fun destroy() {

  }

  override fun onSelectWordList(index: Int, wordList: WordListData) {
    selectedWordList = wordList
    selectedIndex = index
    view.setWordLists(this.wordLists, index)
  }

  companion object {
    private const val TAG = "WordListPresenter"
  }
}
