/*
 * Serves vocabulary-progress test data by passing each call to one of two injected stores. Test
 * lists, exams, exam settings, test exam reports and per-account test information are fetched from
 * the cloud store, while exam reports are saved to and read back from the cache store. Each method
 * forwards its arguments unchanged and returns the store's Observable or Completable with no added
 * operators, so errors and scheduling come from the store. The class keeps no state beyond the two
 * store references.
 */
package com.galteren.android.core.newarchitecture.data.repository

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabProgressTestDataRepository @Inject constructor(): VocabProgressTestRepository {

    /**
     * Field-injected rather than passed to the constructor, so it is set only after the injector
     * fills the fields; calling a cache method before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cacheVocabProgressTestDataStore: CacheVocabProgressTestDataStore

    /**
     * Backs every read except the two cache lookups; the same field-injection timing rule applies.
     */
    @Inject
    lateinit var cloudVocabProgressDataStore: CloudVocabProgressTestDataStore

    override fun getClassTests(classId: Long, accountId: Long): Observable<List<ClassTest>> {
        return cloudVocabProgressDataStore.getClassTests(classId, accountId)
    }

    override fun getClassTestExams(accountId: Long, classTestExamId: Long): Observable<ClassQuiz> {
        return cloudVocabProgressDataStore.getClassTestExams(accountId, classTestExamId)
    }

    override fun getClassExamSettings(classId: Long, classExamIds: List<Long>): Observable<List<ClassExamSetting>> {
        return cloudVocabProgressDataStore.getClassExamSettings(classId, classExamIds)
    }

    override fun getClassTestExamReport(classId: Long, accountId: Long, classTestId: Long): Observable<ClassTestExamReport> {
        return cloudVocabProgressDataStore.getClassTestExamReport(classId, accountId, classTestId)
    }

    override fun getAccountClassTestInformations(accountId: Long, recommendedWidgetFiltered: Boolean): Observable<List<ClassTestInfo>> {
        return cloudVocabProgressDataStore.getAccountClassTestInformations(accountId, recommendedWidgetFiltered)
    }

    /**
     * Writes go only to the cache store; nothing in this class sends reports to the cloud store.
     */
    override fun saveClassExamReports(reports: List<ClassExamReport>): Completable {
        return cacheVocabProgressTestDataStore.saveClassExamReports(reports)
    }

    override fun saveClassExamReport(examReport: ClassExamReport): Completable {
        return cacheVocabProgressTestDataStore.saveClassExamReport(examReport)
    }

    /**
     * Cache reads are keyed by account id plus exam ids, so reports saved above are looked up per
     * account.
     */
    override fun getClassExamReportsFromCache(accountId: Long, classExamIds: List<Long>): Observable<List<ClassExamReport>> {
        return cacheVocabProgressTestDataStore.getClassExamReports(accountId, classExamIds)
    }

    override fun getClassExamReportFromCache(accountId: Long, classExamId: Long): Observable<ClassExamReport> {
        return cacheVocabProgressTestDataStore.getClassExamReport(accountId, classExamId)
    }

    /**
     * Both transaction methods have empty bodies, so calling them has no effect on either store.
     */
    override fun startTransaction() {
    }

    override fun endTransaction() {
    }
}
