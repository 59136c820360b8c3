/*
 * Gson-mapped style setting with a type name, rank and range; missing keys fall back to empty or
 * zero.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class StyleSettingResponse(
    @SerializedName("settingType") val settingType: String = "",
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("range") val range: Int = 0
)
