/*
 * Builds the header map passed to @HeaderMap parameters. A new builder starts with Connection and
 * User-Agent set, chained add calls put Accept or Content-Type, and build hands back the map.
 */
package com.galteren.android.core.newarchitecture.data.source.service

import com.galteren.android.core.data.EcSessionManager

import java.util.HashMap

class RequestHeaderBuilder {
    private val APPLICATION_VND_V1 = "application/vnd.galteren-v1+json"
    private val APPLICATION_VND_V2 = "application/vnd.galteren-v2+json"
    private val APPLICATION_VND_V4 = "application/vnd.galteren-v4+json"
    private val APPLICATION_OPEN_V1 = "application/vnd.galteren-v1-open+json"
    private val APPLICATION_OPEN_V2 = "application/vnd.galteren-v2-open+json"
    private val APPLICATION_JSON = "application/json"
    private val CONNECTION_STATUS = "keep-alive"
    private val CACHE_CONTROL_KEY = "Cache-Control"
    private val CONTENT_TYPE_KEY = "Content-Type"
    private val ACCEPT_KEY = "Accept"
    private val CONNECTION = "Connection"
    private val USER_AGENT = "User-Agent"

    /**
     * build returns this same map, not a copy, so add calls made after build also change a map
     * already handed out.
     */
    private val headers: HashMap<String, String>

    init {
        headers = HashMap<String, String>(0)
        headers.put(CONNECTION, CONNECTION_STATUS)
        // User-Agent is read from the session manager when the builder is created, so a builder
        // made before that value changes keeps the old one.
        headers.put(USER_AGENT, EcSessionManager.getInstance().userAgent)
    }

    fun addAcceptJson(): RequestHeaderBuilder {
        headers.put(ACCEPT_KEY, APPLICATION_JSON)
        return this
    }

    /**
     * Each Accept method writes the same key, so in addAcceptJson().addAcceptV2() the last call
     * wins and the header ends up as the v2 media type. Content-Type behaves the same way.
     */
    fun addAcceptV1(): RequestHeaderBuilder {
        headers.put(ACCEPT_KEY, APPLICATION_VND_V1)
        return this
    }

    fun addAcceptV2(): RequestHeaderBuilder {
        headers.put(ACCEPT_KEY, APPLICATION_VND_V2)
        return this
    }

    fun addContentTypeJson(): RequestHeaderBuilder {
        headers.put(CONTENT_TYPE_KEY, APPLICATION_JSON)
        return this
    }

    fun addContentTypeV1(): RequestHeaderBuilder {
        headers.put(CONTENT_TYPE_KEY, APPLICATION_VND_V1)
        return this
    }

    fun addContentTypeV2(): RequestHeaderBuilder {
        headers.put(CONTENT_TYPE_KEY, APPLICATION_VND_V2)
        return this
    }

    fun build(): HashMap<String, String> {
        return headers
    }
}
