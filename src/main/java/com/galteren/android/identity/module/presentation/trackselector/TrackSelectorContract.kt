/*
 * Defines both sides of the track selector's model-view-presenter pair: View is what the activity
 * shows, and ActionListener is the presenter that drives it.
 */
package com.galteren.android.identity.module.presentation.trackselector

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.data.TrackListItemData

interface TrackSelectorContract {
    interface View {
        fun showTrackOptions(options: List<TrackListItemData>)
        fun showLoading(show: Boolean)
        fun goToHome(showFreeLesson: Boolean)
        /**
         * The defaults let the presenter call it with no arguments, meaning both flags are false.
         */
        fun showEmailScreen(marketingEmail: Boolean = false, notificationPermission: Boolean = false)
    }

    interface ActionListener : BasePresenter<View> {
        val trackOptions: List<TrackListItemData>

        fun selectTrackAndContinue()
        fun setCurrentTrack(track: TrackData)
        fun setNeedsNotificationPermission(needsPermission: Boolean)
    }
}
