/*
 * Mutable per-student summary for class exams, holding an account id, an average across non-absent
 * reports supplied by the caller, and that student's individual reports, which are stored
 * privately and exposed read-only as classExamReports.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport

class ClassExamStudentReportEntity(
        override var accountId: Long = 0,
        override var averageAcrossNonAbsentReports: Double = 0.0,
        private var classTestExamReports: List<ClassExamReport> = listOf()
) : ClassExamStudentReport
{

    override val classExamReports: List<ClassExamReport> get() = classTestExamReports
}
