/*
 * Holds one word's result within a quiz step history as parsed by Gson, and can turn its completed
 * text into a Date.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class QuizWordHistoryResponse (
    @SerializedName("modeId")
    val modeId: Long = 0,
    @SerializedName("wordRootId")
    val wordRootId: Long = 0,
    @SerializedName("correct")
    val correct: Boolean = false,
    @SerializedName("completed")
    val completed: String = "",
    @SerializedName("itemResponseTimeMs")
    val itemResponseTimeMs: Long = 0,
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("quizStepId")
    val quizStepId: Long = 0,
    @SerializedName("previouslyEncountered")
    val previouslyEncountered: Boolean = false
){
    /**
     * Computed again on each access, so nothing parsed is cached and a string that fails to parse
     * keeps returning null.
     */
    val dateCompleted: Date?
        get() {
            try {
                // A new formatter per call avoids sharing SimpleDateFormat, and the pattern
                // expects milliseconds and a literal Z, so a timestamp without milliseconds fails
                // to parse.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // The literal Z is not read as a zone, so the zone must be set to UTC for the
                // instant to come out right.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                return formatter.parse(completed)
            } catch (e: ParseException) {
                // Any ParseException, including one from the empty default string, yields null
                // instead of propagating.
                return null
            }
        }
}
