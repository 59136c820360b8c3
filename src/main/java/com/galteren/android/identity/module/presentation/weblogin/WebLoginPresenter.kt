/*
 * Drives the login dialog. start loads the page, progress events show or hide the bar, and SSO
 * JSON is checked and then unpacked into typed values for the view before the dialog is dismissed.
 * setView must be called before any other method, because view is lateinit.
 */
package com.galteren.android.identity.module.presentation.weblogin

import javax.inject.Inject

import org.json.JSONObject

class WebLoginPresenter @Inject constructor(): WebLoginContract.ActionListener {

    private lateinit var view: WebLoginContract.View

    override fun setView(view: WebLoginContract.View) {
        this.view = view
    }

    override fun start() {
        view.loadWebPage()
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }

    override fun onLoadingWebView() {
        view.showProgressBar()
    }

    override fun onLoadingWebViewDone() {
        view.hideProgressBar()
    }

    override fun onSsoError() {
        view.showSsoErrorMsg()
    }

    override fun onSso(json: JSONObject) {
        val isInvalidJson = isInvalidSsoJson(json)

        if (isInvalidJson) {
            view.showSsoErrorMsg()
            return
        }

        val accountId = json.getLong("accountID")
        val partnerId = json.getInt("partnerID")
        val jwt = json.getString("jwt")
        // The optional keys next and partnerToken become null when absent.
        val nextAction = if (json.has("next")) json.getString("next") else null
        val partnerToken = if (json.has("partnerToken")) json.getString("partnerToken") else null

        view.passSsoData(accountId, partnerId, jwt, nextAction, partnerToken)
        // The data is handed over before the dismissal, while the view still holds its listener.
        view.dismissFragment()
    }

    /**
     * Checks only that the keys exist, not their types: an accountID given as the string "123"
     * still passes and is converted by getLong.
     */
    private fun isInvalidSsoJson(json: JSONObject): Boolean {
        return !json.has("jwt") ||
                !json.has("partnerID") ||
                !json.has("accountID")
    }
}
