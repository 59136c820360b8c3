/*
 * Holds one class test's values as read-only properties behind the ClassTest contract. It also
 * extends Model, and every constructor argument has a default.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassExam
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import java.util.Date

/**
 * Dates default to null, so callers must null-check them. Exams default to an empty list, so they
 * can be iterated without checks.
 */
class ClassTestEntity constructor(
    override val classTestId: Long = 0,
    override val classId: Long = 0,
    override val itemGoal: Int = 0,
    override val classTestTypeId: Long = 0,
    override val dateCreated: Date? = null,
    override val dateModified: Date? = null,
    override val classExams: List<ClassExam> = emptyList(),
    override val isActive: Boolean = false,
    override val testStart: Date? = null,
    override val testEnd: Date? = null,
    override val classTestName: String = ""
) : Model(), ClassTest
