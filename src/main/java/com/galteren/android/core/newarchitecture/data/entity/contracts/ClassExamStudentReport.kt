/*
 * Groups one account's class exam reports with an average taken across its non-absent reports.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface ClassExamStudentReport {
    val accountId: Long
    val classExamReports: List<ClassExamReport>
    val averageAcrossNonAbsentReports: Double
}
