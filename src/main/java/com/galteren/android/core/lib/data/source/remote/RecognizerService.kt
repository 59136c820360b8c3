/*
 * Declares the upload-and-recognize multipart call and the feedback post on the recognizer host.
 * Its base URLs end at the host root rather than at rest/, so each path carries its own prefix, as
 * rest/feedback does.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface RecognizerService {
    /**
     * Each map entry becomes a part sent with 8bit transfer encoding, and a null file part is left
     * out of the request.
     */
    @Multipart
    @POST("uploadRecognize")
    fun postRecording(
        @HeaderMap headers: Map<String, String>,
        @PartMap(encoding = "8bit") partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<ResponseBody>

    @POST("rest/feedback")
    fun postDiscussionResult(
        @HeaderMap headers: Map<String, String>,
        @Body transcriptionResultPayload: TranscriptionResultPayload
    ):  Observable<FeedbackResponse>

    companion object {

        fun baseURL(): String {
            // A non-null override wins; otherwise unknown environments use the dev host.
            ServerBase.url("recognizer", "")?.let { return it }
            return when (Environment.environment) {
                Environment.PROD -> "https://recognizer.exampleapp.example/"
                Environment.QA -> "https://recognizer.qaexampleapp.example/"
                else -> "https://recognizer.devexampleapp.example/"
            }
        }
    }
}
