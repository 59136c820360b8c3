/*
 * Registers a new account through the remote registration store and signs that request with an
 * anonymous login's credentials. A stored anonymous login is read locally first, and an empty
 * result becomes a blank entity. Any login whose id is 0L is replaced by a fresh one from
 * loginRepository.loginAnonymous(). That login's access token and secret then replace the shared
 * authProvider's request authorizer; this must happen before the store call so the registration
 * request carries them.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class RegistrationDataRepository @Inject constructor(
    private val registrationDataStore: CloudRegistrationDataStore, // REMOTE
    private val loginRepository: LoginRepository, // REPO
    private val authProvider: AuthProvider, // DATA
    local: GalteRenDatabase // LOCAL
) : RegistrationRepository {
    private val loginDao = local.loginDao

    override fun register(
        name: String,
        email: String,
        password: String,
        nativeLanguage: String,
        siteLanguage: String,
        isTeacher: Boolean
    ): Completable {
        // Only an empty-query error is recovered from; any other database error fails the whole
        // Completable before any network call is made.
        return toSingle { loginDao.getAnonymousLoginAsync() }

            .onErrorResumeNext { error: Throwable ->
                if (error.isQueryResultEmpty()) {
                    Single.just(LoginEntity()) // Create a dummy LoginEntity
                } else {
                    Single.error(error) // Propagate the error
                }
            }

            .flatMapObservable { anonymousLogin: LoginEntity ->
                anonymousLogin.takeIf { it.id != 0L }
                    ?.let { Observable.just(it) } ?: loginRepository.loginAnonymous()
            }
            .flatMapCompletable { anonymousLogin: LoginEntity ->
                authProvider.requestAuthorizer = OAuthAuthorizer(anonymousLogin.accessToken, anonymousLogin.accessSecret)
                // Runs once for each login emitted upstream, and the Completable completes only
                // when every one of these registrations does.
                registrationDataStore.register(name, email, password, nativeLanguage, siteLanguage, isTeacher)
            }
    }
}
