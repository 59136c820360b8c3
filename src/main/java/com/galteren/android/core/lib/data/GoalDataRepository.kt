/*
 * Combines a remote goal store with local tables for daily goal streaks, account daily goals and
 * earned experience, and exposes them as RxJava streams. The remote reads for streaks and account
 * daily goals write each mapped entity to its table inside the map step, so the write runs on
 * whichever thread delivers the remote emission. getAccountDailyGoal with cache set reads only
 * that table, so it returns whatever an earlier remote call stored. Earned experience is local
 * only: saving, reading and clearing it touch just its table.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.toAccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.remote.data.toDailyGoal
import com.galteren.android.core.lib.data.source.remote.data.toGoal
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore
import com.galteren.android.core.lib.domain.repositories.GoalRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GoalDataRepository @Inject constructor(
    var local: GalteRenDatabase,
    private val remote: CloudGoalDataStore
) : GoalRepository {

    /**
     * Each DAO is fetched from local on first use and then kept; because local is a var, replacing
     * the database after a DAO has been resolved does not change that DAO.
     */
    private val dailyGoalStreakDao: DailyGoalStreakDao by lazy {
        local.dailyGoalStreakDao
    }

    private val accountDailyGoalDao: AccountDailyGoalDao by lazy {
        local.accountDailyGoalDao
    }

    private val accountEarnedExperienceDao: AccountEarnedExperienceDao by lazy {
        local.accountEarnedExperienceDao
    }


    /**
     * toList waits for the remote stream to complete and then emits one list holding every goal
     * from all of its emissions, so a remote stream that never completes yields nothing here.
     */
    override fun getGoals(siteLanguage: String): Observable<List<GoalEntity>> {
        return remote.getGoals(siteLanguage)
            .flatMapIterable { it }
            .map { response -> response.toGoal() }
            .toList()
            .toObservable()
    }

    /**
     * Each successful response is cached through insertOrReplace before it is emitted. Any error,
     * including one thrown by that insert, becomes a default DailyGoalStreakEntity, after which
     * the stream completes, so subscribers never receive an error from this method.
     */
    override fun getDailyGoalStreak(accountId: Long): Observable<DailyGoalStreakEntity> {
       return remote.getDailyGoalStreak(accountId)
           .map {
               val entity = it.toDailyGoal()
               dailyGoalStreakDao.insertOrReplace(entity)
               return@map entity
           }.onErrorReturn {
               DailyGoalStreakEntity() //return empty on error
           }
    }

    override fun getAccountDailyGoal(
        accountId: Long,
        cache: Boolean
    ): Observable<AccountDailyGoalEntity> {
        // With cache true the network is skipped entirely, and the result depends on a row written
        // by an earlier non-cached call.
        if (cache) {
            return toObservable { accountDailyGoalDao.getAccountDailyGoal(accountId) }
        }

        // Each remote result is inserted before it is emitted; if the insert throws, the returned
        // stream errors instead of emitting.
        return remote.getAccountDailyGoal(accountId).map {
            val entity = it.toAccountDailyGoalEntity()
            accountDailyGoalDao.insert(entity)
            entity
        }
    }

    /**
     * The remote count is passed through unchanged and nothing is stored locally.
     */
    override fun getAccountEarnedXpToday(accountId: Long): Observable<Int> {
        return remote.getAccountXpEarnedToday(accountId)
    }

    override fun saveAccountExperience(
        accountId: Long,
        eventHash: String,
        xpEarned: Int,
        dateInMillis: Long
    ): Completable {
        // fromCallable defers the insert until subscription, so calling this method without
        // subscribing writes nothing.
        return Completable.fromCallable {
            accountEarnedExperienceDao.insert(
                AccountEarnedExperienceEntity(
                    eventHash,
                    accountId,
                    xpEarned,
                    dateInMillis
                )
            )
        }
    }

    override fun getAccountExperience(accountId: Long, dateInMillis: Long): Single<List<AccountEarnedExperienceEntity>> {
        return toSingle { accountEarnedExperienceDao.getAccountEarnedExperiences(accountId, dateInMillis) }
    }

    override fun dailyGoalCompleted(date: String) = remote.dailyGoalCompleted(date)

    /**
     * As with saveAccountExperience, the clear runs only when the Completable is subscribed.
     */
    override fun clearEarnedExperienceData(): Completable = Completable.fromCallable {
        accountEarnedExperienceDao.clearData()
    }
}
