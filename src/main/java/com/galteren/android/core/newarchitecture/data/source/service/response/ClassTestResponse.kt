package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One class test of the class tests list. Defaults stand in for absent keys; the dates stay null
 * when absent.
 */
data class ClassTestResponse(
    @SerializedName("classTestId") var classTestId: Long = 0,
    @SerializedName("classId") var classId: Long = 0,
    @SerializedName("itemGoal") var itemGoal: Int = 0,
    @SerializedName("classTestTypeId") var classTestTypeId: Long = 0,
    @SerializedName("dateCreated") var dateCreated: Date? = null,
    @SerializedName("dateModified") var dateModified: Date? = null,
    @SerializedName("classExams") var classExams: List<ClassExamResponse> = listOf(),
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("testStart") var testStart: Date? = null,
    @SerializedName("testEnd") var testEnd: Date? = null,
    @SerializedName("classTestName") var classTestName: String = ""
)
