/*
 * Serves a fixed two-page pager of LineSelectorListFragment: page 0 lists all lines, and page 1
 * lists the selected lines with an optional footer. setLines and selectAllLines both call
 * notifyDataSetChanged. getItemPosition then pushes the current lists, the footer flag and the
 * all-lines mark into each existing page instead of replacing it. Each page learns its index from
 * fragmentId, which getItem sets.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galteren.android.core.lib.presentation.data.SpeakLineData

class LineSelectorListAdapter(
    fm: FragmentManager,
    private var allLines: List<SpeakLineData>,
    private var selectedLines: List<SpeakLineData>,
    private val underlineFeaturedWord: Boolean,
    private var showFooter: Boolean
) : FragmentStatePagerAdapter(fm) {

    /**
     * The new value reaches the pages through markSelectedAllLines during the refresh that
     * follows.
     */
    var selectAllLines = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setLines(
        allLines: List<SpeakLineData>,
        selectedLines: List<SpeakLineData>,
        showFooter: Boolean
    ) {
        this.allLines = allLines
        this.selectedLines = selectedLines
        this.showFooter = showFooter
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 gets allLines; the only other position, 1, gets selectedLines.
        val speakLines = if (position == POS_ALL_LINES) allLines else selectedLines
        val fragment =
            LineSelectorListFragment.newInstance(
                speakLines,
                underlineFeaturedWord,
                if (position == POS_ALL_LINES) false else showFooter
            )
        fragment.fragmentId = position
        return fragment
    }

    override fun getItemPosition(item: Any): Int {
        (item as LineSelectorListFragment).apply {
            val position = fragmentId
            // The footer flag is stored first, so setLines rebuilds the page with the new one.
            if (position != POS_ALL_LINES) {
                showFooter(showFooter)
            }
            setLines(if (position == POS_ALL_LINES) allLines else selectedLines)
            // Both pages receive the mark, but only page 0 shows the all-lines checkbox.
            markSelectedAllLines(selectAllLines)
        }
        // The base result is POSITION_UNCHANGED, so both pages survive each refresh.
        return super.getItemPosition(item)
    }

    override fun getCount() = 2

    companion object {
        private const val POS_ALL_LINES = 0
    }
}
