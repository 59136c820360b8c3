/*
 * Answers lesson-eligibility questions for the active account by combining eligibility records
 * from LessonRepository with switches from FeatureKnobUseCase. Each record lookup first resolves
 * the active account through AccountRepository and then queries by its accountId. isEligible first
 * checks the feature switch for the session type, then the record's flag and credits. For GL, a
 * paying user with no lesson XP requirement can pass without credits. The list-based methods
 * either scan for the GL entry or add up credits across the GL, LT and LUT entries.
 */
package com.galteren.android.core.lib.domain.eligibility

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles

import java.util.NoSuchElementException

import javax.inject.Inject

class LessonEligibilityInteractor @Inject constructor(private val lessonRepository: LessonRepository,
                                                      val accountRepository: AccountRepository,
                                                      val featureKnobUseCase: FeatureKnobUseCase,
                                                      val xpReferenceUseCase: XPReferenceUseCase)
    : LessonEligibilityUseCase {

    override fun syncLessonEligibility(): Completable =
            getActiveAccount().flatMapCompletable {
                lessonRepository.syncLessonEligibility(it.accountId)
            }

    /**
     * This when is an expression with no else, so its branches must cover every SessionType.
     */
    private fun isEnabled(sessionType: SessionType) =
            when (sessionType) {
                SessionType.GL, SessionType.OT -> featureKnobUseCase.isGoLiveEnabled()
                SessionType.LT, SessionType.LUT -> featureKnobUseCase.isLevelTestEnabled()
            }

    override fun getEligibility(sessionType: SessionType): Single<LessonEligibilityEntity> =
            getActiveAccount().flatMap {
                lessonRepository.getLessonEligibility(it.accountId, sessionType)
            }

    /**
     * Each emission of the feature switch triggers a fresh eligibility read. For example,
     * isEligible true, credits 0 and xtraCredits 2 gives true. Any error, including a failed
     * account read, becomes a single false and ends the stream.
     */
    override fun isEligible(sessionType: SessionType): Observable<Boolean> =
            isEnabled(sessionType)
                    .flatMapSingle { isEnabled: Boolean ->
                        if (isEnabled) {
                            // OT takes the else branch, so only GL gets the XP exemption in
                            // isGLEligible.
                            if (sessionType == SessionType.GL) {
                                return@flatMapSingle isGLEligible()
                            } else {
                                return@flatMapSingle getEligibility(sessionType)
                                        .map { lessonEligibility: LessonEligibilityEntity ->
                                            (lessonEligibility.isEligible &&
                                                    (lessonEligibility.credits > 0 || lessonEligibility.xtraCredits > 0)) }
                            }
                        } else {
                            return@flatMapSingle Single.just(false)
                        }
                    }
                    .onErrorReturn { throwable: Throwable ->
                        throwable.printStackTrace()
                        false
                    }

    override fun getLessonEligibilities(): Observable<List<LessonEligibilityEntity>> =
            getActiveAccount()
                    .toObservable()
                    .flatMap {
                        lessonRepository.getLessonEligibilities(it.accountId)
                    }

    /**
     * numberOfLessons is shared across emissions and reset at the start of each list, so every
     * emitted count reflects only the latest list.
     */
    override fun getNumberOfRemainingLessons(): Observable<Int> {
        var numberOfLessons = 0
        val eligibleSessionTypes = mutableListOf(SessionType.GL, SessionType.LT, SessionType.LUT)

        // Only errors from the eligibility list turn into 0; an error from isPremiumOrBetter
        // itself still propagates.
        return featureKnobUseCase.isPremiumOrBetter()
                .flatMap { isPremiumAccount ->
                    return@flatMap getLessonEligibilities()
                            .flatMap { lessonEligibilities: List<LessonEligibilityEntity> ->
                                numberOfLessons = 0
                                lessonEligibilities.forEach { lessonEligibility: LessonEligibilityEntity ->
                                    val sessionType = SessionType.parse(lessonEligibility.sessionType)
                                    val credits = lessonEligibility.credits + lessonEligibility.xtraCredits
                                    val eligible = lessonEligibility.isEligible
                                    // OT entries and ineligible entries add nothing, even if they
                                    // hold credits.
                                    if (eligibleSessionTypes.contains(sessionType) && eligible) {
                                        numberOfLessons += credits
                                        // A free account also gets the GL entry's givenLimitLeft.
                                        // For example, GL with credits 1, xtraCredits 0 and
                                        // givenLimitLeft 2, plus LT with credits 3, gives 6 for a
                                        // free account and 4 for a premium one.
                                        if (isPremiumAccount.not() and (sessionType == SessionType.GL)) {
                                            numberOfLessons += lessonEligibility.givenLimitLeft
                                        }
                                    }
                                }
                                return@flatMap Observable.just(numberOfLessons)
                            }
                            .onErrorReturn { 0 }
                }
    }

    override fun hasEnoughXpPointsForGl(): Observable<Boolean> =
            getLessonEligibilities()
                    .flatMap {
                        // If several GL entries exist, the last one decides; with none, the result
                        // is false.
                        var hasEnough = false
                        it
                                .forEach { lessonEligibility ->
                                    if (SessionType.parse(lessonEligibility.sessionType) == SessionType.GL) {
                                        val hasCredits = (lessonEligibility.credits > 0) or (lessonEligibility.xtraCredits > 0)
                                        // An entry that has credits still counts as not enough
                                        // when its reason equals NOTENOUGHACTIVITYPOINTS, in any
                                        // letter case.
                                        val noPointsReason = lessonEligibility.eligibilityReasons.equals(
                                                "NOTENOUGHACTIVITYPOINTS", ignoreCase = true
                                        )
                                        hasEnough = hasCredits and noPointsReason.not()
                                    }
                                }
                        Observable.just(hasEnough)
                    }

    override fun requiredGlXpPoints(): Observable<Int> =
            getLessonEligibilities()
                    .flatMap {
                        it
                                .forEach { lessonEligibility: LessonEligibilityEntity ->
                                    if (SessionType.parse(lessonEligibility.sessionType) == SessionType.GL) {
                                        // This non-local return leaves flatMap with the first GL
                                        // entry's requiredExperiencePoints and skips the remaining
                                        // entries.
                                        return@flatMap Observable.just(lessonEligibility.requiredExperiencePoints)
                                    }
                                }
                        // This is reached only when no GL entry exists; the exception thrown
                        // inside flatMap reaches subscribers as onError.
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }

    /**
     * first(false) takes one value from the XP-exemption stream, and defaults to false if that
     * stream completes empty. isEligible is always required. After that, credits or the exemption
     * suffices, so isEligible true with no credits and exemption true gives true.
     */
    private fun isGLEligible(): Single<Boolean> =
            Singles.zip(
                    getEligibility(SessionType.GL),
                    isLessonXpNotRequired().first(false)
            ) { t1: LessonEligibilityEntity, t2: Boolean ->
                val hasCredits = (t1.credits > 0) or (t1.xtraCredits > 0)
                (t1.isEligible) and (hasCredits or t2)
            }

    /**
     * True only for a paying user whose required lesson XP is zero or less; zip pairs the two
     * streams' emissions by index.
     */
    private fun isLessonXpNotRequired(): Observable<Boolean> =
            Observables.zip(
                    featureKnobUseCase.isPayingUser(),
                    featureKnobUseCase.getLessonXpRequired()
            ) { isPremiumAccount, lessonXp -> isPremiumAccount and (lessonXp <= 0) }

    private fun getActiveAccount(): Single<AccountEntity> = accountRepository.getActiveAccount()
}
