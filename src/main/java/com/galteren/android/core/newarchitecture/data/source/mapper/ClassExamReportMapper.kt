/*
 * Converts exam reports between their server response and entity forms. Going in, the exam date
 * comes from the response's getExamDate; going out, it is formatted back into a string, and the
 * remaining nine fields are copied as they are.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamReportResponse
import com.galteren.android.core.util.DateUtils

import javax.inject.Inject

class ClassExamReportMapper @Inject constructor() : Mapper<ClassExamReportResponse, ClassExamReport>() {
    /**
     * The date is read through getExamDate, while the other fields are passed through without any
     * change.
     */
    override fun mapFrom(from: ClassExamReportResponse) : ClassExamReport {
        return ClassExamReportEntity(
            from.accountId,
            from.classTestExamId,
            from.status,
            from.getExamDate(),
            from.percentageCorrect,
            from.ratioComplete,
            from.currentTotal,
            from.currentCorrect,
            from.currentIncorrect,
            from.completed
        )
    }

    /**
     * The date is written with millisecond precision; in this pattern the quoted T and Z are
     * literal characters, so the Z is printed as-is rather than computed from a time zone. The
     * response's completed flag is taken from the entity's isCompleted.
     */
    override fun mapTo(to: ClassExamReport): ClassExamReportResponse {
        return ClassExamReportResponse(
            to.accountId,
            to.classTestExamId,
            to.status,
            DateUtils.dateToString(to.examDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            to.percentageCorrect,
            to.ratioComplete,
            to.currentTotal,
            to.currentCorrect,
            to.currentIncorrect,
            to.isCompleted
        )
    }
}
