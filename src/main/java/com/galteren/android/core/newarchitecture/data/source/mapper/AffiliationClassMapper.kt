/*
 * Turns a server AffiliationClassResponse into an AffiliationClassEntity by copying its twelve
 * fields one to one, with no conversion or defaulting.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.AffiliationClassEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass
import com.galteren.android.core.newarchitecture.data.source.service.response.AffiliationClassResponse

import javax.inject.Inject

class AffiliationClassMapper @Inject constructor() : Mapper<AffiliationClassResponse, AffiliationClass>() {
    /**
     * Arguments are positional, so their order must match the entity constructor; swapping two ids
     * of the same type, such as classID and accountID, would still compile but store each value in
     * the wrong field.
     */
    override fun mapFrom(from: AffiliationClassResponse): AffiliationClass {
        return AffiliationClassEntity(
            from.classID,
            from.className,
            from.accountID,
            from.organizationID,
            from.comprehensionQuizEnabled,
            from.courseOnly,
            from.teacherAccountID,
            from.teacherName,
            from.teacherEmail,
            from.isAdmin,
            from.isTeacher,
            from.isStudent
        )
    }

    override fun mapTo(to: AffiliationClass): AffiliationClassResponse {
        return AffiliationClassResponse()
    }
}
