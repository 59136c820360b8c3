/*
 * Declares how a login screen attaches third-party sign-in buttons and follows the outcome: each
 * bind method takes that provider's button (Classi also a fragment manager), and results come back
 * as State values from observeState.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.entrance

import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.FragmentManager

import io.reactivex.Observable

interface ThirdPartyLoginEntrance {

    fun bindGoogleBtn(googleLoginButton: ImageButton)

    fun bindMicrosoftLogin(microsoftLoginButton: ImageButton)

    fun bindFacebookBtn(facebookLoginButton: ImageButton)

    fun bindKakaoLogin(kakaoLoginButton: ImageButton)

    fun bindLineLogin(lineLoginButton: ImageButton)

    fun bindVnptLogin(vnptLoginButton: ImageButton)

    fun bindClassiLogin(classiLoginButton: Button, childFragmentManager: FragmentManager)

    fun bindHkEdCityLogin(hkEdCityLoginButton: Button)

    fun clear()

    fun clearBindings()

    fun observeState(): Observable<State>

    /**
     * Loading, error and redirect outcomes share this one enum, so observers branch on each
     * emitted value.
     */
    enum class State {
        IS_LOADING,
        IS_NOT_LOADING,
        ERROR_ENCOUNTERED,
        NO_GOOGLE_ACCOUNT_FOUND,
        REDIRECT_TO_ENGLISH_LEVEL_SCREEN,
        REDIRECT_TO_TRACK_SELECTOR_SCREEN,
        REDIRECT_TO_MAIN_NAVIGATION,
        ERROR_DEACTIVATED_ACCOUNT
    }
}
