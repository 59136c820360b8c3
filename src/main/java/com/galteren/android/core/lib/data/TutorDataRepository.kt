/*
 * Passes sticky tutor assignments straight to the remote tutor store, with no local caching.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import com.galteren.android.core.lib.domain.repositories.TutorRepository

import io.reactivex.Completable

import javax.inject.Inject

class TutorDataRepository @Inject constructor(
    private val cloudTutorDataStore: CloudTutorDataStore, // REMOTE
) : TutorRepository {

    /**
     * The store's own Completable is returned, so its errors and timing are unchanged.
     */
    override fun assignStickyTutors(tutorStudentMatches: List<TutorStudentMatch>): Completable {
        return cloudTutorDataStore.assignStickyTutors(tutorStudentMatches)
    }

}
