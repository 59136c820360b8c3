/*
 * Describes one row of the affiliatedClass table, with per-class flags, teacher details and role
 * flags for one account.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation

import androidx.room.Entity

/**
 * Rows are keyed by the pair (classId, accountId), so the same class can be stored once for each
 * account.
 */
@Entity(
    tableName = "affiliatedClass",
    primaryKeys = ["classId", "accountId"]
)
class AffiliatedClassEntity (
    val classId: Long = 0,
	val accountId: Long = 0,
    val className: String = "",
    val organizationId: Long = 0,
	val comprehensionQuizEnabled: Boolean = false,
	val dialogChatEnabled: Boolean = false,
	val openResponseChat: Boolean = false,
	val chatTranslations: Boolean = false,
    val dateEnrolled: String = "",
    val courseOnly: Boolean = false,
	val teacherAccountId: Long = 0,
    val teacherName: String = "",
    val teacherEmail: String = "",
	val isAdmin: Boolean = false,
	val isTeacher: Boolean = false,
	val isStudent: Boolean = false,
)
