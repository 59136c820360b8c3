/*
 * Reads the experience-points reference from the repository and converts each emitted entity to
 * its presentation form. The cacheOnly flag is passed through unchanged.
 */
package com.galteren.android.core.lib.domain.reference

import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import com.galteren.android.core.lib.presentation.data.toExperiencePointsReferenceData
import io.reactivex.Observable
import javax.inject.Inject

class XPReferenceInteractor @Inject constructor(
    private val referenceRepository: ReferenceRepository
) : XPReferenceUseCase {

    override fun getXPReference(cacheOnly: Boolean): Observable<ExperiencePointsReferenceData> {
        // The mapping runs once per repository emission, so several emissions (for example cached
        // then fresh) each produce a converted value.
        return referenceRepository.getExperiencePointsReference(cacheOnly).map { xpReference ->
            xpReference.toExperiencePointsReferenceData()
        }
    }
}
