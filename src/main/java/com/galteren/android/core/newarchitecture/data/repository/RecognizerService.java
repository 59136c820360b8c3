/*
 * Retrofit interface for the recognizer's multipart uploads, which send form fields and one file
 * part.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface RecognizerService {

    /**
     * Posts to "uploadRecognize" relative to the base URL and returns a Call that the repository
     * executes synchronously.
     */
    @Multipart
    @POST("uploadRecognize")
    Call<ResponseBody> postRecording(@HeaderMap Map<String, String> headers,
            @PartMap(encoding = "8bit") Map<String, RequestBody> recordingData,
            @Part MultipartBody.Part recordingFile);

    @Multipart
    @POST
    Observable<ResponseBody> postSpeakRecordingRecording(@HeaderMap Map<String, String> headers,
            @Url String url,
            @PartMap(encoding = "8bit") Map<String, RequestBody> recordingData,
            @Part MultipartBody.Part recordingFile);
}
