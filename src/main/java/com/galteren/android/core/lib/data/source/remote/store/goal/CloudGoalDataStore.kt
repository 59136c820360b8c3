/*
 * Declares the remote calls behind goals: the goal catalogue, the daily goal choices, the
 * account's chosen daily goal and its streak, marking a day complete, and the XP earned today.
 * Reads return Observables and writes return Completables.
 */
package com.galteren.android.core.lib.data.source.remote.store.goal

import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.DailyGoalResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudGoalDataStore {
    /**
     * Callers that omit the language get "en". Implementations pick up this default from the
     * interface, since an override cannot declare its own.
     */
    fun getGoals(siteLanguage: String = "en"): Observable<List<GoalResponse>>
    fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakResponse>
    /**
     * The daily goals an account can choose from, listed for the given language.
     */
    fun getDailyGoals(nativeLanguage: String): Observable<List<DailyGoalResponse>>
    fun addDailyGoal(accountId: Long, dailyGoalId: Long): Completable
    fun getAccountDailyGoal(accountId: Long): Observable<AccountDailyGoalResponse>
    fun dailyGoalCompleted(date: String): Completable
    fun getAccountXpEarnedToday(accountId: Long): Observable<Int>
}
