// Stand-in for the Kakao SDK (com.kakao.sdk), which Maven Central does not serve.
package com.kakao.sdk.common.model

/** The OAuth error body: the error code and its description. */
class AuthErrorResponse(val error: String, val errorDescription: String?)

/** An error of the Kakao authorization server. */
class AuthError(
    val statusCode: Int,
    val response: AuthErrorResponse,
) : RuntimeException(response.errorDescription)
