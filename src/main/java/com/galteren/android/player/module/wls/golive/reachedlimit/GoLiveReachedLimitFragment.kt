/*
 * Shows how many XP points the user must earn, or a separate container instead, depending on a
 * boolean argument. newInstance packs a GoLiveData and the isVnpt flag into the fragment
 * arguments, and onViewCreated reads them back through getGoLiveData and isVnpt before filling the
 * view. In the default branch the continue button ends the host activity with
 * MORE_VIDEOS_RESULT_CODE, so the caller learns the outcome through the activity result.
 */
package com.galteren.android.player.module.wls.golive.reachedlimit

import android.os.Bundle
import android.text.Html
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveReachedLimitContainerFragmentBinding
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveReachedLimitFragment : BaseFragment(R.layout.go_live_reached_limit_container_fragment) {

  private val binding: GoLiveReachedLimitContainerFragmentBinding by FragmentViewBindingDelegate(
    GoLiveReachedLimitContainerFragmentBinding::class.java,
    this
  )

  override fun getScreenName(): String = TAG

  override fun onActivityFinishing() = Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setup()
  }

  /**
   * Only one of the two containers is made visible, and the VNPT one gets no content or click
   * handler here, so all data binding lives in the else branch.
   */
  private fun GoLiveReachedLimitContainerFragmentBinding.setup() {
    val data = getGoLiveData()
    val isVNPT = isVnpt()
    if (isVNPT) {
      goLiveReachedLimitVnpt.visibility = View.VISIBLE
    } else {
      goLiveReachedLimit.visibility = View.VISIBLE
      // requiredXpPoint is formatted into the resource string, which is then parsed as HTML below
      // so any markup in the resource is rendered.
      val points = getString(R.string.label_you_must_earn_points, data.requiredXpPoint)

      ivGoLiveDialogThumbnail.loadUrl(data.demoPictureUrL)
      tvGoLiveEarnPoints.text = Html.fromHtml(points, Html.FROM_HTML_MODE_LEGACY)

      btnGoLiveReachedLimitContinue.setOnClickListener {
        // setResult has to come before finish, because a result set after the activity finishes
        // does not reach the caller.
        activity?.setResult(Constants.MORE_VIDEOS_RESULT_CODE)
        activity?.finish()
      }
    }
  }

  private fun isVnpt(): Boolean {
    val arguments = arguments
    // Missing arguments and a missing key both give false, so the default container is shown.
    return arguments?.getBoolean(EXTRA_IS_VNPT) ?: false
  }

  private fun getGoLiveData(): GoLiveData {
    val arguments = this.arguments
    // Falls back to a default GoLiveData when arguments or the entry are missing, so setup never
    // receives null.
    return arguments?.getParcelable(EXTRA_DATA) ?: GoLiveData()
  }

  companion object {

    private const val TAG = "GoLiveReachedLimitFragment"
    private const val EXTRA_DATA = "data"
    private const val EXTRA_IS_VNPT = "isVnpt"

    /**
     * The values go into the arguments bundle rather than fields, so they survive the fragment
     * being recreated.
     */
    fun newInstance(data: GoLiveData, isVnpt: Boolean = false): GoLiveReachedLimitFragment {
      return GoLiveReachedLimitFragment().apply {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_DATA, data)
        bundle.putBoolean(EXTRA_IS_VNPT, isVnpt)
        arguments = bundle
      }
    }
  }
}
