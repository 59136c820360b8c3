/*
 * Contract for caching class exam reports locally. Reports are saved singly or as a list and read
 * back per account, either for a list of exam ids or for one exam.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import io.reactivex.Completable
import io.reactivex.Observable

interface CacheVocabProgressTestDataStore {

    fun getClassExamReports(accountId: Long,
                            classExamIds: List<Long>): Observable<List<ClassExamReport>>

    fun saveClassExamReport(examReport: ClassExamReport): Completable

    fun saveClassExamReports(reports: List<ClassExamReport>): Completable

    fun getClassExamReport(accountId: Long, classExamId: Long): Observable<ClassExamReport>
}
