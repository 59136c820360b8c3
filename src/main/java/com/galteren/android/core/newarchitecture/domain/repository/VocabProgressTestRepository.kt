/*
 * Declares the data contract for class vocabulary progress tests: listing tests and their info for
 * an account or class, loading exam settings, exams and reports, and saving exam reports and
 * reading them back from a cache by account and exam id. Reads return Observables and writes
 * return Completables.
 */
package com.galteren.android.core.newarchitecture.domain.repository

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo

import io.reactivex.Completable
import io.reactivex.Observable

interface VocabProgressTestRepository : Repository {

    /**
     * recommendedWidgetFiltered is a plain Boolean switch on the same account-wide listing.
     */
    fun getAccountClassTestInformations(accountId: Long,
                                        recommendedWidgetFiltered: Boolean): Observable<List<ClassTestInfo>>

    fun getClassTests(classId: Long,
                      accountId: Long): Observable<List<ClassTest>>

    fun getClassExamSettings(classId: Long,
                             classExamIds: List<Long>): Observable<List<ClassExamSetting>>

    fun getClassTestExams(accountId: Long,
                          classTestExamId: Long): Observable<ClassQuiz>

    fun getClassTestExamReport(classId: Long,
                               accountId: Long,
                               classTestId: Long): Observable<ClassTestExamReport>

    fun saveClassExamReport(examReport: ClassExamReport): Completable

    /**
     * A batch form of saveClassExamReport; the cache reads below likewise come in single-id and
     * id-list forms.
     */
    fun saveClassExamReports(reports: List<ClassExamReport>): Completable

    fun getClassExamReportFromCache(accountId: Long,
                                    classExamId: Long): Observable<ClassExamReport>

    fun getClassExamReportsFromCache(accountId: Long,
                                     classExamIds: List<Long>
    ): Observable<List<ClassExamReport>>
}
