package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getLessonEligibility yields one entity or an error through Single, while getLessonEligibilities
 * streams lists. syncLessonEligibility hands back no data, only completion or error.
 */
interface LessonRepository {

    /**
     * Method to get all lesson eligibilities from database by accountId.
     */
    fun getLessonEligibilities(accountId: Long): Observable<List<LessonEligibilityEntity>>

    /**
     * Method to get single lesson eligibility from database by accountId.
     */
    fun getLessonEligibility(accountId: Long, sessionType: SessionType): Single<LessonEligibilityEntity>

    /**
     * Method to sync all lesson eligibilities from remote to database.
     */
    fun syncLessonEligibility(accountId: Long): Completable
}
