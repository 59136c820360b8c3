/*
 * Pairs a view that can open the quiz, replay the video or leave the flow with a presenter that
 * holds the watch end param and builds the quiz input from it.
 */
package com.galteren.android.player.module.wls.watchend.cq

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

interface WatchWithCqContract {
  interface View {
    fun goToCq()

    fun watchAgain()

    fun close()
  }

  interface ActionListener : BasePresenter<View> {
    fun getParam(): WatchEndParam?
    fun setParam(param: WatchEndParam)
    fun getComprehensionQuizParam(): ComprehensionQuizParam
  }
}
