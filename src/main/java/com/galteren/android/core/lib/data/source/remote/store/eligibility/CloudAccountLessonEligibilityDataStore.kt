/*
 * Declares the remote source of an account's lesson eligibility, which is emitted through an
 * Observable of the response.
 */
package com.galteren.android.core.lib.data.source.remote.store.eligibility

import com.galteren.android.core.lib.data.source.remote.data.eligibility.AccountLessonEligibilityResponse

import io.reactivex.Observable

interface CloudAccountLessonEligibilityDataStore {
    fun getAccountLessonEligibility(): Observable<AccountLessonEligibilityResponse>
}
