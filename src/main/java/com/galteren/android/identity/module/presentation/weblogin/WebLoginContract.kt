/*
 * Defines the two-way boundary of the web login dialog. The presenter drives progress, error and
 * SSO-result display through View. The view reports WebView loading and JavaScript bridge events
 * through ActionListener.
 */
package com.galteren.android.identity.module.presentation.weblogin

import com.galteren.android.core.lib.presentation.BasePresenter

import org.json.JSONObject

interface WebLoginContract {

    interface View {
        fun showProgressBar()
        fun hideProgressBar()
        fun showSsoErrorMsg()
        fun passSsoData(accountId: Long, partnerId: Int, jwt: String, next: String?, partnerToken: String?)
        fun dismissFragment()
        fun loadWebPage()
    }

    interface ActionListener : BasePresenter<View> {
        fun onLoadingWebView()
        fun onLoadingWebViewDone()
        fun onSso(json: JSONObject)
        fun onSsoError()
    }
}
