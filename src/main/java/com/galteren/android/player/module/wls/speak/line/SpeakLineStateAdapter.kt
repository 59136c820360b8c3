package com.galteren.android.player.module.wls.speak.line

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per line id. underlineFeaturedWords is the same for every page.
 */
class SpeakLineStateAdapter(
    private val lineIds: List<Long>,
    private val underlineFeaturedWords: Boolean,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = lineIds.size

    override fun createFragment(position: Int): Fragment =
        SpeakModeLineFragment.newInstance(lineIds[position], underlineFeaturedWords)
}
