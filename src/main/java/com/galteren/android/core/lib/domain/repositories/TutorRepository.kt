package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import io.reactivex.Completable

/**
 * This takes a list, so several matches go in one call.
 */
interface TutorRepository {

  /**
   * Method to post tutor accountId to appropriate GL session.
   */
  fun assignStickyTutors(tutorStudentMatches: List<TutorStudentMatch>): Completable
}
