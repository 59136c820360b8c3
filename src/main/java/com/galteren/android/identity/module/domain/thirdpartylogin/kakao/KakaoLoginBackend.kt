/*
 * Sends Kakao OAuth access tokens to the login repository, once the caller has matched the
 * credential with canHandle. doLogin casts to KakaoCredential, which throws ClassCastException for
 * any other type. Unlike the Facebook and Google backends, it validates the token first. An empty
 * token is reported as an InvalidCredential error inside the returned Single, and the repository
 * is not called.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.kakao

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.InvalidCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginKakaoPerformanceInstanaEvent
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend]
 * for Kakao user login and registration.
 */
class KakaoLoginBackend @Inject constructor(
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val loginRepository: LoginRepository,
    private val eventTracker: EventTracker,
) : LoginBackend {

    override fun canHandle(credential: Credential): Boolean =
        credential.type == KakaoCredential.TYPE

    override fun doLogin(credential: Credential): Single<LoginEntity> {
        return doKakaoLogin(credential as KakaoCredential)
    }

    private fun doKakaoLogin(
        credential: KakaoCredential
    ): Single<LoginEntity> {
        // Event clearing, the performance event start and the language lookup all run before the
        // token check. They therefore also happen when the result is an error.
        clearAuthenticationEvents()
        eventTracker.startEvent(LoginKakaoPerformanceInstanaEvent())
        val accessToken = credential.accessToken
        val nativeLanguage = languageResolverUseCase.getNativeLanguage()

        // An empty token yields Single.error, so subscribers receive InvalidCredential through
        // onError rather than the call throwing. isNullOrEmpty treats null the same way.
        return if (accessToken.isNullOrEmpty())
            Single.error(InvalidCredential("No Kakao access token found!"))
        else
            loginRepository.loginWithKakao(
                accessToken,
                nativeLanguage
            )
    }

    /**
     * Same reset as the other backends: six events removed, Microsoft's stopped.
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
