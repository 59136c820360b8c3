/*
 * Feeds a ViewPager with one SpeakModeLineFragment per spoken line, building each page's word
 * adapter and score from speakLines and its display flags from Config. Assigning speakLines calls
 * notifyDataSetChanged, so the pager asks getItemPosition about every live page. That method
 * updates the page in place unless its index now lies past the end of the list. Pages find their
 * line again through fragmentId, which getItem writes and getItemPosition reads back.
 */
package com.galteren.android.player.module.wls.speak.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.wls.speak.SpeakModeLineData
import com.galteren.android.player.module.wls.speak.SpeakModeLineFragment

class SpeakModeLinePagerAdapter(
    val config: Config,
    fm: FragmentManager,
    behavior: Int
) :
    FragmentStatePagerAdapter(fm, behavior) {

    /**
     * Any assignment refreshes every live page, even when the new list equals the old one.
     */
    var speakLines: List<SpeakLineData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        // Score is null when the line has no spokenLineData; the fragment receives that null
        // unchanged.
        val score = speakLines[position].spokenLineData?.score
        val wordAdapter = SpokenLineWordAdapter(
            speakLines[position].lineData.transcript,
            speakLines[position].lineData.words
        )
        val translation = speakLines[position].lineData.translation
        // Without a listener in Config, the word adapter gets none.
        config.listener?.let { wordAdapter.setListener(it) }
        val fragment = SpeakModeLineFragment.newInstance(
            SpeakModeLineData(
                wordAdapter,
                score,
                config.showNativeSubtitle,
                translation,
                config.showLines,
                config.underlineFeaturedWords,
                config.showUnderlineWords
            )
        )
        // Stores the page index so a later refresh can reread the right entry, e.g. page 3 rereads
        // speakLines[3].
        fragment.fragmentId = position
        return fragment
    }

    override fun getCount() = speakLines.size

    /**
     * Updates an existing page with a fresh word adapter and score instead of recreating it. This
     * drops the page if speakLines has shrunk below the page's fragmentId.
     */
    override fun getItemPosition(item: Any): Int {
        if (item is SpeakModeLineFragment) {
            val fragment = item
            val position = fragment.fragmentId
            if (position >= speakLines.size) return POSITION_NONE
            val score = speakLines[position].spokenLineData?.score
            val wordAdapter = SpokenLineWordAdapter(
                speakLines[position].lineData.transcript,
                speakLines[position].lineData.words
            )
            config.listener?.let { wordAdapter.setListener(it) }
            fragment.setText(wordAdapter)
            fragment.setLineScore(score)
        }
        // The base PagerAdapter returns POSITION_UNCHANGED, so the refreshed fragment is kept
        // rather than recreated.
        return super.getItemPosition(item)
    }

    /**
     * Holds flags copied into every page's SpeakModeLineData; the optional listener is attached to
     * each page's word adapter.
     */
    class Config(
        val showNativeSubtitle: Boolean,
        val showLines: Boolean,
        val showUnderlineWords: Boolean,
        val underlineFeaturedWords: Boolean,
        val listener: SpokenLineWordAdapter.EventListener? = null
    )

    companion object {
        private const val TAG = "SpeakModeLinePagerAdapter"
    }
}
