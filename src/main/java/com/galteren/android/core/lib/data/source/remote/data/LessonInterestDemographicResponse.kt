/*
 * Wraps the server's lessonInterest array as a list of demographics, which defaults to an empty
 * list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class LessonInterestDemographicResponse(
    @SerializedName("lessonInterest") val demographics: List<DemographicResponse> = emptyList()
)
