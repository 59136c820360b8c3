/*
 * Shows words through an Epoxy controller, lets the user check or uncheck them, and forwards each
 * change to the parent listener. The arguments supply the words, the already selected words and
 * the controller options for feature lock, difficulty display and user level. Setup applies them
 * and registers this fragment as both the controller's selector listener and its model-build
 * listener. After the first build in which some word matches the user level, it scrolls to that
 * word and unregisters itself so later builds do not scroll again. When fragmentId equals
 * POS_SELECTED_WORDS, a call-to-action text shows whenever the selected list is empty.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WordSelectorListBinding
import com.galteren.android.player.module.wls.BaseWlsFragment

class WordSelectorListFragment : BaseWlsFragment(R.layout.word_selector_list),
    WordSelectorListController.SelectorListener,
    OnModelBuildFinishedListener {
    private val binding: WordSelectorListBinding by FragmentViewBindingDelegate(
        WordSelectorListBinding::class.java,
        this
    )
    private val listController = WordSelectorListController()
    private var wordList = emptyList<WordData>()
    /**
     * Used only to decide whether the empty-selection call-to-action is shown; the controller is
     * always fed wordList.
     */
    private var selectedWords = emptyList<WordData>()

    private var listener: WordSelectorContract.EventListener? = null

    companion object {
        private const val WORDS = "words"
        private const val SELECTED_WORDS = "selectedWords"
        private const val LOCK_FEATURED_WORDS = "lockFeaturedWords"
        private const val SHOW_WORD_DIFFICULTY = "showWordDifficulty"
        private const val USER_LEVEL = "userLevel"
        private const val TAG = "WordSelectorListFragment"
        /**
         * The fragmentId value for which refreshNoWordsCta does anything; for any other id it
         * leaves the call-to-action untouched.
         */
        private const val POS_SELECTED_WORDS = 1

        fun newInstance(
            lockFeaturedWords: Boolean,
            showWordDifficulty: Boolean,
            userLevel: Int, selectedWords: List<WordData>, words: List<WordData>
        ): WordSelectorListFragment =
            WordSelectorListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(WORDS, ArrayList(words))
                    putParcelableArrayList(SELECTED_WORDS, ArrayList(selectedWords))
                    putBoolean(LOCK_FEATURED_WORDS, lockFeaturedWords)
                    putBoolean(SHOW_WORD_DIFFICULTY, showWordDifficulty)
                    putInt(USER_LEVEL, userLevel)
                }
            }
    }

    override fun getWlsFragmentTag(): String = TAG

    override fun getScreenName(): String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        wordList = arguments?.getParcelableArrayList(WORDS) ?: emptyList()
        selectedWords = arguments?.getParcelableArrayList(SELECTED_WORDS) ?: emptyList()
        val lockFeaturedWords = arguments?.getBoolean(LOCK_FEATURED_WORDS) ?: false
        val showWordDifficulty = arguments?.getBoolean(SHOW_WORD_DIFFICULTY) ?: false
        val userLevel = arguments?.getInt(USER_LEVEL) ?: 0
        parentFragment?.let {
            if (it is WordSelectorContract.EventListener) {
                listener = it
            }
        }
        binding.ervWsList.setController(listController)
        // These options are set before setData so that the build it requests already sees them.
        listController.userLevel = userLevel
        listController.showWordDifficulty = showWordDifficulty
        listController.lockFeaturedWords(lockFeaturedWords)
        listController.setData(wordList)
        listController.selectorListener = this
        binding.tvNoSelectedWordsCta.setOnClickListener {
            listener?.onClickCta()
        }
        // Added last; autoScrollToUserLevel removes it once a scroll has happened.
        listController.addModelBuildListener(this)
    }

    fun setWordList(wordList: List<WordData>) {
        this.wordList = wordList
        listController.setData(wordList)
        refreshNoWordsCta()
    }

    /**
     * Stores the selection only for the call-to-action check and rebuilds the list from wordList;
     * the passed words are not given to the controller.
     */
    fun setSelectedWords(words: List<WordData>) {
        selectedWords = words
        listController.setData(wordList)
        refreshNoWordsCta()
    }

    override fun onSelectWord(
        position: Int,
        isChecked: Boolean
    ) {
        // Positions past the end of the list are ignored.
        if (position > wordList.lastIndex) return
        // The shared WordData is changed in place before notifying, so the listener receives the
        // item with its updated flag.
        wordList[position].isSelected = isChecked
        val wordData = wordList[position]
        listener?.onSelectWord(fragmentId, wordData, isChecked)
    }

    override fun onModelBuildFinished(result: DiffResult) {
        autoScrollToUserLevel()
    }

    override fun onActivityFinishing() {
        // no-op
    }

    private fun refreshNoWordsCta() {
        when (fragmentId) {
            POS_SELECTED_WORDS -> {
                // The string resource is parsed as HTML, using FROM_HTML_MODE_LEGACY on API 24 and
                // above and the deprecated one-argument form below that.
                val selectMoreWordsCta = context?.getString(R.string.select_more_words)
                val showNoWordsCta = selectedWords.isEmpty()
                @Suppress("DEPRECATION")
                binding.tvNoSelectedWordsCta.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(selectMoreWordsCta, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(selectMoreWordsCta)
                    }
                binding.tvNoSelectedWordsCta.visibility =
                    if (showNoWordsCta) View.VISIBLE else View.GONE
            }
        }
    }

    private fun autoScrollToUserLevel() {
        // A user level of 0 disables auto-scroll. For example, with level 3 and difficulties
        // [1,2,3,3], position is 2, so the list scrolls there and stops listening. If no word has
        // level 3, the listener stays and the next build tries again.
        listController.userLevel.takeIf { it != 0 } ?: return
        val position = wordList.indexOfFirst { word ->
            listController.userLevel == word.difficultyLevel
        }
        if (position != -1) {
            listController.removeModelBuildListener(this)
            binding.ervWsList.scrollToPosition(position)
        }
    }
}
