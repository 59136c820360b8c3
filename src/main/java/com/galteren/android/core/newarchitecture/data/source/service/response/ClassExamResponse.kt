/*
 * Maps a class exam's ids and three server timestamp strings from JSON, and exposes the timestamps
 * only as parsed Dates; the strings are private, so Kotlin generates no getters that would collide
 * with these.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
data class ClassExamResponse(
    @SerializedName("classTestExamId") var classTestExamId: Long = 0,
    @SerializedName("classTestId") var classTestId: Long = 0,
    @SerializedName("examStart") private var examStart: String = "",
    @SerializedName("dateCreated") private var dateCreated: String = "",
    @SerializedName("expiry") private var expiry: String = ""
) {
    fun getExamStart(): Date {
        // 'T' and 'Z' are literal characters here, and parse throws ParseException on text not in
        // this shape, including the empty default.
        val serverTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return serverTimeFormat.parse(examStart)
    }

    fun getDateCreated(): Date {
        val serverTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return serverTimeFormat.parse(dateCreated)
    }

    fun getExpiry(): Date {
        val serverTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return serverTimeFormat.parse(expiry)
    }
}
