/*
 * Links the watch-end view and presenter: the view has one method per screen the presenter can
 * show, and the presenter holds the param and answers the completion and quiz-result queries.
 */
package com.galteren.android.player.module.wls.watchend

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface WatchEndContract {

    interface View {
        fun setTitle(title: String)
        fun showCompleteScreen()
        fun showCqResult()
        fun showIncompleteScreen()
        fun showUpgradePlans()
        fun showWatchWithCq()
    }

    interface ActionListener : BasePresenter<View> {

        var param: WatchEndParam
        fun isComplete(): Boolean
        fun buildCqResultParam(): ComprehensionQuizResultParam
    }
}
