/*
 * Groups the per-student exam reports of one test in one class behind the ClassTestExamReport
 * contract. Ids default to zero and the report list to empty.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport

class ClassTestExamReportEntity(
    override val classId: Long = 0,
    override val classTestId: Long = 0,
    override val classExamStudentReports: List<ClassExamStudentReport> = emptyList()
) : ClassTestExamReport
