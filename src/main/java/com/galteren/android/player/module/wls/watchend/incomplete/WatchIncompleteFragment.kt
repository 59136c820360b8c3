/*
 * Shows the result screen for a watch that did not finish, with a score line and two exits. It
 * reads its WatchEndParam from arguments and passes it to the injected presenter, whose start
 * pushes the score back through showResult. Continue sets the continue-watching result and Skip
 * sets the next-activity result, and each one finishes the host activity.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import android.os.Bundle
import android.text.Html

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchIncompleteFragmentBinding
import com.galteren.android.player.module.extentions.toFirstValuePluralString
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WatchIncompleteFragment : BaseFragment(R.layout.watch_incomplete_fragment), WatchIncompleteContract.View {

  private val binding by FragmentViewBindingDelegate(WatchIncompleteFragmentBinding::class.java, this)

  @Inject
  lateinit var presenter: WatchIncompleteContract.ActionListener

  override fun getScreenName() = ""

  /**
   * setView must come before start, because start calls showResult right away. With no param in
   * arguments, the method returns before start, so the result text is never set.
   */
  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Injector.inject(this)
    setup()
    presenter.setView(this)
    val param = getParam() ?: return
    presenter.setParam(param)
    presenter.start()
  }

  private fun setup() {
    // Skip ends the whole watch end flow with NEXT_ACTIVITY_RESULT_CODE, not a return to playback.
    binding.tvWinSkip.setOnClickListener { close() }
    binding.btnWinContinue.setOnClickListener { continueWatching() }
  }

  /**
   * The extension builds the text from the two string resources and both numbers. Html.fromHtml
   * then renders any markup in that text as styling rather than literal tags.
   */
  override fun showResult(score: Int, totalScore: Int) {
    binding.tvWinResult.text = Html.fromHtml(
      requireContext().toFirstValuePluralString(
        R.string.label_you_have_watched_n_lines,
        R.string.label_you_have_watched_n_line,
        score,
        totalScore
      ),
      Html.FROM_HTML_MODE_LEGACY
    )
  }

  // Watching should continue
  override fun continueWatching() {
    activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
    activity?.finish()
  }

  // The watch end flow is finished
  override fun close() {
    activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
    activity?.finish()
  }

  private fun getParam(): WatchEndParam? {
    return arguments?.getParcelable(EXTRA_PARAM)
  }

  override fun onActivityFinishing() {}

  companion object {
    val TAG = "WatchIncompleteFragment"
    private const val EXTRA_PARAM = "param"

    /**
     * The param is stored in arguments so it is still there when the system recreates the
     * fragment.
     */
    fun newInstance(param: WatchEndParam) = WatchIncompleteFragment().apply {
      arguments = Bundle().apply {
        putParcelable(EXTRA_PARAM, param)
      }
    }
  }
}
