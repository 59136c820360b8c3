package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass

/**
 * Read-only after construction: every field is a val with no setter. The role flags isAdmin,
 * isTeacher and isStudent are independent, so any combination can be set. The no-argument defaults
 * give ids of 0, empty strings and all flags false.
 */
class AffiliationClassEntity(
		private val classID: Long = 0,
		private val className: String = "",
		private val accountID: Long = 0,
		private val organizationID: Long = 0,
		private val comprehensionQuizEnabled: Boolean = false,
		private val courseOnly: Boolean = false,
		private val teacherAccountID: Long = 0,
		private val teacherName: String = "",
		private val teacherEmail: String = "",
		private val isAdmin: Boolean = false,
		private val isTeacher: Boolean = false,
		private val isStudent: Boolean = false
): AffiliationClass
{
    override fun getClassID(): Long = classID

    override fun getAccountID(): Long = accountID

    override fun getClassName(): String = className

    override fun getCourseOnly(): Boolean = courseOnly

    override fun getOrganizationID(): Long = organizationID

    override fun getIsComprehensionQuizEnabled(): Boolean = comprehensionQuizEnabled

    override fun getTeacherAccountID(): Long = teacherAccountID

    override fun getTeacherName(): String = teacherName

    override fun getTeacherEmail(): String = teacherEmail

    override fun getIsAdmin(): Boolean = isAdmin

    override fun getIsTeacher(): Boolean = isTeacher

    override fun getIsStudent(): Boolean = isStudent
}
