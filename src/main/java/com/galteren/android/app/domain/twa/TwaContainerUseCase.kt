/*
 * Contract for the container's startup work: one Single yields account detail, and the
 * Completables set language, credentials, affiliated classes, error events and lesson eligibility.
 */
package com.galteren.android.app.domain.twa

import com.galteren.android.app.domain.upgrade.AccountDetail
import io.reactivex.Completable
import io.reactivex.Single

interface TwaContainerUseCase {
    fun getActiveAccountDetail(): Single<AccountDetail>
    fun setupAppLanguage(): Completable
    fun syncAccountAffiliatedClasses(): Completable
    fun initNewRelicCredentials(): Completable
    fun flushErrorEvents(): Completable
    fun syncLessonEligibility(): Completable
}
