/*
 * Supplies the onboarding pager with one photo fragment per tutorial step, so page position n
 * shows the step whose value is n + 1.
 */
package com.galteren.android.app.presentation.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galteren.android.app.presentation.onboarding.photo.OnBoardingInfo
import com.galteren.android.app.presentation.onboarding.photo.OnBoardingPhotoFragment

class OnBoardingPhotoAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm) {
    /**
     * This order sets both the page order and the item count of 5 that the activity uses to find
     * the last page.
     */
    private val steps = listOf(
        OnBoardingInfo.STEP_1,
        OnBoardingInfo.STEP_2,
        OnBoardingInfo.STEP_3,
        OnBoardingInfo.STEP_4,
        OnBoardingInfo.STEP_5
    )

    override fun getItemCount() = steps.size

    /**
     * Each call returns a new fragment for the step at that position.
     */
    override fun createFragment(position: Int): Fragment =
        OnBoardingPhotoFragment.newInstance(info = steps[position]).apply {
            // Tags the fragment with its page position.
            fragmentId = position
        }
}
