/*
 * Gson wrapper for the JSON "classes" array; a missing key gives an empty list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AffiliatedClassListResponse(
    @SerializedName("classes")
    val classes: List<AffiliatedClassResponse> = listOf()
)
