/*
 * Contract for lesson eligibility by session type: syncing it for the active account, reading one
 * or all eligibility records, and deriving yes/no answers, remaining-lesson counts and the
 * experience points a GL session requires.
 */
package com.galteren.android.core.lib.domain.eligibility

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LessonEligibilityUseCase {

    fun syncLessonEligibility(): Completable

    fun getEligibility(sessionType: SessionType): Single<LessonEligibilityEntity>

    fun isEligible(sessionType: SessionType): Observable<Boolean>

    fun getNumberOfRemainingLessons(): Observable<Int>

    fun hasEnoughXpPointsForGl(): Observable<Boolean>

    fun requiredGlXpPoints(): Observable<Int>

    fun getLessonEligibilities(): Observable<List<LessonEligibilityEntity>>
}
