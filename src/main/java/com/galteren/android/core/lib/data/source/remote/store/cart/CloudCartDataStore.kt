/*
 * Declares the remote contract for reporting a cart experience event for an account and product.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart

import io.reactivex.Completable

interface CloudCartDataStore {
  fun sendCartExperienceEvent(accountId: Long, productId: Long): Completable
}
