/*
 * Shows a list of transcript lines whose studiable words can be tapped, and opens or closes a
 * word-detail panel for the tapped word. On view creation, setup reads the activity id, the lines
 * and the featured-word lock flag from the arguments, and takes the parent fragment as the event
 * listener if it implements the contract. Each line is wrapped in an inner TranscriptAdapter. Its
 * onWordClick chooses between showing and hiding the panel and, for words that are not locked,
 * reports the selection toggle to the listener. The detail fragment lives in the child fragment
 * manager under WordDetailFragment.TAG, and isWordDetailShowing tracks whether its holder card is
 * visible.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Bundle
import android.view.View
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
import com.galteren.android.player.module.databinding.TranscriptWordSelectorLayoutBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment

class TranscriptWordSelectorListFragment :
    BaseWlsFragment(R.layout.transcript_word_selector_layout) {

    private val binding: TranscriptWordSelectorLayoutBinding by FragmentViewBindingDelegate(
        TranscriptWordSelectorLayoutBinding::class.java,
        this
    )
    private val listAdapter =
        TranscriptWordSelectorAdapter()
    /**
     * While true, showWordDetailFragment skips its add/show block and hideWordDetailFragment does
     * the hiding, so the card visibility and the fragment show/hide calls happen once per
     * transition.
     */
    private var isWordDetailShowing = false
    private var learnActivityId = 0L
    private var transcripts = emptyList<LineData>()
    private var lockFeaturedWords = false
    private var listener: WordSelectorContract.EventListener? = null
    /**
     * Assigned again on every showWordDetailFragment call, either to the fragment already
     * registered under the tag or to a new instance.
     */
    private var wordDetailFragment: WordDetailFragment? = null
    override fun getScreenName(): String = TAG

    companion object {
        private const val LEARN_ACTIVITY_ID = "learnActivityId"
        private const val TRANSCRIPTS = "transcripts"
        private const val LOCK_FEATURED_WORDS = "lockFeaturedWords"
        private const val TAG = "TranscriptWordSelectorListFragment"

        fun newInstance(
            learnActivityId: Long,
            lockFeaturedWords: Boolean,
            transcripts: List<LineData>,
        ): TranscriptWordSelectorListFragment = TranscriptWordSelectorListFragment().apply {
            arguments = Bundle().apply {
                putLong(LEARN_ACTIVITY_ID, learnActivityId)
                // The lines are copied into an ArrayList because the Bundle API takes that type,
                // which also requires LineData to be Parcelable.
                putParcelableArrayList(TRANSCRIPTS, ArrayList(transcripts))
                putBoolean(LOCK_FEATURED_WORDS, lockFeaturedWords)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // If there are no arguments, the defaults are an empty list, false and 0.
        transcripts = arguments?.getParcelableArrayList(TRANSCRIPTS) ?: emptyList()
        lockFeaturedWords = arguments?.getBoolean(LOCK_FEATURED_WORDS) ?: false
        learnActivityId = arguments?.getLong(LEARN_ACTIVITY_ID) ?: 0
        // The listener is set only when the parent implements the contract; otherwise taps still
        // drive the panel, but no selection is reported.
        parentFragment?.let {
            if (it is WordSelectorContract.EventListener) {
                listener = it
            }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvTranscripts.layoutManager = layoutManager
        binding.rvTranscripts.adapter = listAdapter

        setTranscripts(transcripts)
    }

    /**
     * Public so the owner can push new lines after creation; it hides the loading view and
     * rebuilds the adapter items, one TranscriptAdapter per line.
     */
    fun setTranscripts(transcripts: List<LineData>) {
        binding.lavWsLoading.visibility = View.GONE
        this.transcripts = transcripts
        listAdapter.setItems(transcripts.map { item ->
            TranscriptAdapter(
                item
            )
        })
    }

    override fun onActivityFinishing() {
        // no-op
    }

    private fun showWordDetailFragment(activityId: Long, selectedWord: WordData) {
        // Looking up the tag first means a fragment already in the child manager is reused instead
        // of a second one being created.
        val imageDetailFragment =
            childFragmentManager.findFragmentByTag(WordDetailFragment.TAG)
        val wordDetail = WordDetail(
            selectedWord,
            activityId,
            ActivityType.DIALOG_LEARN.id
        )
        wordDetailFragment =
            imageDetailFragment as? WordDetailFragment
                ?: WordDetailFragment.newInstance(wordDetail)
        // The close callback goes through hideWordDetailFragment so that the flag, the card and
        // the fragment state change together.
        wordDetailFragment?.setListener {
            hideWordDetailFragment()
        }
        if (!isWordDetailShowing) {
            val fragmentManager = childFragmentManager
            val inFragmentStack =
                fragmentManager.isInFragmentStack(WordDetailFragment.TAG)
            binding.cvWordHolder.visibility = View.VISIBLE
            // A new instance already holds wordDetail from newInstance and only needs adding; an
            // existing one must get setWord before it is shown again.
            if (!inFragmentStack) {
                wordDetailFragment?.let {
                    it.addFragment(
                        childFragmentManager,
                        R.id.fl_word_detail_fragment_container,
                        WordDetailFragment.TAG
                    )
                }
            } else {
                wordDetailFragment?.setWord(wordDetail)
                wordDetailFragment?.let { it.showFragment(childFragmentManager) }
            }
            isWordDetailShowing = true
        }
    }

    private fun hideWordDetailFragment() {
        // Does nothing when the panel is already hidden; it stops the word explanation before the
        // fragment is hidden.
        if (isWordDetailShowing) {
            binding.cvWordHolder.visibility = View.GONE
            wordDetailFragment?.stopExplainingWord()
            isWordDetailShowing = false
            wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
        }
    }

    private inner class TranscriptAdapter(override val line: LineData) :
        SentenceTextView.SentenceViewAdapter {
        override val sentence: String
            get() = line.transcript
        /**
         * Returns an empty list for every line.
         */
        override val featureWords: List<String>
            get() = emptyList()

        override fun onWordClick(lineId: Long, word: String, details: WordData) {
            // Taps on words that are not studiable or are excluded are ignored.
            details.takeIf { wordDetail ->
                wordDetail.isStudiable && !wordDetail.excluded
            } ?: return

            // A featured word that is locked and not yet learned as CORRECT only toggles the
            // panel; no selection event is sent, so its selection cannot change from here.
            if (lockFeaturedWords && details.isFeaturedWord && details.learnedWordState != LearnedWordState.CORRECT) {
                if (isWordDetailShowing) {
                    hideWordDetailFragment()
                } else {
                    showWordDetailFragment(learnActivityId, details)
                }
            } else {
                // For other words, the panel follows the selection and the listener gets the new
                // state. For example, isSelected=false shows the panel and reports true with
                // position 0.
                if (details.isSelected) {
                    hideWordDetailFragment()
                } else {
                    showWordDetailFragment(learnActivityId, details)
                }
                listener?.onSelectedWordFromLine(
                    0,
                    lineId,
                    details,
                    !details.isSelected
                )
            }
        }

        override fun onTooltipClick() {
            // no-op
        }
    }
}
