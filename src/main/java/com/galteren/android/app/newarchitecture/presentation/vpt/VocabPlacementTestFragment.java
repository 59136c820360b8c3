/*
 * Shows the placement test as a web page in a WebView and connects that page to the presenter.
 * onCreateView passes the arguments to the presenter, configures the WebView with its settings, a
 * bridge object and its clients, then attaches and starts the presenter. Each finished page load
 * calls initializeWebViewParams, and the presenter answers through View methods that run page
 * functions by loading javascript: URLs. Load progress toggles an overlay, a presenter error shows
 * a reload panel, and reload reconfigures the WebView and restarts the presenter. Two Tracking
 * timers measure the WebView setup and the quiz load.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class VocabPlacementTestFragment extends BaseFragment implements VocabPlacementTestContract.View, VocabPlacementTestContract.EventsListener {

    @BindView(R.id.quiz_web_view) WebView quizWebView;
    @BindView(R.id.quiz_progress_container) RelativeLayout quizProgressContainer;
    @BindView(R.id.progress_value) TextView progressValue;
    @BindView(R.id.ll_reload) LinearLayout llReload;
    @BindView(R.id.btn_reload) Button reloadButton;

    @Inject PostExecutionThread postExecutionThread;
    @Inject Tracking tracking;

    @Inject VocabPlacementTestContract.ActionListener presenter;

    /**
     * Uses the same skip rules as the activity's createIntent: a set id of 0 or below and null
     * strings are left out of the arguments.
     */
    public static VocabPlacementTestFragment newInstance(long vocabSetId, String vocabData, String vocabProgress) {

        VocabPlacementTestFragment quizFragment = new VocabPlacementTestFragment();

        Bundle arguments = new Bundle();
        if(vocabSetId > 0) {
            arguments.putLong("vocabSetId", vocabSetId);
        }
        if(vocabData != null) {
            arguments.putString("vocabData", vocabData);
        }

        if(vocabProgress != null) {
            arguments.putString("vocabProgress", vocabProgress);
        }
        quizFragment.setArguments(arguments);

        return quizFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroyView() {
        if (quizWebView != null) {
            quizWebView.clearAnimation();
            quizWebView.destroy();
        }
        super.onDestroyView();
        if (quizWebView != null) {
            quizWebView.clearAnimation();
            quizWebView.destroy();
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // extractExtras must run before start so the presenter already has its initial values.
        // setView must also precede start, because start may call back into this view.
        extractExtras();
        initializeWebview();
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_quiz_activity;
    }

    /**
     * Absent keys default to 0 and an empty string, not null. So the presenter receives "" for
     * data or progress the caller never supplied.
     */
    private void extractExtras(){
        long vocabSetId = 0;
        if(getArguments().containsKey("vocabSetId")) {
            vocabSetId = getArguments().getLong("vocabSetId");
        }

        String vocabData = "";
        if (getArguments().containsKey("vocabData")) {
            vocabData = getArguments().getString("vocabData");
        }

        String vocabProgress = "";
        if (getArguments().containsKey("vocabProgress")) {
            vocabProgress = getArguments().getString("vocabProgress");
        }

        presenter.setInitialValues(vocabSetId, vocabData, vocabProgress);
    }

    @SuppressLint("AddJavascriptInterface")
    private void initializeWebview() {
        // The overlay stays hidden until onProgressChanged reports a value between 0 and 100.
        showProgressBar(false);
        setWebViewSettings();
        // WebviewInitializeTime ends in onPageFinished, and QuizOnLoadTime ends in onLoad when the
        // page signals it has loaded.
        tracking.startRecordAttributesTime("WebviewInitializeTime", false);
        tracking.startRecordAttributesTime("QuizOnLoadTime", false);

        String quizBaseUrl = "https://" + Config.getDomainForSharing(getContext());
        String quizUrl = quizBaseUrl + getString(R.string.vpt_url);

        quizWebView.loadUrl(quizUrl);

        quizWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The toast is posted with runOnUiThread so it is shown on the main thread.
                VocabPlacementTestFragment.this.getActivity().runOnUiThread(() -> Toast.makeText(VocabPlacementTestFragment.this.getActivity(), VocabPlacementTestFragment.this.getResources().getString(R.string.no_connection_videos), Toast.LENGTH_SHORT).show());

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                tracking.endQuizRecordAttributesTime("WebviewInitializeTime");

                // This runs after every finished load, including the one a reload triggers, so the
                // page receives the account, attempt and progress values each time.
                presenter.initializeWebViewParams();
            }
        });

        quizWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressValue.setText(String.valueOf(newProgress) + "%");
                // A value of 45 shows "45%" with the overlay visible. A value of 0 or 100 hides
                // the overlay and makes the WebView visible again, which also undoes the GONE set
                // by destroyWebView.
                if (newProgress > 0 && newProgress < 100) {
                    showProgressBar(true);
                } else {
                    quizWebView.setVisibility(View.VISIBLE);
                    showProgressBar(false);
                }
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        // Cookies are wiped before every configuration, so each load and each reload starts
        // without earlier session cookies.
        clearCookies();
        quizWebView.getSettings().setJavaScriptEnabled(true);
        quizWebView.getSettings().setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        quizWebView.getSettings().setAppCacheEnabled(true);
        quizWebView.getSettings().setAllowFileAccess(true);
        quizWebView.getSettings().setDomStorageEnabled(true);
        // The bridge object receives the activity and this fragment, and the page reaches it under
        // the name "Android".
        quizWebView.addJavascriptInterface(new VptWebAppInterface(getActivity(), this), "Android");
        // setMediaPlaybackRequiresUserGesture exists only from API 17. Older versions fall back to
        // enabling plugins instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            quizWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } else {
            quizWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
    }

    private void clearCookies() {
        // From API 22 the CookieManager calls are used directly. Older versions need a
        // CookieSyncManager started around the removal and synced afterwards to persist it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMgr = CookieSyncManager.createInstance(getActivity());
            cookieSyncMgr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMgr.stopSync();
            cookieSyncMgr.sync();
        }
    }

    public void showProgressBar(boolean show) {
        if (show) {
            quizProgressContainer.setVisibility(View.VISIBLE);
        } else {
            quizProgressContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected String getScreenName() {
        return "Quiz screen";
    }

    @Override
    public void jsSetAccountId(long accountId) {
        // Numbers are concatenated as plain literals, so an accountId of 42 runs
        // Android.setAccountId(42).
        quizWebView.loadUrl("javascript:Android.setAccountId(" + accountId + ");");
    }

    @Override
    public void setArrivalId(String arrivalId) {
        // arrivalId is inserted as raw script text without quotes, so it must already be a valid
        // JavaScript expression for the call to parse.
        quizWebView.loadUrl("javascript:Android.setArrivalId(" + arrivalId + ");");
    }

    @Override
    public void jsSetVocabSetAttempt(int attempt) {
        quizWebView.loadUrl("javascript:Android.setAttempt(" + attempt + ");");
    }

    @Override
    public void jsSetVocabSetProgress(String vocabProgress) throws JSONException {
        // A null or empty progress string sends an empty array. Otherwise the text is parsed and
        // re-serialized, so "[3, 5]" runs Android.setProgress([3,5]).
        if (TextUtils.isEmpty(vocabProgress)) {
            quizWebView.loadUrl("javascript:Android.setProgress([]);");
        } else {
            final JSONArray vocabProgressArray = new JSONArray(vocabProgress);
            quizWebView.loadUrl("javascript:Android.setProgress(" + vocabProgressArray + ");");
        }
    }

    @Override
    public void jsSetVocabSetActivityId(long activityId) {
        quizWebView.loadUrl("javascript:Android.setVocabSetActivityId(" + activityId + ");");
    }

    @Override
    public void jsSetActivity(String activity) {
        quizWebView.loadUrl("javascript:Android.setActivity(" + activity + ");");
    }

    @Override
    public void appendQuizData(long activityId, int band, JSONObject vocabularyQuiz) {
        // For activityId 7 and band 2, the page receives an object with activityId 7, band 2 and
        // the given vocabularyQuiz object.
        JSONObject quizDataJsonObject = formQuizData(activityId, band, vocabularyQuiz);
        quizWebView.loadUrl("javascript:Android.appendQuizData(" + quizDataJsonObject.toString() + ");");
    }

    private JSONObject formQuizData(long activityId, int band, JSONObject vocabularyQuiz){
        JSONObject quizDataObject = new JSONObject();
        try {
            quizDataObject.put("activityId", activityId);
            quizDataObject.put("band", band);
            quizDataObject.put("vocabularyQuiz", vocabularyQuiz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return quizDataObject;
    }

    @Override
    public void flushEvents() {
        presenter.flushEvents();
    }

    @Override
    public void onLoad() {
        tracking.endQuizRecordAttributesTime("QuizOnLoadTime");
    }

    @Override
    public void onGoToMyWords() {
        // The result code is set before finish so the launching screen can react and navigate to
        // the word list.
        getActivity().setResult(EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE);
        getActivity().finish();
    }

    @Override
    public void onError() {
        llReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed first, and flushEvents then forwards to presenter.flushEvents
        // after the fragment's own teardown.
        presenter.destroy();
        super.onDestroy();

        flushEvents();
    }

    @OnClick(R.id.btn_reload)
    public void reloadQuiz(){
        // The WebView is hidden and its history and cache are cleared, then initializeWebview
        // reloads the URL with fresh clients and the presenter restarts. The reload panel is
        // hidden last.
        destroyWebView();
        initializeWebview();
        presenter.start();

        llReload.setVisibility(View.GONE);
    }

    /**
     * The WebView instance is kept so initializeWebview can reuse it. It stays GONE until load
     * progress reaches 0 or 100.
     */
    public void destroyWebView(){
        quizWebView.setVisibility(View.GONE);
        quizWebView.removeAllViews();
        quizWebView.clearHistory();
        quizWebView.clearCache(true);
    }
}
