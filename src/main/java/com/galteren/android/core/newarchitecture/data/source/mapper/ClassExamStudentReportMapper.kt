/*
 * Converts a student's exam report summary between its server response and entity forms. The
 * account id and the average are copied as they are, while the nested list of exam reports is
 * converted item by item through an injected ClassExamReportMapper. Both directions keep the list
 * order, and an empty list maps to an empty list.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamStudentReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamStudentReport
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamReportResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamStudentReportResponse

import javax.inject.Inject

class ClassExamStudentReportMapper @Inject constructor() :
    Mapper<ClassExamStudentReportResponse, ClassExamStudentReport>() {

    /**
     * Field-injected and used for every nested report in both directions, so it must be set before
     * either mapping method is called.
     */
    @Inject
    lateinit var classExamReportMapper: ClassExamReportMapper

    /**
     * The nested reports are converted eagerly, so a failure on any single report stops the
     * mapping of the whole summary.
     */
    override fun mapFrom(from: ClassExamStudentReportResponse): ClassExamStudentReport {
        return ClassExamStudentReportEntity(
            from.accountId,
            from.averageAcrossNonAbsentReports,
            mapToListEntity(from.classExamReports)
        )
    }

    /**
     * Builds a new list in input order; for example, responses for exams 7 and 9 produce entities
     * for 7 then 9.
     */
    private fun mapToListEntity(responses: List<ClassExamReportResponse>): List<ClassExamReport> {
        val data = mutableListOf<ClassExamReport>()
        responses.forEach {
            data.add(classExamReportMapper.mapFrom(it))
        }
        return data
    }

    /**
     * Named arguments tie each value to its response parameter, so the order of the response
     * constructor does not matter here.
     */
    override fun mapTo(to: ClassExamStudentReport): ClassExamStudentReportResponse {
        return ClassExamStudentReportResponse(
            accountId = to.accountId,
            averageAcrossNonAbsentReports = to.averageAcrossNonAbsentReports,
            classExamReports = mapToListResponses(to.classExamReports)
        )
    }

    /**
     * Mirrors mapToListEntity: one response per entity, with the same order and the same size.
     */
    private fun mapToListResponses(entities: List<ClassExamReport>): List<ClassExamReportResponse> {
        val data = mutableListOf<ClassExamReportResponse>()
        entities.forEach {
            data.add(classExamReportMapper.mapTo(it))
        }
        return data
    }
}
