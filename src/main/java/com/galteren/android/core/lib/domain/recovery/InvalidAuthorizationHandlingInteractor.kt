/*
 * Restores an authenticated session from the stored active login. recover() marks the shared
 * access session as authenticated and installs a JWT or OAuth authorizer on the auth provider. It
 * then refreshes that login and reports only completion or error. invalidateLogin() deactivates
 * every active login through the repository.
 */
package com.galteren.android.core.lib.domain.recovery

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.session.access.AccessSession
import io.reactivex.Completable
import javax.inject.Inject

class InvalidAuthorizationHandlingInteractor @Inject constructor(
    private val loginRepository: LoginRepository,
    private val authProvider: AuthProvider
) : InvalidAuthorizationHandlingUseCase {

    override fun recover(): Completable {
        // Each login the repository emits runs the callable below. All of this work is deferred
        // until the returned Completable is subscribed to.
        return loginRepository.getActiveLogin().flatMapCompletable { login ->
            Completable.fromCallable {
                // Global session state is changed inside fromCallable, so the flag and authorizer
                // are set only on subscription, not when recover() is merely called.
                AccessSession.isAuthenticated = true

                // Only an authenticationType equal to the JWT id gets a JwtAuthorizer built from
                // the stored jwt. Every other value, including unknown ids, falls through to OAuth
                // with the stored token and secret.
                authProvider.requestAuthorizer =
                    if (login.authenticationType == AuthenticationType.JWT.id) {
                        JwtAuthorizer(login.jwt)
                    } else {
                        OAuthAuthorizer(login.accessToken, login.accessSecret)
                    }
            }
        }
            .andThen(loginRepository.refreshActiveLogin())
            .ignoreElements()
    }

    override fun invalidateLogin() = loginRepository.deactivateAllActiveLogin()
}
