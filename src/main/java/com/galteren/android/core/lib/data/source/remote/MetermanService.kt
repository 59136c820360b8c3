/*
 * Declares the paywall-hit POST endpoint and resolves its base URL: a ServerBase override for
 * meterman wins, otherwise the host follows Environment.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.enums.Environment

import io.reactivex.Completable

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MetermanService {

    @POST("paywall/hit")
    fun postHitPaywall(
        @HeaderMap header: Map<String, String>,
        @QueryMap fields: Map<String, String>
    ): Completable

    companion object {

        fun baseURL(): String {
            // A non-null override returns early; any environment other than PROD or QA, including
            // unknown ones, falls through to the dev host.
            ServerBase.url("meterman")?.let { return it }
            return when (Environment.environment) {
                Environment.PROD -> "https://meterman.exampleapp.example/rest/"
                Environment.QA -> "https://meterman.qaexampleapp.example/rest/"
                else -> "https://meterman.devexampleapp.example/rest/"
            }
        }
    }
}
