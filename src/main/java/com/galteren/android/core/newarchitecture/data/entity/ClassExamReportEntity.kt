/*
 * Mutable ClassExamReport holding one account's result on one class exam: status, date, ratios and
 * total, correct and incorrect counts. The completion flag lives in a private field that is
 * reached only through isCompleted.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport

import java.util.Date

class ClassExamReportEntity(
		override var accountId: Long = 0,
		override var classTestExamId: Long = 0,
		override var status: Int = 0,
		override var examDate: Date? = null,
		override var percentageCorrect: Double = 0.0,
		override var ratioComplete: Double = 0.0,
		override var currentTotal: Int = 0,
		override var currentCorrect: Int = 0,
		override var currentIncorrect: Int = 0,
		private var completed: Boolean = false
) : ClassExamReport
{
    // Extra setter required by the contract under this spelling. It has the same effect as
    // assigning ratioComplete directly.
    override fun setRationComplete(rationComplete: Double) {
        this.ratioComplete = rationComplete
    }

    override var isCompleted: Boolean
        get() = completed
        set(value) {
            this.completed = value
        }
}
