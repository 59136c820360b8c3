/*
 * Gson target whose classTests array becomes a list, empty when the key is absent.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class ClassTestListResponse(
        @SerializedName("classTests")
        var classTests: List<ClassTestResponse> = listOf()
)
