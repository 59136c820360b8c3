/*
 * Contract for the experience-points reference stream. Callers that omit cacheOnly pass false.
 */
package com.galteren.android.core.lib.domain.reference

import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import io.reactivex.Observable

interface XPReferenceUseCase {
    fun getXPReference(cacheOnly: Boolean = false): Observable<ExperiencePointsReferenceData>
}
