/*
 * Holds four integer fields that Gson reads from the JSON keys named in each SerializedName
 * annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("nlgEngineType") val nlgEngineType: Int,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("responseTime") val responseTime: Int,
    @SerializedName("retry") val retry: Int
)
