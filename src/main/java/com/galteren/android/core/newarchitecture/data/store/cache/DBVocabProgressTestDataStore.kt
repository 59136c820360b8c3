/*
 * Saves and reads class exam reports through the progress database, wrapping each operation in a
 * lazy Rx source that does its work only when subscribed. Each save first loads the stored record
 * for the same account and exam id, then passes it with the new report to EcClassExamReport.create
 * before upserting, so the saved row is built from both. Each read copies database rows into
 * ClassExamReportEntity objects.
 */
package com.galteren.android.core.newarchitecture.data.store.cache

import com.galteren.android.core.data.db.progress.EcClassExamReport
import com.galteren.android.core.data.processor.EcProgressDb
import com.galteren.android.core.newarchitecture.data.entity.ClassExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DBVocabProgressTestDataStore @Inject constructor() : CacheVocabProgressTestDataStore {

    override fun saveClassExamReports(reports: List<ClassExamReport>): Completable {
        return Completable.fromCallable {
            // Reports are looked up and upserted one at a time in list order. An exception ends
            // the loop and reaches the subscriber as the Completable's error.
            reports.forEach {
                with(EcProgressDb.getInstance()) {
                    upsertClassExamReport(
                        EcClassExamReport.create(
                            loadClassExamReport(it.accountId, it.classTestExamId),
                            it
                        )
                    )
                }
            }
        }
    }

    override fun saveClassExamReport(examReport: ClassExamReport): Completable {
        return Completable.fromCallable {
            with(EcProgressDb.getInstance()) {
                upsertClassExamReport(
                    EcClassExamReport.create(
                        loadClassExamReport(examReport.accountId, examReport.classTestExamId),
                        examReport
                    )
                )
            }
        }
    }

    override fun getClassExamReports(accountId: Long, classExamIds: List<Long>): Observable<List<ClassExamReport>> {
        return Observable.fromCallable {
            val list = ArrayList<ClassExamReport>()
            // Every report matching the account and any of the given exam ids is copied in the
            // order the query returns them.
            EcProgressDb.getInstance().loadClassExamReportByExamIds(accountId, classExamIds)
                .forEach {
                    list.add(
                        ClassExamReportEntity(
                            accountId, it.classTestExamId, it.status, it.examDate,
                            it.percentageCorrect, it.ratioComplete, it.currentTotal,
                            it.currentCorrect, it.currentIncorrect, it.completed
                        )
                    )
                }
            return@fromCallable list
        }
    }

    override fun getClassExamReport(accountId: Long, classExamId: Long): Observable<ClassExamReport> {
        return Observable.fromCallable<ClassExamReport> {
            // A single report is looked up by account and exam id, and only a non-null row is
            // converted.
            val it = EcProgressDb.getInstance().loadClassExamReport(accountId, classExamId)
            if (it != null) {
                return@fromCallable ClassExamReportEntity(
                    accountId, it.classTestExamId, it.status, it.examDate,
                    it.percentageCorrect, it.ratioComplete, it.currentTotal,
                    it.currentCorrect, it.currentIncorrect, it.completed
                )
            } else {
                return@fromCallable null
            }
        }
    }
}
