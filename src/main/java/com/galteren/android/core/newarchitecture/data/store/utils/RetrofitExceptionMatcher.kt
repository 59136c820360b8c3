/*
 * Turns a Retrofit HttpException into the app's EcException codes by reading the server's JSON
 * error body. The body's "key" field is matched against every EcException.Code constant, and "log"
 * supplies the message. getMatchingCode yields only a code, while extractServerHttpException
 * builds a full exception. Both fall back to UNHANDLED-based results when the body is missing, not
 * a JSON object, or has no matching key. Each method reads the error body through string(), which
 * in OkHttp consumes it.
 */
package com.galteren.android.core.newarchitecture.data.store.utils

import com.galteren.android.core.data.EcException
import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.HttpException

object RetrofitExceptionMatcher {

    private const val SERVER_RESPONSE_KEY: String = "key"
    private const val SERVER_RESPONSE_LOG: String = "log"

    /**
     * Extract matching [EcException.Code] from [HttpException]
     *
     * If there is no match for [SERVER_RESPONSE_KEY], then return [EcException.Code.UNHANDLED]
     * @see EcException.Code.match
     */
    @Throws(IOException::class)
    fun getMatchingCode(exception: HttpException): EcException.Code {
        val parser = JsonParser()
        // A missing response or error body leaves body null, so the let block is skipped and
        // UNHANDLED is returned.
        val body = exception.response()?.errorBody()?.string()
        var code: EcException.Code? = null
        body?.let {
            try {
                // A body that is not a JSON object makes parse or asJsonObject throw, and the
                // catch below leaves code null.
                val json = parser.parse(body).asJsonObject

                val key = if (json.has(SERVER_RESPONSE_KEY)) {
                    json.get(SERVER_RESPONSE_KEY).asString
                } else {
                    null
                }

                // firstOrNull returns the first constant in declaration order whose match accepts
                // the key. If none accepts it, code stays null.
                key?.let { serverKey ->
                    code = EcException.Code.values().firstOrNull { it.match(serverKey) }
                }
            } catch (e: Exception) {
                // If there is an exception, return server unhandled exception
                e.printStackTrace()
            }
        }
        return code ?: EcException.Code.UNHANDLED
    }

    @Throws(IOException::class)
    fun extractServerHttpException(exception: HttpException): EcException {
        val parser = JsonParser()
        val serverErrorResponse = exception.response()?.errorBody()?.string()
        // This default keeps the original HttpException as its cause and is returned whenever the
        // body is absent or fails to parse.
        var ecException = EcException(EcException.Code.UNHANDLED, exception.message(), exception)
        if (serverErrorResponse != null) {
            try {
                val json = parser.parse(serverErrorResponse).asJsonObject

                // Without a "log" field the whole JSON text becomes the message. For example,
                // {"key":"k"} yields the message {"key":"k"}.
                val message = if (json.has(SERVER_RESPONSE_LOG)) {
                    json.get(SERVER_RESPONSE_LOG).asString
                } else json.toString()

                val key = if (json.has(SERVER_RESPONSE_KEY)) {
                    json.get(SERVER_RESPONSE_KEY).asString
                } else null

                // A "key" that matches no constant gives UNHANDLED. Only a body with no "key" at
                // all falls back to mapping the HTTP status through
                // getMatchingCode(exception.code()).
                val code = if (key != null) {
                    EcException.Code.values().firstOrNull { it.match(key) }
                            ?: EcException.Code.UNHANDLED
                } else {
                    EcException.Code.getMatchingCode(exception.code())
                }
                // The exception built here has no cause attached, unlike the default above.
                ecException = EcException(code, message)
            } catch (e: Exception) {
                // If there is an exception, return server unhandled exception
                e.printStackTrace()
            }
        }
        return ecException
    }
}
