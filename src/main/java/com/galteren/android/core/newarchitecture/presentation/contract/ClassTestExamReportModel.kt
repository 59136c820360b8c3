/*
 * Top of the report tree: for one class test and class, it holds a list of per-student reports.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface ClassTestExamReportModel {
    val classTestId: Long
    val classId: Long
    val classExamStudentReports: List<ClassExamStudentReportModel>
}
