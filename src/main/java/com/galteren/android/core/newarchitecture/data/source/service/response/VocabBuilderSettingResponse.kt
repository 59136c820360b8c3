/*
 * Gson maps a setting response onto this class, and styleSetting defaults to a new
 * StyleSettingResponse, so a missing key gives an object.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class VocabBuilderSettingResponse(
    @field:SerializedName("type")
    var type: String = "",

    @field:SerializedName("styleSetting")
    var styleSetting: StyleSettingResponse = StyleSettingResponse(),

    @field:SerializedName("vocabBuilderStyleId")
    var vocabBuilderStyleId: Long = 0
)
