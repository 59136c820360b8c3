/*
 * Holds one class exam setting mapped by Gson from a service response; every constructor parameter
 * has a default, so absent keys leave empty strings, zeros or empty lists.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class ClassExamSettingResponse(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("classExamId")
    var classExamId: Long = 0L,

    @SerializedName("initialRank")
    var initialRank: Int = 0,

    @SerializedName("vocabBuilderClassExamSettingId")
    var vocabBuilderClassExamSettingId: Long = 0L,

    @SerializedName("vocabBuilderModeIds")
    var vocabBuilderModeIds: List<Long> = listOf(),

    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0L,

    @SerializedName("vocabBuilderStyleId")
    var vocabBuilderStyleId: Long = 0L,

    @SerializedName("styleSetting")
    var styleSetting: StyleSettingResponse = StyleSettingResponse(),

    @SerializedName("created")
    var created: String = ""
){
    /**
     * Reads created with a quoted literal Z, so the text is treated as local time in the device's
     * default zone. An empty or malformed string throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateCreated():Date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(created)
}
