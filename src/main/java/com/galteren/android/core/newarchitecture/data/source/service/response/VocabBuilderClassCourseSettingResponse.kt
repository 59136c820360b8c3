/*
 * Holds one class's vocab-builder course settings, filled by Gson from JSON keys of the same
 * names. Every field has a default, so a missing key leaves zero, an empty string or an empty
 * list. getDateCreated parses the created text on demand.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class VocabBuilderClassCourseSettingResponse(
        @SerializedName("vocabBuilderClassSettingId")
        var vocabBuilderClassSettingId: Long = 0,
        @SerializedName("wordListTypeId")
        var wordListTypeId: Long = 0,
        @SerializedName("classId")
        var classId: Long = 0,
        @SerializedName("startRank")
        var startRank: Int = 0,
        @SerializedName("vocabBuilderStyleId")
        var vocabBuilderStyleId: Long = 0,
        @SerializedName("numberOfWeeks")
        var numberOfWeeks: Int = 0,
        @SerializedName("numberOfWordsPerWeek")
        var numberOfWordsPerWeek: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("created")
        var created: String = "",
        @SerializedName("vocabBuilderModeIds")
        var vocabBuilderModeIds: List<Long> = listOf()
) {
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getDateCreated(): Date {
        // The quoted 'Z' is matched as plain text, not as a zone, so the time is read in the
        // device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Throws ParseException when the text does not match from its start, which includes the
        // default empty created value.
        return simpleDateFormat.parse(created)
    }
}
