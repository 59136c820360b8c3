/*
 * Supplies a two-page pager: page 0 is the transcript where words are picked, and page 1 is the
 * list of selected words, each built from the constructor values.
 */
package com.galteren.android.player.module.wls.wordselector.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorListFragment
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListFragment

class WordSelectorStateAdapter (
    private val learnActivityId: Long,
    private val lockFeaturedWords: Boolean,
    private val dialogId: Long,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Must match the positions handled by createFragment, which throws for any position other than
     * 0 or 1.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int) : Fragment {
        return when (position) {
            0 -> TranscriptWordSelectorListFragment.newInstance(learnActivityId, lockFeaturedWords, dialogId)
            // The selected-word list needs only the lock flag.
            1 -> SelectedWordListFragment.newInstance(lockFeaturedWords)
            else -> throw RuntimeException("Word Selector Position ($position) not supported.")
        }
    }

}
