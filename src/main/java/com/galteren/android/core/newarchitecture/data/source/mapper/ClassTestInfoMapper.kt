/*
 * Turns a ClassTestInfoResponse into a ClassTestInfoEntity field by field and is scoped as
 * Singleton so the injector can share one instance. Expiry and exam start are taken from the
 * response's getter methods, while every other value is copied unchanged.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassTestInfoEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassTestInfoResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassTestInfoMapper @Inject constructor() :
  Mapper<ClassTestInfoResponse, ClassTestInfo>() {
  /**
   * Uses no injected collaborators, so unlike the mappers with lateinit fields it works on an
   * instance built by hand.
   */
  override fun mapFrom(from: ClassTestInfoResponse): ClassTestInfo =
    ClassTestInfoEntity(
      classId = from.classId,
      className = from.className,
      classTestId = from.classTestId,
      classTestTypeId = from.classTestTypeId,
      classTestExamId = from.classTestExamId,
      classTestName = from.classTestName,
      absent = from.absent,
      expiry = from.getExpiry(),
      completed = from.completed,
      itemGoal = from.itemGoal,
      ratioComplete = from.ratioComplete,
      currentTotal = from.currentTotal,
      currentCorrect = from.currentCorrect,
      currentIncorrect = from.currentIncorrect,
      examStart = from.getExamStart()
    )

  // The reverse mapping only yields a response with default values.
  override fun mapTo(to: ClassTestInfo): ClassTestInfoResponse =
    ClassTestInfoResponse()
}
