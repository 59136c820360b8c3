package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

class VocabBuilderAccountSettingsResponse {
    /**
     * The JSON key is singular, unlike the property name.
     */
    @SerializedName("latestSetting")
    var latestSettings: VocabBuilderAccountSettingResponse = VocabBuilderAccountSettingResponse()

    /**
     * JSON object keys arrive as strings, so look up by wordListTypeId.toString().
     */
    @SerializedName("wordListTypeIdToAccountSettings")
    var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingResponse> = mapOf()

    data class VocabBuilderAccountSettingResponse(
        @SerializedName("source")
        var source: String = "",
        @SerializedName("vocabBuilderAccountSettingId")
        var id: Long = 0,
        @SerializedName("accountId")
        var accountId: Long = 0,
        @SerializedName("sourceId")
        var sourceId: Long = 0,
        @SerializedName("numberOfQuizItems")
        var quizItemCount: Int = 0,
        @SerializedName("vocabBuilderModeIds")
        var vocabBuilderModeIds: List<Long> = listOf(),
        @SerializedName("wordListTypeId")
        var wordListTypeId: Long = 0,
        @SerializedName("created")
        var created: String = "",
        @SerializedName("vocabBuilderStyleId")
        var vocabBuilderStyleId: Long = 0,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("styleSetting")
        var styleSetting: StyleSettingResponse = StyleSettingResponse()
    ) {
        // A new formatter is built on each read. 'Z' is matched as a literal, so the time is read
        // in the default time zone; an empty or differently shaped created throws ParseException.
        val dateCreated: Date
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(created)
    }
}
