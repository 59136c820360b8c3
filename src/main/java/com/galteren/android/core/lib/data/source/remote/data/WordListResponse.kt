/*
 * Gson-mapped description of one word list: its name, description, active flag, highest word rank
 * and type id. The JSON key active lands in isActive, and absent keys keep their zero, false or
 * empty defaults.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class WordListResponse(
    @SerializedName("active")
    var isActive: Boolean = false,

    @SerializedName("maxWordRank")
    var maxWordRank: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0,

    @SerializedName("description")
    var description: String = ""
)
