/*
 * Describes a test exam's progress for a class as a data class implementing ClassTestInfo.
 * Equality, hashing and copy use all fifteen constructor values, including the two private flags.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import java.util.Date

/**
 * ratioComplete is stored as passed rather than computed from currentTotal and itemGoal, so the
 * values are not tied together here.
 */
data class ClassTestInfoEntity constructor(
    override val classId: Long = 0,
    override val className: String = "",
    override val classTestId: Long = 0,
    override val classTestTypeId: Long = 0,
    override val classTestExamId: Long = 0,
    override val classTestName: String = "",
    private val absent: Boolean = false,
    override val expiry: Date? = null,
    override val examStart: Date? = null,
    private val completed: Boolean = false,
    override val itemGoal: Int = 0,
    override val ratioComplete: Double = 0.0,
    override val currentTotal: Int = 0,
    override val currentCorrect: Int = 0,
    override val currentIncorrect: Int = 0
) : ClassTestInfo {

    /**
     * The absent and completed flags stay private and are read only through these functions, which
     * return the stored values; both default to false.
     */
    override fun absent(): Boolean {
        return this.absent
    }

    override fun completed(): Boolean {
        return this.completed
    }


}
