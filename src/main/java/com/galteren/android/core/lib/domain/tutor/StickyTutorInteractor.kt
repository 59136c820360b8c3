/*
 * Assigns sticky tutors to the active account. The account is read first, then the feature knob's
 * tutor ids are turned into one match per id, and each resulting list is handed to the tutor
 * repository. Because the ids arrive as an Observable, every emitted list triggers its own
 * assignment, and the returned Completable finishes only after the source completes and all
 * assignments finish. An error from any step ends the chain.
 */
package com.galteren.android.core.lib.domain.tutor

import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TutorRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class StickyTutorInteractor @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountRepository: AccountRepository,
    private val tutorRepository: TutorRepository
) : StickyTutorUseCase {
    override fun assignStickyTutors(): Completable {
        return accountRepository.getActiveAccount()
            .flatMapObservable { account -> createTutorStudentMatches(account.accountId) }
            .flatMapCompletable { matches ->
                if (matches.isNotEmpty()) {
                    tutorRepository.assignStickyTutors(matches)
                } else Completable.complete()
            }
    }

    /**
     * The output preserves the order of the ids, one match per id, so duplicate ids give duplicate
     * matches.
     */
    private fun createTutorStudentMatches(accountId: Long): Observable<List<TutorStudentMatch>> {
        return featureKnobUseCase.getStickyTutorIds()
            .map { tutorIds ->
                tutorIds.map { tutorId ->
                    TutorStudentMatch(tutorId.toLong(), 1, accountId)
                }
            }
    }
}
