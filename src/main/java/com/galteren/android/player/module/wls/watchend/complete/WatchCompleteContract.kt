/*
 * Defines the two sides of the watch-complete screen: a presenter that holds the watch-end
 * parameter and drives the lifecycle, and a view that shows points and closes or auto-advances.
 */
package com.galteren.android.player.module.wls.watchend.complete

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.watchend.WatchEndParam

interface WatchCompleteContract {

    interface ActionListener : BasePresenter<View> {

        fun setParam(param: WatchEndParam)

        fun getParam(): WatchEndParam?
    }

    interface View {

        fun setPoints(points: Int)

        fun showEarnedPoints(show: Boolean)

        fun close()

        fun autoAdvanceToNextActivity()

    }
}
