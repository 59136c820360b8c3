/*
 * Shows a full-screen dialog whose WebView loads the login uri and passes SSO data posted by that
 * page to an injected presenter through a JavaScript bridge. onCreate reads the uri from the
 * arguments. onCreateView binds the views, sets up the WebView and registers this fragment as the
 * presenter's view; onStart then calls presenter.start, which calls back loadWebPage. The bridge
 * forwards data only while the most recently started page has the login uri's scheme, host and
 * port. The presenter ends the flow through exit, and onDestroy clears the WebView's cache, form
 * data and history, plus cookies and web storage.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.data.EcSessionManager;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import org.json.JSONObject;

public class WebLoginDialogFragment extends DaggerAppCompatDialogFragment implements WebLoginProviderContract.View {

    /**
     * Argument key under which newInstance stores the login uri as a string and onCreate reads it
     * back.
     */
    public final static String URI_ARG_KEY = "uri";
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Called only from exit(true); when it is null, a successful login just dismisses the dialog.
     */
    private LoginListener loginListener;


    @Inject
    WebLoginProviderContract.UserActionListener presenter;
    /**
     * Parsed from the arguments; stays null if the key is absent, and both loadWebPage and the
     * origin check read it.
     */
    private Uri uri;
    /**
     * Written by the WebViewClient on the main thread and read by the JavaScript bridge, which the
     * WebView calls on its own background thread, so volatile makes each new value visible there.
     */
    private volatile String currentPageUrl;

    /**
     * The uri is stored as a string argument so it survives recreation. The listener is set
     * directly and is not kept across recreation, so the host sets it again then.
     */
    public static WebLoginDialogFragment newInstance(Uri uri, LoginListener loginListener) {
        WebLoginDialogFragment fragment = new WebLoginDialogFragment();
        Bundle args = new Bundle();
        args.putString(URI_ARG_KEY, uri.toString());
        fragment.setArguments(args);
        fragment.setLoginListener(loginListener);
        return fragment;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public interface LoginListener {
        void onLoginSuccess();
    }

    /**
     * The empty public constructor lets the framework recreate the fragment; the arguments set by
     * newInstance are restored with it.
     */
    public WebLoginDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Material fullscreen theme exists from API 21, so older devices fall back to the
        // device-default light theme with no action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        } else {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        }
        // Expects arguments to have been set, as newInstance does, because containsKey is called
        // on them directly.
        Bundle args = getArguments();
        if (args.containsKey(URI_ARG_KEY)) {
            uri = Uri.parse(args.getString(URI_ARG_KEY));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Adds nothing; the style chosen in onCreate sets the dialog's look.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Must run after ButterKnife binding in onCreateView, because it uses webView and progressBar.
     */
    private void setupWebView() {
        // JavaScript must be on for page scripts to reach the "EC" bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records each navigation so that isPageFromLoginOrigin can check the page that
                // calls the bridge.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Values 1 to 99 show the bar, and 0 or 100 hide it; for example, 45 shows it and
                // 100, a finished load, hides it.
                if (progress > 0 && progress < 100) {
                    showProgressBar(true);
                } else {
                    showProgressBar(false);
                }
            }
        });
        String defaultUserAgent = webView.getSettings().getUserAgentString();
        String ecUserAgent = EcSessionManager.getInstance().getUserAgent();
        // Appends the app's agent in brackets, so a default "D" and an app agent "A" give "D [A
        // (WebView)]".
        String newUserAgent = defaultUserAgent + " [" + ecUserAgent + " (WebView)]";
        webView.getSettings().setUserAgentString(newUserAgent);
        // Page scripts see this object as the global "EC" and call EC.onSSO(json) on it.
        webView.addJavascriptInterface(new WebLoginInterface() {
            @Override
            protected void onStartSso(JSONObject jsonLoginData) {
                // Silently drops SSO data when the current page is not on the login uri's origin,
                // so a page reached by navigating elsewhere cannot start a login.
                if (!isPageFromLoginOrigin()) {
                    return;
                }
                presenter.onSso(jsonLoginData);
            }

            @Override
            protected void onErrorSSO(Exception exception) {
                // A JSON parse failure only shows a toast; the dialog stays open and the page can
                // post again.
                showInvalidLoginDataMsg();
            }
        }, "EC");
    }

    /**
     * Scheme and host are compared ignoring case, and the port must match exactly. A page with
     * scheme "HTTPS" on host "A.TEST" matches an https login uri on host a.test. A page on port
     * 8443 fails when the login uri gives no port, because getPort then returns -1.
     */
    private boolean isPageFromLoginOrigin() {
        // Reads the volatile field once, so the null check and the parse see the same value.
        String pageUrl = currentPageUrl;
        // With no page started yet or no login uri, there is no origin to match, so the bridge
        // call is refused.
        if (pageUrl == null || uri == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        String scheme = page.getScheme();
        String host = page.getHost();
        return scheme != null && scheme.equalsIgnoreCase(uri.getScheme())
                && host != null && host.equalsIgnoreCase(uri.getHost())
                && page.getPort() == uri.getPort();
    }

    private void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.web_login_fragment, container, false);
        ButterKnife.bind(this, view);
        setupWebView();
        // The view must be registered before onStart, where presenter.start calls loadWebPage.
        presenter.setView(this);
        return view;
    }

    @Override
    public void exit(boolean success) {
        // The listener is not kept in the arguments, so it can be null after recreation; dismiss
        // still runs.
        if (success && loginListener != null) {
            loginListener.onLoginSuccess();
        }
        dismiss();
    }

    @Override
    public void showInvalidLoginDataMsg() {
        Toast.makeText(getContext(), getString(R.string.invalid_sso_data), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInvalidJwtMsg() {
        Toast.makeText(getContext(), getString(R.string.unable_to_setup_sso), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMissingRequiredDataMsg() {
        Toast.makeText(getContext(), getString(R.string.missing_required_sso_data), Toast.LENGTH_LONG).show();
    }

    @Override
    public void loadWebPage() {
        // Needs uri to be non-null, which means the arguments must carry URI_ARG_KEY.
        webView.loadUrl(uri.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, and the presenter loads the login page each time, so returning to
        // the fragment reloads it.
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any SSO chain still running before the web state is torn down.
        presenter.destroy();
        // webView is bound only in onCreateView, so it is null if the view was never created.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearMatches();
        }
        // CookieManager and WebStorage are app-wide singletons, so this clears the login page's
        // data for every WebView in the app.
        clearCookies(getContext());
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * On API 22 and later, removes cookies through CookieManager and flushes them to disk. Older
     * versions need CookieSyncManager started around the removal and synced afterwards.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            // Remove the session cookies as well.
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
