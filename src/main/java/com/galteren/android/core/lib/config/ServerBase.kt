/*
 * Derives every server override from one system property. The property is read afresh on each
 * access rather than cached, so every getter sees the value set at that moment. Trailing slashes
 * are trimmed, and a value that is empty or only slashes counts as unset, which makes each derived
 * getter return null.
 */
package com.galteren.android.core.lib.config

import java.net.URI

/**
 * One setting that points every server the app calls at another base, e.g. the backend stand-in
 * on this machine: the system property [PROPERTY] set to "http://127.0.0.1:8080" before the
 * Application is created (the services read it when Injector.inject builds them). Unset, every
 * caller keeps the hosts the code names. Each service gets its own path under the base.
 */
object ServerBase {
    const val PROPERTY = "galteren.serverBase"

    /** The base without a trailing slash, or null when the setting is unset. */
    val base: String?
        get() = System.getProperty(PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** "<base>/<service>/rest/" (or another [rest]), or null when unset. */
    fun url(service: String, rest: String = "rest/"): String? = base?.let { "$it/$service/$rest" }

    /** host:port of the base, for code that builds its URLs from a host. */
    val authority: String?
        get() = base?.let { URI(it).rawAuthority }

    /**
     * Unlike authority, this drops the port. Both parse base with java.net.URI, which throws
     * URISyntaxException on a malformed value.
     */
    val host: String?
        get() = base?.let { URI(it).host }

    val scheme: String?
        get() = base?.let { URI(it).scheme }

    /** ws for an http base, wss for an https one. */
    val webSocketScheme: String?
        get() = scheme?.let { if (it == "https") "wss" else "ws" }
}
