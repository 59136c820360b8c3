/*
 * Fills a go-live screen from a GoLiveData that newInstance stores in the fragment arguments and
 * getGoLiveData reads back once the view is created. The data's mode picks which labels replace
 * the layout's text and whether the extra link stays visible, and its picture URL feeds the
 * thumbnail. Each of the two clickable views sets a result code on the host activity and then
 * finishes it, so the screen hands the next step back to whoever started that activity.
 */
package com.galteren.android.player.module.wls.golive.unscheduled

import android.os.Bundle
import android.view.View

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveUnscheduledFragmentBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveUnscheduledFragment : BaseFragment(R.layout.go_live_unscheduled_fragment) {

    private val binding: GoLiveUnscheduledFragmentBinding by FragmentViewBindingDelegate(
        GoLiveUnscheduledFragmentBinding::class.java, this
    )

    override fun getScreenName() = TAG

    override fun onActivityFinishing() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        binding.run {
            val data = getGoLiveData()

            // Only two modes change the text: PAID_USER_NO_LT_SCHEDULED swaps the earn-points
            // label alone, while PREMIUM_OR_BETTER also swaps the message and hides the extra
            // link, where INVISIBLE keeps the link's space in the layout but stops it taking taps.
            when (data.mode) {
                GoLiveMode.PAID_USER_NO_LT_SCHEDULED -> tvGoLiveEarnPoints.text =
                    getString(R.string.label_try_level_test_lesson)
                GoLiveMode.PREMIUM_OR_BETTER -> {
                    tvGoLiveEarnPoints.text = getString(R.string.label_go_live_on_video)
                    tvGoLiveUnsheduledMessage.text = getString(R.string.label_go_live_details)
                    tvGoLiveUnsheduledAddtlLink.visibility = View.INVISIBLE
                }
                else -> {
                    // do nothing
                }
            }
            ivGoLiveDialogThumbnail.loadUrl(data.demoPictureUrL)

            // Result codes are read by the hosting activity's caller
            btnGoLiveReachedLimitContinue.setOnClickListener {
                // If the fragment is no longer attached, activity is null and the click does
                // nothing.
                activity?.run {
                    setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
                    finish()
                }
            }

            tvGoLiveUnsheduledAddtlLink.setOnClickListener {
                // MORE_VIDEOS_RESULT_CODE means the video is not from a course and
                // MORE_VIDEOS_FROM_COURSE_RESULT_CODE means it is; setResult always runs before
                // finish.
                if (!data.videoFromCourse) {
                    activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
                } else {
                    activity?.setResult(Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE)
                }
                activity?.finish()
            }
        }
    }

    private fun getGoLiveData(): GoLiveData {
        // Missing arguments or a missing entry fall back to a default GoLiveData, so setup never
        // sees null.
        return arguments?.run {
            getParcelable(EXTRA_DATA)
        } ?: GoLiveData()
    }

    companion object {
        private const val TAG = "GoLiveUnscheduledFragment"
        private const val EXTRA_DATA = "data"

        /**
         * Creating the fragment through its constructor skips this bundle, leaving getGoLiveData
         * on its default.
         */
        fun newInstance(data: GoLiveData): GoLiveUnscheduledFragment {
            val fragment = GoLiveUnscheduledFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_DATA, data)
            }
            return fragment
        }
    }
}
