/*
 * Contract between the splash screen and its presenter. The view supplies the Chrome status and
 * renders each navigation outcome. The action listener takes the deep link URL before start is
 * called.
 */
package com.galteren.android.app.presentation.splash

import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.utils.ChromeUtils
import com.galteren.android.core.lib.presentation.BasePresenter

interface SplashContract {

    interface View {
        fun proceed(twaDeepLinkParam: TwaDeepLinkParam)
        fun goToOnBoardTutorial(twaDeepLinkParam: TwaDeepLinkParam)
        fun getChromeTwaStatus(): ChromeUtils.ChromeTwaStatus
        fun handleUnsupportedTwa(status: ChromeUtils.ChromeTwaStatus)
        fun dismissDialog()
        fun showInvalidQrCodeMessage()
        fun showGenericError()
    }

    interface ActionListener : BasePresenter<View> {
        fun setDeepLinkUrl(url: String)
    }
}
