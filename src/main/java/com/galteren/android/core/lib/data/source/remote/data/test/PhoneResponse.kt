/*
 * Gson model for one phone entry, whose label may be absent.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class PhoneResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("label")
        val label: String?
)
