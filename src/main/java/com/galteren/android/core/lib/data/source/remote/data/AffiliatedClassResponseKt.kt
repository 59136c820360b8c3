/*
 * Copies a fetched class record into the local AffiliatedClassEntity one property at a time,
 * without converting any value.
 */
@file:JvmName("AffiliatedClassResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity

fun AffiliatedClassResponse.toAffiliatedClass(): AffiliatedClassEntity {
    // Named arguments keep each value on its matching field whatever the constructor order. A
    // field added to both types must also be added here, or it will not be copied.
    return AffiliatedClassEntity(
        classId = classId,
        accountId = accountId,
        className = className,
        organizationId = organizationId,
        comprehensionQuizEnabled = comprehensionQuizEnabled,
        dialogChatEnabled = dialogChatEnabled,
        openResponseChat = openResponseChat,
        chatTranslations = chatTranslations,
        dateEnrolled = dateEnrolled,
        courseOnly = courseOnly,
        teacherAccountId = teacherAccountId,
        teacherName = teacherName,
        teacherEmail = teacherEmail,
        isAdmin = isAdmin,
        isTeacher = isTeacher,
        isStudent = isStudent
    )
}
