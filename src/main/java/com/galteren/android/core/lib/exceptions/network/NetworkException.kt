/*
 * Base type for HTTP and connectivity failures, holding an optional status code and server
 * message. Its Code table lets callers classify a failure either by status code or by a substring
 * of the error text.
 */
package com.galteren.android.core.lib.exceptions.network

import com.galteren.android.core.lib.exceptions.ApplicationException

open class NetworkException : ApplicationException{

    var statusCode: Int = 0
    var errorMessage: String? = null

    /**
     * Each entry sets a code, a matcher text or both; an unset code stays 0 and an unset matcher
     * stays empty. Entries with both set match only through matchError, because matchCode rejects
     * any entry with a matcher.
     */
    enum class Code {
        INVALID_ACCESS(401),
        INVALID_TOKEN("INVALID_TOKEN"),
        UNAUTHORIZED_FATAL("UNAUTHORIZED_FATAL"),
        NO_TOKEN("Missing oauth_token"),
        MISSING_AUTHORIZATION_HEADER("Missing required authorization header"),
        INVALID_ACCESS_TOKEN("IDENTITY_INVALIDACCESSTOKEN"),
        CREDENTIAL_INCORRECT("IDENTITY_EMAILPASSWORDINCORRECT"),
        IDENTITY_NOT_FOUND("IDENTITY_IDENTITYNOTFOUND"),
        NOT_MODIFIED(304),
        PROGRESS_EVENT_ERROR(405, "eventType"),
        CONTENT_DELETED(404, "CONTENT_DELETED"),
        HTTP_405_EMAIL_ALREADY_EXISTS(405, "Account with Email already exists"),
        ACCOUNT_DEACTIVATED(410, "ACCOUNT_DEACTIVATED"),
        IDENTITY_INACTIVE_PARTNER("IDENTITY_INACTIVEPARTNER"),
        HTTP_500_SERVER_ERROR(500, "Server Error"),
        HTTP_500(500),
        HTTP_503_SERVER_UNAVAILABLE(503);

        var matcher = ""
        var rawCode: Int = 0

        constructor(code: Int) {
            this.rawCode = code
        }

        constructor(errorMessage: String) {
            this.matcher = errorMessage
        }

        constructor(code: Int, errorMessage: String) {
            this.matcher = errorMessage
            this.rawCode = code
        }

        /**
         * Substring test, so a null error never matches. Code-only entries such as HTTP_500 never
         * match either, since their matcher is empty.
         */
        internal fun matchError(error: String?): Boolean {
            return error != null && matcher.isNotEmpty() && error.contains(matcher)
        }

        /**
         * For code 500, HTTP_500 returns true but HTTP_500_SERVER_ERROR returns false, because its
         * matcher is set.
         */
        internal fun matchCode(code: Int): Boolean {
            return rawCode == code && matcher.isEmpty()
        }

    }

    constructor(statusCode: Int, errorMessage: String?, error: Throwable) : super(error) {
        this.statusCode = statusCode
        this.errorMessage = errorMessage
    }

    constructor(statusCode: Int, error: Throwable) : super(error){
        this.statusCode = statusCode
    }

    /**
     * Leaves statusCode at 0 and errorMessage null.
     */
    constructor(error: Throwable) : super(error)

}
