/*
 * Holds the "classes" array of a JSON response, left empty when that key is absent.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class AffiliationClassListResponse(
    @SerializedName("classes") val classes: List<AffiliationClassResponse> = emptyList()
)
