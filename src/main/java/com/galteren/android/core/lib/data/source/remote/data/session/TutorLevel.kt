/*
 * Holds one TutorLevel entry, whose answer is null when the key is absent.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

data class TutorLevel(
    @SerializedName("answer")
    val answer: String?
)
