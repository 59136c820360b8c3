/*
 * Declares the remote account operations the app relies on: reading the account and its
 * properties, updating site, native and user languages, and looking up the Google Play inactive
 * state and a recommended plan from demographics. It also sets the subscription, marketing email,
 * NLG engine type and transcript flags, and lists supported languages. Reads come back as
 * Observable or Single of response types. Writes return Completable, which reports only completion
 * or an error.
 */
package com.galteren.android.core.lib.data.source.remote.store.account

import com.galteren.android.core.lib.data.source.remote.data.AccountPropertiesResponse
import com.galteren.android.core.lib.data.source.remote.data.AccountResponse
import com.galteren.android.core.lib.data.source.remote.data.SupportedLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudAccountDataStore {

    fun updateAccountLanguage(
        accountId: Long,
        siteLanguage: String,
        nativeLanguage: String
    ): Observable<AccountResponse>

    fun updateUserLanguage(accountId: Long, userLanguage: String): Observable<AccountResponse>

    fun getAccount(accountId: Long): Observable<AccountResponse>

    fun getGooglePlayInactiveState(accountId: Long): Observable<String>

    fun getRecommendedPlanFromDemographics(
        accountId: Long,
        demographicTypeId: Long
    ): Observable<Long>

    fun setAccountSubscription(accountID: Long, state: Boolean): Completable

    fun setMarketingEmailRecieve(isAccepted: Boolean): Completable

    fun setNLGEngineType(nlgEngineTypeId: Int): Completable

    fun getAccountProperties(): Single<List<AccountPropertiesResponse>>

    fun setPlayerTranscriptEnabled(enabled: Boolean): Completable

    fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable

    fun getSupportedLanguages(siteLanguage: String): Observable<List<SupportedLanguage>>
}
