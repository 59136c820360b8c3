package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassExam

import java.util.Date

/**
 * All three dates default to null and stay null unless supplied, so callers must handle a missing
 * start, creation or expiry.
 */
class ClassExamEntity(
		private var classTestExamId: Long = 0,
		private var classTestId: Long = 0,
		private var examStart: Date? = null,
		private var dateCreated: Date? = null,
		private var expiry: Date? = null
) : Model(), ClassExam
{
    override fun getClassTestExamId(): Long = classTestExamId

    override fun getClassTestId(): Long = classTestId

    override fun getExamStart(): Date? = examStart

    override fun getDateCreated(): Date? = dateCreated

    override fun getExpiry(): Date? = expiry
}
