/*
 * Shows a full-screen login page in a WebView and turns an SSO message from that page into a
 * callback. newInstance stores the target uri in the arguments and sets the listener, and onCreate
 * reads the uri back. onViewCreated wires the presenter, configures the WebView, then starts the
 * presenter, which loads the page. Page progress and the "EC" JavaScript bridge send events to the
 * presenter, which calls passSsoData and then dismissFragment. Cookies and web storage are wiped
 * when the view and the fragment are destroyed.
 */
package com.galteren.android.identity.module.presentation.weblogin

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.WebViewUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.WebLoginDialogFragmentLayoutBinding

import javax.inject.Inject

import org.json.JSONObject

class WebLoginDialogFragment: DialogFragment(R.layout.web_login_dialog_fragment_layout), WebLoginContract.View {

    companion object {
        const val URI_ARG_KEY = "uri"

        fun newInstance(uri: Uri, onSsoListener: OnSsoListener): DialogFragment {
            return WebLoginDialogFragment().apply {
                arguments = Bundle().apply {
                    val uriStr = uri.toString()
                    putString(URI_ARG_KEY, uriStr)
                }
                this.onSsoListener = onSsoListener
            }
        }
    }

    /**
     * Set in onCreate only when the argument is present. loadWebPage and isLoginOrigin read it, so
     * they throw if it was never set.
     */
    private lateinit var uri: Uri

    private val binding by FragmentViewBindingDelegate(WebLoginDialogFragmentLayoutBinding::class.java, this)
    /**
     * Set directly by newInstance rather than through the arguments; passSsoData does nothing
     * while it is null.
     */
    var onSsoListener: OnSsoListener? = null

    @Inject
    lateinit var presenter: WebLoginContract.ActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)

        requireArguments().apply {
            if (containsKey(URI_ARG_KEY)) {
                uri = Uri.parse(getString(URI_ARG_KEY))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)
        presenter.setView(this)

        // Must run before presenter.start, because start calls loadWebPage and the settings,
        // clients and bridge must be in place before the first load.
        setupWebView()

        presenter.start()
    }

    private fun setupWebView() {
        val webView = binding.webView.apply {
            val webSettings = settings
            webSettings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // A progress of 42 shows the bar, while 0 or a finished load at 100 hides it.
                    if (newProgress in 1..99) {
                        presenter.onLoadingWebView()
                    } else {
                        presenter.onLoadingWebViewDone()
                    }
                }
            }

            val ua = settings.userAgentString + " [ " + GalteRenUserAgent.build() + " (WebView)]"
            settings.userAgentString = ua

            // Bridge methods are called off the main thread, so onStartSso posts to the WebView's
            // thread before it reads url and calls the presenter.
            addJavascriptInterface(object : WebLoginInterface() {

                override fun onStartSso(json: JSONObject) {
                    post {
                        // SSO data is accepted only while the current page has the same scheme,
                        // host and port as the requested uri; data from other pages is dropped
                        // silently.
                        if (isLoginOrigin(url)) {
                            presenter.onSso(json)
                        }
                    }
                }

                override fun onErrorSSO(exception: Exception) {
                    presenter.onSsoError()
                }

            }, "EC")
        }

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            // Of these callbacks, only this one does work. When the view is torn down it stops the
            // page, detaches the chrome client and bridge, and clears cache, form data, history,
            // find matches, cookies and all web storage.
            override fun onDestroy(owner: LifecycleOwner) {
                context?.also {
                    WebViewUtils.clearCookies(context = it)
                }

                webView.stopLoading()
                webView.webChromeClient = null
                webView.removeJavascriptInterface("EC")
                webView.clearCache(true)
                webView.clearFormData()
                webView.clearHistory()
                webView.clearMatches()
                WebStorage.getInstance().deleteAllData()

                super.onDestroy(owner)
            }

        })
    }

    /**
     * A null url gives false. Ports are compared as Uri.getPort values, which are -1 when absent,
     * so an explicit default port does not match a uri without one. Path and query are ignored.
     */
    private fun isLoginOrigin(pageUrl: String?): Boolean {
        val page = pageUrl?.let { Uri.parse(it) } ?: return false
        return page.scheme.equals(uri.scheme, ignoreCase = true) &&
                page.host.equals(uri.host, ignoreCase = true) &&
                page.port == uri.port
    }

    /**
     * Repeats the cookie and storage wipe for the fragment itself, which can be destroyed after
     * its view.
     */
    override fun onDestroy() {
        context?.also {
            WebViewUtils.clearCookies(context = it)
        }
        WebStorage.getInstance().deleteAllData()
        super.onDestroy()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showSsoErrorMsg() {
        Toast.makeText(context, R.string.whoops_there_was_a_problem, Toast.LENGTH_LONG).show()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun passSsoData(accountId: Long, partnerId: Int, jwt: String, next: String?, partnerToken: String?) {
        onSsoListener?.onSso(accountId, partnerId, jwt, next, partnerToken)
    }

    override fun dismissFragment() {
        dismiss()
    }

    override fun loadWebPage() {
        binding.webView.loadUrl(uri.toString())
    }

    interface OnSsoListener {
        fun onSso(accountId: Long, partnerId: Int, jwt: String, next: String?, partnerToken: String?)
    }
}
