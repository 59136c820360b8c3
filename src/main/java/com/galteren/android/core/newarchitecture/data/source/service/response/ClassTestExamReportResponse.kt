/*
 * Gson parses a class test's exam report into these fields, including a list of per-student report
 * responses.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor.
 */
data class ClassTestExamReportResponse(
        @SerializedName("classId")
        var classId: Long = 0,
        @SerializedName("classTestId")
        var classTestId: Long = 0,
        @SerializedName("classExamStudentReports")
        var classExamStudentReports: List<ClassExamStudentReportResponse> = listOf()
)
