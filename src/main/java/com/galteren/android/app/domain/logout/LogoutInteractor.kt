/*
 * Implements LogoutUseCase by combining the injected cloud messaging, login and third-party logout
 * use cases.
 */
package com.galteren.android.app.domain.logout

import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LogoutInteractor @Inject internal constructor(
    private val cloudMessagingUseCase: CloudMessagingUseCase,
    private val loginRepository: LoginRepository,
    private val thirdPartyLogoutUseCase: ThirdPartyLogoutUseCase
) : LogoutUseCase {

    /**
     * The steps run strictly in order. An unsubscribe failure is swallowed so that logout still
     * goes ahead, but a failure while deactivating logins stops the chain before third-party
     * logout runs.
     */
    override fun logout(): Completable {
        // first remove device from the cloud and then deactivate login
        return cloudMessagingUseCase.unSubscribe()
            .onErrorComplete()
            .andThen(loginRepository.deactivateAllActiveLogin())
            .andThen(thirdPartyLogoutUseCase.logoutThirdPartyIfApplicable())
    }

    /**
     * Any emitted login maps to true and any error maps to false, so this stream never errors.
     */
    override fun hasActiveLogin(): Observable<Boolean> {
        return loginRepository.getActiveLogin()
            .toObservable()
            .flatMap { Observable.just(true) }
            .onErrorReturn { false }
    }
}
