/*
 * Holds one word list as Gson reads it from JSON: the active key fills isActive, and any absent
 * key keeps its zero, false or empty default.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class WordListResponse(
        @SerializedName("active")
        var isActive : Boolean=false,

        @SerializedName("maxWordRank")
        var maxWordRank : Int=0,

        @SerializedName("name")
        var name : String="",

        @SerializedName("wordListTypeId")
        var wordListTypeId : Long=0,

        @SerializedName("description")
        var description :String=""
    )
