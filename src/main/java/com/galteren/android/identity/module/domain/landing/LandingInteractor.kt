/*
 * Logs in anonymously through the login repository. It discards whatever the login stream emits
 * and reports only completion or error.
 */
package com.galteren.android.identity.module.domain.landing

import com.galteren.android.core.lib.domain.repositories.LoginRepository

import io.reactivex.Completable

import javax.inject.Inject

class LandingInteractor @Inject constructor(
    private val loginRepository: LoginRepository
) : LandingUseCase {

    override fun anonymousLogin(): Completable {
        return loginRepository.loginAnonymous().ignoreElements()
    }
}
