/*
 * Sends a cart experience event for a product, tagged with the active account's id. The returned
 * Completable finishes when the store's send for that account finishes.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.CartRepository
import com.galteren.android.core.lib.data.source.remote.store.cart.CloudCartDataStore

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartDataRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val cartDataStore: CloudCartDataStore
) : CartRepository {

    override fun sendCartExperienceEvent(
        productId: Long
    ): Completable {
        // The account is looked up on each call, so the event goes to whichever account is active
        // at subscription time.
        return accountRepository.getActiveAccount().toObservable().flatMapCompletable {
            cartDataStore.sendCartExperienceEvent(
                accountId = it.accountId,
                productId = productId
            )
        }
    }
}
