/*
 * Declares the HTTP endpoints of one REST backend as a Retrofit interface. Each method's relative
 * path is resolved against the address that baseURL() picks. Every method takes the caller's
 * header map as its first argument. Results come back as RxJava types: Observable, Single for the
 * social logins and account properties, and Completable where only success or failure matters.
 * Several methods share a path and differ only in HTTP verb or query keys, so the annotations, not
 * the method names, decide what goes over the wire.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.AccountPropertiesResponse
import com.galteren.android.core.lib.data.source.remote.data.AccountResponse
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.AffiliatedClassListResponse
import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.data.EnglishLevelResponse
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.FullWordResponse
import com.galteren.android.core.lib.data.source.remote.data.GoalResponse
import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.data.source.remote.data.LessonInterestDemographicResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.data.PurchaseTokenStateResponse
import com.galteren.android.core.lib.data.source.remote.data.QuizResponse
import com.galteren.android.core.lib.data.source.remote.data.RecommendedDialogResponse
import com.galteren.android.core.lib.data.source.remote.data.SupportedLanguage
import com.galteren.android.core.lib.data.source.remote.data.TrackResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabularyQuizResponse
import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.WordListResponse
import com.galteren.android.core.lib.data.source.remote.data.content.ContentAccessResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.AccountDailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.data.dailygoal.DailyGoalResponse
import com.galteren.android.core.lib.data.source.remote.data.reference.ExperiencePointsReferenceResponse
import com.galteren.android.core.lib.enums.Environment
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds an implementation from these annotations. Query, field and path keys are sent
 * exactly as the annotation spells them, whatever the Kotlin parameter is called. Kotlin default
 * arguments are filled in before the generated call runs, so the request always carries a value
 * for each defaulted key.
 */
interface BridgeService {

    @FormUrlEncoded
    @POST("identity/authorize")
    fun authorize(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Observable<String>

    /**
     * dialogIds is one string that the caller formats; Retrofit sends it as a single dialogIDs
     * value and does not split it. Kotlin tells this overload apart from the level-based
     * getDialogsMacro by its parameter types.
     */
    @GET("content/dialog")
    fun getDialogsMacro(
        @HeaderMap header: Map<String, String>,
        @Query("dialogIDs") dialogIds: String,
        @Query("fields") fields: String
    ): Observable<List<DialogMacroResponse>>

    /**
     * With only the required arguments, getDialogsMacroByGoal(h, f, 7) sends goalID=7, page=0,
     * pageSize=5, siteLanguage=en and sortBy=4.
     */
    @GET("content/dialog")
    fun getDialogsMacroByGoal(
        @HeaderMap header: Map<String, String>,
        @Query("fields") fields: String,
        @Query("goalID") goalId: Long,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 5,
        @Query("siteLanguage") siteLanguage: String = "en",
        @Query("sortBy") sortBy: Int = 4
    ): Observable<List<DialogMacroResponse>>

    /**
     * Same endpoint as the goal query, with extra difficulty and complete filters. The default
     * page size is 25 here, against 5 in the goal-only call, and sortBy defaults to 4.
     */
    @GET("content/dialog")
    fun getDialogsMacroByGoalAndDifficulty(
        @HeaderMap header: Map<String, String>,
        @Query("accountID") accountId: Long,
        @Query("fields") fields: String,
        @Query("goalID") goalId: Long,
        @Query("difficulty") levels: String,
        @Query("complete") complete: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 25,
        @Query("siteLanguage") siteLanguage: String = "en",
        @Query("sortBy") sortBy: Int = 4
    ): Observable<List<DialogMacroResponse>>

    /**
     * Finds the macro resource information of dialogs with the specified level(s).
     */
    @GET("content/dialog")
    fun getDialogsMacro(
        @HeaderMap header: Map<String, String>,
        @Query("accountId") accountId: Long,
        @Query("difficulty") levels: String,
        @Query("fields") fields: String,
        @Query("complete") complete: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 5,
        @Query("siteLanguage") siteLanguage: String = "en",
        @Query("sortBy") sortBy: Int = 2
    ): Observable<List<DialogMacroResponse>>

    /**
     * Update site language of loggedin account
     */
    @PUT("identity/login")
    fun updateLoginSiteLanguage(
        @HeaderMap header: Map<String, String>,
        @Query("siteLanguage") siteLanguage: String
    ): Observable<LoginResponse>

    @POST("identity/arrival")
    fun postArrival(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Observable<ArrivalResponse>

    /**
     * Sends its fields as a form body and returns the same LoginResponse type as login.
     */
    @FormUrlEncoded
    @POST("identity/account")
    fun register(
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("identity/login")
    fun login(
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Observable<LoginResponse>

    /**
     * Sends no parameters or body, so whatever the call needs has to travel in the header map.
     */
    @POST("identity/login/refresh")
    fun loginRefresh(
        @HeaderMap header: Map<String, String>
    ): Observable<LoginResponse>

    /**
     * Single emits exactly one LoginResponse or an error, unlike the Observable used by the
     * password login.
     */
    @FormUrlEncoded
    @POST("identity/login/fblogin")
    fun facebookLogin(
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Single<LoginResponse>

    /**
     * The azure, kakao, line and google logins share one shape: HashMap headers, a HashMap of form
     * fields and a Single result. They differ only in path.
     */
    @FormUrlEncoded
    @POST("identity/login/azure")
    fun azureLogin(
        @HeaderMap baseHeader: HashMap<String, String>,
        @FieldMap build: HashMap<String, String>
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("identity/login/kakao")
    fun kakaoLogin(
        @HeaderMap baseHeader: HashMap<String, String>,
        @FieldMap build: HashMap<String, String>
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("identity/login/line/mobile")
    fun lineLogin(
        @HeaderMap baseHeader: HashMap<String, String>,
        @FieldMap build: HashMap<String, String>
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("identity/login/googlelogin")
    fun googleLogin(
        @HeaderMap baseHeader: HashMap<String, String>,
        @FieldMap build: HashMap<String, String>
    ): Single<LoginResponse>

    /**
     * Completable discards the body. With Retrofit's RxJava adapter it completes on a 2xx status
     * and otherwise signals an error.
     */
    @GET("oauth/validate")
    fun validate(
        @HeaderMap header: Map<String, String>
    ): Completable

    /**
     * Update site language and native language in the student's preferences
     */
    @PUT("identity/account/{accountId}")
    fun updateAccountLanguage(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("siteLanguage") siteLanguage: String,
        @Query("nativeLanguage") nativeLanguage: String
    ): Observable<AccountResponse>

    /**
     * Update user language in the student's preferences
     */
    @PUT("identity/account/{accountId}")
    fun updateUserLanguage(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("userLanguage") userLanguage: String
    ): Observable<AccountResponse>

    /**
     * The email goes in the query string of this POST, and no request body is sent.
     */
    @POST("oauth/resetpassword")
    fun resetPassword(
        @HeaderMap header: Map<String, String>,
        @Query("email") email: String
    ): Completable

    /**
     * The response is typed as experience-point references, so the types value passed in has to
     * ask for data of that shape.
     */
    @GET("reference")
    fun getReference(
        @HeaderMap header: Map<String, String>,
        @Query("types") types: String
    ): Observable<List<ExperiencePointsReferenceResponse>>

    @GET("identity/feature/account/{accountId}")
    fun getAccountFeatures(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<List<FeatureResponse>>

    @GET("identity/account/properties")
    fun getAccountProperties(
        @HeaderMap header: Map<String, String>
    ): Single<List<AccountPropertiesResponse>>

    /**
     * The four setters that follow each PUT to identity/account/properties with a single query
     * key. A call changes only the property named by its key.
     */
    @PUT("identity/account/properties")
    fun setAcceptMarkingTerms(
        @HeaderMap header: Map<String, String>,
        @Query("acceptedMarketingTerms") acceptedMarketingTerms: Boolean
    ): Completable

    @PUT("identity/account/properties")
    fun setNLGEngineType(
        @HeaderMap header: Map<String, String>,
        @Query("nlgEngineTypeId") nlgEngineTypeId: Int
    ): Completable

    /**
     * The Boolean goes out under the key playerTranscriptTranslationEnabled; the Kotlin parameter
     * name plays no part in the request.
     */
    @PUT("identity/account/properties")
    fun setPlayerTranscriptTranslationEnabled(
        @HeaderMap header: Map<String, String>,
        @Query("playerTranscriptTranslationEnabled") acceptedMarketingTerms: Boolean
    ): Completable

    @PUT("identity/account/properties")
    fun setPlayerTranscriptEnabled(
        @HeaderMap header: Map<String, String>,
        @Query("playerTranscriptEnabled") playerTranscriptEnabled: Boolean
    ): Completable

    /**
     * Both ids travel in the path, and the PUT carries no body.
     */
    @PUT("identity/dailygoal/account/{accountId}/dailygoal/{dailyGoalId}")
    fun addDailyGoal(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Path("dailyGoalId") dailyGoalId: Long
    ): Completable

    @GET("identity/dailygoal")
    fun getDailyGoals(
        @HeaderMap header: Map<String, String>,
        @Query("language") language: String
    ): Observable<List<DailyGoalResponse>>

    /**
     * includeTimeZone defaults to false, so it is always sent, even when the caller leaves it out.
     */
    @GET("identity/dailygoal/account/{accountId}")
    fun getAccountDailyGoal(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("includeTimeZone") includeTimeZone: Boolean = false
    ): Observable<AccountDailyGoalResponse>

    /**
     * Returns the raw response body as a String instead of a parsed object.
     */
    @GET("commerce/purchase/mobile/play/inactiveState")
    fun getGooglePlayInactiveState(
        @HeaderMap header: Map<String, String>,
        @Query("accountID") accountId: Long
    ): Observable<String>

    /**
     * The transcript goes out as the request body and is serialized by whichever converter handles
     * String bodies. The target language and the service choice go in the query.
     */
    @POST("content/translate")
    fun getTranslation(
        @HeaderMap header: Map<String, String>,
        @Query("targetLanguage") targetLanguage: String,
        @Query("service") service: String,
        @Body transcript: String
    ): Observable<String>

    @GET("content/dialog/{dialogId}")
    fun getDialog(
        @HeaderMap header: Map<String, String>,
        @Path("dialogId") dialogId: Long,
        @Query("complete") complete: Boolean,
        @Query("siteLanguage") siteLanguage: String
    ): Observable<DialogResponse>

    /**
     * Retrofit repeats a List query once per element, so listOf(3, 8) becomes
     * dialogIDs=3&dialogIDs=8. A null unitId leaves the unitID key out.
     */
    @GET("content/activity")
    fun getDialogActivities(
        @HeaderMap header: Map<String, String>,
        @Query("dialogIDs") dialogIds: List<Long>,
        @Query("unitID") unitId: Long?
    ): Observable<List<ActivityResponse>>

    @GET("content/translate/supportedLanguages")
    fun getSupportedLanguages(
        @HeaderMap header: Map<String, String>,
        @Query("displayLanguage") displayLanguage: String
    ): Observable<List<SupportedLanguage>>

    @GET("identity/affiliation/account")
    fun getAffiliatedClass(
        @HeaderMap header: Map<String, String>,
        @Query("accountID") accountId: Long
    ): Observable<AffiliatedClassListResponse>

    /**
     * The three ids all fill path segments, and the body is read as a bare Int.
     */
    @GET("identity/class/{classId}/account/{accountId}/wordlist/{wordListTypeId}/rank")
    fun getVocabBuilderClassCourseSettingsRank(
        @HeaderMap header: Map<String, String>,
        @Path("classId") classId: Long,
        @Path("accountId") accountId: Long,
        @Path("wordListTypeId") wordListTypeId: Long
    ): Observable<Int>

    /**
     * Unlike the rank call, wordListTypeId goes here as a query parameter rather than a path
     * segment.
     */
    @GET("identity/class/{classId}/account/{accountId}/vocabbuilder")
    fun getVocabBuilderClassAccountSettings(
        @HeaderMap header: Map<String, String>,
        @Path("classId") classId: Long,
        @Path("accountId") accountId: Long,
        @Query("wordListTypeId") wordListTypeId: Long
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    @GET("identity/account/{accountId}/vocabbuilder")
    fun getVocabBuilderAccountSettings(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<VocabBuilderAccountSettingsResponse>

    /**
     * The nested settings type is used as the request body and also as the reply, so the server's
     * copy of that one word list's settings comes back.
     */
    @PUT("identity/account/{accountId}/vocabbuilder/wordlist/{wordList}")
    fun putVocabBuilderAccountSettings(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Path("wordList") wordList: Long,
        @Body settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>


    /**
     * pageSize is a String defaulting to "9999", a page size large enough for the list to come
     * back in one request. The reply is dialog ids only, with sortBy defaulting to 6.
     */
    @GET("commerce/my/english/video")
    fun getMyVideosDialogIds(
        @HeaderMap header: Map<String, String>,
        @Query("difficulty") levels: String,
        @Query("progress") progress: String,
        @Query("filter") filter: String,
        @Query("pageSize") pageSize: String = "9999",
        @Query("sortBy") sortBy: Int = 6
    ): Observable<List<Long>>


    /**
     * The types=vocabBuilder query is fixed inside the relative URL, so callers cannot change it.
     * Retrofit keeps a static query that is written into the path.
     */
    @GET("reference?types=vocabBuilder")
    fun getVocabBuilderReference(
        @HeaderMap header: Map<String, String>
    ): Observable<VocabBuilderReferenceResponse>

    //generates a quiz from the given vocab builder settings
    @POST("content/quiz/account/{accountId}")
    fun postVocabBuilderSettingsToGenerateQuiz(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Body settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
    ): Observable<QuizResponse>

    /**
     * All three filters have defaults, so getGoals(h) sends isPrivate=false, siteLanguage=en and
     * sortBy=0.
     */
    @GET("content/goal")
    fun getGoals(
        @HeaderMap header: Map<String, String>,
        @Query("isPrivate") isPrivate: Boolean = false,
        @Query("siteLanguage") siteLanguage: String = "en",
        @Query("sortBy") sortBy: Int = 0
    ): Observable<List<GoalResponse>>

    /**
     * No defaults here, so the caller must always choose siteLanguage and sortBy.
     */
    @GET("identity/studylevel/options")
    fun getEnglishLevelOptions(
        @HeaderMap header: Map<String, String>,
        @Query("accountID") account: Long,
        @Query("siteLanguage") siteLanguage: String,
        @Query("sortBy") sortBy: Int
    ): Observable<List<EnglishLevelResponse>>


    /**
     * Only the numeric level goes in the query, with no account id in the path or the query.
     */
    @PUT("identity/studylevel")
    fun putEnglishLevel(
        @HeaderMap header: Map<String, String>,
        @Query("studyLevel") level: Int
    ): Completable

    /**
     * classIds is nullable. Passing null leaves classIDs out of the query.
     */
    @GET("content/wordlist/lists")
    fun getVocabWordLists(
        @HeaderMap header: Map<String, String>,
        @Query("classIDs") classIds: String?
    ): Observable<List<WordListResponse>>

    /**
     * The siteLanguage argument is sent under the key language. Paging starts at page 0 with 15
     * words per page unless overridden.
     */
    @GET("content/wordlist")
    fun getWords(
        @HeaderMap header: Map<String, String>,
        @Query("wordListTypeID") wordListTypeId: Long,
        @Query("language") siteLanguage: String = "en",
        @Query("page") page: Int = 0,
        @Query("pageSize") pageSize: Int = 15
    ): Observable<List<FullWordResponse>>


    @GET("content/word/details")

    fun getWordDetails(
        @HeaderMap header: Map<String, String>,
        @Query("wordHeadIDs") wordHeadIds: String
    ): Observable<List<WordDetailsResponse>>

    /**
     * The required wordHeadIds and activityId come after defaulted parameters. A positional call
     * must therefore pass all seven values; otherwise name those two, as in getVocabularyQuiz(h,
     * wordHeadIds = "...", activityId = 9).
     */
    @GET("content/vocabularyQuiz")
    fun getVocabularyQuiz(
        @HeaderMap header: Map<String, String>,
        @Query("maxExamples") maxExamples: Int = 1,
        @Query("maxDistractors") maxDistractors: Int = 3,
        @Query("includeMasterAndDormant") includeMasterAndDormant: Boolean = true,
        @Query("personalize") personalize: Boolean = true,
        @Query("complete") complete: Boolean = true,
        @Query("wordHeadIDs") wordHeadIds: String,
        @Query("activityID") activityId: Long

    ): Observable<VocabularyQuizResponse>

    /**
     * page has no default, so each caller picks the page. pageSize defaults to 25.
     */
    @GET("content/recommendation/account/{accountId}")
    fun getRecommendedDialogs(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 25
    ): Observable<RecommendedDialogResponse>

    @POST("commerce/cart/account/{accountId}")
    fun sendCartExperienceEvent(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("productId") productId: Long
    ): Completable

    /**
     * fromDate and toDate are passed through as strings, so their format is set by the caller.
     */
    @GET("content/curate/dailyupdate/aggregated")
    fun getDialogOfTheDay(
        @HeaderMap header: Map<String, String>,
        @Query("siteLanguage") siteLanguage: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("trackID") trackId: Long
    ): Observable<List<DialogOfTheDay2Response>>

    /**
     * GET lists access records for one content type. The POST below on the same path adds access
     * and returns the resulting list.
     */
    @GET("commerce/access/content/{accountId}")
    fun getContentAccess(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contentType") contentType: String
    ): Observable<List<ContentAccessResponse>>

    /**
     * A single Long goes out under the plural key contentIDs.
     */
    @POST("commerce/access/content/{accountId}")
    fun addContentAccess(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("contentType") contentType: String,
        @Query("contentIDs") contentId: Long
    ): Observable<List<ContentAccessResponse>>

    @GET("identity/account/demographics/{accountID}")
    fun getDemographics(
        @HeaderMap header: Map<String, String>,
        @Path("accountID") accountId: Long,
        @Query("demographicTypeIDs") demographicTypeIDs: String
    ): Observable<LessonInterestDemographicResponse>

    /**
     * The receipt is sent as a Gson JsonObject body, and the price details go in the query. A null
     * displayPrice is left out. The amount is sent as its string form, so 4.99 becomes "4.99" and
     * 5.0 becomes "5.0".
     */
    @POST("commerce/purchase/mobile/receipt")
    fun confirmPurchase(
        @HeaderMap header: Map<String, String>,
        @Query("mobileStoreAppId") mobileStoreAppId: String,
        @Query("mobileStoreAppVersion") mobileStoreAppVersion: String,
        @Query("displayPrice") displayPrice: String?,
        @Query("currencyCode") currencyCode: String,
        @Query("amount") amount: Double,
        @Body receiptJson: JsonObject
    ): Observable<InAppPurchaseConfirmationResponse>

    /**
     * The purchase token and store app id go in the query, and the account to check goes in the
     * path.
     */
    @GET("commerce/purchase/mobile/receipt/belongsTo/{accountId}")
    fun isPurchaseTokenBelongsToAccountId(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("mobileStoreAppId") mobileStoreAppId: String,
        @Query("token") purchaseToken: String
    ): Observable<PurchaseTokenStateResponse>

    @GET("content/track/partner/{partnerId}")
    fun getTrackOptions(
        @HeaderMap header: Map<String, String>,
        @Path("partnerId") partnerId: Long
    ): Observable<List<TrackResponse>>

    /**
     * Reads the selected track as a bare Long, which postSelectedTrack below sets on the same
     * path.
     */
    @GET("identity/account/{accountId}/track")
    fun getSelectedTrack(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long
    ): Observable<Long>

    /**
     * The RequestBody is sent as the caller built it, with its own media type. The three query
     * values describe the report.
     */
    @POST("zendesk")
    fun postReportTranslation(
        @HeaderMap header: Map<String, String>,
        @Query("customType") customType: String,
        @Query("subject") subject: String,
        @Query("type") type: String,
        @Body requestBody: RequestBody
    ): Completable

    @POST("identity/account/{accountId}/track")
    fun postSelectedTrack(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @Query("trackID") trackId: Long
    ): Completable

    /**
     * A GET on the same path that updateAccountLanguage and updateUserLanguage PUT to. The
     * caller's QueryMap picks what is requested.
     */
    @GET("identity/account/{accountId}")
    fun getAccountSubscriptionInfo(
        @HeaderMap header: Map<String, String>,
        @Path("accountId") accountId: Long,
        @QueryMap fields: Map<String, String>
    ): Observable<AccountResponse>

    companion object {
        // Retrofit resolves each relative path above against this value. Every fallback address
        // ends in "/", so a path such as identity/login is appended after its rest/ segment rather
        // than replacing it.
        fun baseURL(): String {
            // A non-null result from ServerBase.url("bridge") is returned at once, and Environment
            // is not consulted.
            ServerBase.url("bridge")?.let { return it }
            // QA and PROD each get their own address. Any other environment value falls to the
            // else branch.
            return when (Environment.environment) {
                Environment.QA -> {
                    "https://bridge.qa.example/rest/"
                }
                Environment.PROD -> {
                    "https://bridge.prod.example/rest/"
                }
                else -> {
                    "https://bridge.dev.example/rest/"
                }
            }
        }
    }
}
