/*
 * Gson binding for one class the account is affiliated with. It carries class, organization and
 * teacher identifiers, switches for quizzes, chat and translations, and the caller's admin,
 * teacher and student flags.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor and Gson leaves any
 * missing key at 0, an empty string or false. dateEnrolled is kept as the raw string and is not
 * parsed.
 */
data class AffiliatedClassResponse(
    @SerializedName("classID")
    val classId: Long = 0,
    @SerializedName("className")
    val className: String = "",
    @SerializedName("accountID")
    val accountId: Long = 0,
    @SerializedName("organizationID")
    val organizationId: Long = 0,
    @SerializedName("comprehensionQuizEnabled")
    val comprehensionQuizEnabled: Boolean = false,
    @SerializedName("dialogChatEnabled")
    val dialogChatEnabled: Boolean = false,
    @SerializedName("openResponseChat")
    val openResponseChat: Boolean = false,
    @SerializedName("chatTranslations")
    val chatTranslations: Boolean = false,
    @SerializedName("dateEnrolled")
    val dateEnrolled: String = "",
    @SerializedName("courseOnly")
    val courseOnly: Boolean = false,
    @SerializedName("teacherAccountID")
    val teacherAccountId: Long = 0,
    @SerializedName("teacherName")
    val teacherName: String = "",
    @SerializedName("teacherEmail")
    val teacherEmail: String = "",
    @SerializedName("isAdmin")
    val isAdmin: Boolean = false,
    @SerializedName("isTeacher")
    val isTeacher: Boolean = false,
    @SerializedName("isStudent")
    val isStudent: Boolean = false
)
