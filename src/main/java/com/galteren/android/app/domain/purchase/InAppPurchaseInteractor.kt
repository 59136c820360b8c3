/*
 * Confirms an in-app purchase on the server. It first looks up the active account, then sends that
 * account's id, the purchase details and the receipt to the purchase repository. Items the
 * repository emits are dropped by ignoreElements, so callers see only completion or an error from
 * either step.
 */
package com.galteren.android.app.domain.purchase

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Implementation of [InAppPurchaseUseCase].
 */
class InAppPurchaseInteractor @Inject constructor(private val inAppPurchaseRepository: InAppPurchaseRepository,
                                                  private val accountRepository: AccountRepository) : InAppPurchaseUseCase {
    /**
     * Calls repository component that responsible for storing purchase on the server side.
     */
    override fun confirmPurchase(receipt: String, displayPrice: String, currencyCode: String, amount: Double): Completable =
            accountRepository.getActiveAccount()
                    .flatMapObservable {
                        // The argument order differs from confirmPurchase's own signature: the
                        // account id comes first, then fixed package and version strings, and the
                        // receipt comes last.
                        inAppPurchaseRepository.confirmPurchase(it.accountId,
                                "com.galteren.android.app",
                                "5.4.5",
                                displayPrice,
                                currencyCode,
                                amount,
                                receipt)
                    }
                    .ignoreElements()
}
