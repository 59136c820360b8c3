/*
 * Shows a dialog's transcript as a list of clickable words and opens a word detail panel for the
 * chosen word. Transcript lines come from the presenter through setTranscripts, and word clicks
 * arrive from the list adapter through onWordClick. For a locked featured word that is not yet
 * correct, a click only toggles the detail panel. For any other word, a click toggles the panel
 * and reports the new selection to the parent fragment. The flag isWordDetailShowing and the
 * cached wordDetailFragment are shared by the show and hide paths, and they must stay in step with
 * the panel's visibility.
 */
package com.galteren.android.player.module.wls.wordselector.transcript

import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.TranscriptWordSelectorLayoutBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.wordselector.TranscriptWordSelectorAdapter
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract

import javax.inject.Inject

class TranscriptWordSelectorListFragment : BaseWlsFragment(R.layout.transcript_word_selector_layout), SentenceTextView.OnSentenceClickListener, TranscriptWordSelectorContract.View {

    companion object {
        private val TAG = TranscriptWordSelectorListFragment::class.java.simpleName
        private const val DIALOG_ID = "dialogId"
        private const val LEARN_ACTIVITY_ID = "learnActivityId"
        private const val LOCK_FEATURED_WORDS = "lockFeaturedWords"

        /**
         * The values travel through the arguments Bundle so they survive fragment recreation;
         * setup reads them back with the same keys and falls back to false and 0 when they are
         * missing.
         */
        fun newInstance(learnActivityId: Long, lockFeaturedWords: Boolean, dialogId: Long): TranscriptWordSelectorListFragment {
            val fragment = TranscriptWordSelectorListFragment()
            val bundle = Bundle()
            bundle.putLong(LEARN_ACTIVITY_ID, learnActivityId)
            bundle.putLong(DIALOG_ID, dialogId)
            bundle.putBoolean(LOCK_FEATURED_WORDS, lockFeaturedWords)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenName() = TAG

    @Inject
    lateinit var presenter: TranscriptWordSelectorContract.ActionListener

    /**
     * Set only when the parent fragment implements the event listener; otherwise selections are
     * never reported.
     */
    private var listener: WordSelectorContract.EventListener? = null
    private var wordDetailFragment: WordDetailFragment? = null
    /**
     * Lets repeated show calls only swap the word, and makes hide do its work once.
     */
    private var isWordDetailShowing = false
    private var lockFeaturedWords = false
    private var learnActivityId = 0L
    private var dialogId = 0L

    private val listAdapter = TranscriptWordSelectorAdapter()
    private val binding by FragmentViewBindingDelegate(TranscriptWordSelectorLayoutBinding::class.java, this)

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the presenter is read below, because the presenter is lateinit and would
        // throw if read uninjected.
        Injector.inject(this)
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

            // Ties the presenter's teardown to the view's lifecycle, so updates stop once the view
            // and its binding are gone.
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
        // The view is handed over before start, so the presenter has a target when its first
        // transcripts arrive.
        presenter.setView(this)
        presenter.start()
        setup()
    }

    private fun setup() {
        lockFeaturedWords = arguments?.getBoolean(LOCK_FEATURED_WORDS) ?: false
        learnActivityId = arguments?.getLong(LEARN_ACTIVITY_ID) ?: 0L
        dialogId = arguments?.getLong(DIALOG_ID) ?: 0L
        // The type check leaves listener null for a host that does not implement it, instead of
        // failing on the cast.
        if (parentFragment is WordSelectorContract.EventListener) {
            listener = parentFragment as WordSelectorContract.EventListener
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvTranscripts.layoutManager = layoutManager
        binding.rvTranscripts.adapter = listAdapter
        listAdapter.setListener(this)
    }

    override fun setTranscripts(transcripts: List<LineData>) {
        // The loading indicator is hidden on every delivery, even when the list is empty.
        binding.lavWsLoading.visibility = View.GONE
        listAdapter.setItems(transcripts)
    }

    private fun showWordDetailFragment(activityId: Long, wordData: WordData) {
        // Reuses a detail fragment already registered under its tag instead of creating a second
        // one.
        val detailFragment = childFragmentManager.findFragmentByTag(WordDetailFragment.TAG)
        // Built on every call, so the new word reaches either a fresh fragment or an existing one
        // through setWord.
        val wordDetail = WordDetail(wordData, activityId, ActivityType.DIALOG_LEARN.id)

        wordDetailFragment = if (detailFragment is WordDetailFragment) detailFragment
        else WordDetailFragment.newInstance(
            wordDetail = wordDetail,
            dialogId = dialogId,
            autoPlay = true
        )

        // Registered on every call, so a reused fragment's close callback also runs this
        // fragment's hide logic.
        wordDetailFragment?.setListener {
            hideWordDetailFragment()
        }
        if (!isWordDetailShowing) {
            val inFragmentStack = childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)
            binding.cvWordHolder.visibility = View.VISIBLE
            // A fragment not yet in the child manager is added with the word it was created with.
            // One that is already there was hidden earlier, so it gets the new word and is shown
            // again.
            if (!inFragmentStack) {
                wordDetailFragment?.let {
                    it.addFragment(childFragmentManager, R.id.fl_word_detail_fragment_container, WordDetailFragment.TAG)
                }
            } else {
                wordDetailFragment?.setWord(wordDetail)
                wordDetailFragment?.let {
                    it.showFragment(childFragmentManager)
                }
            }

            isWordDetailShowing = true
        } else {
            // While the panel is already open, only the word changes.
            wordDetailFragment?.setWord(wordDetail)
        }
    }

    private fun hideWordDetailFragment() {
        if (isWordDetailShowing) {
            binding.cvWordHolder.visibility = View.GONE
            // Explanation playback is stopped before the panel is hidden.
            wordDetailFragment?.stopExplainingWord()
            isWordDetailShowing = false
            wordDetailFragment?.let {
                it.hideFragment(childFragmentManager)
            }
        }
    }

    override fun onWordClick(word: WordData) {
        // Clicks on words that cannot be studied or are excluded are ignored.
        if (word.isStudiable && !word.excluded) {
            // A locked featured word that is not yet CORRECT can be viewed but not selected: the
            // click only toggles the panel, and the parent is not told.
            if (lockFeaturedWords && word.isFeaturedWord && word.learnedWordState != LearnedWordState.CORRECT) {
                if (isWordDetailShowing) {
                    hideWordDetailFragment()
                } else {
                    showWordDetailFragment(
                        learnActivityId,
                        word
                    )
                }
            } else {
                // The panel follows the new selection: deselecting a selected word closes it, and
                // selecting an unselected word opens it.
                if (word.isSelected) {
                    hideWordDetailFragment()
                } else {
                    showWordDetailFragment(
                        learnActivityId,
                        word
                    )
                }
                // Sends the inverse of the current state, which is the new state. For example, a
                // word with isSelected false opens the panel and reports true.
                listener?.onSelectedWordFromLine(
                    WordSelectorContract.Variant.WORD_SELECTION,
                    word.linedId,
                    word,
                    !word.isSelected
                )
            }
        }
    }

    override fun onTooltipClick() {
        // Do nothing
    }

}
