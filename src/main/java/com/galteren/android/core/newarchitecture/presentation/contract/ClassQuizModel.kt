/*
 * Extends QuizModel with class and exam ids, rank and range, nullable start and expiry dates, and
 * two mutable name properties.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.util.Date

interface ClassQuizModel : QuizModel {
    val classId: Long
    val classExamId: Long
    val rank: Int
    val range: Int
    val examStart: Date?
    val expiry: Date?
    var wordListTypeName: String
    var classTestName: String
}
