/*
 * Gson-mapped response model for vocab builder reference data: a top-level object holding lists of
 * mode and style entries, a type string and a list of Long values under "mixedModes". Each
 * property binds to the JSON key named in its SerializedName annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps its empty default. This class is not a data class, so instances compare by
 * identity.
 */
class VocabBuilderReferenceResponse(
    @SerializedName("vocabBuilderModes")
    val vocabBuilderModes : List<VocabBuilderModeResponse> = listOf(),
    @SerializedName("vocabBuilderStyles")
    val vocabBuilderStyles : List<VocabBuilderStyleResponse> = listOf(),
    @SerializedName("type")
    val type : String = "",
    @SerializedName("mixedModes")
    val mixedModes : List<Long> = listOf()
)
{
    /**
     * One mode entry, keyed by "vocabBuilderModeId". It has the same defaulted constructor, so
     * absent fields fall back to 0, "" or false.
     */
    data class VocabBuilderModeResponse(

        @SerializedName("vocabBuilderModeId")
        var id: Long = 0,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("active")
        var isActive: Boolean = false,

        @SerializedName("fallback")
        var isFallBack: Boolean = false,

        @SerializedName("retryAfterSeconds")
        var retryAfterSeconds: Int = 0,

        @SerializedName("description")
        var description: String = ""

    )

    /**
     * One style entry. Its fields match a mode entry's, plus a "translatedName" key.
     */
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
        var retryAfterSeconds: Int = 0
    )
}
