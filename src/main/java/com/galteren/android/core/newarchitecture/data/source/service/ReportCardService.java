/*
 * Retrofit interface for report card and quiz progress requests; each call receives its URL and
 * its header map from the caller instead of a fixed path.
 */
package com.galteren.android.core.newarchitecture.data.source.service;

import com.galteren.android.core.newarchitecture.data.source.service.response.ClassTestExamReportResponse;
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizStepHistoryResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ReportCardService {

    /**
     * The account id is added to the given URL as the accountId query parameter.
     */
    @GET
    Observable<ClassTestExamReportResponse> getClassTestExamReport(
            @HeaderMap Map<String, String> headers, @Url String url, @Query("accountId") long accountId);

    @GET
    Observable<QuizStepHistoryResponse> getQuizProgress(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * A POST with no body; the Completable carries no result, only completion or an error.
     */
    @POST
    Completable postCompleteQuiz(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * The RequestBody is sent as given, so the caller chooses its media type when building it.
     */
    @POST
    Completable sendProgressEvents(
            @HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody body);

}
