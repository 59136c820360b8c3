/*
 * Shows a go-live completion screen from a GoLiveData parcel that newInstance puts in the
 * arguments. Once the view exists, setup reads that data and swaps in level-test upgrade wording
 * when the mode is PAID_USER_LT_COMPLETED. It then loads the thumbnail and wires the single button
 * to close the host activity with a result code.
 */
package com.galteren.android.player.module.wls.golive.completed

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveCompletedFragmentBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveCompletedFragment : BaseFragment(R.layout.go_live_completed_fragment) {

    private val binding by FragmentViewBindingDelegate(GoLiveCompletedFragmentBinding::class.java, this)

    override fun getScreenName() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        with(binding) {
            val data = getGoLiveData()

            // Changing label strings to user for L&T completion
            if (data.mode == GoLiveMode.PAID_USER_LT_COMPLETED) {
                tvGoLiveCompletedHeader.text = getString(R.string.label_completed_level_test)
                tvGoLiveCompletedMessage.text = getString(R.string.label_upgrade_account)
                btnGoLiveCompletedScheduleLesson.text = getString(R.string.offer_page_upgrade)
            }

            ivGoLiveCompletedDialogThumbnail.loadUrl(data.demoPictureUrL)

            btnGoLiveCompletedScheduleLesson.setOnClickListener {
                // The result is set before finish so the caller gets 1008 rather than the default
                // result.
                activity?.setResult(1008)
                activity?.finish()
            }
        }
    }

    private fun getGoLiveData(): GoLiveData {
        // Without arguments, a default GoLiveData is used, whose mode is
        // BASIC_USER_NO_FL_SCHEDULED, so the layout labels stay.
        return arguments?.getParcelable<GoLiveData>(EXTRA_DATA) ?: GoLiveData()
    }

    override fun onActivityFinishing() {
        // No op
    }

    companion object {
        private const val EXTRA_DATA = "data"

        fun newInstance(data: GoLiveData): GoLiveCompletedFragment {
            val fragment = GoLiveCompletedFragment()
            val args = Bundle()
            // Stored under the same key that getGoLiveData reads back.
            args.putParcelable(EXTRA_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
