/*
 * Holds one TeachingStyle entry, whose answer is null when the key is absent.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

data class TeachingStyle(
    @SerializedName("answer")
    val answer: String?
)
