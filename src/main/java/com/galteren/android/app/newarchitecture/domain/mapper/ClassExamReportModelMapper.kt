/*
 * Translates class exam reports between the data-layer ClassExamReport and the presentation
 * ClassExamReportModel by copying nine fields one to one, with no computation, defaulting or
 * validation. ClassExamStudentReportModelMapper calls it once for each report when it converts a
 * student's report list.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamReportModel
import com.galteren.android.core.newarchitecture.presentation.model.ClassExamReportVM

import javax.inject.Inject

class ClassExamReportModelMapper @Inject constructor() : ModelMapper<ClassExamReport, ClassExamReportModel>() {

    /**
     * Values such as percentageCorrect and ratioComplete pass through unchanged, so any scaling or
     * rounding must already be present in the source.
     */
    override fun mapFrom(from: ClassExamReport): ClassExamReportModel =
        ClassExamReportVM(
            accountId = from.accountId,
            classTestExamId = from.classTestExamId,
            status = from.status,
            examDate = from.examDate,
            percentageCorrect = from.percentageCorrect,
            ratioComplete = from.ratioComplete,
            currentTotal = from.currentTotal,
            currentCorrect = from.currentCorrect,
            currentIncorrect = from.currentIncorrect
        )

    /**
     * The account id is read from the model's acountId property and written to the entity's
     * accountId parameter.
     */
    override fun mapTo(to: ClassExamReportModel): ClassExamReport =
        ClassExamReportEntity(
            accountId = to.acountId,
            classTestExamId = to.classTestExamId,
            status = to.status,
            examDate = to.examDate,
            percentageCorrect = to.percentageCorrect,
            ratioComplete = to.ratioComplete,
            currentTotal = to.currentTotal,
            currentCorrect = to.currentCorrect,
            currentIncorrect = to.currentIncorrect
        )
}
