/*
 * Holds one quiz-step answer record that Gson fills by the SerializedName keys, with absent keys
 * keeping the constructor defaults. The raw completion timestamp stays private, so callers read it
 * only as a Date through getDateCompleted.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class QuizWordHistoryResponse(
    @SerializedName("modeId")
    val modeId: Int = 0,
    @SerializedName("wordRootId")
    val wordRootId: Int = 0,
    @SerializedName("correct")
    val correct: Boolean = false,
    @SerializedName("completed")
    private val completed: String = "",
    @SerializedName("itemResponseTimeMs")
    val itemResponseTimeMs: Long = 0,
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("quizStepId")
    val quizStepId: Long = 0,
    @SerializedName("previouslyEncountered")
    val previouslyEncountered: Boolean = false
){

    // Returns null when the completion timestamp cannot be parsed.
    @SuppressLint("SimpleDateFormat")
    fun getDateCompleted(): Date? {
        return try {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe; the quoted T and Z must appear as literal characters.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            df.parse(completed)
        }catch (ex: ParseException){
            null
        }
    }
}
