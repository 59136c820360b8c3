/*
 * Gson model that pairs a site language with a domain string.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DomainResponse(
        @SerializedName("siteLanguage")
        val siteLanguage: String = "",

        @SerializedName("domain")
        val domain: String = ""
)
