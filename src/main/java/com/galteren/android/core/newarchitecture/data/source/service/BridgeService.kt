/*
 * Declares the Retrofit endpoints for word lists, vocab builder settings, class tests and in-app
 * purchase receipts. Every method takes its full address through @Url and its headers through
 * @HeaderMap, so the empty @GET() and similar annotations add no relative path. A header map such
 * as the one RequestHeaderBuilder builds fits the headers parameter. Each call returns an RxJava
 * Observable that sends the request when subscribed and emits the body converted to the declared
 * type. Query parameters are appended to the given URL, and the two write methods send a settings
 * object as the body.
 */
package com.galteren.android.core.newarchitecture.data.source.service

import com.galteren.android.core.newarchitecture.data.source.service.response.AccountClassTestInfoResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.AffiliationClassListResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamSettingListResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassQuizResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassTestListResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.InAppPurchaseReceiptResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.PurchaseTokenStateResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderClassCourseSettingResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.WordListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface BridgeService {
    /**
     * Emits the body as a String, so the Retrofit instance needs a converter that can produce
     * String. No parsing into a response type happens here.
     */
    @GET()
    fun getWordListInfo(
        @HeaderMap headers: Map<String, String>,
        @Url wordListTypeUrl: String
    ): Observable<String>

    @GET()
    fun getVocabWordLists(
        @HeaderMap headers: Map<String, String>,
        @Url vocabWordListsUrl: String,
        @Query(value = "classIDs") classId: String?
    ): Observable<List<WordListResponse>>

    @GET()
    fun getNeverCorrectRank(
        @HeaderMap headers: Map<String, String>,
        @Url  vocabNeverCorrectWordsUrl: String
    ): Observable<Int>

    @GET()
    fun getReceipts(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "mobileStoreAppId") mobileAppId: String,
        @Query(value = "mobileStoreAppVersion") mobileAppVersion: String
    ):Observable<List<InAppPurchaseReceiptResponse>>

    /**
     * Sends the purchase token as a plain query parameter named token, next to the store app id.
     * The result is parsed into PurchaseTokenStateResponse.
     */
    @GET()
    fun isPurchaseTokenBelongsToAccountId(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "mobileStoreAppId") mobileAppId: String,
        @Query(value = "token") token: String
    ): Observable<PurchaseTokenStateResponse>

    @GET()
    fun getVocabBuilderReference(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<VocabBuilderReferenceResponse>

    @GET()
    fun getVocabBuilderAccountSettings(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<VocabBuilderAccountSettingsResponse>

    /**
     * Query names are sent exactly as written. This one is accountId, while getAffiliationClass
     * uses accountID, so the two must not be aligned by hand.
     */
    @GET()
    fun getClassTests(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "accountId") value: Long
    ): Observable<ClassTestListResponse>

    /**
     * Returns the single inner setting type directly rather than the wrapping
     * VocabBuilderAccountSettingsResponse that getVocabBuilderAccountSettings returns.
     */
    @GET()
    fun getVocabBuilderClassAccountSettings(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "wordListTypeId") wordListTypeId: Long
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    @GET()
    fun getVocabBuilderClassCourseSettings(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<List<VocabBuilderClassCourseSettingResponse>>

    @GET()
    fun getVocabBuilderClassCourseSettingsRank(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<Int>

    @GET()
    fun getAffiliationClass(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "accountID") accountId: Long
    ): Observable<AffiliationClassListResponse>

    /**
     * All exam ids travel in one non-null string, so the caller must format multiple ids into it
     * before calling.
     */
    @GET()
    fun getClassExamSettings(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "classTestExamIds") classTestExamIds: String
    ): Observable<ClassExamSettingListResponse>

    @GET
    fun getClassTestExams(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Observable<ClassQuizResponse>

    /**
     * Retrofit writes the Boolean with its string form, so the query becomes
     * recommendedWidgetFiltered=true or recommendedWidgetFiltered=false.
     */
    @GET()
    fun getAccountClassTests(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query(value = "recommendedWidgetFiltered") filter: Boolean
    ): Observable<AccountClassTestInfoResponse>

    /**
     * Sends the whole setting object as the PUT body and expects a setting of the same type back.
     */
    @PUT()
    fun putVocabBuilderAccountSettings(
        @HeaderMap headers: Map<String, String>,
        @Body settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse,
        @Url url: String
    ): Observable<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>

    /**
     * Posts the same settings type as the PUT but receives a QuizResponse instead.
     */
    @POST()
    fun postVocabBuilderSettingsToGenerateQuiz(
        @HeaderMap headers: Map<String, String>,
        @Body settings: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse,
        @Url url: String
    ): Observable<QuizResponse>
}
