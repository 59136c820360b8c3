/*
 * Holds a class test's status and progress counts as received, and turns the two time fields into
 * Date values on request.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Silences the lint warning about SimpleDateFormat built without an explicit locale.
 */
@SuppressLint("SimpleDateFormat")
data class ClassTestInfoResponse(
    val classId: Long = 0,
    val className: String = "",
    val classTestId: Long = 0,
    val classTestTypeId: Long = 0,
    val classTestExamId: Long = 0,
    val classTestName: String = "",
    val absent: Boolean = false,
    val expiry: String = "",
    val examStart: Long = 0L,
    val completed: Boolean = false,
    val itemGoal: Int = 0,
    val ratioComplete: Double = 0.0,
    val currentTotal: Int = 0,
    val currentCorrect: Int = 0,
    val currentIncorrect: Int = 0
) {
    // Same JVM name as the expiry getter, told apart by its Date return type
    fun getExpiry(): Date {
        // A new formatter per call keeps instances unshared between threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Throws ParseException when expiry does not fit the pattern.
        return formatter.parse(expiry)
    }

    fun getExamStart(): Date {
        // Reads examStart as epoch milliseconds, so the default 0 yields the epoch instant.
        return Date(examStart)
    }
}
