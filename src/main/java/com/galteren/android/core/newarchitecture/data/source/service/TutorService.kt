/*
 * Declares one Retrofit request to a caller-supplied URL, returning a Call with the raw body,
 * which the caller must execute and close.
 */
package com.galteren.android.core.newarchitecture.data.source.service

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface TutorService {
    @GET()
    fun zoomSession(
        @HeaderMap headers: Map<String, String>,
        @Url zoomUrl: String
    ): Call<ResponseBody>
}
