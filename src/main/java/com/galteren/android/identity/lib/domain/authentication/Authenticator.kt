/*
 * Contract for signing a user in, emitting the resulting login record, and deactivating active
 * logins.
 */
package com.galteren.android.identity.lib.domain.authentication

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity

import io.reactivex.Completable
import io.reactivex.Observable

interface Authenticator {
    fun authenticate(): Observable<LoginEntity>

    fun deactivateLogin(): Completable
}
