/*
 * Turns a LineCredential into a login by passing its access token, id token and the native
 * language to LoginRepository.loginWithLine. Before checking the tokens, it clears earlier
 * authentication events and starts a LINE performance event on the EventTracker. Missing tokens
 * come back as a failed Single carrying InvalidCredential rather than a thrown exception, so
 * callers handle both outcomes through the same stream.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.line

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.InvalidCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginLinePerformanceInstanaEvent

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class LineLoginBackend @Inject constructor(
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val loginRepository: LoginRepository,
    private val eventTracker: EventTracker,
) : LoginBackend {

    /**
     * Callers must check this before doLogin, because doLogin casts the credential to
     * LineCredential and any other type fails with ClassCastException.
     */
    override fun canHandle(credential: Credential): Boolean {
        return credential.type == LineCredential.TYPE
    }

    override fun doLogin(credential: Credential): Single<LoginEntity> =
        doLineLogin(credential as LineCredential)

    private fun doLineLogin(credential: LineCredential): Single<LoginEntity> {
        clearAuthenticationEvents()
        eventTracker.startEvent(LoginLinePerformanceInstanaEvent())

        Timber.d("LINE credentials received: type %s", credential.type)
        val accessToken = credential.getAccessToken()
        val idToken = credential.getIdToken()
        val language = languageResolverUseCase.getNativeLanguage()

        // The checks run in order, so a credential lacking both tokens reports the missing access
        // token. Null and empty strings are both rejected, and in the else branch both values are
        // smart-cast to non-null String.
        return when {
            accessToken.isNullOrEmpty() -> {
                Single.error(InvalidCredential("No LINE access token found!"))
            }

            idToken.isNullOrEmpty() -> {
                Single.error(InvalidCredential("No LINE id token found!"))
            }

            else -> {
                loginRepository.loginWithLine(accessToken, idToken, language)
            }
        }
    }

    private fun clearAuthenticationEvents() {
        eventTracker.removeEvent("AuthenticationLoginEmail")
        eventTracker.removeEvent("AuthenticationLoginFacebook")
        eventTracker.removeEvent("AuthenticationLoginGoogle")
        eventTracker.removeEvent("AuthenticationLoginLine")
        eventTracker.removeEvent("AuthenticationLoginKakao")
        eventTracker.removeEvent("AuthenticationRegistrationEmail")
        eventTracker.stopEvent("AuthenticationLoginMicrosoft")
    }
}
