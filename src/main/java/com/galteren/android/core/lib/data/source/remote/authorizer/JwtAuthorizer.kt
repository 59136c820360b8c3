/*
 * Authorizes a request by returning a rebuilt copy with an Authorization header of the form "JWT
 * <token>"; addHeader appends, so an existing Authorization header is kept alongside it.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer

import okhttp3.Request

class JwtAuthorizer(
        val jwtToken: String
) : RequestAuthorizer {

    override fun authorize(request: Request): Request {
        return request.newBuilder()
                .addHeader(AUTH_HEADER, "JWT ${jwtToken}")
                .build()
    }

    companion object {
        const val AUTH_HEADER = "Authorization"
    }

}
