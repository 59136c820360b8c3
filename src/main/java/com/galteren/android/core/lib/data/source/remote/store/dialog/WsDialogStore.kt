/*
 * Sends dialog content, dialog listing and activity word/line selection requests to three injected
 * remote services and returns their results as RxJava streams. Each method builds a fresh header
 * map with RequestHeaderBuilder, joins any list argument into a comma-separated string, and calls
 * BridgeService, ContentService or ReportCardService. Every call except getDialogsMacro(dialogIds)
 * runs mapNetworkErrors on the result, and six of the reads also add retryOnError(3) after that
 * mapping. The only state is the three services, so the methods can be called in any order.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ContentService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.RecommendedDialogResponse
import com.galteren.android.core.lib.data.source.remote.data.test.ContentDialogResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestDialogFieldBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injector, so one instance and its three services serve every caller
 * in that component.
 */
@Singleton
class WsDialogStore @Inject constructor(
    private val bridgeService: BridgeService,
    private val contentService: ContentService,
    private val reportCardService: ReportCardService
) : CloudDialogDataStore {

    /* Get dialog */
    override fun getDialog(dialogId: Long, courseId: Long, unitId: Long, complete: Boolean, siteLanguage: String, enableCacheControl: Boolean): Observable<ContentDialogResponse> {
        // The no-cache header is added only when enableCacheControl is false, so passing true
        // sends no cache-control header at all.
        val headersMap = RequestHeaderBuilder()
            .addAcceptTypeEcJsonV1()
            .addContentTypeJson()
            .addEcSiteLanguage(siteLanguage)
            .apply { if (!enableCacheControl) addCacheControlNoCache() }
            .build()

        // Zero means "no course" and is sent as null. For example, courseId 0 with unitId 42 sends
        // a null course and unit 42.
        val contentCourseId: Long? = if (courseId == 0L) null else courseId
        val contentUnitId: Long? = if (unitId == 0L) null else unitId

        // siteLanguage goes both into the header and into the call, while the trailing "en" is
        // fixed whatever siteLanguage is. Errors are mapped before retryOnError, so the retry step
        // sees the mapped errors.
        return contentService.getDialog(headersMap, dialogId, contentCourseId, contentUnitId, complete, siteLanguage, "en")
            .mapNetworkErrors()
            .retryOnError(3)
    }

    /**
     * Unlike the paged overload below, this one returns the service stream with no error mapping
     * and no retry.
     */
    override fun getDialogsMacro(dialogIds: List<Long>): Observable<List<DialogMacroResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Joins in list order with no spaces, so [5, 9, 12] becomes "5,9,12" and an empty list
        // becomes an empty string.
        val ids = dialogIds.joinToString(",")
        val fields = RequestDialogFieldBuilder().buildDefaultFields()
        return bridgeService.getDialogsMacro(headersMap, ids, fields)
    }

    override fun getDialogsMacro(accountId: Long, levels: List<Int>, page: Int, pageSize: Int, sortBy: Int): Observable<List<DialogMacroResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        val fields = RequestDialogFieldBuilder().buildDefaultFields()
        // The levels are joined the same way, for example [1, 3] becomes "1,3". The paging and
        // sort values pass through unchanged as named arguments.
        return bridgeService.getDialogsMacro(headersMap, accountId, levels.joinToString(","), fields, page = page, pageSize = pageSize, sortBy = sortBy)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getDialogsMacroByGoal(goalId: Long): Observable<List<DialogMacroResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        val fields = RequestDialogFieldBuilder().buildDefaultFields()

        // Errors are mapped but not retried.
        return bridgeService.getDialogsMacroByGoal(headersMap, fields, goalId)
            .mapNetworkErrors()
    }

    override fun getDialogsMacroByGoalAndDifficulty(accountId: Long, goalId: Long, levels: List<Int>, page: Int, pageSize: Int): Observable<List<DialogMacroResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Spells out the field list instead of using buildDefaultFields, so changes here affect
        // only this request.
        val fields = RequestDialogFieldBuilder()
            .addDialogId()
            .addTitle()
            .addDifficulty()
            .addDuration()
            .addDateFirstPublished()
            .addViewCountsTotal()
            .addPopularityWeight()
            .addThumbnailUrl()
            .addDemoPictureUrl()
            .addSmallVideoUrl()
            .addMediumVideoUrl()
            .addLargeVideoUrl()
            .addPromotionalDialog()
            .addGoals()
            .addTopics()
            .addH264VideoUrl()
            .build()
        return bridgeService.getDialogsMacroByGoalAndDifficulty(headersMap, accountId, fields, goalId, levels.joinToString(","), page = page, pageSize = pageSize)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getRecommendedDialogs(accountId: Long, page: Int, pageSize: Int): Observable<List<DialogMacroResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // flatMapIterable emits each dialog, and toList gathers them into one list that is emitted
        // once the service stream completes. If two responses carry 2 and 3 dialogs, the result is
        // a single list of 5. A response with no dialogs yields an empty list. There is no retry.
        return bridgeService.getRecommendedDialogs(headersMap, accountId, page, pageSize)
            .mapNetworkErrors()
            .flatMapIterable(RecommendedDialogResponse::dialogs)
            .flatMap { Observable.just(it) }
            .toList()
            .toObservable()
    }

    /* Get activity */
    override fun getDialogFeatureWords(dialogId: Long, unitId: Long): Observable<List<ActivityResponse>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()
        // A unitId of 0 is sent as null, the same rule getDialog uses.
        val contentUnitId: Long? = if (unitId == 0L) null else unitId
        // The single dialogId is wrapped in a one-element list for the activities call.
        return bridgeService.getDialogActivities(headersMap, listOf(dialogId), contentUnitId)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun postSelectedDialogLines(activityId: Long, dialogLineIds: List<Long>): Completable {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Writes such as this one, and the deselects, map errors but never retry, so a failure
        // reaches the subscriber after a single attempt.
        return reportCardService.postActivityDialogLines(headersMap, activityId, dialogLineIds.joinToString(",")).mapNetworkErrors()
    }

    override fun deselectLines(activityId: Long, lineIds: List<Long>): Completable {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        val dialogLines = lineIds.joinToString(",")
        return reportCardService.deselectActivityDialogLines(headersMap, activityId, dialogLines).mapNetworkErrors()
    }

    override fun getSelectedDialogLines(activityId: Long): Observable<List<Long>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Reads of the current selection retry with a count of 3 after mapping errors.
        return reportCardService.getActivityDialogLines(headersMap, activityId)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun postSelectedWords(activityId: Long, wordHeadIds: List<Long>): Completable {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        return reportCardService.postActivityLearnWords(headersMap, activityId, wordHeadIds.joinToString(",")).mapNetworkErrors()
    }

    override fun deselectWords(activityId: Long, wordHeadIds: List<Long>): Completable {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        // Joined like the other id lists, for example [7, 8] becomes "7,8".
        val wordsheadId = wordHeadIds.joinToString(",")
        return reportCardService.deselectActivityLearnWords(headersMap, activityId, wordsheadId).mapNetworkErrors()
    }

    override fun getSelectedWords(activityId: Long): Observable<List<Long>> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        return reportCardService.getActivityLearnWords(headersMap, activityId)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    /**
     * The body is a run block, and return@run leaves the lambda with the mapped stream, which
     * becomes the function's value. There is no retry.
     */
    override fun getDialogOfTheDay(siteLanguage: String, fromDate: String, toDate: String, trackId: Long): Observable<List<DialogOfTheDay2Response>> = run {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .build()
        return@run bridgeService.getDialogOfTheDay(headersMap, siteLanguage, fromDate, toDate, trackId)
            .mapNetworkErrors()
    }
}
