package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport

import java.util.Date

/**
 * accountId, status and examDate are fixed at construction. The exam id, counts, percentage, ratio
 * and completed flag can be changed through setters, and none of them validates its input.
 */
class ClassExamReportEntity(
		private var accountId: Long = 0,
		private var classTestExamId: Long = 0,
		private var status: Int = 0,
		private var examDate: Date? = null,
		private var percentageCorrect: Double = 0.0,
		private var ratioComplete: Double = 0.0,
		private var currentTotal: Int = 0,
		private var currentCorrect: Int = 0,
		private var currentIncorrect: Int = 0,
		private var completed: Boolean = false
) : ClassExamReport
{
    override fun getAccountId(): Long = accountId

    override fun getClassTestExamId(): Long = classTestExamId

    override fun setClassTestExamId(id: Long) {
        this.classTestExamId = id
    }

    override fun getStatus(): Int = status

    override fun getExamDate(): Date? = examDate

    override fun getPercentageCorrect(): Double = percentageCorrect

    override fun setPercentageCorrect(percentageCorrect: Double) {
        this.percentageCorrect = percentageCorrect
    }

    override fun getRatioComplete(): Double = ratioComplete

    // Writes ratioComplete, the value getRatioComplete returns.
    override fun setRationComplete(rationComplete: Double) {
        this.ratioComplete = rationComplete
    }

    override fun getCurrentTotal(): Int = currentTotal

    override fun getCurrentCorrect(): Int = currentCorrect

    override fun getCurrentIncorrect(): Int = currentIncorrect

    override fun isCompleted(): Boolean = completed

    // The totals are stored independently. Nothing keeps currentCorrect plus currentIncorrect
    // equal to currentTotal.
    override fun setCurrentTotal(currentTotal: Int) {
        this.currentTotal = currentTotal
    }

    override fun setCurrentCorrect(currentCorrect: Int) {
        this.currentCorrect = currentCorrect
    }

    override fun setCurrentIncorrect(currentIncorrect: Int) {
        this.currentIncorrect = currentIncorrect
    }

    override fun setCompleted(completed: Boolean) {
        this.completed = completed
    }
}
