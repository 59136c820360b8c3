/*
 * Defines the contract between the video screen and its presenter. The View side shows errors,
 * settings visibility and navigation, and ActionListener holds the PlayerParam and answers role
 * and feature queries. AutoPlayListener carries play clicks on to a fragment.
 */
package com.galteren.android.player.module.video

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.utils.VideoSize

interface VideoActivityContract {

    interface View {
        fun getVideoSize(): VideoSize
        fun setPlayerParamToFragment(param: PlayerParam)
        fun launchUpgradeScreen()
        fun showSettings(show: Boolean)
        fun showGenericError()
        fun showInternetConnectionError()
        fun showScheduler(preselectDialog: Boolean)
    }

    interface ActionListener : BasePresenter<View> {
        var playerParam: PlayerParam
        fun onSchedulerShowRequest()
        fun isStudent(): Boolean
        fun isFeatureWordsOnlyDialog(): Boolean
    }

    interface AutoPlayListener {
        fun onAutoPlayClick()
    }
}
