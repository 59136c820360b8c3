/*
 * Contract for one account's result on a class exam; the answer counts, percentage, exam id and
 * completion flag are writable, while status, ratio and account are read-only.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface ClassExamReport {
    val status: Int
    var currentTotal: Int
    var currentCorrect: Int
    var currentIncorrect: Int
    val ratioComplete: Double
    var percentageCorrect: Double
    var classTestExamId: Long
    val accountId: Long
    val examDate: Date?
    var isCompleted: Boolean

    fun setRationComplete(ratio: Double)
}
