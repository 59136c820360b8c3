/*
 * Declares the progress-report calls on the reportcard host: daily goal and streak, quizzes,
 * content facets, word and sentence progress, dialog progress, discussions and event upload.
 * Selections for an activity come as three matching calls on one path, GET to read, POST to add
 * and DELETE to remove, with the ids under the same query key. Many calls take ids as one
 * pre-built string rather than a list, so callers must format it. Base URL resolution follows the
 * same override-then-Environment rule as the other services.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.AccountContentFacetResponse
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import com.galteren.android.core.lib.data.source.remote.data.DailyGoalStreakResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.MyWordsProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizStepHistoryResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.enums.Environment
import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportCardService {

    /**
     * Returns a bare Int for today's total, and timeZone is sent exactly as given, with no parsing
     * on this side.
     */
    @GET("report/dailygoal/account/{accountId}/today")
    fun accountXpEarnedToday(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("timeZone") timeZone: String
    ): Observable<Int>

    @GET("report/dailygoal/account/{accountId}/streak")
    fun getDailyGoalStreak(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<DailyGoalStreakResponse>

    @GET("report/quiz/step/account/{accountId}")
    fun getQuizProgress(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<QuizStepHistoryResponse>

    /**
     * Both filter id sets are plain strings, so callers must join them before the call.
     */
    @GET("report/content/account/{accountId}")
    fun getContentFacets(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contentTypeIds") contentTypeIds: String,
        @Query("contentFacetIds") contentFacetIds: String
    ): Observable<AccountContentFacetResponse>

    /**
     * Called with only the header, this asks for page 0 of size 20, excluding mastered words
     * across all filters with My Words courses included, sorted by ready in descending order.
     */
    @GET("report/word/my/progress")
    fun getMyWordsProgress(
        @HeaderMap header: Map<String, String>,
        @Query("exclude") exclude: String = "mastered",
        @Query("filters") filters: String = "all",
        @Query("includeMyWordsCourses") includeMyWordsCourses: Boolean = true,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Query("sort") sort: String = "ready",
        @Query("sortDesc") sortDesc: Boolean = true
    ): Observable<List<MyWordsProgressResponse>>

    /**
     * Defaults differ from getMyWordsProgress: here exclusions apply to ready and
     * onlyMyWordsCourses is false.
     */
    @GET("report/word/my")
    fun getMyWordsOverallProgress(
        @HeaderMap header: Map<String, String>,
        @Query("applyExclusionsTo") applyExclusionsTo: String = "ready",
        @Query("exclude") exclude: String = "mastered",
        @Query("onlyMyWordsCourses") onlyMyWordsCourses: Boolean = false
    ): Observable<MyWordsOverallProgressResponse>

    /**
     * Note the lowercase dialoglineIds key here, versus dialogLineIDs in the selection calls.
     */
    @GET("report/sentence/v1/account/{accountId}")
    fun getAccountSentenceGroups(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("dialoglineIds") dialoglineIds: String
    ): Observable<AccountSentenceGroupsResponse>

    @POST("report/sentence/v1/account/{accountId}/accountSentenceGroup")
    fun addAccountSentenceGroup(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Body payload: AccountSentenceGroup
    ): Completable

    /**
     * Both date and timeZone are raw strings, so their format is left to the caller.
     */
    @POST("report/dailygoal/account/completeDay")
    fun dailyGoalComplete(
        @HeaderMap header: Map<String, String>,
        @Query("date") date: String,
        @Query("timeZone") timeZone: String
    ): Completable

    /**
     * Emits an Array of ids, while the activity lookups below emit a List.
     */
    @GET("report/word/sharedMeaning/favorites")
    fun getFavoriteWords(
        @HeaderMap header: Map<String, String>
    ): Observable<Array<Long>>

    /**
     * Paired with postActivityLearnWords and deselectActivityLearnWords on the same path; only the
     * verb changes.
     */
    @GET("learn/words/activity/{activityId}")
    fun getActivityLearnWords(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long
    ): Observable<List<Long>>

    /**
     * The same pattern applies to dialog lines: read here, add with POST, remove with DELETE.
     */
    @GET("my/dialoglines/activity/{activityId}")
    fun getActivityDialogLines(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long
    ): Observable<List<Long>>

    /**
     * dialogIDs must be a single string; the macro call below takes the same key but emits a
     * different response type.
     */
    @GET("report/activity/dialog")
    fun getDialogActivityProgress(
        @HeaderMap header: Map<String, String>,
        @Query("dialogIDs") dialogIds: String
    ): Observable<List<DialogProgressDetailsResponse>>

    @GET("report/dialog/progress")
    fun getDialogMacroProgresses(
        @HeaderMap header: Map<String, String>,
        @Query("dialogIDs") dialogIds: String
    ): Observable<List<DialogMacroProgressResponse>>

    /**
     * When hash is null, Retrofit drops that query parameter, so the request carries only
     * activityTypeIDs.
     */
    @GET("report/dialog/{dialogId}/progress")
    fun getDialogProgress(
        @HeaderMap header: Map<String, String>,
        @Path("dialogId") dialogId: Long,
        @Query("activityTypeIDs") activityTypeIds: String,
        @Query("hash") hash: Long?
    ): Observable<DialogProgressResponse>

    @GET("report/activity/{activityId}/discussion")
    fun getDiscussions(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("accountId") accountId: Long
    ): Observable<DiscussionProgressResponse>

    @POST("my/dialoglines/activity/{activityId}")
    fun postActivityDialogLines(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("dialogLineIDs") dialogLineIds: String
    ): Completable

    @POST("learn/words/activity/{activityId}")
    fun postActivityLearnWords(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("wordHeadIDs") wordHeadIds: String
    ): Completable

    @DELETE("my/dialoglines/activity/{activityId}")
    fun deselectActivityDialogLines(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("dialogLineIDs") dialogLineIds: String
    ): Completable

    @DELETE("learn/words/activity/{activityId}")
    fun deselectActivityLearnWords(
        @HeaderMap header: Map<String, String>,
        @Path("activityId") activityId: Long,
        @Query("wordHeadIDs") wordHeadIds: String
    ): Completable

    /**
     * Shares the event path with PostOfficeService.postEvent, but sends a JSON array body to the
     * reportcard host instead of a query map.
     */
    @POST("event")
    fun postEvents(
        @HeaderMap header: Map<String, String>,
        @Body eventsJson: JsonArray
    ): Completable

    companion object {

        fun baseURL(): String {
            // A non-null override wins; otherwise unknown environments use the dev host.
            ServerBase.url("reportcard")?.let { return it }
            return when (Environment.environment) {
                Environment.PROD -> "https://reportcard.exampleapp.example/rest/"
                Environment.QA -> "https://reportcard.qaexampleapp.example/rest/"
                else -> "https://reportcard.devexampleapp.example/rest/"
            }
        }
    }
}
