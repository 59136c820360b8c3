/*
 * Converts a class test exam report between its response form and the ClassTestExamReport
 * contract, copying the class and test ids straight across. The nested per-student report list is
 * converted element by element through the injected ClassExamStudentReportMapper in both
 * directions, keeping its order. An empty list comes out as an empty list.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassTestExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamStudentReportResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassTestExamReportResponse
import javax.inject.Inject

class ClassTestExamReportMapper @Inject constructor() :
  Mapper<ClassTestExamReportResponse, ClassTestExamReport>() {

  /**
   * Filled by field injection after construction. It is touched only for list elements, so without
   * injection a report with no student entries still maps, but the first entry throws an
   * uninitialized lateinit error.
   */
  @Inject
  lateinit var classExamStudentReportMapper: ClassExamStudentReportMapper

  override fun mapFrom(from: ClassTestExamReportResponse): ClassTestExamReport =
    ClassTestExamReportEntity(
      classId = from.classId,
      classTestId = from.classTestId,
      classExamStudentReports = mapToListEntity(from.classExamStudentReports)
    )

  override fun mapTo(to: ClassTestExamReport): ClassTestExamReportResponse =
    ClassTestExamReportResponse(
      classId = to.classId,
      classTestId = to.classTestId,
      classExamStudentReports = mapToListResponse(to.classExamStudentReports)
    )

  private fun mapToListEntity(
    classExamStudentReportResponse: List<ClassExamStudentReportResponse>
  ): List<ClassExamStudentReport> =
    classExamStudentReportResponse.map { classExamStudentReportMapper.mapFrom(it) }

  private fun mapToListResponse(
    classExamStudentReport: List<ClassExamStudentReport>
  ): List<ClassExamStudentReportResponse> =
    classExamStudentReport.map { classExamStudentReportMapper.mapTo(it) }
}
