/*
 * Supplies a two-page pager: page 0 shows transcript lines and page 1 shows a word list. setData
 * replaces the stored lists and calls notifyDataSetChanged, which makes the pager call
 * getItemPosition for each live page. That method writes the new lists into the existing
 * fragments.
 */
package com.galteren.android.player.module.wls.wordselector.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.wordselector.TranscriptWordSelectorListFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorListFragment

class WordSelectorListAdapter(
    fm: FragmentManager,
    private val learnActivityId: Long,
    private var allWords: List<WordData>,
    private var selectedWords: List<WordData>,
    private var transcripts: List<LineData>,
    private var lockFeaturedWords: Boolean = false,
    private var showWordDifficulty: Boolean = true,
    private var userLevel: Int = 0
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        /**
         * Page count returned by getCount, so the pager only asks for positions 0 and 1.
         */
        private const val NO_OF_WORD_LIST = 2
        private const val POS_ALL_WORDS = 0
        private const val POS_SELECTED_WORDS = 1
        private const val TAG = "WordSelectorListAdapter"
    }

    fun setData(allWords: List<WordData>, selectedWords: List<WordData>, transcripts:List<LineData>) {
        this.allWords = allWords
        this.selectedWords = selectedWords
        this.transcripts = transcripts
        notifyDataSetChanged()
    }

    override fun getCount(): Int = NO_OF_WORD_LIST

    /**
     * Runs only when the pager needs a new page; the fragment gets the field values current at
     * that moment, and later changes reach it through getItemPosition.
     */
    override fun getItem(position: Int): Fragment {
        return if(position == 0) {
            TranscriptWordSelectorListFragment.newInstance(learnActivityId,
                    lockFeaturedWords, transcripts)
        } else {
            WordSelectorListFragment.newInstance(
                    lockFeaturedWords,
                    showWordDifficulty,
                    userLevel,
                    selectedWords,
                    if(position == POS_ALL_WORDS) allWords else selectedWords)
        }

    }

    override fun getItemPosition(obj: Any): Int {
        if (obj is WordSelectorListFragment) {
            val fragment = obj
            // fragmentId picks the list: POS_ALL_WORDS gets allWords, and any other id gets
            // selectedWords.
            val list = if (fragment.fragmentId == POS_ALL_WORDS) allWords else selectedWords
            Log.d(TAG, "getItemPosition -> selectedWords: " + selectedWords.size)
            fragment.wordList = list
            fragment.selectedWords = selectedWords
        } else if (obj is TranscriptWordSelectorListFragment) {
            obj.transcripts = this.transcripts
        }
        // The base PagerAdapter returns POSITION_UNCHANGED, so each page keeps its fragment and
        // only its data is swapped.
        return super.getItemPosition(obj)
    }
}
