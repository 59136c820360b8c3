/*
 * Shows the words of the selected list in an endless, paged list and acts as the view for an
 * injected presenter. After injection it wires the list controller and the endless list to itself,
 * then registers with the presenter and starts it. The presenter sends words, the current list and
 * loading state back through the View methods. Scrolling to the end asks for the next page,
 * favorite and known toggles go to the presenter, and the filter button opens the parent
 * container's list picker.
 */
package com.galteren.android.quiz.module.viewwords

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.core.lib.presentation.view.recyclerview.EndlessRecyclerView
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ViewWordsFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class ViewWordsFragment : BaseFragment(R.layout.view_words_fragment), ViewWordsContract.View, EndlessRecyclerView.EventListener,
    ViewWordsListController.EventListener {

    companion object {

        fun newInstance() = ViewWordsFragment()
    }

    private val binding by FragmentViewBindingDelegate(ViewWordsFragmentBinding::class.java, this)

    @Inject
    lateinit var presenter: ViewWordsContract.ActionListener

    private val listController by lazy { ViewWordsListController() }

    override fun getScreenName(): String = "View words screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter field is lateinit and is read two lines below, so injection has to happen
        // first.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        presenter.start()
    }

    override fun onActivityFinishing() {
        // Do nothing
    }

    private fun setup() {
        binding.apply {
            focViewWordsList.apply {
                setTitleTypeface(Typeface.BOLD)
                setListSizeTypeface(Typeface.BOLD)
            }
            listController.listener = this@ViewWordsFragment
            ervViewWordsList.listener = this@ViewWordsFragment
            ervViewWordsList.setController(listController)
            ervViewWordsList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun setCurrentWordList(wordList: WordListData) {
        binding.apply {
            focViewWordsList.txtTitle.text = wordList.name
            focViewWordsList.txtListSize.text = wordList.maxWordRank.toString()
            // The filter button gets its listener only here, so it does nothing until a current
            // list has been shown.
            ibViewWordsFilterOptions.setOnClickListener {
                showWordListSelection()
            }
        }
    }

    override fun showLoading(show: Boolean) {
        binding.pbViewWordsLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showFullUi(show: Boolean) {
        binding.llViewWordsContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setWords(words: List<WordData>, isLoading: Boolean) {
        // isLoading sets the state of the trailing loading row that the controller adds after the
        // words.
        listController.setData(words, isLoading)
    }

    private fun showWordListSelection() {
        (parentFragment as? ViewWordsContainerFragment)?.apply {
            // This block runs only when the parent is a ViewWordsContainerFragment; the index is
            // computed from the relabeled lists so it matches what the picker shows.
            val wordLists = getLocalTitleAndDescForWordList(presenter.getWordList())
            // The chosen list reaches the presenter only after the container has hidden the picker
            // and shown this fragment again.
            showWordListsFragment(wordLists, presenter.getSelectedIndexFromWordList(wordLists)) { wordList ->
                presenter.loadWordList(wordList)
            }
        }
    }

    /**
     * page, totalItemsCount and view are unused; loadNextWordList takes no arguments.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        presenter.loadNextWordList()
    }

    override fun onFavoriteWord(word: WordData, favorite: Boolean) {
        presenter.onFavoriteWord(word, favorite)
    }

    override fun onKnownWord(word: WordData, known: Boolean) {
        presenter.onKnownWord(word, known)
    }

    private fun getLocalTitleAndDescForWordList(wordLists: List<WordListData>): List<WordListData> {
        // Each list whose wordListTypeId matches a WordListType gets its name, description and
        // icon from that type's resources, and lists with no match pass through unchanged. apply
        // sets these fields on the existing WordListData objects and returns them, so no copies
        // are made.
        return wordLists.map { data ->
            WordListType.values().find { type ->
                type.id == data.wordListTypeId
            }?.let { wordListType ->
                data.apply {
                    name = getString(wordListType.nameResId)
                    description = getString(wordListType.descResId)
                    iconResId = wordListType.iconResId
                }
            } ?: run {
                data
            }
        }
    }
}
