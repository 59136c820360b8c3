/*
 * Builds the header map for remote requests. Each new instance already holds a Connection:
 * keep-alive header and a User-Agent header. Each add method puts one header and returns the same
 * builder. Setters sharing a key replace one another, so only the last Accept or Content-Type call
 * takes effect. build returns the internal map itself, so later calls on the builder also change a
 * map already handed out.
 */
package com.galteren.android.core.lib.data.source.remote.utils

import com.galteren.android.core.lib.utils.GalteRenUserAgent

class RequestHeaderBuilder {

    /**
     * Keyed by header name, so each header appears at most once; a starting capacity of zero only
     * means the map grows from its first entries.
     */
    private val headers = HashMap<String, String>(0)

    /**
     * Runs before any add call, so every built map carries these two headers. No add method writes
     * these keys, so the builder never changes them.
     */
    init {
        headers[CONNECTION] = CONNECTION_STATUS
        headers[USER_AGENT] = GalteRenUserAgent.build()
    }

    fun addAcceptJson(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = APPLICATION_JSON
        return this
    }

    fun addEcSiteLanguage(siteLanguage: String): RequestHeaderBuilder {
        headers[EC_SITE_LANGUAGE] = siteLanguage
        return this
    }

    /**
     * Calling this after addAcceptJson, for example, replaces application/json with the v1 vendor
     * list.
     */
    fun addAcceptV1(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = APPLICATION_VND_V1
        return this
    }

    fun addAcceptTextPlain(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = TEXT_PLAIN
        return this
    }

    fun addAcceptTypeEcJsonV1(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = APPLICATION_EC_JSON_CONTENT_TYPE
        return this
    }

    fun addAcceptV2(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = APPLICATION_VND_V2
        return this
    }

    fun addAcceptV4(): RequestHeaderBuilder {
        headers[ACCEPT_KEY] = APPLICATION_VND_V4
        return this
    }

    fun addContentTypeTextPlain(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = TEXT_PLAIN
        return this
    }

    fun addContentTypeJson(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = APPLICATION_JSON
        return this
    }

    fun addContentTypeEcJsonV1(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = APPLICATION_EC_JSON_CONTENT_TYPE
        return this
    }

    fun addContentTypeV1(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = APPLICATION_VND_V1
        return this
    }

    fun addContentTypeV2(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = APPLICATION_VND_V2
        return this
    }

    fun addContentTypeFormUrlEncoded(): RequestHeaderBuilder {
        headers[CONTENT_TYPE_KEY] = CONTENT_TYPE_FORM_URL_ENCODED
        return this
    }

    fun addCacheControlNoCache(): RequestHeaderBuilder {
        headers[CACHE_CONTROL_KEY] = CACHE_CONTROL_NO_CACHE
        return this
    }

    /**
     * Stores the token unchanged under the key authorizeRequest rather than Authorization, with no
     * prefix added.
     */
    fun addAuthorizeRequest(jwt: String): RequestHeaderBuilder {
        headers[AUTHORIZE_REQUEST_KEY] = jwt
        return this
    }

    fun build(): HashMap<String, String> = headers

    companion object {
        private const val ACCEPT_KEY = "Accept"
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val AUTHORIZE_REQUEST_KEY = "authorizeRequest"
        private const val CACHE_CONTROL_KEY = "Cache-Control"
        private const val CACHE_CONTROL_NO_CACHE = "no-cache"
        /**
         * Unlike APPLICATION_VND_V1, this names only the vendor v1 JSON type, with no fallback
         * types.
         */
        private const val APPLICATION_EC_JSON_CONTENT_TYPE =
            "application/vnd.galteren-v1+json"
        private const val APPLICATION_JSON = "application/json"
        /**
         * The q weights rank the choices: vendor v1 JSON first at the default weight 1, then plain
         * JSON at 0.9, then any type at 0.8. The V2 and V4 lists differ only in the vendor
         * version.
         */
        private const val APPLICATION_VND_V1 =
            "application/vnd.galteren-v1+json,application/json;q=0.9,*/*;q=0.8"
        private const val APPLICATION_VND_V2 =
            "application/vnd.galteren-v2+json,application/json;q=0.9,*/*;q=0.8"
        private const val APPLICATION_VND_V4 =
            "application/vnd.galteren-v4+json,application/json;q=0.9,*/*;q=0.8"
        @Suppress("unused")
        private const val APPLICATION_OPEN_V1 =
            "application/vnd.galteren-v1-open+json,application/json;q=0.9,*/*;q=0.8"
        @Suppress("unused")
        private const val APPLICATION_OPEN_V2 =
            "application/vnd.galteren-v2-open+json,application/json;q=0.9,*/*;q=0.8"
        private const val TEXT_PLAIN = "text/plain"
        private const val CONTENT_TYPE_FORM_URL_ENCODED = "application/x-www-form-urlencoded"
        private const val EC_SITE_LANGUAGE = "ec-site-language"
        private const val USER_AGENT = "User-Agent"
        private const val CONNECTION = "Connection"
        private const val CONNECTION_STATUS = "keep-alive"
    }
}
