/*
 * Supplies a ViewPager2 hosted by the given fragment with one WatchModeLineFragment page per line
 * id, in list order, each built from its id.
 */
package com.galteren.android.player.module.wls.watch.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galteren.android.player.module.wls.watch.line.WatchModeLineFragment

class WatchLineStateAdapter(private val lineIds: List<Long>, fragment: Fragment) : FragmentStateAdapter(fragment) {
	override fun getItemCount(): Int = lineIds.size

	override fun createFragment(position: Int): Fragment = WatchModeLineFragment.newInstance(lineIds[position])
}
