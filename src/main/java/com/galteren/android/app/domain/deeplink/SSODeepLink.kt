/*
 * Builds an SSODeepLink from a URL string by copying its query parameters into mutable fields.
 * parse starts from a fresh instance, so any field whose parameter is absent keeps its default: an
 * empty string, zero or null.
 */
package com.galteren.android.app.domain.deeplink

import android.net.Uri
import com.galteren.android.core.lib.utils.string.toLowerCase

class SSODeepLink {

    var verifier = ""
    var jwt = ""

    var accountId = 0L
    var next: String? = null

    var partnerId = 0
    var partnerToken: String? = null
    var partnerName = ""
    var partnerPage = ""

    companion object {
        fun parse(url: String) : SSODeepLink {
            val deeplink = SSODeepLink()
            Uri.parse(url)?.run {
                for (dataKey in queryParameterNames) {
                    dataKey ?: continue
                    val value = getQueryParameter(dataKey) ?: continue
                    val formattedKey = dataKey.toLowerCase()
                    println("parse formattedKey: ${formattedKey}")
                    // Each key is matched in its toLowerCase form against all-lowercase literals,
                    // and keys that match no branch are ignored. accountid and partnerid are
                    // converted with toLong and toInt, so a non-numeric value such as
                    // accountId=abc throws NumberFormatException out of parse.
                    when (formattedKey) {
                        "verifier" -> deeplink.verifier = value
                        "jwt" -> deeplink.jwt = value
                        "accountid" -> deeplink.accountId = value.toLong()
                        "next" -> deeplink.next = value
                        "partnerid" -> deeplink.partnerId = value.toInt()
                        "partnername" -> deeplink.partnerName = value
                        "partnertoken" -> deeplink.partnerToken = value
                        "partnerpage" -> deeplink.partnerPage = value
                    }
                }
            }
            return deeplink
        }
    }
}
