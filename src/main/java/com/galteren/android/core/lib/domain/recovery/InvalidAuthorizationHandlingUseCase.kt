/*
 * Contract for recovering an invalid authorization, or for invalidating the login instead.
 */
package com.galteren.android.core.lib.domain.recovery

import io.reactivex.Completable

interface InvalidAuthorizationHandlingUseCase {
    fun recover(): Completable
    fun invalidateLogin(): Completable
}
