/*
 * Holds the WatchEndParam and, on start, sends its score and total to the view. The other
 * lifecycle hooks are empty.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import com.galteren.android.player.module.wls.watchend.WatchEndParam

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WatchIncompletePresenter @Inject constructor() : WatchIncompleteContract.ActionListener {

  private lateinit var view: WatchIncompleteContract.View
  private val disposables = CompositeDisposable()

  private var param: WatchEndParam? = null

  override fun setParam(param: WatchEndParam) {
    this.param = param
  }

  override fun getParam(): WatchEndParam? {
    return param
  }

  override fun setView(view: WatchIncompleteContract.View) {
    this.view = view
  }

  /**
   * view is lateinit, so calling start before setView throws. A missing value falls back to 0 of
   * 10, giving showResult(0, 10).
   */
  override fun start() {
    val score = param?.score ?: 0
    val totalScore = param?.totalScore ?: 10
    view.showResult(score, totalScore)
  }

  override fun destroy() {
    disposables.clear()
  }

  override fun pause() {

  }

  override fun resume() {

  }

  companion object {
    private const val TAG = "WatchIncompletePresenter"
  }
}
