/*
 * Builds a ClassTestEntity from a ClassTestResponse by copying fields directly and converting each
 * nested class exam through the injected ClassExamMapper. The response's active flag becomes
 * isActive on the entity.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassTestEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassTestResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassTestMapper @Inject constructor() : Mapper<ClassTestResponse, ClassTest>() {

  /**
   * mapFrom reads this field only inside the map over classExams. Without injection, a test with
   * an empty exam list still maps, while one with exams throws an uninitialized lateinit error.
   */
  @Inject
  lateinit var classExamMapper: ClassExamMapper

  override fun mapFrom(from: ClassTestResponse): ClassTest =
    ClassTestEntity(
      classTestId = from.classTestId,
      classId = from.classId,
      itemGoal = from.itemGoal,
      classTestTypeId = from.classTestTypeId,
      dateCreated = from.dateCreated,
      dateModified = from.dateModified,
      classExams = from.classExams.map { classExamMapper.mapFrom(it) },
      isActive = from.active,
      testStart = from.testStart,
      testEnd = from.testEnd,
      classTestName = from.classTestName
    )

  // The reverse mapping only yields a response with default values.
  override fun mapTo(to: ClassTest): ClassTestResponse =
    ClassTestResponse()
}
