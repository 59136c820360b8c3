/*
 * Prepares the app at start-up. It makes sure a login exists, falling back to an anonymous one. It
 * installs a request authorizer from the refreshed login and validates it. It also waits briefly
 * for feature knobs when nobody is logged in. setupSession sets the shared
 * authProvider.requestAuthorizer and AccessSession.isAuthenticated on success and clears both on
 * failure, and it posts arrival either way.
 */
package com.galteren.android.app.domain.splash

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashInteractor @Inject constructor(
        private val featureKnobValueRetriever: FeatureKnobValueRetriever,
        private val nativeLanguageUseCase: NativeLanguageUseCase,
        private val loginRepository: LoginRepository,
        private val authProvider: AuthProvider,
        private val arrivalUseCase: ArrivalUseCase,
        private val threadExecutorProvider: ThreadExecutorProvider) : SplashUseCase {

    override fun loginAnonymous(): Completable {
        // Only NoActiveLoginException leads to an anonymous login, and other errors pass through.
        // ignoreElements leaves callers with just completion or error.
        return loginRepository.getActiveLogin().toObservable()
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is NoActiveLoginException) {
                    loginRepository.loginAnonymous()
                } else {
                    Observable.error(throwable)
                }
            }.ignoreElements()
    }

    override fun setupSession(): Completable {
        return loginRepository.refreshActiveLogin()
            .flatMapCompletable { activeLogin ->
                authProvider.requestAuthorizer = when (activeLogin.authenticationType) {
                    // A JWT login gets a JwtAuthorizer, and every other authentication type id
                    // falls back to OAuth with the access token and secret.
                    AuthenticationType.JWT.id ->
                        JwtAuthorizer(
                            activeLogin.jwt
                        )
                    else ->
                        OAuthAuthorizer(
                            activeLogin.accessToken,
                            activeLogin.accessSecret
                        )
                }
                // The authorizer is assigned before validateAccess is called, so it is already in
                // place when validation runs.
                loginRepository.validateAccess()
            }.andThen(
                Completable.fromAction { AccessSession.isAuthenticated = true }
                    .andThen(arrivalUseCase.postArrivalCompletable())
            ).onErrorResumeNext {
                // Failures of the refresh, the validation and the first arrival post all land
                // here. The session is reset and arrival is posted again, so only an error from
                // this second post reaches the caller.
                Completable.fromAction {
                    // The logout runs on the io scheduler and is not awaited, so the reset carries
                    // on before deactivation finishes.
                    logout()
                    nativeLanguageUseCase.useDeviceLanguage()
                    authProvider.requestAuthorizer = null
                    AccessSession.isAuthenticated = false
                }.andThen(arrivalUseCase.postArrivalCompletable())
            }
    }

    override fun waitForCacheFeatureKnobs(): Completable {
        return hasActiveLogin()
            .flatMapCompletable {
                if (!it) {
                    // Completes when the knob stream completes or errors, or stays silent for four
                    // seconds. The timeout restarts on each emission, so a single emission at 1 s
                    // with no completion ends the wait at 5 s.
                    featureKnobValueRetriever.observeSyncedFeatureKnobs()
                        .timeout(4, TimeUnit.SECONDS)
                        .flatMapCompletable { Completable.complete() }
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
    }

    private fun logout() {
        loginRepository.deactivateAllActiveLogin()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun hasActiveLogin(): Observable<Boolean> {
        // Any error at all, not only a missing login, reads as false here.
        return loginRepository.getActiveLogin()
            .toObservable()
            .flatMap { Observable.just(true) }
            .onErrorReturn { false }
    }
}
