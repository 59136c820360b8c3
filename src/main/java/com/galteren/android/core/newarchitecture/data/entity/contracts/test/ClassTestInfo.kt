/*
 * Gives a flattened per-exam view of a class test for display. It joins class and test names, one
 * exam's id and dates, the progress ratio, and running correct, incorrect and total counts.
 * Absence and completion are left for implementations to decide.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.test

interface ClassTestInfo {
    val classTestId: Long
    val className: String
    val classTestName: String
    val classTestTypeId: Long
    val classId: Long
    val itemGoal: Int
    val ratioComplete: Double
    val classTestExamId:Long
    val examStart: java.util.Date?
    val expiry:java.util.Date?

    val currentCorrect: Int
    val currentIncorrect: Int
    val currentTotal: Int

    fun absent(): Boolean
    fun completed(): Boolean
}
