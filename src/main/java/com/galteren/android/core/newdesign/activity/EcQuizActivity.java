/*
 * Once the views are bound, reads the quiz parameters, the raw quiz data and the my-words flag
 * from the intent. It sets up the WebView for scripts and DOM storage, then loads the quiz page
 * with the site language as a query parameter. The page calls back in two ways: through a
 * JavaScript interface named Android, whose quiz-event callback starts a background flush, and
 * through bus events for load, completion, continue, close and the support email chooser. When the
 * page reports that it has loaded, the account id and a JSON settings object are pushed into it
 * through javascript: URLs.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newdesign.events.CloseQuizWebViewEvent;
import com.galteren.android.core.newdesign.events.EcQuizShowEmailSupportChooser;
import com.galteren.android.core.newdesign.events.QuizWebCompleteActivityEvent;
import com.galteren.android.core.newdesign.events.QuizWebContinueButtonClickedEvent;
import com.galteren.android.core.newdesign.events.QuizWebViewLoadedEvent;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

//******************************************************************************************************************
// EcQuizActivity:
// Runs a word quiz of a course unit (or of the learner's words) as a web page. The page reports the
// learner's steps through QuizWebAppInterface; they are queued as progress events and sent.
//******************************************************************************************************************

@EActivity(resName = "ec_quiz_activity")
public class EcQuizActivity extends EcBaseActivity {

	@Inject
	ProgressEventSenderInteractor progressEventSenderInteractor;

	@ViewById(resName = "quiz_web_view")
	WebView quizWebView;

	@ViewById
	ProgressBar progressBar;

	@ViewById(resName = "quiz_progress_container")
	ViewGroup quizProgressContainer;

	@ViewById(resName = "progress_value")
	TextView progressValue;

	private EcQuizParams ecQuizParams;
	private String ecQuizData;
	private boolean isMyWordsQuiz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void finishOnInvalidToken() {
		finish();
	}

	@Override
	public String getScreenName() {
		return "Quiz screen";
	}

	/**
	 * Runs from EcQuizActivity_.onViewChanged, once the views are bound.
	 */
	@AfterViews
	protected void init() {
		Intent intent = getIntent();
		// Any of the three extras may be missing: the parameters and the data then stay null and
		// are left out of the settings, and the flag defaults to false.
		ecQuizParams = (EcQuizParams) intent.getSerializableExtra("ecQuizParams");
		ecQuizData = intent.getStringExtra("ecQuizData");
		isMyWordsQuiz = intent.getBooleanExtra("isMyWordsQuiz", false);

		// The progress container stays hidden until the page starts loading.
		showProgress(false);
		WebSettings settings = quizWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Guarded because this setting exists only from API 17, JELLY_BEAN_MR1, onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			settings.setMediaPlaybackRequiresUserGesture(false);
		}
		// Exposed to the page's scripts as the global Android; the override sends the queued
		// events as soon as the page creates one.
		quizWebView.addJavascriptInterface(new QuizWebAppInterface(this) {
			@Override
			public void onQuizEventCreated() {
				flushEvents();
			}
		}, "Android");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		quizWebView.setWebViewClient(new WebViewClient());
		quizWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				progressValue.setText(progress + "%");
				// The progress shows while loading (1 to 99); at 0 and 100 the page shows.
				if (progress > 0 && progress < 100) {
					showProgress(true);
				} else {
					quizWebView.setVisibility(View.VISIBLE);
					showProgress(false);
				}
			}
		});

		String language = new Preferences(this).getSiteLanguage();
		// For example, a stored language "EN" gives "?lang=en", and with no stored language the
		// query falls back to "en".
		String url = Config.getHtmlQuizDefaultUrl(this) + getString(R.string.html_quiz_url)
				+ "?lang=" + (language != null ? language.toLowerCase() : "en");
		quizWebView.loadUrl(url);
	}

	private void showProgress(boolean show) {
		// INVISIBLE rather than GONE, so the container keeps its space in the layout.
		quizProgressContainer.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Sends the queued progress events, the quiz's among them.
	 */
	@Background
	public void flushEvents() {
		try {
			// Any error is only printed, so a failed send leaves the quiz running.
			progressEventSenderInteractor.flushEvents();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Once the page has loaded, it is told the learner and the quiz to run.
	 */
	public void onEventMainThread(QuizWebViewLoadedEvent event) {
		EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this);
		if (ecLogin != null) {
			// The account id is written straight into the script call as a number; without an
			// active login, only the settings are sent.
			quizWebView.loadUrl("javascript:Android.setAccountId(" + ecLogin.getAccountId() + ");");
		}
		// toString gives a JSON object literal, which the page's function receives as its
		// argument.
		quizWebView.loadUrl("javascript:Android.loadSetting(" + getQuizSettings().toString() + ");");
	}

	private JSONObject getQuizSettings() {
		JSONObject settings = new JSONObject();
		try {
			if (ecQuizParams != null) {
				// The course fields are sent only when parameters came with the intent, whereas
				// isMyWordsQuiz is always sent; if a put fails, the fields added before it are
				// still returned.
				settings.put("activityID", ecQuizParams.getActivityId());
				settings.put("activityTypeID", ecQuizParams.getActivityTypeId());
				settings.put("courseID", ecQuizParams.getCourseId());
				settings.put("courseTitle", ecQuizParams.getCourseTitle());
				settings.put("unitID", ecQuizParams.getUnitId());
				settings.put("unitTitle", ecQuizParams.getUnitTitle());
				settings.put("unitLabel", ecQuizParams.getUnitLabel());
				settings.put("dialogID", ecQuizParams.getDialogId());
			}
			settings.put("isMyWordsQuiz", isMyWordsQuiz);
			if (ecQuizData != null) {
				settings.put("quizData", ecQuizData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return settings;
	}

	/**
	 * A completed quiz is reported to the screen that opened it.
	 */
	public void onEventMainThread(QuizWebCompleteActivityEvent event) {
		// Sets the result without finishing; the page's continue or close event is what ends the
		// activity.
		setResult(RESULT_OK);
	}

	public void onEventMainThread(QuizWebContinueButtonClickedEvent event) {
		finish();
	}

	public void onEventMainThread(CloseQuizWebViewEvent event) {
		finish();
	}

	public void onEventMainThread(EcQuizShowEmailSupportChooser event) {
		EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this);
		String email = "";
		// An anonymous login, like a missing one, leaves the address empty for the feedback email.
		if (ecLogin != null && ecLogin.getType() != EcConstants.LoginType.ANONYMOUS.getValue()) {
			email = ecLogin.getEcAccount().getEmail();
		}
		EmailUtils.getInstance().sendFeedback(this, email);
	}
}
