/*
 * Defines both sides of the TWA container screen: the View that the activity implements to load
 * the TWA and route elsewhere, and the presenter that receives the deep link and can launch the
 * TWA again.
 */
package com.galteren.android.app.presentation.twa

import android.net.Uri
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.video.PlayerParam

interface TwaContainerContract {

    interface View {

        fun loadTwa(url: String)

        fun redirectToUpgradeScreen()

        fun getPwaTeacherUri(): Uri

        fun redirectToDialogDetail(param: PlayerParam)

        fun redirectToConversation(rolePlayId: Long, courseId: Long?, unitId: Long?)

        fun logout()
    }

    interface ActionListener : BasePresenter<View> {

        fun setDeepLink(twaDeepLinkParam: TwaDeepLinkParam)

        fun launchTwa()

    }
}
