/*
 * Contract for one exam result. It holds answered, correct and incorrect counts, a completion
 * ratio, a percentage correct, an Int status and a nullable exam date.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.util.Date

interface ClassExamReportModel {
    val classTestExamId: Long
    val acountId: Long
    val currentTotal: Int
    val currentCorrect: Int
    val currentIncorrect: Int
    val ratioComplete: Double
    val percentageCorrect: Double
    val status: Int
    val examDate: Date?
}
