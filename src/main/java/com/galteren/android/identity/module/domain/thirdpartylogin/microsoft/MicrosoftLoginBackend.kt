/*
 * Logs in with a MicrosoftCredential by sending its access token, id token and the native language
 * to LoginRepository.loginWithAzure. Each attempt first clears earlier authentication events on
 * the EventTracker and starts a Microsoft performance event. A missing id token yields a failed
 * Single with RequiredDataException instead of a thrown exception.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.microsoft

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginMicrosoftPerformanceInstanaEvent

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class MicrosoftLoginBackend @Inject constructor(
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val loginRepository: LoginRepository,
    private val eventTracker: EventTracker,
) : LoginBackend {

    override fun canHandle(credential: Credential): Boolean {
        return credential.type == MicrosoftCredential.TYPE
    }

    /**
     * The cast means canHandle must be checked first, since a credential of another type throws
     * ClassCastException here.
     */
    override fun doLogin(credential: Credential): Single<LoginEntity> =
        doMicrosoftLogin(credential as MicrosoftCredential)

    private fun doMicrosoftLogin(credential: MicrosoftCredential): Single<LoginEntity> {
        clearAuthenticationEvents()
        eventTracker.startEvent(LoginMicrosoftPerformanceInstanaEvent())

        // Logs only whether the id token exists, not the token itself.
        Timber.d("MS Credentials received, id token present: ${credential.getIdToken() != null}")
        // Only a null id token takes the error branch. The language is resolved only when a token
        // is present, and the access token is passed on unchecked.
        return credential.getIdToken()?.let {
            val language = languageResolverUseCase.getNativeLanguage()
            loginRepository.loginWithAzure(
                credential.getAccessToken(),
                it,
                language
            )
        } ?: Single.error(RequiredDataException("Failed to get Microsoft ID Token!"))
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
