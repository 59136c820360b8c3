package com.galteren.android.core.lib.domain.dailygoal

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Goal completion combines a stored earned-XP total with locally saved experience records; syncing
 * saves the total and then clears the records.
 */
interface AccountDailyGoalUseCase {
    /**
     * Sync the daily goal data of the active account
     */
    fun syncAccountDailyGoalData(): Completable

    /**
     * Fetches the account daily goal and if it fails attempts a second fetch
     */
    fun fetchAccountDailyGoalIfNeeded(): Completable

    /**
     * Saves the experience earned today in the background
     */
    fun onExperienceEarned(
            eventHash: String,
            xpEarned: Int)

    /**
     * Returns whether or not the user has completed their daily goal, taking into consideration
     * the stored experience earned today and the experience saved in
     * [com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity]
     */
    fun isDailyGoalCompleted(): Observable<Boolean>

    /**
     * Marks the daily goal as completed for today
     */
    fun dailyGoalCompleted(): Completable
}
