/*
 * Declares the marketing-email operations as RxJava streams: recording the answer, and reading or
 * setting whether the prompt was shown.
 */
package com.galteren.android.identity.module.domain.emailpermission

import io.reactivex.Completable
import io.reactivex.Observable

interface EmailPermissionUseCase {

    fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable

    fun hasMarketingEmailDisplayed(): Observable<Boolean>

    fun setMarketingEmailDisplayed(isAccepted: Boolean): Completable
}
