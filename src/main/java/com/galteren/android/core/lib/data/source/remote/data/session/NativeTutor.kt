/*
 * Holds one nullable answer string read from the JSON key "answer".
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

data class NativeTutor(
    @SerializedName("answer")
    val answer: String?
)
