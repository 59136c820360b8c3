/*
 * Builds event tracker credentials from the active account and hands them to the tracker, or
 * applies credentials built from the repository's placeholder account. Both methods return
 * Completables that do nothing until subscribed, and the work runs inside fromCallable, so
 * exceptions thrown while building or setting credentials become onError.
 */
package com.galteren.android.identity.module.domain.config

import com.galteren.android.core.lib.BuildConfig
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.TrackerCredentials

import io.reactivex.Completable

import javax.inject.Inject

class EcIdentityTrackingConfig @Inject constructor(
    private val accountRepository: AccountRepository,
    private val tracker: EventTracker
) : IdentityTrackingConfig {

    /**
     * A failed account lookup never fails this Completable, because it is replaced by the
     * placeholder account. Errors after that point are printed by doOnError and still reach the
     * subscriber.
     */
    override fun initUserTrackingCredentials(): Completable {

        // Any error from getActiveAccount is swallowed here, so credentials are still set, using
        // the placeholder account.
        return accountRepository.getActiveAccount().onErrorReturn {
            AccountRepository.noActiveAccountCredentials
        }.flatMapCompletable { account: AccountEntity ->
            Completable.fromCallable {

                val trackerCredentials = TrackerCredentials(
                    accountId = account.accountId,
                    // Falls back to group 2 when no partner id is configured
                    partnerId = AccessSession.galteRenConfig?.partnerId?.toLong() ?: 2L,
                    email = account.email,
                    userName = account.name,
                    appVersion = "5.4.5",
                    appBuildDate = BuildConfig.BUILD_TIME.toECFormatString()
                )
                println("Setting Instana credentials from identity module: $trackerCredentials")
                tracker.setTrackerCredentials(trackerCredentials)
            }
        }.doOnError { it.printStackTrace() }
    }

    /**
     * Unlike initUserTrackingCredentials, this path ignores the configured partner id and always
     * sends 2 along with the placeholder account's id, email and name.
     */
    override fun applyDefaultTrackingCredentials(): Completable {
        return Completable.fromCallable {
            val noActiveAccountCredentials = AccountRepository.noActiveAccountCredentials

            val trackerCredentials = TrackerCredentials(
                accountId = noActiveAccountCredentials.accountId,
                partnerId = 2L,
                email = noActiveAccountCredentials.email,
                userName = noActiveAccountCredentials.name,
                appVersion = "5.4.5",
                appBuildDate = BuildConfig.BUILD_TIME.toECFormatString()
            )
            println("Cleared Instana credentials")
            tracker.setTrackerCredentials(trackerCredentials)
        }
    }
}
