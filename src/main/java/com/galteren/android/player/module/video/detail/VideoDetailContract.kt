/*
 * Declares the contract between the video detail screen and its presenter: the presenter pushes
 * detail data, the favorite icon state and a restored-account dialog to the View, and the View
 * forwards clicks and asks for share URLs.
 */
package com.galteren.android.player.module.video.detail

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.VideoDetail

interface VideoDetailContract {
    interface View {
        fun setVideoDetail(videoDetail: VideoDetail)
        fun setFaveBackground(like: Boolean)
        fun showAccountRecentlyRestoredDialog()
    }

    interface ActionListener : BasePresenter<View> {
        fun setPlayerParam(playerParam: PlayerParam)
        fun onFavoriteClick()
        fun buildFacebookPostUrl(): String
        fun buildTwitterPostUrl(): String
        fun getInstagramUrl(): String
        fun seenAccountRecentlyRestoredFromHoldDialog()
    }
}
