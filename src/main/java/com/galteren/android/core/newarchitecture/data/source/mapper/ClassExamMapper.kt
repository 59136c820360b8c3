/*
 * Builds a ClassExamEntity from a server response, taking the two ids directly and the exam start,
 * creation and expiry dates from the response's getter methods. A single instance is shared
 * through @Singleton.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassExam
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamResponse

import java.text.ParseException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassExamMapper @Inject constructor(): Mapper<ClassExamResponse, ClassExam>() {
    @Throws(ParseException::class)
    override fun mapFrom(from: ClassExamResponse): ClassExam {
        return ClassExamEntity(
            from.classTestExamId,
            from.classTestId,
            from.getExamStart(),
            from.getDateCreated(),
            from.getExpiry())
    }

    override fun mapTo(to: ClassExam): ClassExamResponse {
        return ClassExamResponse()
    }
}
