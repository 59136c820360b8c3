/*
 * Immutable AffiliationClass implementation describing one account's membership in a class, with
 * every value fixed at construction. Each parameter has a default, so it can be built without
 * arguments.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass

class AffiliationClassEntity(
		override val classID: Long = 0,
		override val className: String = "",
		override val accountID: Long = 0,
		override val organizationID: Long = 0,
		private val comprehensionQuizEnabled: Boolean = false,
		override val courseOnly: Boolean = false,
		override val teacherAccountID: Long = 0,
		override val teacherName: String = "",
		override val teacherEmail: String = "",
		override val isAdmin: Boolean = false,
		override val isTeacher: Boolean = false,
		override val isStudent: Boolean = false
): AffiliationClass
{

    // Exposes the private constructor flag under the contract's is-prefixed name. It stays
    // read-only.
    override val isComprehensionQuizEnabled: Boolean get() = comprehensionQuizEnabled

}
