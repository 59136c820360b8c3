/*
 * Supplies the two pages of a ViewPager2 line selector, each a LineSelectorListFragment built for
 * one Variant.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LineSelectorStateAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    /**
     * Position 0 is all lines and position 1 is selected lines; any other position throws, which
     * matches the item count of two.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> LineSelectorListFragment.newInstance(LineSelectorListContract.Variant.ALL_LINES)
        1 -> LineSelectorListFragment.newInstance(LineSelectorListContract.Variant.SELECTED_LINES)
        else -> throw RuntimeException("Line Selector Position ($position) not supported.")
    }

}
