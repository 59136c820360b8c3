/*
 * Carries one exam report's progress and score figures as Gson maps them from JSON, with each
 * property bound to the key in its @SerializedName.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor, and a
 * key missing from the JSON keeps its default value.
 */
data class ClassExamReportResponse(
    @SerializedName("accountId") var accountId : Long = 0,
    @SerializedName("classTestExamId") var classTestExamId : Long = 0,
    @SerializedName("status") var status : Int = 0,
    @SerializedName("examDate") var examDate: String = "",
    @SerializedName("percentageCorrect") var percentageCorrect : Double = 0.0,
    @SerializedName("ratioComplete") var ratioComplete : Double = 0.0,
    @SerializedName("currentTotal") var currentTotal : Int = 0,
    @SerializedName("currentCorrect") var currentCorrect : Int = 0,
    @SerializedName("currentIncorrect") var currentIncorrect : Int = 0,
    @SerializedName("completed") var completed : Boolean = false
) {
    // Renamed on the JVM to avoid clashing with the String getter of examDate
    @SuppressLint("SimpleDateFormat")
    @JvmName("getExamDate_2")
    fun getExamDate(): Date{
        return Date()
    }
}
