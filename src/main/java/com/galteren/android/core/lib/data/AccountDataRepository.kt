/*
 * Serves account data by combining the local database's DAOs with the remote account and feature
 * stores. Most public methods first resolve the active account through getActiveAccount, then read
 * or write the local tables or call the remote stores. Several methods refresh a local cache from
 * the server: account properties, features, supported languages and Google Play inactive states.
 * Login setup writes the login and account rows before it sets the global authorizer and session
 * flag. isAccountOnHold relies on getGooglePlayInactiveState running first, so that the row it
 * reads is fresh.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.toAccount
import com.galteren.android.core.lib.data.source.remote.data.toAccountFeatureEntity
import com.galteren.android.core.lib.data.source.remote.data.toAccountPropertyEntity
import com.galteren.android.core.lib.data.source.remote.data.toSupportedLanguageEntity
import com.galteren.android.core.lib.data.source.remote.store.account.CloudAccountDataStore
import com.galteren.android.core.lib.data.source.remote.store.feature.CloudAccountFeatureDataStore
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.enums.LoginType
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brings together a number of different data sources and manages conversions to/from domain models to an internal decision on the source of data to return
 */

@Singleton
class AccountDataRepository @Inject constructor(
        private val authProvider: AuthProvider,
        local: GalteRenDatabase,
        private val accountFeatureDataStore: CloudAccountFeatureDataStore,
        private val accountDataStore: CloudAccountDataStore
) : AccountRepository {

    /**
     * Each DAO is taken from the database once, at construction, and all local access goes through
     * these fields.
     */
    private val accountDao: AccountDao = local.accountDao
    private val accountPropertiesDao: AccountPropertiesDao = local.accountPropertiesDao
    private val accountFeatureDao: AccountFeatureDao = local.accountFeatureDao
    private val loginDao: LoginDao = local.loginDao
    private val googlePlayInactiveStateDao: GooglePlayInactiveStateDao = local.googlePlayInactiveStateDao
    private val marketingEmailDao: MarketingEmailDao = local.marketingEmailDao
    private val supportedLanguageDao: SupportedLanguagesDao = local.supportedLanguagesDao

    /**
     * An empty query result is turned into NoActiveLoginException, so callers can tell "nobody is
     * logged in" apart from other failures, which pass through unchanged. Most methods below start
     * from this Single, so they fail the same way when there is no active login.
     */
    override fun getActiveAccount(): Single<AccountEntity> =
            toSingle { accountDao.getActiveAccount() }.onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.error(NoActiveLoginException(it))
                } else {
                    Single.error(it)
                }
            }

    /**
     * Reads from the remote store only and converts each response, so nothing is cached locally.
     */
    override fun getAccount(accountId: Long): Observable<AccountEntity> {
        return accountDataStore.getAccount(accountId).map {
            it.toAccount()
        }
    }

    // marketing email related methods
    override fun hasMarketingEmailDisplayed(): Observable<Boolean> {
        return getActiveAccount()
                .toObservable()
                .map {
                    // No stored row for the account counts as "not displayed", giving false.
                    val marketingEmailDisplayed: MarketingEmailEntity? = marketingEmailDao.getMarketingEmailDisplayed(it.accountId)
                    marketingEmailDisplayed?.isPermissionPageDisplayed ?: false
                }
    }

    override fun hasTwoWeeksPassed(): Observable<Boolean> {
        return getActiveAccount()
                .toObservable()
                .map {
                    // Check whether two weeks have passed since we last showed permission page for receiving marketing emails.
                    val marketingEmailDisplayed: MarketingEmailEntity? = marketingEmailDao.getMarketingEmailDisplayed(it.accountId)
                    // Both a missing row and a stored time at least two weeks old give true.
                    // TWO_WEEKS is in seconds, so 1,209,600 × 1000 = 1,209,600,000 ms is
                    // subtracted from now. A page shown 15 days ago gives true and one shown 13
                    // days ago gives false; exactly 14 days also gives true, because the
                    // comparison is <=.
                    marketingEmailDisplayed == null || marketingEmailDisplayed.displayTimestamp <= Date().time - TWO_WEEKS * 1000L
                }
    }

    override fun setMarketingEmailDisplayed(
            accountId: Long,
            isMarketingEmailAccepted: Boolean,
            isNotificationEnabled: Boolean,
            isPermissionPageDisplayed: Boolean,
            isThreeDaysSteakDisplayed: Boolean,
            isWlsCompletedDisplayed: Boolean
    ): Completable {
        // fromCallable delays the read and write until subscription; nothing happens if the
        // Completable is never subscribed.
        return Completable.fromCallable {
            val marketingEmailDisplayed: MarketingEmailEntity? = marketingEmailDao.getMarketingEmailDisplayed(accountId)

            // First record for this account: every flag is stored exactly as passed.
            if (marketingEmailDisplayed == null) {
                val entity = MarketingEmailEntity(
                        isAccepted = isMarketingEmailAccepted,
                        isWlsCompletedDisplayed = isWlsCompletedDisplayed,
                        isThreeDaysSteakDisplayed = isThreeDaysSteakDisplayed,
                        isPermissionPageDisplayed = isPermissionPageDisplayed,
                        isNotificationEnabled = isNotificationEnabled,
                        accountId = accountId,
                        displayTimestamp = Date().time
                )
                marketingEmailDao.insert(entity)
            } else {
                // Reusing the existing id makes insertOrReplace overwrite the same row. The three
                // "displayed" flags are ORed with the stored values, so once true they stay true,
                // while accepted and notification take the new values. displayTimestamp is reset
                // on every call, which restarts the two-week window checked by hasTwoWeeksPassed.
                val entity = MarketingEmailEntity(
                        marketingEmailDisplayId = marketingEmailDisplayed.marketingEmailDisplayId,
                        isAccepted = isMarketingEmailAccepted,
                        isNotificationEnabled = isNotificationEnabled,
                        isPermissionPageDisplayed = isPermissionPageDisplayed || marketingEmailDisplayed.isPermissionPageDisplayed,
                        isThreeDaysSteakDisplayed = isThreeDaysSteakDisplayed || marketingEmailDisplayed.isThreeDaysSteakDisplayed,
                        isWlsCompletedDisplayed = isWlsCompletedDisplayed || marketingEmailDisplayed.isWlsCompletedDisplayed,
                        accountId = accountId,
                        displayTimestamp = Date().time
                )
                marketingEmailDao.insertOrReplace(entity)
            }
        }
    }

    override fun getNotificationPageDisplayedData(): Observable<MarketingEmailEntity> {
        return getActiveAccount()
                .toObservable()
                .map {
                    val marketingEmailData = marketingEmailDao.getMarketingEmailDisplayed(it.accountId)
                    if (marketingEmailData == null) {
                        // With no stored row, a default entity with all-false flags is emitted
                        // instead of an error or an empty stream. It is not written to the
                        // database.
                        MarketingEmailEntity(-1, false, false,
                                false, false, false, 1L, 1L)
                    } else {
                        marketingEmailData
                    }
                }
    }

    override fun acceptReceivingMarketingEmail(isAccepted: Boolean): Completable {
        return getActiveAccount()
                .flatMapCompletable {
                    // The marketing-email call runs only after the subscription call completes,
                    // and a failure in either ends the Completable with that error.
                    accountDataStore.setAccountSubscription(it.accountId, isAccepted)
                            .andThen(accountDataStore.setMarketingEmailRecieve(isAccepted))
                }
    }

    /**
     * After the server accepts the change, the properties are fetched again and cached, so the
     * local copy matches the server.
     */
    override fun setNlgEngineType(nlgEngineTypeId: Int): Completable {
        return accountDataStore.setNLGEngineType(nlgEngineTypeId)
                .andThen(saveAccountProperties())
    }

    /**
     * Only the first element of the remote list is stored. An empty list makes first() throw,
     * which ends the Completable with an error.
     */
    private fun saveAccountProperties(): Completable {
        return accountDataStore.getAccountProperties().flatMapCompletable {
            Completable.fromCallable {
                accountPropertiesDao.insert(it.first().toAccountPropertyEntity())
            }
        }
    }

    /**
     * If the account has no local row, a new entity built only from the id is used. All logins are
     * deactivated before the account's login is created or reactivated, so just this one ends up
     * active.
     */
    override fun setupAccountAsActiveWithJwt(accountId: Long, jwt: String): Completable {
        return toSingle { accountDao.getAccountById(accountId) }
                .onErrorResumeNext { error ->
                    if (error.isQueryResultEmpty()) {
                        Single.just(AccountEntity(accountId))
                    } else {
                        Single.error(error)
                    }
                }
                .flatMapCompletable { account ->
                    loginDao.deactivateAllActiveLogin()

                    // A loginId of 0 is treated as "no login linked yet": a new login row is
                    // created and the account row is inserted with its id.
                    if (account.loginId == 0L) {
                        createLogin(account, jwt)
                    } else {
                        // An existing login is updated in place with the new JWT; the returned
                        // entity is discarded.
                        activateLogin(account, jwt).ignoreElement()
                    }
                }
                .doOnComplete {
                    // This runs only after the database work completes, so a failure leaves the
                    // session flag and the request authorizer unchanged.
                    AccessSession.isAuthenticated = true
                    authProvider.requestAuthorizer = JwtAuthorizer(jwt)
                }
    }

    /**
     * Runs synchronously on the caller's thread and returns null when the feature is not cached.
     */
    override fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity? {
        return accountFeatureDao.getAccountFeature(accountId, key)
    }

    /**
     * Fetches the active account's features from the server and stores them, replacing the
     * in-memory knob cache as well.
     */
    override fun refreshFeatures(): Completable {
        return getActiveAccount()
                .flatMapCompletable {
                    val accountId = it.accountId
                    accountFeatureDataStore.getAccountFeatures(accountId)
                            .flatMapCompletable { remoteFeatures ->
                                Completable.fromCallable {
                                    saveAccountFeatures(remoteFeatures, accountId)
                                }
                            }
                }
    }

    /**
     * Updates only the local row; the server is not contacted.
     */
    override fun updateAccount(account: AccountEntity): Completable {
        return Completable.fromCallable {
            accountDao.update(account)
        }
    }

    /**
     * ignoreElements discards the server's response; the properties are then fetched again and
     * cached.
     */
    override fun updateAccountLanguage(siteLanguage: String, nativeLanguage: String): Completable {
        return getActiveAccount()
                .flatMapCompletable {
                    accountDataStore.updateAccountLanguage(it.accountId, siteLanguage, nativeLanguage)
                            .ignoreElements()
                            .andThen(saveAccountProperties())
                }
    }

    /**
     * Despite the name, this returns nothing to the caller. It fetches the remote state, then
     * inserts a row holding it with the current time. blockingFirst blocks the thread running the
     * callable until the remote source emits, and a remote error becomes this Completable's error.
     */
    override fun getGooglePlayInactiveState(): Completable {
        return getActiveAccount()
                .toObservable()
                .flatMapCompletable {
                    Completable.fromCallable {
                        val accountId = it.accountId
                        val googlePlayInactiveState = accountDataStore.getGooglePlayInactiveState(accountId).blockingFirst()
                        val entity = GooglePlayInactiveStateEntity().apply {
                            this.accountId = accountId
                            this.inActiveState = googlePlayInactiveState
                            this.inActiveStateTime = System.currentTimeMillis()
                        }
                        println("googlePlayInactiveState: $googlePlayInactiveState, accountId: $accountId")
                        googlePlayInactiveStateDao.insert(entity)
                    }
                }
    }

    /**
     * andThen subscribes to the read only after the fresh state has been stored, so the DAO sees
     * the latest row. The active account is resolved twice, once in each step.
     */
    override fun isAccountOnHold(): Observable<Boolean> {
        return getGooglePlayInactiveState()
                .andThen(
                        getActiveAccount()
                        .toObservable()
                        .map { account ->
                            val accountId = account.accountId
                            val entity = googlePlayInactiveStateDao.getInactiveStateById(accountId)
                            // Only ON_HOLD gives true; every other parsed state gives false.
                            val googlePlayInactiveState = GooglePlayInactiveState.parse(entity.inActiveState)
                            println("googlePlayInactiveState: $googlePlayInactiveState")
                            googlePlayInactiveState == GooglePlayInactiveState.ON_HOLD
                        }
                )

    }

    /**
     * Same pattern as the other setters: remote change first, then cache the refreshed properties.
     */
    override fun setPlayerTranscriptEnabled(enabled: Boolean): Completable {
        return accountDataStore.setPlayerTranscriptEnabled(enabled)
                .andThen(saveAccountProperties())
    }

    override fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable {
        return accountDataStore.setPlayerTranscriptTranslationEnabled(enabled)
                .andThen(saveAccountProperties())
    }

    /**
     * Cache first: the stored properties are emitted unless ignoreCache is true or no row exists.
     * Otherwise the first remote result is stored and emitted. It is converted twice, so the
     * stored object and the emitted one are separate instances with the same content.
     */
    override fun getAccountProperties(ignoreCache: Boolean): Observable<AccountPropertiesEntity> {
        return getActiveAccount()
                .flatMapObservable { account ->
                    val properties = accountPropertiesDao.getAccountProperties(account.accountId)

                    if (!ignoreCache && properties != null) {
                        Observable.just(properties)
                    } else {
                        accountDataStore.getAccountProperties()
                                .flatMapObservable { result ->
                                    accountPropertiesDao.insert(result.first().toAccountPropertyEntity())
                                    Observable.just(result.first().toAccountPropertyEntity())
                                }
                    }
                }
    }

    override fun getSupportedLanguages(refresh: Boolean, siteLanguage: String): Observable<List<SupportedLanguageEntity>> {
        // With refresh, the converted remote list is inserted and then the DAO's full table is
        // read back and emitted, not just the remote response. Without refresh, only the local
        // table is read.
        if (refresh) {
            return accountDataStore.getSupportedLanguages(siteLanguage)
                    .map {
                        val remoteLanguageData = it.map { languageData ->
                            languageData.toSupportedLanguageEntity()
                        }
                        supportedLanguageDao.insertAll(remoteLanguageData)
                        supportedLanguageDao.getSupportedLanguages()
                    }
        } else {
            return toObservable { supportedLanguageDao.getSupportedLanguages() }
        }
    }

    override fun isAccountRecentlyRestoredFromHold(): Observable<Boolean> {
        return getActiveAccount()
                .toObservable()
                .map {  account ->
                    val accountId = account.accountId
                    // Needs exactly two rows from the DAO; with fewer, the result is false.
                    val inActiveStates = googlePlayInactiveStateDao.getLastTwoInactiveStates(accountId)
                    if (inActiveStates.size == 2) {
                        val googlePlayInactiveState = GooglePlayInactiveState.parse(inActiveStates[0].inActiveState)
                        val googlePlaySecondLastState = GooglePlayInactiveState.parse(inActiveStates[1].inActiveState)
                        // True only when element 0 parses as UNDEFINED and element 1 as ON_HOLD.
                        // For example, [UNDEFINED, ON_HOLD] gives true, while [ON_HOLD, UNDEFINED]
                        // or [UNDEFINED, UNDEFINED] give false.
                        googlePlayInactiveState == GooglePlayInactiveState.UNDEFINED && googlePlaySecondLastState == GooglePlayInactiveState.ON_HOLD
                    } else {
                        false
                    }

                }
    }

    /**
     * The plan id from the server is narrowed to Int, and any id PlanType.parse does not recognise
     * falls back to BASIC.
     */
    override fun getRecommendedPlanFromDemographics(demographicTypeId: Long): Observable<PlanType> {
        return getActiveAccount()
                .toObservable()
                .flatMap {
                    accountDataStore.getRecommendedPlanFromDemographics(it.accountId, demographicTypeId)
                            .map { planId ->
                                PlanType.parse(planId.toInt()) ?: PlanType.BASIC
                            }
                }
    }

    /**
     * The login is inserted first because the account row needs the login id that the insert
     * returns.
     */
    private fun createLogin(account: AccountEntity, jwt: String): Completable {
        return Completable.fromCallable {
            val login = LoginEntity(accountId = account.accountId,
                loginType = LoginType.SSO.id,
                authenticationType = AuthenticationType.JWT.id,
                jwt = jwt,
                isActive = true)
            val loginId = loginDao.insertOrUpdate(login)

            // The generated id is copied only into these in-memory objects; the account row
            // written below carries it to the database.
            login.id = loginId
            account.loginId = loginId

            accountDao.insert(account)
        }
    }

    /**
     * The raw response is also put into the static cache on FeatureKnobValueRetriever before the
     * database write, so that cache changes even if insertAll throws. The boolean passed to the
     * converter is true only when accountId is -1.
     */
    private fun saveAccountFeatures(response: List<FeatureResponse>, accountId: Long) {
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = response
        val features = response.map { feature -> feature.toAccountFeatureEntity(accountId == -1L, accountId) }
        accountFeatureDao.insertAll(features)
    }

    /**
     * Loads the account's login, replaces its JWT, marks it active and writes it back. The same
     * mutated entity is then emitted.
     */
    private fun activateLogin(account: AccountEntity, jwt: String): Single<LoginEntity> {
        return toSingle { loginDao.getLoginByAccountId(account.accountId) }
                .map {
                    it.apply {
                        this.jwt = jwt
                        this.isActive = true

                        loginDao.insertOrUpdate(this)
                    }
                }
    }

    companion object {
        /**
         * Two weeks in seconds (14 × 24 × 60 × 60 = 1,209,600); callers multiply by 1000 to get
         * milliseconds.
         */
        private const val TWO_WEEKS = 14 * 24 * 60 * 60L
    }

}
