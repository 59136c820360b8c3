/*
 * Turns a ClassTest into a VPTClassCourseItem for display, taking classId, classTestId and the
 * test name from the test itself and the exam id, start and expiry from its first exam.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.app.newarchitecture.presentation.models.VPTClassCourseItem
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel
import com.galteren.android.core.newarchitecture.data.entity.ClassTestEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VPTClassCourseModelMapper @Inject constructor() :
    ModelMapper<ClassTest, VPTClassCourseModel>() {

    /**
     * Reads classExams.first() three times, so classExams must hold at least one exam or
     * NoSuchElementException is thrown; exams after the first are ignored.
     */
    override fun mapFrom(from: ClassTest): VPTClassCourseModel = VPTClassCourseItem(
        classId = from.classId,
        classTestId = from.classTestId,
        classTestExamId = from.classExams.first().classTestExamId,
        title = from.classTestName,
        examStart = from.classExams.first().examStart,
        expiry = from.classExams.first().expiry
    )


    // Reverse mapping is not supported; a default entity is returned
    override fun mapTo(to: VPTClassCourseModel): ClassTest {
        return ClassTestEntity()
    }
}
