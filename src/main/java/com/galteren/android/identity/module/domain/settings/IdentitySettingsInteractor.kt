/*
 * Keeps login-screen settings in a private SharedPreferences file and decides whether the
 * English-level and track selectors should appear after login. The last typed email and the
 * new-login flag are plain synchronous reads and writes. The selector checks load the active
 * account through getActiveAccount and combine it with a feature knob and with the partner read
 * from AccessSession. These checks block on inner observables inside fromCallable, so they should
 * be subscribed off the main thread. refreshPartnerCredentials reloads the account and copies its
 * primary partner ID into that session config, which the selector checks read later.
 */
package com.galteren.android.identity.module.domain.settings

import android.content.Context
import android.content.SharedPreferences
import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.getStringValue
import com.galteren.android.core.lib.utils.saveBoolean
import com.galteren.android.core.lib.utils.saveString
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class IdentitySettingsInteractor @Inject constructor(
    private val context: Context,
    private val accountRepository: AccountRepository,
    private val trackSelectorRepository: TrackSelectorRepository,
    private val featureKnobUseCase: FeatureKnobUseCase
) : IdentitySettingsUseCase {

    companion object {
        private const val IDENTITY_SETTINGS = "identitySettings"
        private const val LAST_EMAIL_INPUTTED = "lastEmailInputted"
        private const val IS_NEW_LOGIN = "isNewLogin"
    }

    /**
     * Lazy, so getSharedPreferences is not called until the first read or write; every key lives
     * in the one file named by IDENTITY_SETTINGS.
     */
    private val settingsPreference: SharedPreferences by lazy {
        context.getSharedPreferences(IDENTITY_SETTINGS, Context.MODE_PRIVATE)
    }

    /**
     * When non-null, getActiveAccount returns this entity instead of querying the repository;
     * refreshPartnerCredentials resets it to null.
     */
    private var account: AccountEntity? = null

    override fun setLastEmailInputted(email: String) {
        settingsPreference.saveString(LAST_EMAIL_INPUTTED, email)
    }

    override fun getLastEmailInputted(): String? {
        return settingsPreference.getStringValue(LAST_EMAIL_INPUTTED)
    }

    override fun setAsNewLogIn(newLogin: Boolean) {
        settingsPreference.saveBoolean(IS_NEW_LOGIN, newLogin)
    }

    override fun isNewLogin(): Boolean {
        // Defaults to false when never written, so a fresh install counts as a new login only
        // after setAsNewLogIn(true).
        return settingsPreference.getBoolean(IS_NEW_LOGIN, false)
    }

    override fun hasEnglishLevelSet(): Observable<Boolean> {
        // The level counts as set only when it is positive: difficultyLevel 0 gives false and 3
        // gives true.
        return getActiveAccount().flatMapObservable { Observable.just(it.difficultyLevel > 0) }
    }

    override fun hasTrackSet(): Observable<Boolean> {
        return getActiveAccount()
            .flatMapObservable { account ->
                trackSelectorRepository.getSelectedTrack(account.accountId).map { trackId ->
                    val trackValid = trackId != 0L
                    println("hasTrackSet account: ${account.accountId}, trackId: $trackId")
                    trackValid
                }
            }
    }

    override fun showEnglishLevelSelector(): Observable<Boolean> {
        return Observable.fromCallable {
            val englishLevelSetupEnabled =
                featureKnobUseCase.isEnglishLevelSelectorEnabled().blockingFirst()
            // blockingFirst waits on the subscribing thread for the first value of each source; an
            // error from either is rethrown and reaches the subscriber as onError.
            val englishLevelAlreadySet = hasEnglishLevelSet().blockingFirst()
            val galteRenConfig = AccessSession.galteRenConfig
            // With no config the ID is null and toPartner receives null; a partnerId that is not
            // numeric makes toLong throw, and fromCallable delivers that as an error.
            val partner = Partner.toPartner(galteRenConfig?.partnerId?.toLong())
            val validPartner = partner == Partner.EC || partner == Partner.DESCOMPLICA

            println(
                "English level selector has a valid partner: $validPartner, feature knob is : ${englishLevelSetupEnabled}, and level is set: $englishLevelAlreadySet"
            )

            // Example: partner EC, knob on, difficultyLevel 0 gives true; if any one of the three
            // conditions fails the result is false.
            validPartner && englishLevelSetupEnabled && !englishLevelAlreadySet
        }
    }

    override fun showTrackSelector(): Observable<Boolean> {
        return Observable.fromCallable {
            val trackLevelSetupEnabled =
                featureKnobUseCase.isTrackSelectorEnabled().blockingFirst()
            val trackAlreadySet = hasTrackSet().blockingFirst()
            val galteRenConfig = AccessSession.galteRenConfig
            val partner = Partner.toPartner(galteRenConfig?.partnerId?.toLong())
            val validPartner = partner == Partner.EC || partner == Partner.DESCOMPLICA

            println(
                "Track level selector has a valid partner: $validPartner, feature knob is : ${trackLevelSetupEnabled}, and level is set: $trackAlreadySet"
            )

            // Example: partner DESCOMPLICA, knob on, selected trackId 0 gives true; a stored
            // trackId of 12 gives false.
            validPartner && trackLevelSetupEnabled && !trackAlreadySet
        }
    }

    override fun refreshPartnerCredentials(): Completable {
        // Clearing first forces getActiveAccount to query the repository rather than return a held
        // entity.
        account = null
        // doAfterSuccess runs after the success has been passed downstream, so the subscriber's
        // completion fires before partnerId is written; with no config nothing is written.
        return getActiveAccount().doAfterSuccess {
            AccessSession.galteRenConfig?.partnerId =
                it.primaryPartnerId.toString()
        }.ignoreElement()
    }

    private fun getActiveAccount(): Single<AccountEntity> {
        return account?.let { Single.just(it) } ?: accountRepository.getActiveAccount()
    }
}
