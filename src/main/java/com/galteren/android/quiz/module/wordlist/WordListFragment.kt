/*
 * Hosts the word-list screen: it reads the lists and starting index from its arguments, hands them
 * to the injected presenter, and shows them through the Epoxy controller. Row taps go to the
 * presenter, which pushes the new index back through setWordLists; the continue button passes the
 * presenter's current choice to the lambda listener.
 */
package com.galteren.android.quiz.module.wordlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.WordListFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class WordListFragment : BaseFragment(R.layout.word_list_fragment),
  WordListContract.View,
  WordListController.EventListener {

  private val binding by FragmentViewBindingDelegate(WordListFragmentBinding::class.java, this)
  private val listController by lazy(::WordListController)
  var listener: ((WordListData) -> Unit)? = null

  @Inject lateinit var presenter: WordListContract.ActionListener

  override fun getScreenName(): String = "Word list screen"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must run before setup and any presenter call, since presenter is lateinit.
    Injector.inject(this)
    setup()
    presenter.setView(this)
    // setWordLists must come before start, which reads the list at the stored index.
    presenter.setWordLists(getWordLists(), getSelectedIndex())
    presenter.start()
  }

  private fun setup() {
    listController.listener = this

    binding.ervWordList.setController(listController)
    binding.ervWordList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

    binding.btnContinueWordList.setOnClickListener {
      // Clicking does nothing when no listener is assigned.
      listener?.invoke(presenter.selectedWordList)
    }
  }

  override fun setWordLists(wordLists: List<WordListData>, selectedIndex: Int) {
    listController.setData(wordLists, selectedIndex)
  }

  override fun onSelectWordList(index: Int, wordList: WordListData) {
    presenter.onSelectWordList(index, wordList)
  }

  private fun getWordLists(): List<WordListData> {
    // Missing arguments give an empty list.
    return arguments?.getParcelableArrayList<WordListData>(EXTRA_WORD_LIST) ?: emptyList()
  }

  private fun getSelectedIndex(): Int {
    // Without arguments the index is 0, and getInt also returns 0 when the key is absent.
    return arguments?.getInt(EXTRA_SELECTED_INDEX) ?: 0
  }

  companion object {
    private const val EXTRA_WORD_LIST = "wordLists"
    private const val EXTRA_SELECTED_INDEX = "selectedIndex"

    fun newInstance(wordLists: List<WordListData>, selectedIndex: Int = 0): WordListFragment {
      val bundle = Bundle()
      val fragment = WordListFragment()
      // Copied into an ArrayList because the bundle stores a parcelable ArrayList.
      bundle.putParcelableArrayList(EXTRA_WORD_LIST, ArrayList(wordLists))
      bundle.putInt(EXTRA_SELECTED_INDEX, selectedIndex)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onActivityFinishing() {
  }
}
