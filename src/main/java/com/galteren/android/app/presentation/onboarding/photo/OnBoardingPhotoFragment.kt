/*
 * Shows the photo for one tutorial step. newInstance puts the OnBoardingInfo into the arguments
 * bundle, and once the view exists, setup reads it back and sets the image resource. The step's
 * texts are set by the hosting activity, not here.
 */
package com.galteren.android.app.presentation.onboarding.photo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.galteren.android.app.databinding.OnboardingPhotoFragmentBinding
import com.galteren.android.app.R
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.root.injection.base.BaseFragment

class OnBoardingPhotoFragment : BaseFragment(R.layout.onboarding_photo_fragment) {
    override fun getScreenName(): String = ""

    private val binding: OnboardingPhotoFragmentBinding by FragmentViewBindingDelegate(OnboardingPhotoFragmentBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val info = getInfo()
        // Done in onViewCreated, where the view the binding wraps already exists.
        binding.icOnboardingPhoto.setImageResource(info.photoRes)
    }

    private fun getInfo(): OnBoardingInfo =
        arguments?.getParcelable(EXTRA_INFO) ?: OnBoardingInfo.STEP_1

    override fun onActivityFinishing() = Unit

    companion object {
        private const val EXTRA_INFO = "info"
        fun newInstance(info: OnBoardingInfo): OnBoardingPhotoFragment =
            OnBoardingPhotoFragment().apply {
                // Arguments are kept when the fragment is recreated, so the step survives
                // recreation.
                arguments = bundleOf(
                    EXTRA_INFO to info
                )
            }
    }
}
