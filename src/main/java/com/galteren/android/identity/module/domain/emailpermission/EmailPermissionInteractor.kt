/*
 * Implements the marketing-email use case on AccountRepository: recording the user's answer also
 * marks the active account as having seen the prompt.
 */
package com.galteren.android.identity.module.domain.emailpermission

import com.galteren.android.core.lib.domain.repositories.AccountRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class EmailPermissionInteractor @Inject constructor(private val accountRepository: AccountRepository) :
    EmailPermissionUseCase {

    /**
     * andThen subscribes to the flag update only after the repository call completes, so a failed
     * call leaves the flag unset.
     */
    override fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable =
        accountRepository.acceptReceivingMarketingEmail(isAccepted)
            .andThen(setMarketingEmailDisplayed(isAccepted))

    override fun hasMarketingEmailDisplayed(): Observable<Boolean> =
        accountRepository.hasMarketingEmailDisplayed()

    /**
     * Looks up the active account first, then writes the flag for its accountId; an error from
     * either step fails the Completable.
     */
    override fun setMarketingEmailDisplayed(isAccepted: Boolean): Completable =
        accountRepository.getActiveAccount()
            .flatMapCompletable { accountRepository.setMarketingEmailDisplayed(it.accountId, isAccepted) }
}
