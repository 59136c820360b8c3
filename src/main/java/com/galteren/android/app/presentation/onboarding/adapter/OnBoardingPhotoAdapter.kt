package com.galteren.android.app.presentation.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galteren.android.app.presentation.onboarding.photo.OnBoardingInfo
import com.galteren.android.app.presentation.onboarding.photo.OnBoardingPhotoFragment

class OnBoardingPhotoAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm) {
    /**
     * Page order and count come from this list, and its last entry must match the STEP_5 check in
     * the activity.
     */
    private val fragments = listOf(
        OnBoardingPhotoFragment.newInstance(info = OnBoardingInfo.STEP_1),
        OnBoardingPhotoFragment.newInstance(info = OnBoardingInfo.STEP_2),
        OnBoardingPhotoFragment.newInstance(info = OnBoardingInfo.STEP_3),
        OnBoardingPhotoFragment.newInstance(info = OnBoardingInfo.STEP_4),
        OnBoardingPhotoFragment.newInstance(info = OnBoardingInfo.STEP_5)
    )

    override fun getItemCount() = fragments.size

    /**
     * Each call returns the instance built above for that position rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].apply {
            fragmentId = position
        }
}
