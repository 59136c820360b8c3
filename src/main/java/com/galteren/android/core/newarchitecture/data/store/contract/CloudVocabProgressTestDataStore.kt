/*
 * Contract for class tests held on the server. It reads test information for an account, exam
 * settings for a class, the tests of a class, a single test exam as a ClassQuiz and a test exam
 * report. It also marks a quiz step complete through a Completable that carries no result.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudVocabProgressTestDataStore {

    /**
     * The boolean flag is passed through with the account id and changes which ClassTestInfo
     * entries the query asks for.
     */
    fun getAccountClassTestInformations(accountId: Long,
                                        recommendedWidgetFiltered: Boolean): Observable<List<ClassTestInfo>>

    fun getClassExamSettings(classId: Long,
                             classExamIds: List<Long>
    ): Observable<List<ClassExamSetting>>

    fun getClassTests(classId: Long, accountId: Long): Observable<List<ClassTest>>

    fun getClassTestExams(accountId: Long, classTestExamId: Long): Observable<ClassQuiz>

    /**
     * Same shape as the vocabulary builder's postCompleteQuiz: it takes only the step id and
     * signals success or failure.
     */
    fun postCompleteQuiz(quizStepId: Long): Completable

    fun getClassTestExamReport(
            classId: Long, accountId: Long, classTestId: Long
    ): Observable<ClassTestExamReport>
}
