/*
 * Gson fills this reference response from JSON: lists of modes and styles, a type string and a
 * list of Long values under mixedModes. Every property has a default, so a key missing from the
 * JSON leaves an empty list, an empty string, zero or false.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each SerializedName on the backing field, which is where Gson reads the
 * JSON key mapping.
 */
class VocabBuilderReferenceResponse(
        @field:SerializedName("vocabBuilderModes")
        val vocabBuilderModes: List<VocabBuilderModeResponse> = emptyList(),
        @field:SerializedName("vocabBuilderStyles")
        val vocabBuilderStyles: List<VocabBuilderStyleResponse> = emptyList(),
        @field:SerializedName("type")
        val type: String = "",
        @field:SerializedName("mixedModes")
        val mixedModes: List<Long> = emptyList()) {

    /**
     * The JSON keys differ from the property names: vocabBuilderModeId fills id, active fills
     * isActive and fallback fills isFallBack.
     */
    data class VocabBuilderModeResponse(
        @SerializedName("vocabBuilderModeId")
        var id : Long=0,
        @SerializedName("name")
        var name : String="",
        @SerializedName("active")
        var isActive: Boolean = false,

        @SerializedName("fallback")
        var isFallBack: Boolean=false,

        @SerializedName("retryAfterSeconds")
        var retryAfterSeconds: Int = 0,
        @SerializedName("description")
        var description: String = ""
    )

    data class VocabBuilderStyleResponse(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("vocabBuilderStyleId")
        var id: Long = 0,
        @SerializedName("translatedName")
        var translatedName: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("active")
        var isActive: Boolean = false,
        @SerializedName("fallback")
        var isFallback: Boolean = false,
        @SerializedName("retryAfterSeconds")
        var retryAfterSeconds: Int = 0)

}
