/*
 * Defines the login screen's presenter–view contract: View lists the outcomes the presenter can
 * trigger, such as loading state, specific error messages and navigation to the next screen.
 * ActionListener is the presenter side and gets view handling from BasePresenter.
 */
package com.galteren.android.identity.module.presentation.login

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance

interface LoginContract {
  interface View {
    fun showLoading(show: Boolean)
    /**
     * Both flags default to false, so a caller can pass only the one it needs.
     */
    fun showEmailPermissionScreen(
      marketingEmail: Boolean = false,
      notificationPermission: Boolean = false
    )
    fun showLoginFailedError()
    fun showLoginFailedCheckLicenseError()
    fun showInvalidEmailError()
    fun showEmailEmptyError()
    fun showEmptyPasswordError()
    fun showGeneralError()
    fun showTrackScreen()
    fun setLastLoggedInEmail(email: String)
    fun clearError()
    fun showMainNavigation()
    fun showEnglishLevelScreen()
    fun showNoGoogleAccountError()
    fun showAccountDeactivatedError()
  }
  /**
   * Takes raw email and password in doLogin, and the third-party login entry point is supplied
   * separately through setupThirdPartyLoginEntrance.
   */
  interface ActionListener: BasePresenter<View> {
    fun doLogin(
      email: String,
      password: String
    )
    fun setNeedsNotificationPermission(needsPermission: Boolean)
    fun setupThirdPartyLoginEntrance(thirdPartyLoginEntrance: ThirdPartyLoginEntrance)
  }
}
