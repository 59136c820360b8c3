/*
 * Style setting that Gson deserializes: a type name with integer rank and range, which default to
 * empty and 0 when keys are absent.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class StyleSettingResponse(
    @SerializedName("settingType")
    val settingType: String = "",
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("range")
    val range: Int = 0
)
