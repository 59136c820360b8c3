/*
 * Groups per-student exam reports under one class id and class test id. Values are read-only, so
 * an instance built with no arguments stays empty.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamStudentReportModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassTestExamReportModel

class ClassTestExamReportVM(
    override val classId: Long = 0,
    override val classTestId: Long = 0,
    override val classExamStudentReports: List<ClassExamStudentReportModel> = emptyList()
) : ClassTestExamReportModel
