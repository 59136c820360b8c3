/*
 * Maps one class entry of a JSON response; each @SerializedName key matches its property name, and
 * absent keys leave the defaults.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class AffiliationClassResponse(
    @SerializedName("classID") val classID: Long = 0L,
    @SerializedName("className") val className: String = "",
    @SerializedName("accountID") val accountID: Long = 0L,
    @SerializedName("organizationID") val organizationID: Long = 0L,
    @SerializedName("comprehensionQuizEnabled") val comprehensionQuizEnabled: Boolean = false,
    @SerializedName("courseOnly") val courseOnly: Boolean = false,
    @SerializedName("teacherAccountID") val teacherAccountID: Long = 0L,
    @SerializedName("teacherName") val teacherName: String = "",
    @SerializedName("teacherEmail") val teacherEmail: String = "",
    @SerializedName("isAdmin") val isAdmin: Boolean = false,
    @SerializedName("isTeacher") val isTeacher: Boolean = false,
    @SerializedName("isStudent") val isStudent: Boolean = false
)
