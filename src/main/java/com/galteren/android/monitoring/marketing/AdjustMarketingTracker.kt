/*
 * Sends marketing events to the Adjust SDK, tagging each with the active login's identity id, the
 * active account's id and an arrival id read from private shared preferences. trackEvent zips the
 * two repository lookups into an AdjustEventCredentials, then builds an AdjustMarketingEvent from
 * it and optionally adds revenue. It then hands the event to Adjust. Each subscription is added to
 * one shared CompositeDisposable.
 */
package com.galteren.android.monitoring.marketing

import android.content.Context
import android.content.SharedPreferences

import com.adjust.sdk.Adjust
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.utils.getStringValue
import com.galteren.android.monitoring.marketing.event.AdjustMarketingEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class AdjustMarketingTracker @Inject constructor(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) {

    companion object {
        private const val EC_SHARED_PREFERENCE = "EcSharedPreference"
        private const val ARRIVAL_ID = "arrivalId"
    }

    /**
     * Opened on first read, inside the zip combiner, rather than when the tracker is constructed.
     */
    private val appSharePreference: SharedPreferences by lazy {
        context.getSharedPreferences(EC_SHARED_PREFERENCE, Context.MODE_PRIVATE)
    }

    private val disposables = CompositeDisposable()

    /**
     * trackEvent(), Method tracks events
     *
     *
     * @param type the marketing event type
     * @param extras <optional> - provide if need to track price, with currency
     */
    fun trackEvent(type: AdjustMarketingType, extras: MarketingEventExtras? = null) {
        // Zip needs one value from each lookup before it builds the credentials. If either lookup
        // finishes without a value or fails, nothing is tracked, and the empty error handler drops
        // the failure.
        disposables.add(
            Observable.zip(
                loginRepository.getActiveLogin().toObservable(),
                accountRepository.getActiveAccount().toObservable(),
                BiFunction<LoginEntity, AccountEntity, AdjustEventCredentials> { login, account ->
                    AdjustEventCredentials(
                        accountId = account.accountId.toString(),
                        identityId = login.identityId,
                        arrivalId = appSharePreference.getStringValue(ARRIVAL_ID)
                    )
                }
            )
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(threadExecutorProvider.computationScheduler())
                .subscribe({ adjustEventCredentials ->
                    val marketingEvent = AdjustMarketingEvent(type)
                        .setIdentityId(adjustEventCredentials.identityId)
                        .setAccountId(adjustEventCredentials.accountId)
                        .setArrivalId(adjustEventCredentials.arrivalId)

                    extras?.let {
                        // Revenue needs both a positive price and a currency. For example, (9.99,
                        // "EUR") adds revenue, while (9.99, "") or the defaults (0.0, "") send the
                        // event without it.
                        if (it.price > 0.0 && it.currencyCode.isNotEmpty()) {
                            marketingEvent.setRevenue(it.price, it.currencyCode)
                        }
                    }
                    println("Tracking adjust event with token: ${type.getToken()} and values: ${marketingEvent.getAttributes()}")
                    Adjust.trackEvent(marketingEvent.getAdjustEvent())
                }, { })
        )
    }

    /**
     * Carries the three ids from the zip combiner to the subscriber; accountId has already been
     * turned into a string from the account entity.
     */
    data class AdjustEventCredentials(
        val accountId: String,
        val identityId: String,
        val arrivalId: String
    )

}
