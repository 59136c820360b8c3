/*
 * Turns a Retrofit HttpException into a NetworkException or one of its subclasses. The error body
 * is read here and then matched against the Code values. For a JSON object body, matching uses its
 * "log" and "key" fields. For a JSON array body, it uses the whole array text. If nothing matches,
 * the HTTP status is matched instead. A matched Code is mapped to a subclass by localized. With no
 * match, a plain NetworkException carrying the status, the body text and the original exception is
 * returned.
 */
package com.galteren.android.core.lib.exceptions.utils

import com.galteren.android.core.lib.exceptions.network.AccountDeactivatedException
import com.galteren.android.core.lib.exceptions.network.AccountExistException
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.exceptions.network.ContentDeletedException
import com.galteren.android.core.lib.exceptions.network.InactivePartnerAccountException
import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.MissingAuthorizationException
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NetworkException.Code
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import com.galteren.android.core.lib.exceptions.network.ResponseNotModifiedException
import com.galteren.android.core.lib.exceptions.network.ServerUnavailableException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.utils.string.isJsonArray
import com.galteren.android.core.lib.utils.string.isJsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * Name of the JSON object field whose string value is matched as a fallback when the "log" field
 * finds no Code.
 */
private const val SERVER_RESPONSE_KEY = "key"

/**
 * Name of the JSON object field matched first. When it is absent, the whole object's text is
 * matched instead.
 */
private const val SERVER_RESPONSE_LOG = "log"

fun HttpException.toNetworkException(): NetworkException {

    // Null when there is no response or no error body. The body is read once here and the same
    // text is passed on to every later step.
    val errorString = response()?.errorBody()?.string()

    val code = code()

    // Built up front but returned only when neither the body nor the status yields a Code.
    val networkException = NetworkException(
        statusCode = code,
        errorMessage = errorString,
        error = this
    )
    var errorCode: Code? = null

    // A null or empty body skips JSON matching and goes straight to the status-code fallback.
    if (errorString != null && errorString.isNotEmpty()) {
        errorCode = when {
            errorString.isJsonObject() -> getNetworkExceptionCodeFromJsonObject(errorString)
            errorString.isJsonArray() -> getNetworkExceptionCodeFromJsonArray(errorString)
            else -> null
        }
    }

    // The first Code in declaration order whose matchCode accepts the status wins, so the order of
    // the enum entries decides ties.
    if (errorCode == null) {
        loop@ for (e in Code.values()) {
            if (e.matchCode(code)) {
                errorCode = e
                break@loop
            }
        }
    }

    return if (errorCode != null) {
        localized(
            rawCode = code,
            code = errorCode,
            errorMsg = errorString,
            httpException = this
        )
    } else networkException
}

/**
 * Example: for {"key":"A","log":"B"}, if "A" matches X and "B" matches Y, the result is Y. If the
 * object has no "log" field, its full JSON text is matched instead.
 */
private fun getNetworkExceptionCodeFromJsonObject(serverErrorResponse: String): Code? {
    var keyCode: Code? = null
    try {
        val errorObjectJson = JsonParser().parse(serverErrorResponse).asJsonObject

        var errorMsgLog: String? = null

        errorMsgLog = if (errorObjectJson.has(SERVER_RESPONSE_LOG)) {
            errorObjectJson.get(SERVER_RESPONSE_LOG).asString
        } else {
            errorObjectJson.toString()
        }

        val errorMsgKey = if (errorObjectJson.has(SERVER_RESPONSE_KEY)) {
            errorObjectJson.get(SERVER_RESPONSE_KEY).asString
        } else null

        for (e in Code.values()) {
            if (e.matchError(errorMsgKey)) {
                keyCode = e
                break
            }
        }

        // A match on the log message takes precedence over a match on the key
        if (errorMsgLog != null) {
            for (e in Code.values()) {
                if (e.matchError(errorMsgLog)) {
                    return e
                }
            }
        }

        return keyCode
    } catch (exc: Exception) {
        exc.printStackTrace()
        return keyCode
    }
}

/**
 * Text that passed isJsonArray is parsed again and re-serialized, so matchError sees Gson's
 * compact form of the array. The first matching Code is returned.
 */
private fun getNetworkExceptionCodeFromJsonArray(serverErrorResponse: String): Code? {
    try {
        val errorArrayJson = JsonParser().parse(serverErrorResponse).asJsonArray
        loop@ for (e in Code.values()) {
            if (e.matchError(errorArrayJson.toString())) {
                return e
            }
        }
        return null
    } catch (exc: Exception) {
        exc.printStackTrace()
        return null
    }
}

/**
 * This when is used as a value with no else branch, so each new Code entry needs a branch here or
 * the code will not compile.
 */
private fun localized(
    rawCode: Int,
    code: Code,
    errorMsg: String?,
    httpException: HttpException
): NetworkException {
    return when (code) {
        // Five token and access codes all map to UnauthorizedException, which keeps the real HTTP
        // status and the body text.
        Code.INVALID_ACCESS_TOKEN,
        Code.NO_TOKEN,
        Code.INVALID_ACCESS,
        Code.INVALID_TOKEN,
        Code.UNAUTHORIZED_FATAL -> UnauthorizedException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        // Only the original exception is passed; status and body are not.
        Code.MISSING_AUTHORIZATION_HEADER -> MissingAuthorizationException(
            error = httpException
        )
        Code.IDENTITY_NOT_FOUND,
        Code.CREDENTIAL_INCORRECT -> AuthenticationException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        // Unlike the other branches, the status comes from the Code's own rawCode, not the HTTP
        // response.
        Code.PROGRESS_EVENT_ERROR -> ProgressEventException(
            statusCode = code.rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        Code.HTTP_405_EMAIL_ALREADY_EXISTS -> AccountExistException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        Code.NOT_MODIFIED -> ResponseNotModifiedException(
            error = httpException
        )
        // Both 500-style codes share one exception, built with positional arguments.
        Code.HTTP_500_SERVER_ERROR,
        Code.HTTP_500 -> InternalServerError(
            rawCode,
            errorMsg,
            httpException
        )
        Code.HTTP_503_SERVER_UNAVAILABLE -> ServerUnavailableException(
            rawCode,
            errorMsg,
            httpException
        )
        Code.ACCOUNT_DEACTIVATED -> AccountDeactivatedException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        Code.CONTENT_DELETED -> ContentDeletedException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
        Code.IDENTITY_INACTIVE_PARTNER -> InactivePartnerAccountException(
            statusCode = rawCode,
            errorMessage = errorMsg,
            error = httpException
        )
    }
}
