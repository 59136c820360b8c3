/*
 * Contract for starting an anonymous session, signalled only by completion or error.
 */
package com.galteren.android.identity.module.domain.landing

import io.reactivex.Completable

interface LandingUseCase {
    fun anonymousLogin(): Completable
}
