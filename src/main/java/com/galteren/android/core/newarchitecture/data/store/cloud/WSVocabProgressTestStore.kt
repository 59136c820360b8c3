/*
 * Loads class tests, exams, exam settings and reports from two remote services and turns the
 * network models into domain entities through mappers injected into fields. Each method follows
 * the same path. It formats a resource string with the ids into a path and prefixes it with a base
 * URL from Config, either the bridge API or the report-card API. It then builds headers with the
 * v1 Accept entry, calls the matching service and maps the result. Five of the six calls pass
 * through mapNetworkErrors before mapping; the account class test listing does not.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud

import android.annotation.SuppressLint
import android.content.Context

import com.galteren.android.core.R
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassTestExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTestInfo
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper
import com.galteren.android.core.newarchitecture.data.source.service.BaseService
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore
import com.galteren.android.core.newarchitecture.data.store.utils.mapNetworkErrors
import com.galteren.android.core.util.Config

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Silences the lint check that matches getString format arguments against the placeholders in the
 * string resources used below.
 */
@SuppressLint("StringFormatMatches")
@Singleton
class WSVocabProgressTestStore @Inject constructor(var context: Context, var bridgeService: BridgeService, var reportCardService: ReportCardService) : BaseService(), CloudVocabProgressTestDataStore {

    /**
     * The mappers are field-injected after the constructor runs, so reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var classExamSettingMapper: ClassExamSettingMapper
    @Inject
    lateinit var classQuizMapper: ClassQuizMapper
    @Inject
    lateinit var classTestExamReportMapper: ClassTestExamReportMapper
    @Inject
    lateinit var classTestInfoMapper: ClassTestInfoMapper
    @Inject
    lateinit var classTestMapper: ClassTestMapper

    /**
     * Only classId goes into the path; accountId is passed to the service as a separate argument.
     * Each entry in classTests is mapped one by one, so an empty response yields an empty list.
     */
    override fun getClassTests(classId: Long, accountId: Long): Observable<List<ClassTest>> {
        val classTestUrl = context.getString(R.string.class_test_api, classId.toString())
        val requestUrl = Config.getBridgeApiDefaultUrl(context) + classTestUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()
        return bridgeService.getClassTests(headers, requestUrl, accountId).mapNetworkErrors()
                .map { it.classTests.map { classTestMapper.mapFrom(it) } }
    }

    override fun getClassTestExams(accountId: Long, classTestExamId: Long): Observable<ClassQuiz> {
        // The exam id and then the account id fill the resource's placeholders in that order, so
        // swapping them changes the requested path.
        val classTestExamUrl = context.getString(R.string.class_test_exam, classTestExamId.toString(),
                accountId.toString())
        val requestUrl = Config.getBridgeApiDefaultUrl(context) + classTestExamUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()

        // Wrapping the mapped quiz in Observable.just emits exactly one ClassQuiz per response,
        // the same result a plain map would give.
        return bridgeService.getClassTestExams(headers, requestUrl).mapNetworkErrors().flatMap {
            Observable.just<ClassQuiz>(classQuizMapper.mapFrom(it))
        }
    }

    override fun getClassExamSettings(classId: Long, classExamIds: List<Long>): Observable<List<ClassExamSetting>> {
        val classTestExamSettingsUrl = context.getString(R.string.class_test_settings_api, classId.toString())
        val requestUrl = Config.getBridgeApiDefaultUrl(context) + classTestExamSettingsUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()

        // The ids are sent as one comma-separated value: [3, 7, 9] becomes "3,7,9", and an empty
        // list becomes an empty string.
        return bridgeService.getClassExamSettings(headers, requestUrl, classExamIds.joinToString(",")).mapNetworkErrors().map {
            it.settings.map { classExamSettingMapper.mapFrom(it) }
        }
    }

    override fun getClassTestExamReport(classId: Long, accountId: Long, classTestId: Long): Observable<ClassTestExamReport> {
        val classReportUrl = context.getString(R.string.class_test_report_api, classId.toString(), classTestId.toString())
        // Reports come from the report-card base URL rather than the bridge one, with classId and
        // classTestId in the path and accountId passed separately.
        val requestUrl = Config.getReportcardApiUrl(context) + classReportUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val requestHeaders: MutableMap<String, String> = builder.build()

        return reportCardService.getClassTestExamReport(requestHeaders, requestUrl, accountId).mapNetworkErrors().flatMap {
            Observable.just<ClassTestExamReport>(classTestExamReportMapper.mapFrom(it))
        }
    }

    override fun postCompleteQuiz(quizStepId: Long): Completable {
        val quizCompleteUrl = context.getString(R.string.quiz_complete, quizStepId.toString())
        val requestUrl = Config.getReportcardApiUrl(context) + quizCompleteUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val requestHeaders: MutableMap<String, String> = builder.build()

        // The result is a Completable, so callers learn only success or failure; no response body
        // is mapped.
        return reportCardService.postCompleteQuiz(requestHeaders, requestUrl).mapNetworkErrors()
    }

    override fun getAccountClassTestInformations(accountId: Long, recommendedWidgetFiltered: Boolean): Observable<List<ClassTestInfo>> {
        val accountClassTestsUrl = context.getString(R.string.account_class_tests, accountId.toString())
        val requestUrl = Config.getBridgeApiDefaultUrl(context) + accountClassTestsUrl
        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()

        // Each response is split into its items, each item is mapped, and toList gathers them all
        // into one list that is emitted only after the upstream completes. For example, a response
        // with three items gives one list of three, and an empty classTestInfoList gives one empty
        // list.
        return bridgeService.getAccountClassTests(headers, requestUrl, recommendedWidgetFiltered).flatMap {
            Observable.fromIterable(it.classTestInfoList)
        }.map {
            classTestInfoMapper.mapFrom(it)
        }.toList().toObservable()
    }
}
