/*
 * Keeps a User-Agent string in singleton state that is built on first use. The two setters check
 * and store the app identifier and version. build() assembles the string on its first call and
 * returns the cached copy after that. The setters must therefore run before the first build(), and
 * later setter calls do not change what it returns.
 */
package com.galteren.android.core.lib.utils

import com.galteren.android.core.lib.exceptions.validation.RequiredDataException

/**
 * Builds and handles the User-Agent for services
 */
object GalteRenUserAgent {
    private var userAgent: String = ""
    private var appIdentifier: String = ""
    private var appVersion: String = ""

    fun build(): String {

        if (userAgent.isEmpty()) {
            buildUserAgent()
        }

        return userAgent
    }

    fun setAppIdentifier(appIdentifier: String): GalteRenUserAgent {
        // The pattern must match the whole input, so a single non-ASCII character throws. An empty
        // value passes here but is rejected when the agent is built.
        if (!appIdentifier.matches("\\A\\p{ASCII}*\\z".toRegex())) {
            throw IllegalArgumentException("$appIdentifier contains a non-ascii character!")
        }
        this.appIdentifier = appIdentifier
        return this
    }

    fun setAppVersion(version: String): GalteRenUserAgent {
        if (!version.matches("\\A\\p{ASCII}*\\z".toRegex())) {
            throw IllegalArgumentException("$version contains a non-ascii character!")
        }
        this.appVersion = version
        return this
    }

    private fun buildUserAgent() {
        if(appIdentifier.isEmpty() || appVersion.isEmpty())
        {
            // This is thrown from build() when either setter was skipped. userAgent stays empty,
            // so a later call tries again.
            throw RequiredDataException(Error("App identifier and App version are required!"))
        }

        val userAgent = StringBuilder()

        userAgent.append("$appIdentifier/")
            .append(if (appVersion.isEmpty()) "5.4.5" else appVersion)
            .append("/ (")
            .append("${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}; ")
            .append("Android ${android.os.Build.VERSION.RELEASE})")

        this.userAgent = userAgent.toString()
    }
}
