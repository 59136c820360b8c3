/*
 * Carries one account's class-exam results as read-only constructor values. The average is stored
 * as given, not computed here, and the defaults are zeros and an empty list.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamReportModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamStudentReportModel

class ClassExamStudentReportVM(
    override val accountId: Long = 0,
    override val averageAcrossNonAbsentReports: Double = 0.0,
    override val classExamReports: List<ClassExamReportModel> = emptyList()
) : ClassExamStudentReportModel
