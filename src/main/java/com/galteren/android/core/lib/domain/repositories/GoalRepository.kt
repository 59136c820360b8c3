package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getGoals defaults siteLanguage to "en". getAccountExperience answers once through Single while
 * the other reads stream. dateInMillis is an epoch-millisecond Long, but dailyGoalCompleted takes
 * a yyyy-MM-dd string. Keep that zero-padded, with four-digit year and two-digit month and day.
 * Writes report only completion or error.
 */
interface GoalRepository {

  /**
   * Method to get account daily goal setting and fetch latest info from backend.
   */
  fun getAccountDailyGoal(accountId: Long, cache: Boolean): Observable<AccountDailyGoalEntity>

  /**
   * Method to get goals list from database.
   */
  fun getGoals(siteLanguage: String = "en"): Observable<List<GoalEntity>>

  /**
   * Method to get XP earned today from database.
   */
  fun getAccountEarnedXpToday(accountId: Long): Observable<Int>

  /**
   * Method to clear earned experience data from cache and database.
   */
  fun clearEarnedExperienceData(): Completable

  /**
   * Method to get daily goal streak from database.
   */
  fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakEntity>

  /**
   * Method to save earned point.
   */
  fun saveAccountExperience(accountId: Long,
                            eventHash: String,
                            xpEarned: Int,
                            dateInMillis: Long): Completable

  /**
   * Method to get account earned experience points.
   */
  fun getAccountExperience(accountId: Long, dateInMillis: Long): Single<List<AccountEarnedExperienceEntity>>

  /**
   * Method to mark the daily goal of the given date as completed.
   * @param date String, @Format:[yyyy-MM-dd]
   */
  fun dailyGoalCompleted(date: String): Completable
}
