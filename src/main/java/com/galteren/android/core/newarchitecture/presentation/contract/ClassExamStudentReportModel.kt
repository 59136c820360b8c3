/*
 * Groups an account's class exam reports together with one precomputed average value across them.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface ClassExamStudentReportModel {
    val accountId: Long
    val classExamReports: List<ClassExamReportModel>
    val averageAcrossNonAbsentReports: Double
}
