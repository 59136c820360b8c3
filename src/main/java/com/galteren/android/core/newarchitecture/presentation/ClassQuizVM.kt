/*
 * Implements ClassQuizModel as a plain holder where every property has a default (zeros, empty
 * strings, an empty list, null dates), so callers can build one with named arguments and leave out
 * any field. It is Serializable through QuizModel. wordListTypeName and classTestName are the only
 * properties that can change after construction.
 */
package com.galteren.android.core.newarchitecture.presentation

import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import java.util.Date

class ClassQuizVM(
    override val quizType: String = "",
    override val quizStyleId: Long = 0,
    override val wordListTypeId: Long = 0,
    override val quizStepId: Long = 0,
    override val quizWords: List<QuizWordModel> = emptyList(),
    override val currentTotal: Int = 0,
    override val currentCorrect: Int = 0,
    override val currentIncorrect: Int = 0,
    override val classId: Long = 0,
    override val classExamId: Long = 0,
    override val rank: Int = 0,
    override val range: Int = 0,
    override val examStart: Date? = null,
    override val expiry: Date? = null,
    override var wordListTypeName: String = "",
    private var className: String = "",
) : ClassQuizModel {
    // The class test name is backed by the className field
    override var classTestName: String
        get() = className
        set(classTestName) {
            // Assigning classTestName overwrites className, so a name passed in at construction is
            // replaced and the two always hold the same text.
            className = classTestName
        }
}
