/*
 * Collects the per-student exam reports for one class test within a class.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface ClassTestExamReport {
    val classTestId: Long
    val classExamStudentReports: List<ClassExamStudentReport>
    val classId: Long
}
