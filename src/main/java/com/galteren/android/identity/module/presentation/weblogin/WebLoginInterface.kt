/*
 * Forwards JavaScript calls into Kotlin. onSSO parses the page's string into a JSONObject and
 * passes it to onStartSso, and sends parse failures to onErrorSSO. A null string is ignored.
 */
package com.galteren.android.identity.module.presentation.weblogin

import android.webkit.JavascriptInterface

import org.json.JSONException
import org.json.JSONObject

abstract class WebLoginInterface {
    @JavascriptInterface
    fun onSSO(json: String?) {
        try {
            val jsonObject = if (json != null) JSONObject(json) else null

            jsonObject?.also {
                onStartSso(it)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            onErrorSSO(e)
        }

    }

    abstract fun onStartSso(json: JSONObject)

    abstract fun onErrorSSO(exception: Exception)
}
