/*
 * Use case for signing in with an externally issued JWT plus partner and consumer credentials, and
 * for deactivating active logins.
 */
package com.galteren.android.identity.lib.domain.authentication.jwt

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface JwtAuthenticationUseCase {
    fun authenticate(
        partnerId: Int,
        consumerKey: String,
        consumerSecret: String,
        jwt: String,
    ): Observable<LoginEntity>

    fun deactivateLogin(): Completable
}
