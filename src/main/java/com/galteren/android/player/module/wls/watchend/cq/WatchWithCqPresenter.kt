/*
 * Stores the WatchEndParam given by the fragment and turns it into the quiz activity's input on
 * demand. The start, pause and resume hooks do nothing here.
 */
package com.galteren.android.player.module.wls.watchend.cq

import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WatchWithCqPresenter @Inject constructor() : WatchWithCqContract.ActionListener {

  private var view: WatchWithCqContract.View? = null
  private val disposables = CompositeDisposable()

  private var param: WatchEndParam? = null

  override fun setParam(param: WatchEndParam) {
    this.param = param
  }

  override fun getParam(): WatchEndParam? {
    return param
  }

  override fun setView(view: WatchWithCqContract.View) {
    this.view = view
  }

  override fun start() {

  }

  override fun destroy() {
    disposables.clear()
  }

  override fun pause() {

  }

  override fun resume() {

  }

  /**
   * Builds a new object on each call, copying the ids and title, with timeOnTask copied into
   * watchTimeOnTask. If no param was set, every number is 0 and the title is empty, and the quiz
   * starts with those values.
   */
  override fun getComprehensionQuizParam(): ComprehensionQuizParam {
    return ComprehensionQuizParam().apply {
      dialogId = param?.dialogId ?: 0
      courseId = param?.courseId ?: 0
      unitId = param?.unitId ?: 0
      title = param?.title ?: ""
      watchActivityId = param?.watchActivityId ?: 0
      comprehensionQuizActivityId = param?.comprehensionQuizActivityId ?: 0
      watchTimeOnTask = param?.timeOnTask ?: 0
    }
  }

  companion object {
    private const val TAG = "WatchWithCqPresenter"
  }
}
