/*
 * Hosts a web-based vocabulary quiz inside a WebView and connects it to a presenter. The creation
 * arguments set the class, class test and exam ids, and extractExtras passes them to the presenter
 * before the WebView is configured and loaded and the presenter is started. The page calls back
 * through an AdaptiveVocabQuizAppInterface registered as "Android", whose callbacks reach the
 * EventsListener methods here and go on to the presenter. The presenter drives the page through
 * the View methods, each of which loads a javascript: URL. Pending events are flushed on pause
 * when the activity is finishing and always on destroy, and navigation choices go back to the host
 * activity as result codes before it finishes.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class AdaptiveVocabQuizFragment extends BaseFragment implements AdaptiveVocabQuizContract.View, AdaptiveVocabQuizContract.EventsListener {

    @BindView(R.id.quiz_web_view)
    WebView quizWebView;
    @BindView(R.id.quiz_progress_container)
    RelativeLayout quizProgressContainer;
    @BindView(R.id.progress_value)
    TextView progressValue;
    @BindView(R.id.ll_reload)
    LinearLayout llReload;
    @BindView(R.id.btn_reload)
    Button reloadButton;

    @Inject
    AdaptiveVocabQuizContract.ActionListener presenter;
    @Inject
    ProgressEventSenderInteractor progressEventSenderInteractor;
    @Inject
    PostExecutionThread postExecutionThread;
    @Inject
    ThreadExecutorProvider threadExecutorProvider;
    @Inject
    Tracking tracking;
    @Inject
    UserSessionRepository userSessionRepository;

    /**
     * The ids default to 0, which every check here treats as absent; only arguments present in the
     * bundle overwrite them.
     */
    private Long classTestExamId = 0L;
    private Long classTestId = 0L;
    private Long classId = 0L;

    /**
     * Only positive class and exam ids are stored, so a null or non-positive value leaves its key
     * out and the fragment keeps 0. classTestId and isFromMyClassCourse are unboxed into the
     * bundle, so neither may be null.
     */
    public static AdaptiveVocabQuizFragment newInstance(final Long classId, final Long classTestId, final Long classTestExamId,
                                                        final Boolean isFromMyClassCourse) {

        final Bundle args = new Bundle();
        if (classId != null && classId > 0L) {
            args.putSerializable("classId", classId);
        }
        if (classTestExamId != null && classTestExamId > 0L) {
            args.putSerializable("classTestExamId", classTestExamId);
        }
        args.putLong("classTestId", classTestId);
        args.putBoolean("isFromMyClassCourse", isFromMyClassCourse);
        AdaptiveVocabQuizFragment fragment = new AdaptiveVocabQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_quiz_activity;
    }

    /**
     * The order matters: the ids must be read before the WebView is set up, because both the URL
     * and the interface flag depend on them, and the presenter needs its view before start.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        extractExtras();
        initializeWebview();
        presenter.setView(this);
        presenter.start();
    }

    /**
     * getLong reads back the Long stored by putSerializable. A missing key leaves its 0 default.
     */
    private void extractExtras() {
        if (getArguments().containsKey("classId")) {
            this.classId = getArguments().getLong("classId");
        }
        if (getArguments().containsKey("classTestExamId")) {
            classTestExamId = getArguments().getLong("classTestExamId");
        }
        if (getArguments().containsKey("classTestId")) {
            classTestId = getArguments().getLong("classTestId");
        }
        presenter.setData(classId, classTestId, classTestExamId, getArguments().getBoolean("isFromMyClassCourse"));
    }

    private void initializeWebview() {
        showProgressBar(false);
        setWebViewSettings();
        tracking.startRecordAttributesTime("WebviewInitializeTime", false);
        tracking.startRecordAttributesTime("QuizOnLoadTime", false);
        String url = "https://" + Config.getDomainForSharing(getContext());
        String quizUrl = getQuizUrl();
        url += quizUrl;
        quizWebView.loadUrl(url);
        quizWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A load error only shows a short toast; the reload panel is shown separately
                // through onError.
                getActivity().runOnUiThread(() ->
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_connection_videos),
                                Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tracking.endQuizRecordAttributesTime("WebviewInitializeTime");
                presenter.initializeWebViewParams();
            }
        });
        quizWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressValue.setText(String.valueOf(progress) + "%");
                // Progress from 1 to 99 shows the overlay. Progress of 0 or 100 hides it and makes
                // the WebView visible, which also undoes the GONE set by destroyWebView.
                if (progress > 0 && progress < 100) {
                    showProgressBar(true);
                } else {
                    quizWebView.setVisibility(View.VISIBLE);
                    showProgressBar(false);
                }
            }
        });
    }

    /**
     * Uses the test URL only when both classId and classTestExamId are positive, filled with the
     * current account id and both ids. For example, classId 12 with exam id 0 falls back to the
     * plain quiz URL.
     */
    private String getQuizUrl() {
        String url;
        if (classTestExamId != null && classId != null
                && classTestExamId > 0L && classId > 0L)
            url = getString(R.string.avt_url,
                    userSessionRepository.getCurrentUserAccount().getAccountId(),
                    classId,
                    classTestExamId);
        else
            url = getString(R.string.avq_url);
        return url;
    }

    /**
     * Cookies are cleared first, so each load starts without earlier session cookies. The
     * interface's boolean is true only in the same case that picks the test URL, when both ids are
     * positive. It is registered before the URL is loaded.
     */
    private void setWebViewSettings() {
        clearCookies();
        quizWebView.getSettings().setJavaScriptEnabled(true);
        quizWebView.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        quizWebView.getSettings().setAppCacheEnabled(true);
        quizWebView.getSettings().setAllowFileAccess(true);
        quizWebView.getSettings().setDomStorageEnabled(true);
        quizWebView.addJavascriptInterface(new AdaptiveVocabQuizAppInterface(getActivity(),
                this, classId > 0L && classTestExamId > 0L,
                progressEventSenderInteractor, postExecutionThread, threadExecutorProvider), "Android");
        quizWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // From JELLY_BEAN_MR1 on, media may play without a user gesture; older versions turn
        // plugins on instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            quizWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } else {
            quizWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
    }

    /**
     * From LOLLIPOP_MR1 on, all cookies are removed and flushed. Older versions wrap the removal
     * in a CookieSyncManager that is started, stopped and then synced.
     */
    private void clearCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(getActivity());
            cookieSyncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncManager.stopSync();
            cookieSyncManager.sync();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's space in the layout.
     */
    public void showProgressBar(boolean shouldShow) {
        if (shouldShow) {
            quizProgressContainer.setVisibility(View.VISIBLE);
        } else {
            quizProgressContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each js method calls into the page by loading a javascript: URL that invokes a function on
     * the page's Android object. JSON is embedded as an object literal.
     */
    @Override
    public void jsLoadSetting(JSONObject settings) {
        quizWebView.loadUrl("javascript:Android.loadSetting(" + settings.toString() + ")");
    }

    @Override
    public void jsSetAccountId(long accountId) {
        quizWebView.loadUrl("javascript:Android.setAccountId(" + accountId + ");");
    }

    @Override
    public void setArrivalId(String arrivalId) {
        // arrivalId is inserted without quotes, so the page gets it as a JavaScript expression and
        // not as a string, unlike jsSetState(String).
        quizWebView.loadUrl("javascript:Android.setArrivalId(" + arrivalId + ");");
    }

    @Override
    public void jsSetState(int levelId) {
        quizWebView.loadUrl("javascript:Android.setState(" + levelId + ");");
    }

    @Override
    public void jsSetState(String state) {
        // Wraps the state in single quotes so the page gets a string. The int overload passes a
        // number, and jsUndefinedSetState passes no argument.
        quizWebView.loadUrl("javascript:Android.setState('" + state + "');");
    }

    @Override
    public void jsUndefinedSetState() {
        quizWebView.loadUrl("javascript:Android.setState();");
    }

    @Override
    public void appendQuizData(JSONObject quizData, boolean isAutoStart) throws JSONException {
        // Adds autoStart to the caller's own object, so the caller's JSON changes too.
        quizData.put("autoStart", isAutoStart);
        quizWebView.loadUrl("javascript:Android.appendQuizData(" + quizData.toString() + ");");
    }

    @Override
    public void appendQuizData(JSONObject quizData) {
        quizWebView.loadUrl("javascript:Android.appendQuizData(" + quizData.toString() + ");");
    }

    @Override
    public void onDestroyView() {
        // destroy releases the WebView, so nothing may call into it after this point.
        if (quizWebView != null) {
            quizWebView.clearAnimation();
            quizWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void flushEvents() {
        presenter.flushEvents();
    }

    @Override
    public void onPause() {
        // Events are flushed here only when the activity is finishing; onDestroy flushes again in
        // every case.
        if (getActivity().isFinishing()) {
            flushEvents();
        }
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onClose() {
        getActivity().finish();
    }

    @Override
    public void onGoToVideosClick() {
        // The result code tells the host activity where to go once this screen closes.
        getActivity().setResult(EcConstants.GO_LIVE_DIALOG_SHOW_HOME_RESULT_CODE);
        getActivity().finish();
    }

    @Override
    public void onGoToAVQClick() {
        getActivity().setResult(EcConstants.NAVIGATE_TO_AVQ_RESULT_CODE);
        getActivity().finish();
    }

    @Override
    public void updateAvtProgressToCache(boolean isSkipped) {
        presenter.updateAvtProgressToCache(isSkipped);
    }

    @Override
    public void onError() {
        llReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLevelSelector() {
        // The result comes back in onActivityResult, which checks only the result code and not the
        // request code.
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        intent.putExtra("LaunchMode", 5);
        startActivityForResult(intent, EcConstants.AVQ_REQUEST_CODE);
    }

    @Override
    public void onDestroy() {
        flushEvents();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ENGLISH_LEVEL_SELECTOR_RESULT_CODE reloads data for the current word list without forcing
        // a refresh; ENGLISH_LEVEL_SELECTOR_ONBACK_PRESS closes the screen.
        if (resultCode == EcConstants.ENGLISH_LEVEL_SELECTOR_RESULT_CODE) {
            presenter.loadQuizData(presenter.getWordListTypeId(), false);
        } else if (resultCode == EcConstants.ENGLISH_LEVEL_SELECTOR_ONBACK_PRESS) {
            getActivity().finish();
        }
    }

    /**
     * Unlike retryAVTData, this also restarts the presenter and hides the reload panel that
     * onError shows.
     */
    @OnClick(R.id.btn_reload)
    public void reloadQuiz() {
        destroyWebView();
        initializeWebview();
        presenter.start();
        llReload.setVisibility(View.GONE);
    }

    /**
     * Hides and clears the WebView without destroying it, so it can load again. It becomes visible
     * again when page progress reaches 0 or 100.
     */
    public void destroyWebView() {
        quizWebView.setVisibility(View.GONE);
        quizWebView.removeAllViews();
        quizWebView.clearHistory();
        quizWebView.clearCache(true);
    }

    @Override
    public void onQueryState() {
        presenter.queryState();
    }

    @Override
    public void onLevelUp() {
        presenter.postLevelUpState(true);
    }

    @Override
    public void onFetchNextData(int levelId) {
        presenter.fetchNextData(levelId);
    }

    @Override
    public void onGoToMyWords() {
        getActivity().setResult(EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE);
        getActivity().finish();
    }

    @Override
    public void onLoad() {
        tracking.endQuizRecordAttributesTime("QuizOnLoadTime");
    }

    @Override
    public void onUpdateSetting(String settingsJson) {
        presenter.updateSetting(settingsJson);
    }

    @Override
    public void showRetryPopup(Boolean forceRefresh) {
        // The dialog cannot be cancelled, so the user must choose. Retry reloads the current word
        // list with the given forceRefresh; the other button closes the screen.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(getActivity().getString(R.string.quiz_failed_message));
        alert.setTitle(getActivity().getString(R.string.quiz_failed_title));
        alert.setPositiveButton(getActivity().getString(R.string.no_connection_retry),
                (dialog, which) -> presenter.loadQuizData(presenter.getWordListTypeId(), forceRefresh));
        alert.setNegativeButton(getActivity().getString(R.string.ok),
                (dialog, which) -> getActivity().finish());
        alert.setCancelable(false);
        alert.create().show();
    }

    @Override
    public void retryAVTData() {
        initializeWebview();
    }

    @Override
    public void showExamEndedPopup() {
        showAvtAlreadyEnded();
    }

    private void showAvtAlreadyEnded() {
        // Its only button closes the screen, and the dialog cannot be dismissed any other way.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage(getString(R.string.avt_test_ended_message));
        alert.setNeutralButton(getString(R.string.ok),
                (dialog, which) -> getActivity().finish());
        alert.setCancelable(false);
        alert.create().show();
    }

    @Override
    protected String getScreenName() {
        return "Quiz screen";
    }
}
