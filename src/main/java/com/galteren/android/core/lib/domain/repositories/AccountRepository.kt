/*
 * Declares account operations. These cover the active account, marketing-email and permission-page
 * display flags, language and NLG engine settings, properties, features, supported languages, hold
 * status, player transcript toggles and plain updates. Most calls return Rx streams.
 * getAccountFeature returns a value directly. In getSupportedLanguages the defaulted refresh comes
 * before siteLanguage, which has no default, so callers relying on that default must pass
 * siteLanguage by name.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.enums.PlanType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountRepository {
    fun getActiveAccount(): Single<AccountEntity>

    fun getNotificationPageDisplayedData(): Observable<MarketingEmailEntity>

    fun hasTwoWeeksPassed(): Observable<Boolean>

    fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable

    fun hasMarketingEmailDisplayed(): Observable<Boolean>

    /**
     * Every flag defaults to false, so a call that names only some flags passes false for all the
     * rest.
     */
    fun setMarketingEmailDisplayed(
        accountId: Long,
        isMarketingEmailAccepted: Boolean = false,
        isNotificationEnabled: Boolean = false,
        isPermissionPageDisplayed: Boolean = false,
        isThreeDaysSteakDisplayed: Boolean = false,
        isWlsCompletedDisplayed: Boolean = false
    ): Completable

    /**
     * Takes both site and native language together; neither has a default.
     */
    fun updateAccountLanguage(
        siteLanguage: String,
        nativeLanguage: String,
    ): Completable

    fun setNlgEngineType(
        nlgEngineTypeId: Int
    ): Completable

    fun getAccount(accountId: Long): Observable<AccountEntity>

    /**
     * ignoreCache defaults to false when omitted.
     */
    fun getAccountProperties(
        ignoreCache: Boolean = false
    ): Observable<AccountPropertiesEntity>

    fun getRecommendedPlanFromDemographics(demographicTypeId: Long): Observable<PlanType>

    /**
     * Completes without a value, so callers learn only whether the setup succeeded.
     */
    fun setupAccountAsActiveWithJwt(accountId: Long, jwt: String): Completable

    fun refreshFeatures(): Completable

    /**
     * Returns directly rather than as a stream, so it runs on the calling thread. Its result is
     * nullable and callers must handle null.
     */
    fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity?

    fun getSupportedLanguages(
        refresh: Boolean = false,
        siteLanguage: String
    ): Observable<List<SupportedLanguageEntity>>

    fun getGooglePlayInactiveState(): Completable

    /**
     * Two separate hold checks: one for being on hold, one for having recently been restored from
     * it.
     */
    fun isAccountOnHold(): Observable<Boolean>

    fun isAccountRecentlyRestoredFromHold(): Observable<Boolean>

    fun setPlayerTranscriptEnabled(enabled: Boolean): Completable

    fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable

    fun updateAccount(account: AccountEntity): Completable

    /**
     * One shared AccountEntity with accountId 0 and fixed name and email. Being a val in a
     * companion object, every reader gets the same instance.
     */
    companion object {
        val noActiveAccountCredentials = AccountEntity(
            accountId = 0,
            name = "nousername",
            email = "noemail@website.com"
        )
    }
}
