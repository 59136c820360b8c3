/*
 * Gives a ViewPager2 one LearnModeLineFragment per line id, in list order. Each fragment receives
 * its page position, the id at that position and the input mode shared by the whole adapter.
 */
package com.galteren.android.player.module.wls.learn.line

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galteren.android.player.module.wls.learn.input.LearnModeInputView

class LearnLineStateAdapter(
    private val inputMode: LearnModeInputView.InputMode,
    private val lineIds: List<Long>,
    fragment: Fragment
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = lineIds.size

    override fun createFragment(position: Int): Fragment =
        LearnModeLineFragment.newInstance(
            position = position,
            lineId = lineIds[position],
            inputMode = inputMode
        )

}
