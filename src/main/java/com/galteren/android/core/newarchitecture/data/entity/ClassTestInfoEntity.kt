package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import java.util.Date

/**
 * Properties stay private because public vals with these names would generate JVM getters like
 * getClassId() that clash with the explicit overrides below. As a data class, equality and
 * hashCode cover all fifteen fields.
 */
data class ClassTestInfoEntity constructor(
    private val classId: Long = 0,
    private val className: String = "",
    private val classTestId: Long = 0,
    private val classTestTypeId: Long = 0,
    private val classTestExamId: Long = 0,
    private val classTestName: String = "",
    private val absent: Boolean = false,
    private val expiry: Date? = null,
    private val examStart: Date? = null,
    private val completed: Boolean = false,
    private val itemGoal: Int = 0,
    private val ratioComplete: Double = 0.0,
    private val currentTotal: Int = 0,
    private val currentCorrect: Int = 0,
    private val currentIncorrect: Int = 0
) : ClassTestInfo {

    override fun getClassId(): Long {
        return this.classId
    }

    override fun getClassName(): String {
        return this.className
    }

    override fun getClassTestId(): Long {
        return this.classTestId
    }

    override fun getClassTestTypeId(): Long {
        return this.classTestTypeId
    }

    override fun getClassTestExamId(): Long {
        return this.classTestExamId
    }

    override fun getClassTestName(): String {
        return this.classTestName
    }

    override fun absent(): Boolean {
        return this.absent
    }

    override fun completed(): Boolean {
        return this.completed
    }

    /**
     * Expiry and examStart both default to null, so an info built without them has no expiry or
     * start date.
     */
    override fun getExpiry(): Date? {
        return this.expiry
    }

    override fun getExamStart(): Date? {
        return this.examStart
    }

    override fun getItemGoal(): Int {
        return this.itemGoal
    }

    override fun getRatioComplete(): Double {
        return this.ratioComplete
    }

    override fun getCurrentTotal(): Int {
        return this.currentTotal
    }

    override fun getCurrentCorrect(): Int {
        return this.currentCorrect
    }

    override fun getCurrentIncorrect(): Int {
        return this.currentIncorrect
    }
}
