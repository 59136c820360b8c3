/*
 * Pairs a view that shows how many lines were watched and can resume playback or end the flow with
 * a presenter that only keeps the watch end param.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam

interface WatchIncompleteContract {
  interface View {
    fun showResult(score: Int, totalScore: Int)
    fun continueWatching()
    fun close()
  }

  interface ActionListener : BasePresenter<View> {
    fun getParam(): WatchEndParam?
    fun setParam(param: WatchEndParam)
  }
}
