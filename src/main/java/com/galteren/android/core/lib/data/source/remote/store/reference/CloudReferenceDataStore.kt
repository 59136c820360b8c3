/*
 * Declares the remote source of the experience points reference, delivered as an RxJava Observable
 * of its response.
 */
package com.galteren.android.core.lib.data.source.remote.store.reference

import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import io.reactivex.Observable

interface CloudReferenceDataStore {
    fun getPointsExperienceReference(): Observable<ExperiencePointsReferenceResponse>
}
