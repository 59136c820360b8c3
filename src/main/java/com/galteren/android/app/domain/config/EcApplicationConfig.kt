/*
 * Installs a request authorizer on AuthProvider from the stored active login and records the
 * outcome in AccessSession.isAuthenticated. configure() only starts this work on the io scheduler
 * and returns at once, so the authorizer may not be set yet when it returns.
 */
package com.galteren.android.app.domain.config

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.session.access.AccessSession

import io.reactivex.Completable

import javax.inject.Inject

class EcApplicationConfig @Inject constructor(
        private val loginRepository: LoginRepository,
        private val authProvider: AuthProvider,
        private val threadExecutorProvider: ThreadExecutorProvider
) : ApplicationConfig {

    override fun configure() {
        configureAuthenticationHeaders()
    }

    /**
     * Sets the request authorizer from the active login, or clears it if that fails.
     */
    private fun configureAuthenticationHeaders() {
        loginRepository.getActiveLogin()
                .flatMapCompletable { login ->
                    Completable.fromCallable {
                        // A login whose authenticationType equals AuthenticationType.JWT.id gets a
                        // JwtAuthorizer; every other value, including unknown ids, gets an
                        // OAuthAuthorizer built from the stored token and secret.
                        authProvider.requestAuthorizer = when (login.authenticationType) {
                            AuthenticationType.JWT.id ->
                                JwtAuthorizer(login.jwt)
                            else ->
                                OAuthAuthorizer(
                                        login.accessToken, login.accessSecret)
                        }
                    }
                }
                .doOnComplete { AccessSession.isAuthenticated = true }
                .doOnError {
                    // Any error from getActiveLogin or from building the authorizer clears a
                    // previously set authorizer as well as the flag.
                    authProvider.requestAuthorizer = null
                    AccessSession.isAuthenticated = false
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
    }
}
