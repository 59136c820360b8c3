/*
 * Asks the tutor service to join or create a video session for a session id and returns the raw
 * response body as text. Both methods fill the session id into a resource format string, prefix
 * the tutor API base URL and add the v1 Accept header. They then run the blocking Retrofit call
 * inside Observable.fromCallable, so the request is made on subscription, on the subscribing
 * thread, and again for every subscriber. Any non-successful HTTP status becomes a
 * RuntimeException carrying the code and error body, which subscribers receive through onError.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud

import android.content.Context

import com.galteren.android.core.R
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder
import com.galteren.android.core.newarchitecture.data.source.service.TutorService
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore
import com.galteren.android.core.util.Config

import io.reactivex.Observable

import javax.inject.Inject

import org.json.JSONObject

class WSZoomStore @Inject constructor(val context: Context, private val tutorService: TutorService) : CloudZoomDataStore {

    override fun joinZoomSession(sessionId: Long): Observable<String> {
        var baseUrlUrl = context.getString(R.string.zoom_join)
        // String.format uses the default locale to put sessionId into the zoom_join pattern.
        var url = String.format(baseUrlUrl, sessionId)
        val fullUrl = Config.getTutorApiUrl(context) + url

        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()

        return Observable.fromCallable {
            tutorService.zoomSession(headers, fullUrl).execute()
        }.map { response ->
            if (!response.isSuccessful) {
                throw RuntimeException("Error retrieving zoom session. Code: ${response.code()} body: ${JSONObject(response.errorBody()?.string())}")
            }
            // The body is read once as a string; if body() is null, the map returns null, which
            // RxJava 2 turns into a NullPointerException on the stream.
            response.body()?.string()
        }
    }

    /**
     * The flow is the same as joining, and the same tutorService.zoomSession call is used; only
     * the zoom_create resource, and so the URL, differs.
     */
    override fun createZoomSession(sessionId: Long): Observable<String> {
        var baseUrlUrl = context.getString(R.string.zoom_create)
        var url = String.format(baseUrlUrl, sessionId)
        val fullUrl = Config.getTutorApiUrl(context) + url

        val builder = RequestHeaderBuilder().addAcceptV1()
        val headers: Map<String, String> = builder.build()

        return Observable.fromCallable {
            tutorService.zoomSession(headers, fullUrl).execute()
        }.map { response ->
            if (!response.isSuccessful) {
                throw RuntimeException("Error retrieving zoom session. Code: ${response.code()} body: ${JSONObject(response.errorBody()?.string())}")
            }
            response.body()?.string()
        }
    }
}
