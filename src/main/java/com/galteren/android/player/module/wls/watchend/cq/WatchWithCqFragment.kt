/*
 * Shows the watch end screen that offers a comprehension quiz, with one button that launches the
 * quiz activity and one that replays the video. The fragment reads its WatchEndParam from
 * arguments, hands it to the injected presenter, and asks the presenter for the quiz input when
 * the user is ready. The quiz activity's result is mapped onto the same two exits, so the host
 * activity always finishes with the continue-watching or the next-activity result code.
 */
package com.galteren.android.player.module.wls.watchend.cq

import android.content.Intent
import android.os.Bundle

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchWithCqFragmentBinding
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.root.injection.base.BaseFragment

import javax.inject.Inject

class WatchWithCqFragment : BaseFragment(R.layout.watch_with_cq_fragment), WatchWithCqContract.View {

  private val binding by FragmentViewBindingDelegate(WatchWithCqFragmentBinding::class.java, this)

  @Inject
  lateinit var presenter: WatchWithCqContract.ActionListener

  override fun getScreenName() = ""

  /**
   * Injection must run before setView and start touch the presenter. When arguments hold no param,
   * the method returns early, so the presenter never gets setParam or start, and a later quiz
   * launch uses its zero and empty defaults.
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
    binding.btnWcqReady.setOnClickListener { goToCq() }
    binding.btnWcqWatchAgain.setOnClickListener { watchAgain() }
  }

  override fun goToCq() {
    val comprehensionQuizParam = presenter.getComprehensionQuizParam()
    startActivityForResult(
      ComprehensionQuizParentActivity.createIntent(context, comprehensionQuizParam),
      1001
    )
  }

  // The video should be watched again
  override fun watchAgain() {
    activity?.setResult(Constants.CONTINUE_WATCHING_RESULT_CODE)
    activity?.finish()
  }

  // The watch end flow is finished
  override fun close() {
    activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
    activity?.finish()
  }

  /**
   * Only resultCode is checked and requestCode is ignored, so the quiz's outcome is passed on to
   * the host activity. Any other code, such as a cancelled quiz, leaves this screen open.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (resultCode) {
      Constants.CONTINUE_WATCHING_RESULT_CODE -> watchAgain()
      Constants.NEXT_ACTIVITY_RESULT_CODE -> close()
    }
  }

  private fun getParam(): WatchEndParam? {
    return arguments?.getParcelable(EXTRA_PARAM)
  }

  override fun onActivityFinishing() {}

  companion object {
    val TAG = "WatchWithCqFragment"
    private const val EXTRA_PARAM = "param"

    fun newInstance(param: WatchEndParam) = WatchWithCqFragment().apply {
      arguments = Bundle().apply {
        putParcelable(EXTRA_PARAM, param)
      }
    }
  }
}
