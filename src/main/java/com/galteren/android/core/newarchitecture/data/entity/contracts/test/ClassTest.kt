/*
 * Describes a class test: which class it belongs to, its type, name, optional schedule window,
 * item goal, active flag, and the exams held under it.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.test

interface ClassTest {

    val classTestId: Long
    val classId: Long
    val classTestTypeId: Long
    val classTestName: String
    val testStart: java.util.Date?
    val testEnd: java.util.Date?
    val itemGoal: Int
    val isActive: Boolean
    /**
     * Each exam carries its own classTestId, and nothing here checks that it matches this test's
     * id.
     */
    val classExams: List<ClassExam>
    val dateModified: java.util.Date?
    val dateCreated: java.util.Date?

}
