/*
 * Tracks the active account's daily experience goal: it syncs and fetches the goal through the
 * goal repository, records earned experience under a per-day key, and decides whether today's goal
 * is met. Sync saves the repository's earned-today total in account preferences under one key
 * before clearing earned experience data. The completion check adds that stored total to today's
 * saved experience records, so both paths depend on that key.
 */
package com.galteren.android.core.lib.domain.dailygoal

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.core.lib.utils.toECFormatString

import io.reactivex.Completable
import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class AccountDailyGoalInteractor @Inject constructor(
        private val accountPreferenceUseCase: AccountPreferenceUseCase,
        private val accountRepository: AccountRepository,
        private val goalRepository: GoalRepository,
        private val threadExecutorProvider: ThreadExecutorProvider) : AccountDailyGoalUseCase {

    companion object {
        private const val KEY_ACCOUNT_EARNED_XP_TODAY = "accountEarnedXpToday"
    }

    override fun syncAccountDailyGoalData(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable {
                    // Results and errors of this goal fetch are ignored, so the earned total is
                    // still read and saved if it fails. andThen makes the save finish before the
                    // clear starts, and a failed save skips the clear.
                    goalRepository.getAccountDailyGoal(it.accountId, false)
                            .ignoreElements()
                            .onErrorComplete()
                            .andThen(goalRepository.getAccountEarnedXpToday(it.accountId)
                                    .flatMapCompletable {
                                        accountPreferenceUseCase.saveInt(
                                                KEY_ACCOUNT_EARNED_XP_TODAY,
                                                it)
                                                .andThen(goalRepository.clearEarnedExperienceData())
                                    })
                }
    }

    override fun fetchAccountDailyGoalIfNeeded(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapObservable {
                    // If the request with true fails, the goal is requested again with false. The
                    // goals themselves are discarded, and only completion or error reaches the
                    // caller.
                    goalRepository.getAccountDailyGoal(it.accountId, true)
                            .onErrorResumeNext(goalRepository.getAccountDailyGoal(it.accountId, false))
                }
                .ignoreElements()
    }

    /**
     * Returns at once and runs the save on the io scheduler. Any error is swallowed and no
     * Disposable is kept, so callers cannot wait for or cancel it.
     */
    override fun onExperienceEarned(eventHash: String, xpEarned: Int) {
        accountRepository.getActiveAccount()
                .flatMapCompletable {
                    goalRepository.saveAccountExperience(
                            it.accountId,
                            eventHash,
                            xpEarned,
                            dateTodayInMs())
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .onErrorComplete()
                .subscribe()
    }

    /**
     * Formatting to a day-only string and parsing it back drops the time of day. Every call on the
     * same day therefore gives the same value, which saving and reading experience use as their
     * day key.
     */
    private fun dateTodayInMs(): Long =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(Date())
                    .toDate("yyyy-MM-dd").time

    override fun isDailyGoalCompleted(): Observable<Boolean> =
            accountRepository.getActiveAccount()
                    .flatMapObservable { account ->
                        goalRepository.getAccountExperience(account.accountId, dateTodayInMs())
                                .flatMapObservable { experiences ->
                                    goalRepository
                                            .getAccountDailyGoal(account.accountId, true)
                                            .map { goal ->
                                                val accountEarnedXpToday = accountPreferenceUseCase
                                                        .getInt(KEY_ACCOUNT_EARNED_XP_TODAY, 0)
                                                        .blockingGet()
                                                // The stored total is reread for each goal emission,
                                                // while experiences are fetched once. For example,
                                                // 20 stored plus records of 10 and 15 against
                                                // pointsPerDay 50 sums to 45 and gives false;
                                                // reaching exactly 50 gives true.
                                                accountEarnedXpToday + experiences.sumBy { it.xpEarned } >= goal.pointsPerDay
                                            }
                                }
                    }

    override fun dailyGoalCompleted(): Completable =
            goalRepository.dailyGoalCompleted(Date().toECFormatString())
}
