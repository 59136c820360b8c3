/*
 * Describes an OAuth 1.0a service to ScribeJava, with its request-token and access-token endpoints
 * under BridgeService's base URL and an empty authorization base URL.
 */
package com.galteren.android.core.lib.data.source.remote

import com.github.scribejava.core.builder.api.DefaultApi10a

object ECApi : DefaultApi10a() {
    override fun getRequestTokenEndpoint(): String {
        return BridgeService.baseURL() + "oauth/request_token"
    }

    override fun getAccessTokenEndpoint(): String {
        return BridgeService.baseURL() + "oauth/access_token"
    }

    override fun getAuthorizationBaseUrl(): String {
        return "" // do nothing
    }
}
