/*
 * Read-only contract for an account's membership in one class of an organization, carrying the
 * teacher's identity and separate role and feature flags for that account.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface AffiliationClass {
    val organizationID: Long
    val classID: Long
    val className: String
    val teacherAccountID: Long
    val teacherName: String
    val teacherEmail: String
    val isStudent: Boolean
    val isComprehensionQuizEnabled: Boolean
    val isAdmin: Boolean
    val isTeacher: Boolean
    val courseOnly: Boolean
    val accountID: Long
}
