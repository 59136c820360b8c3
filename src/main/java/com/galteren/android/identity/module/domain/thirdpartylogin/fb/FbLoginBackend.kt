/*
 * Routes Facebook credentials to the login repository. canHandle matches the credential type.
 * doLogin casts the credential, resets the authentication tracking events and starts a Facebook
 * performance event. It then returns the repository's login Single, built from the token's user
 * id, the token string and the resolved native language. Callers must check canHandle before
 * doLogin, because any other Credential fails the cast with ClassCastException.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.fb

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginFacebookPerformanceInstanaEvent
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend]
 * for Facebook user login and registration.
 */
class FbLoginBackend @Inject constructor(
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val loginRepository: LoginRepository,
    private val eventTracker: EventTracker,
) : LoginBackend {

    override fun canHandle(credential: Credential): Boolean =
        credential.type == FbCredential.TYPE

    override fun doLogin(credential: Credential): Single<LoginEntity> {
        return doFbLogin(credential as FbCredential)
    }

    private fun doFbLogin(
        fbCredential: FbCredential,
    ): Single<LoginEntity> {
        // Tracking runs synchronously when doLogin is called, not when the returned Single is
        // subscribed. A call whose result is never subscribed still resets and starts events.
        clearAuthenticationEvents()
        eventTracker.startEvent(LoginFacebookPerformanceInstanaEvent())
        return loginRepository.loginWithFacebook(
            fbCredential.accessToken.userId,
            fbCredential.accessToken.token,
            languageResolverUseCase.getNativeLanguage()
        )
    }

    /**
     * Removes six login and registration events by name, while the Microsoft event is stopped
     * rather than removed.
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
