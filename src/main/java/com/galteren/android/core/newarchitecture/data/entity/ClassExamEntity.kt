/*
 * Mutable ClassExam record that extends Model and links a class test exam id to its class test id.
 * All three dates stay null unless they are supplied or assigned.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassExam

import java.util.Date

class ClassExamEntity(
		override var classTestExamId: Long = 0,
		override var classTestId: Long = 0,
		override var examStart: Date? = null,
		override var dateCreated: Date? = null,
		override var expiry: Date? = null
) : Model(), ClassExam
{
}
