/*
 * Shows the screen reached when watching ends: it displays earned experience points, then finishes
 * its host activity with the next-activity result. On view creation it injects the presenter,
 * reads the parameter from its arguments, hands it over, attaches itself as the view and starts
 * the presenter. The presenter then calls back to set points and schedule the close.
 */
package com.galteren.android.player.module.wls.watchend.complete

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchCompleteFragmentBinding
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class WatchCompleteFragment : BaseFragment(R.layout.watch_complete_fragment),
  WatchCompleteContract.View {

  companion object {

    val TAG = "WatchCompleteFragment"

    private const val EXTRA_PARAM = "param"

    /**
     * Stores the parameter as a parcelable argument, so it survives fragment recreation and
     * getParam can read it back.
     */
    fun newInstance(param: WatchEndParam): WatchCompleteFragment {
      return WatchCompleteFragment().apply {
        arguments = Bundle().also {
          it.putParcelable(EXTRA_PARAM, param)
        }
      }
    }
  }

  private val binding by FragmentViewBindingDelegate(WatchCompleteFragmentBinding::class.java, this)

  @Inject
  lateinit var presenter: WatchCompleteContract.ActionListener

  /**
   * Bound to the main looper, so the delayed close always runs on the UI thread.
   */
  private val autoAdvanceHandler by lazy {
    Handler(Looper.getMainLooper())
  }

  private val autoAdvanceRunnable by lazy {
    Runnable {
      close()
    }
  }

  override fun getScreenName(): String = ""

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //inject
    Injector.inject(this)

    //setup
    setup()

    //params
    getParam()?.let {
      // Without a parameter the method returns here, so the presenter never gets a view or starts,
      // and neither points nor auto-advance follow.
      presenter.setParam(it)
    } ?: return

    //start process
    presenter.setView(this)
    presenter.start()
  }

  /**
   * Clearing the presenter's subscriptions here keeps late results from calling into a view whose
   * binding is gone.
   */
  override fun onDestroyView() {
    presenter.destroy()
    super.onDestroyView()
  }

  override fun onActivityFinishing() {
  }

  private fun setup() {
    // The continue button is hidden but still wired, so it only takes taps once it is made
    // visible.
    binding.btnWeContinue.visibility = View.INVISIBLE
    binding.btnWeContinue.setOnClickListener {
      close()
    }
  }

  override fun setPoints(points: Int) {
    binding.xpvWmExperience.points = points
  }

  override fun showEarnedPoints(show: Boolean) {
    binding.xpvWmExperience.showPoints = show
  }

  /**
   * Does nothing when detached from an activity; otherwise it returns NEXT_ACTIVITY_RESULT_CODE to
   * the caller and finishes.
   */
  override fun close() {
    activity?.apply {
      setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
      finish()
    }
  }

  /**
   * Closes the screen 2000 ms after the call; the same runnable is reused, so a second call queues
   * a second post of it.
   */
  override fun autoAdvanceToNextActivity() {
    autoAdvanceHandler.postDelayed(autoAdvanceRunnable, 2000)
  }

  private fun getParam(): WatchEndParam? {
    return arguments?.getParcelable(EXTRA_PARAM)
  }
}
