/*
 * Holds the platform, OS, AppsFlyer ID and an optional advertising ID, each mapped by Gson to the
 * JSON key of the same name.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AppsFlyerIdentityParam(

    @SerializedName("platform")
    val platform: String,

    @SerializedName("appsFlyerId")
    val appsFlyerId: String,

    @SerializedName("advertisingId")
    val advertisingId: String? = "",

    @SerializedName("os")
    val os: String
)
