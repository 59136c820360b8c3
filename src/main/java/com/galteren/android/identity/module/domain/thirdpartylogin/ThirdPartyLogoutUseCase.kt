/*
 * Contract for signing out of a third-party provider where one applies; returns a Completable.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import io.reactivex.Completable

interface ThirdPartyLogoutUseCase {
    fun logoutThirdPartyIfApplicable(): Completable
}
