/*
 * Shows the user's selected words in an Epoxy list and passes taps up to the enclosing parent
 * fragment. When the view is created, it injects the presenter, ties the presenter's resume, pause
 * and destroy to the view lifecycle, and wires the list controller. Only then does it bind itself
 * to the presenter and start it. The presenter pushes in the counts, the level and the words, and
 * each setSelectedWords rebuilds the list with a footer only while some words remain unselected.
 * After each model build the fragment tries to scroll to the first word at the user's level, and
 * it stops listening once that scroll has happened.
 */
package com.galteren.android.player.module.wls.wordselector.wordlist

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SelectedWordListFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract
import com.galteren.android.player.module.wls.wordselector.WordSelectorListController

import javax.inject.Inject

class SelectedWordListFragment :
    BaseWlsFragment(R.layout.selected_word_list_fragment), WordSelectorListController.SelectorListener,
    OnModelBuildFinishedListener, SelectedWordListContract.View {

    private val binding by FragmentViewBindingDelegate(SelectedWordListFragmentBinding::class.java, this)

    private val listController = WordSelectorListController()
    private var listener: WordSelectorContract.EventListener? = null

    /**
     * The last list and total pushed by the presenter. Both feed the footer decision, and
     * selectedWords also maps controller positions back to words in onSelectWord.
     */
    private var selectedWords = emptyList<WordData>()
    private var allWordsCount = 0

    override fun getScreenName(): String =
        ""

    override fun getWlsFragmentTag() = TAG

    @Inject
    lateinit var presenter: SelectedWordListContract.ActionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before any use of presenter below, because reading a lateinit
        // property before it is set throws.
        Injector.inject(this)
        // The observer is attached to the view lifecycle, not the fragment's, so the presenter's
        // subscriptions are cleared when the view is destroyed even if the fragment instance lives
        // on.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                presenter.destroy()
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                presenter.resume()
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                presenter.pause()
                super.onPause(owner)
            }
        })

        // Events go only to a parent fragment that implements the listener. Otherwise listener
        // stays null, and word selections and footer taps are dropped.
        if (parentFragment is WordSelectorContract.EventListener) {
            listener = parentFragment as WordSelectorContract.EventListener
        }

        // setup runs before presenter.start so the controller and its listeners are in place
        // before the presenter can push any data.
        setup()
        presenter.setView(this)
        presenter.start()
    }

    /**
     * This also releases the presenter when the activity finishes. destroy only clears the
     * disposables, so the later onDestroy call just clears an empty set.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    private fun setup() {
        // Defaults to false when the fragment was not created through newInstance.
        val lockFeaturedWords = arguments?.getBoolean(LOCK_FEATURED_WORDS) ?: false

        binding.ervWsList.setController(listController)

        listController.lockFeaturedWords(lockFeaturedWords)
        listController.setSelectorListener(this)
        listController.addModelBuildListener(this)
    }

    /**
     * The footer is computed from this list and allWordsCount, so setAllWordsCount should arrive
     * first; the presenter calls the two in that order.
     */
    override fun setSelectedWords(selectedWords: List<WordData>) {
        this.selectedWords = selectedWords
        listController.setData(selectedWords, getFooterMessage())
    }

    override fun setAllWordsCount(count: Int) {
        allWordsCount = count
    }

    override fun setUserLevel(level: Int) {
        listController.userLevel = level
    }

    override fun showDifficultyLevel(show: Boolean) {
        listController.showWordDifficulty = show
    }

    /**
     * Positions past lastIndex are ignored, e.g. position 5 with 5 words. The stored WordData is
     * changed in place before it is forwarded, so selectedWords keeps the new checked state.
     */
    override fun onSelectWord(position: Int, isChecked: Boolean) {
        if (position <= selectedWords.lastIndex) {
            val word = selectedWords[position].apply {
                isSelected = isChecked
            }

            listener?.onSelectWord(WordSelectorContract.Variant.SELECTED_WORDS, word, isChecked)
        }
    }

    override fun onFooterClicked() {
        listener?.onClickCta()
    }

    override fun onModelBuildFinished(result: DiffResult) {
        autoScrollToUserLevel()
    }

    /**
     * Example: 3 selected out of 10 gives the select-more footer; 10 out of 10 gives null, and no
     * footer is built.
     */
    private fun getFooterMessage(): Spanned? =
        //If all words are selected, remove footer
        if (selectedWords.size < allWordsCount) {
            Html.fromHtml(context?.getString(R.string.select_more_words), Html.FROM_HTML_MODE_LEGACY)
        } else {
            null
        }

    /**
     * Level 0 counts as no level and skips scrolling. Example: user level 2 with word levels [1,
     * 1, 2, 3] scrolls to position 2. The build listener is removed only after a match, so each
     * rebuild retries until a word at that level appears, and later rebuilds no longer move the
     * list.
     */
    private fun autoScrollToUserLevel() {
        listController.userLevel.let { userLevel ->
            if (userLevel != 0) {
                var position = selectedWords.indexOfFirst { it.difficultyLevel == userLevel }

                if (position != -1) {
                    listController.removeModelBuildListener(this)
                    binding.ervWsList.scrollToPosition(position)
                }
            }
        }
    }

    companion object {
        private const val LOCK_FEATURED_WORDS = "lockFeaturedWords"
        private const val TAG = "SelectedWordListFragment"

        /**
         * Use this factory so the lock flag sits in the arguments, which Android restores when it
         * recreates the fragment.
         */
        fun newInstance(lockFeaturedWords: Boolean): SelectedWordListFragment {
            return SelectedWordListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(LOCK_FEATURED_WORDS, lockFeaturedWords)
                }
            }
        }
    }
}
