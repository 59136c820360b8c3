/*
 * Shared base for authenticators that holds the account and login repositories for subclasses. It
 * implements logout by deactivating every active login and leaves authenticate to each subclass.
 */
package com.galteren.android.identity.lib.domain.authentication

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository

import io.reactivex.Completable

abstract class BaseAuthenticator(
    protected val accountRepository: AccountRepository,
    protected val loginRepository: LoginRepository,
) : Authenticator {
    override fun deactivateLogin(): Completable {
        return loginRepository.deactivateAllActiveLogin()
    }
}
