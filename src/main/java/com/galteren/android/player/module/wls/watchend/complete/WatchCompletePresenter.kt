/*
 * Decides what the watch-complete screen shows and when it advances. start asks the feature knob
 * whether experience points are visible, working on the IO scheduler and delivering on the
 * post-execution scheduler. When points are visible it loads the XP reference and shows its watch
 * value; otherwise it schedules the auto-advance at once. Both subscriptions go into one composite
 * that destroy clears, and setView must come before start.
 */
package com.galteren.android.player.module.wls.watchend.complete

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WatchCompletePresenter @Inject constructor(private val xpReferenceUseCase: XPReferenceUseCase) :
  WatchCompleteContract.ActionListener {

  companion object {

    private const val TAG = "WatchCompletePresenter"

    /**
     * Points shown when loading the XP reference fails, so the screen still shows a number before
     * advancing.
     */
    private const val DEFAULT_POINT_REFERENCE = 10

  }

  @Inject
  lateinit var featureKnobUseCase: FeatureKnobUseCase

  @Inject
  lateinit var postExecutionThread: PostExecutionThread

  @Inject
  lateinit var threadExecutorProvider: ThreadExecutorProvider

  /**
   * Holds both subscriptions; clear disposes them but leaves the composite usable, so a later
   * start can add to it again.
   */
  private val disposables = CompositeDisposable()

  /**
   * Set by setView; a callback that arrives before then throws, because the lateinit property is
   * still unset.
   */
  private lateinit var view: WatchCompleteContract.View

  private var param: WatchEndParam? = null

  override fun setView(view: WatchCompleteContract.View) {
    this.view = view
  }

  override fun setParam(param: WatchEndParam) {
    this.param = param
  }

  override fun getParam(): WatchEndParam? {
    return param
  }

  override fun start() {
    setDisplay()
  }

  override fun pause() {
  }

  override fun resume() {
  }

  override fun destroy() {
    disposables.clear()
  }

  /**
   * Only reached when points are visible; success and failure both end by scheduling the
   * auto-advance, so the screen does not stall here.
   */
  private fun loadXpPoints() {
    disposables.add(
      xpReferenceUseCase.getXPReference(true)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({
          // For example, a reference whose watch field is 25 shows 25 points, then the view
          // schedules its close for 2000 ms later.
          view.setPoints(it.watch)
          view.autoAdvanceToNextActivity()
        }, {
          it.printStackTrace()
          view.setPoints(DEFAULT_POINT_REFERENCE)
          view.autoAdvanceToNextActivity()
        })
    )
  }

  private fun setDisplay() {
    disposables.add(
      featureKnobUseCase.isExperiencePointsVisible()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({
          // The knob value both toggles the points display and picks the path: true loads points
          // first, false advances without them.
          view.showEarnedPoints(it)
          if (it) {
            loadXpPoints()
          } else {
            view.autoAdvanceToNextActivity()
          }
        }, {
          // On failure the stack trace is printed and advance is scheduled at once.
          it.printStackTrace()
          view.autoAdvanceToNextActivity()
        })
    )
  }

}
