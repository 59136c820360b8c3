/*
 * Implements the goal calls over two services. The catalogue, daily goal choices, goal selection
 * and the account's daily goal go to BridgeService, while the streak, day completion and today's
 * XP go to ReportCardService. Every call builds its own version 1 Accept headers. Only getGoals
 * and getDailyGoalStreak use mapNetworkErrors, and only getGoals adds retryOnError(3). The other
 * calls return the service stream unchanged.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.DailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsGoalDataStore @Inject constructor(
    private val bridgeService: BridgeService,
    private val reportCardService: ReportCardService
) : CloudGoalDataStore {

    override fun getGoals(siteLanguage: String): Observable<List<GoalResponse>> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build()
            .let {
                // the other query parameters keep the service's defaults
                bridgeService.getGoals(it, siteLanguage = siteLanguage)
                    .mapNetworkErrors()
                    .retryOnError(3)
            }

    override fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakResponse> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build()
            .let {
                // Errors are mapped here but not retried, unlike getGoals.
                reportCardService.getDailyGoalStreak(it, accountId)
                    .mapNetworkErrors()
            }

    override fun getDailyGoals(nativeLanguage: String): Observable<List<DailyGoalResponse>> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build().let {
                // The raw service stream is returned, so errors reach subscribers without passing
                // through mapNetworkErrors.
                bridgeService.getDailyGoals(it, nativeLanguage)
            }

    override fun addDailyGoal(accountId: Long, dailyGoalId: Long): Completable =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build().let {
                bridgeService.addDailyGoal(it, accountId, dailyGoalId)
            }

    override fun getAccountDailyGoal(accountId: Long): Observable<AccountDailyGoalResponse> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build().let {
                bridgeService.getAccountDailyGoal(it, accountId, true)
            }

    override fun dailyGoalCompleted(date: String): Completable =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build().let {
                // The device's default time zone id, for example Europe/Berlin, is read each time
                // this method runs. A zone change on the device therefore applies from the next
                // call.
                reportCardService.dailyGoalComplete(it, date, TimeZone.getDefault().id!!)
            }

    override fun getAccountXpEarnedToday(accountId: Long): Observable<Int> =
        RequestHeaderBuilder()
            .addAcceptV1()
            .build().let {
                // This uses the same default time zone id as dailyGoalCompleted, so both
                // report-card calls send the device's current zone.
                reportCardService.accountXpEarnedToday(it, accountId, TimeZone.getDefault().id!!)
            }
}
