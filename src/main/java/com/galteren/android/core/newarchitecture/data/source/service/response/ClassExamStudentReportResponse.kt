/*
 * Carries one student's results as Gson maps them: the account id, two averages and the per-exam
 * reports, each with a default when the key is absent.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class ClassExamStudentReportResponse(

    @SerializedName("accountId")
    var accountId: Long = 0L,

    @SerializedName("averageAcrossReports")
    var averageAcrossReports: Double = 0.0,

    @SerializedName("averageAcrossNonAbsentReports")
    var averageAcrossNonAbsentReports: Double = 0.0,

    @SerializedName("classExamReports")
    var classExamReports: List<ClassExamReportResponse> = listOf()
)
