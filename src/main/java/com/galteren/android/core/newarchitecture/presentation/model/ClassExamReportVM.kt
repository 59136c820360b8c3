/*
 * Immutable ClassExamReportModel in which every field has a default, and examDate is null when no
 * date is given. The private accountId is exposed only through the acountId getter.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamReportModel

import java.util.Date

class ClassExamReportVM(
    private val accountId: Long = 0,
    override val classTestExamId: Long = 0,
    override val status: Int = 0,
    override val examDate: Date? = null,
    override val percentageCorrect: Double = 0.0,
    override val ratioComplete: Double = 0.0,
    override val currentTotal: Int = 0,
    override val currentCorrect: Int = 0,
    override val currentIncorrect: Int = 0,
) : ClassExamReportModel {
    override val acountId: Long
        get() = accountId
}
