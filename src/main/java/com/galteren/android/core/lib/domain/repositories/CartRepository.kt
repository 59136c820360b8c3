/*
 * Contract with one call that sends a cart experience event for a product id and completes.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable

interface CartRepository {
    fun sendCartExperienceEvent(productId: Long): Completable
}
