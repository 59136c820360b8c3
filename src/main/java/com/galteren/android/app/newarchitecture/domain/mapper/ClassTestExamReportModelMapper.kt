/*
 * Converts a class test's exam report between data and presentation forms. classId and classTestId
 * are copied, and each student report is converted through ClassExamStudentReportModelMapper,
 * which in turn converts that student's per-exam reports. One call therefore walks three levels:
 * test, student and exam.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassTestExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamStudentReportModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassTestExamReportModel
import com.galteren.android.core.newarchitecture.presentation.model.ClassTestExamReportVM

import javax.inject.Inject

class ClassTestExamReportModelMapper @Inject constructor() :
    ModelMapper<ClassTestExamReport, ClassTestExamReportModel>() {

    /**
     * Set by field injection; it must be present before mapFrom or mapTo runs, or the lateinit
     * read throws.
     */
    @Inject
    lateinit var classExamStudentReportModelMapper: ClassExamStudentReportModelMapper

    override fun mapFrom(from: ClassTestExamReport): ClassTestExamReportModel =
        ClassTestExamReportVM(
            classId = from.classId,
            classTestId = from.classTestId,
            classExamStudentReports = mapToListModel(from.classExamStudentReports)
        )

    override fun mapTo(to: ClassTestExamReportModel): ClassTestExamReport =
        ClassTestExamReportEntity(
            classId = to.classId,
            classTestId = to.classTestId,
            classExamStudentReports = mapToListEntity(to.classExamStudentReports)
        )

    /**
     * Keeps order and count: a test with students S1 and S2 yields two student models in that
     * order, each with its own nested exam list converted.
     */
    private fun mapToListModel(entities: List<ClassExamStudentReport>): List<ClassExamStudentReportModel> =
        mutableListOf<ClassExamStudentReportModel>().also { list ->
            entities.forEach { report ->
                list.add(classExamStudentReportModelMapper.mapFrom(from = report))
            }
        }

    /**
     * Reverse conversion with the same order and count guarantee; the result feeds
     * ClassTestExamReportEntity.
     */
    private fun mapToListEntity(models: List<ClassExamStudentReportModel>): List<ClassExamStudentReport> =
        mutableListOf<ClassExamStudentReport>().also { list ->
            models.forEach { model ->
                list.add(classExamStudentReportModelMapper.mapTo(to = model))
            }
        }
}
