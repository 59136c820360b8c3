/*
 * Turns a GoogleCredential into a login request. canHandle accepts only credentials typed
 * "google". doLogin casts the credential, clears earlier authentication events and begins a Google
 * performance event. It then passes the account id, ID token and native language to the
 * repository, whose Single it returns unchanged, so errors surface through that Single.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.google

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginGooglePerformanceInstanaEvent
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [LoginBackend] for Google user login and registration.
 */
class GoogleLoginBackend @Inject constructor(
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val loginRepository: LoginRepository,
    private val eventTracker: EventTracker,
) : LoginBackend {

    override fun canHandle(credential: Credential): Boolean =
        credential.type == GoogleCredential.TYPE

    /**
     * The unchecked cast throws ClassCastException for any non-Google credential. The dispatching
     * code must pair this call with a successful canHandle.
     */
    override fun doLogin(credential: Credential): Single<LoginEntity> {
        return doGoogleLogin(credential as GoogleCredential)
    }

    private fun doGoogleLogin(
        googleCredential: GoogleCredential
    ): Single<LoginEntity> {
        // The reset comes before startEvent, so the new Google event is not among the removed
        // names. Both run eagerly at call time, before any subscription.
        clearAuthenticationEvents()
        eventTracker.startEvent(LoginGooglePerformanceInstanaEvent())
        return loginRepository.loginWithGoogle(
            googleCredential.id,
            googleCredential.idToken,
            languageResolverUseCase.getNativeLanguage()
        )
    }

    /**
     * Six events are removed, but "AuthenticationLoginMicrosoft" goes through stopEvent instead;
     * the list matches the other backends exactly.
     */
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
