/*
 * Adds class-level quiz fields to QuizResponse and turns the two timestamp strings into Date
 * objects when asked.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
data class ClassQuizResponse(

    @SerializedName("classId")
    var classId: Long = 0L,

    @SerializedName("classExamId")
    var classExamId: Long = 0L,

    @SerializedName("rank")
    var rank: Int = 0,

    @SerializedName("range")
    var range: Int = 0,

    @SerializedName("examStart")
    var examStart: String = "",

    @SerializedName("expiry")
    var expiry: String = ""

): QuizResponse(){

    /**
     * An empty examStart returns the current time instead of null. Any other value is parsed as
     * local time and throws if it is malformed.
     */
    fun getExamStart(): Date? =
            if (examStart.isNotEmpty()) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(examStart)
            } else {
                Date()
            }

    /**
     * Follows the same rule for expiry: empty means Date() at call time.
     */
    fun getExpiry(): Date? =
            if (expiry.isNotEmpty()) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(expiry)
            } else {
                Date()
            }
}
