/*
 * Converts one student's class exam report between data and presentation forms. accountId and
 * averageAcrossNonAbsentReports are copied, while the nested list of per-exam reports is converted
 * one element at a time through ClassExamReportModelMapper. ClassTestExamReportModelMapper calls
 * this for each student in a test report.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamStudentReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamReportModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamStudentReportModel
import com.galteren.android.core.newarchitecture.presentation.model.ClassExamStudentReportVM

import javax.inject.Inject

class ClassExamStudentReportModelMapper @Inject constructor() :
    ModelMapper<ClassExamStudentReport, ClassExamStudentReportModel>() {

    /**
     * Set by field injection, so it must be assigned before any mapping call or the lateinit read
     * throws.
     */
    @Inject
    lateinit var classExamReportModelMapper: ClassExamReportModelMapper

    override fun mapFrom(from: ClassExamStudentReport): ClassExamStudentReportModel =
        ClassExamStudentReportVM(
            accountId = from.accountId,
            averageAcrossNonAbsentReports = from.averageAcrossNonAbsentReports,
            classExamReports = mapToListModel(from.classExamReports)
        )

    override fun mapTo(to: ClassExamStudentReportModel): ClassExamStudentReport =
        ClassExamStudentReportEntity(
            accountId = to.accountId,
            averageAcrossNonAbsentReports = to.averageAcrossNonAbsentReports,
            classTestExamReports = mapToListEntity(to.classExamReports)
        )

    /**
     * Builds a new list in input order with one model per report, keeping size and order. For
     * example, reports [A, B] become [mapFrom(A), mapFrom(B)], and an empty list yields an empty
     * list.
     */
    private fun mapToListModel(entities: List<ClassExamReport>): List<ClassExamReportModel> =
        mutableListOf<ClassExamReportModel>().also { list ->
            entities.forEach { report ->
                list.add(classExamReportModelMapper.mapFrom(from = report))
            }
        }

    /**
     * Reverse of mapToListModel with the same order and size guarantee; the result feeds the
     * entity's classTestExamReports parameter.
     */
    private fun mapToListEntity(models: List<ClassExamReportModel>): List<ClassExamReport> =
        mutableListOf<ClassExamReport>().also { list ->
            models.forEach { model ->
                list.add(classExamReportModelMapper.mapTo(to = model))
            }
        }
}
