/*
 * Implements the reference source over BridgeService. It builds a version-one Accept header and
 * requests the reference by the enum's string value. It keeps only the first element of the
 * returned collection, maps network errors on the result, and then retries.
 */
package com.galteren.android.core.lib.data.source.remote.store.reference

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import io.reactivex.Observable
import javax.inject.Inject

class WsReferenceDataStore @Inject constructor(
    private var bridgeService: BridgeService
) : CloudReferenceDataStore {

    /**
     * Fetches the experience points reference, retrying up to 3 times on error.
     * @return points to Experience mapping
     */
    override fun getPointsExperienceReference(): Observable<ExperiencePointsReferenceResponse> {
        val authHeader = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Passing the enum through toString sends "experiencePoints" rather than the constant
        // name. it[0] throws on an empty result, so the stream ends in an error instead of
        // emitting nothing.
        return bridgeService.getReference(authHeader, ReferenceTypes.EXPERIENCE_POINTS.toString())
            .map { it[0] }.mapNetworkErrors().retryOnError(3)
    }

    /**
     * Holds the wire names of the reference kinds the service accepts.
     */
    enum class ReferenceTypes(val value: String) {
        EXPERIENCE_POINTS ("experiencePoints"),
        WORD_LISTS ("wordLists"),
        VOCAB_BUILDER ("vocabBuilder");

        /**
         * Returns the wire value, so a constant can be used wherever the request expects a string.
         */
        override fun toString(): String {
            return value;
        }
    }

}
