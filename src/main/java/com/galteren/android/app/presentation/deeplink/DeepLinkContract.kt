/*
 * Contract between the deep-link screen and its presenter. The presenter receives the URI, push
 * tracking and page URIs through ActionListener and drives navigation through View calls.
 */
package com.galteren.android.app.presentation.deeplink

import android.net.Uri

import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.navigation.WebPageLink
import com.galteren.android.player.module.video.PlayerParam

interface DeepLinkContract {

  interface View {

    fun redirectToUpgradeScreen()

    /**
     * Defaults to keeping the original intent, so callers that pass nothing forward the deep link.
     */
    fun redirectToSplashScreen(preserveIntent: Boolean = true)

    fun redirectToDialogDetail(param: PlayerParam)

    fun redirectToConversation(rolePlayId: Long, courseId: Long?, unitId: Long?)

    fun showErrorToast()

    fun exit()

    fun launchBrowser(uri: Uri)

    fun reloadTwa()

    fun logout()
  }

  interface ActionListener : BasePresenter<DeepLinkContract.View> {
    fun setUri(uri: Uri?)

    fun setPushTracking(pushTracking: PushPayload.Tracking)

    fun setWebPageUri(uriMap: Map<WebPageLink.Page, Uri>)
  }
}
