/*
 * Shows a lesson plan web page in a WebView for the dialog whose id is passed in the fragment's
 * arguments. onCreateView() reads that id back, wipes web storage and cookies, loads the
 * video-details page, drives the progress bar from load progress and sends a start analytics
 * event. Without the argument, nothing is loaded and no event is sent.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonplan;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.util.Formatter;

public class VideoLessonPlanFragment extends BaseFragment {

    /**
     * Stays 0 until onCreateView() finds the argument, and sendGaEvent() reports whatever value it
     * holds at that point.
     */
    long dialogId;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResource() {
        return R.layout.tutor_session_dialog_detail_activity;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public static VideoLessonPlanFragment newInstance(@NonNull long dialogId) {

        Bundle bundle = new Bundle();
        VideoLessonPlanFragment fragment = new VideoLessonPlanFragment();
        // This key must match the one onCreateView() checks, or the page never loads.
        bundle.putLong("dialogID", dialogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        WebSettings webSettings =  webView.getSettings();
        // Replaces the whole user-agent string instead of adding to the default one.
        webSettings.setUserAgentString("MobileEcAndrOS");
        webSettings.setJavaScriptEnabled(true);

        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("dialogID")) {
            dialogId = extras.getLong("dialogID", 0);

            // Runs before each load, so the page starts without cookies or web storage left by
            // earlier WebView use in the app.
            clearCookies(getActivity());
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    // Shows the bar only for progress 1 to 99. At 0 and at 100 it is hidden, so a
                    // finished load removes it.
                    if (progress > 0 && progress < 100) {
                        UITools.show(progressBar);
                    } else {
                        UITools.hide(progressBar);
                    }
                }
            });

            webView.loadUrl(new Formatter().format("https://%1s/videodetails/%2s", Config.getDomainForSharing(getActivity()), Long.toString(dialogId)).toString());

            sendGaEvent("LessonPlan", "Start");
        }
    }

    public static void clearCookies(Context context)
    {
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();
        // From API 22 on, the cookie manager removes and flushes cookies directly. Older releases
        // need CookieSyncManager started before removal and synced afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private void sendGaEvent(String category, String action) {
        // The first argument is fixed and the caller's category and action follow it. The session
        // type is always GL's machine name.
        EcGaManager.getInstance().sendGaEvent("LessonScheduled Screen", category, action,
                EcGaEventsUtil.getLessonDetailEvent(EcConstants.SessionType.GL.getMachineName(), dialogId), EcGaEventsUtil.getGaEventTimeStamp());
    }
}
