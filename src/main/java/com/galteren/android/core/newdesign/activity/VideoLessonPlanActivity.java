/*
 * Shows a lesson dialog's details page in a WebView with a progress bar. The launch intent carries
 * the dialog id. Once the views are bound, init configures the WebView, wipes web storage and
 * cookies, loads the page for that id and sends a GA start event. Without the id extra the screen
 * stays empty and nothing is sent.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import dagger.android.AndroidInjection;

import java.util.Formatter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

//******************************************************************************************************************
// VideoLessonPlanActivity:
// Opens the video details page of a dialog in the embedded WebView
//******************************************************************************************************************

@EActivity(resName = "tutor_session_dialog_detail_activity")
public class VideoLessonPlanActivity extends EcWithExperienceActivity {

	@ViewById
	ProgressBar progressBar;

	@ViewById
	WebView webView;

	/**
	 * Stays null unless the launch intent carried the id; sendGaEvent reads it and is called only
	 * after it is set.
	 */
	private Long dialogId;

	/**
	 * Targets the VideoLessonPlanActivity_ subclass, whose view binding is what calls init.
	 */
	public static Intent createLaunchIntent(Context ctx, long tutorSessionDialogID) {
		Intent i = new Intent(ctx, VideoLessonPlanActivity_.class);
		i.putExtra("tutorSessionDialogID", tutorSessionDialogID);
		return i;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// dagger-android requires inject before super.onCreate, so injected fields are set before
		// the base class and the view binding use them.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void finishOnInvalidToken() {}

	@AfterViews
	protected void init() {

		WebSettings settings = webView.getSettings();
		// JavaScript must be on for the page; the user agent is replaced outright with a fixed
		// string, not appended to.
		settings.setUserAgentString("MobileEcAndrOS");
		settings.setJavaScriptEnabled(true);

		Intent intent = getIntent();
		// getLongExtra's default of 0 is never used, because hasExtra is checked first.
		if (intent != null && intent.hasExtra("tutorSessionDialogID")) {
			dialogId = intent.getLongExtra("tutorSessionDialogID", 0);

			// Runs before loadUrl, so the page starts without cookies or web storage from earlier
			// visits; both stores are process-wide, so other WebViews in the app lose theirs too.
			clearCookies(getApplicationContext());

			webView.setWebViewClient(new WebViewClient());
			WebChromeClient chrome = new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Visible only mid-load: progress 35 shows the bar, while 0 and 100 hide it,
					// so it disappears once the page finishes.
					if(newProgress > 0 && newProgress < 100){
						UITools.show(progressBar);
					} else {
						UITools.hide(progressBar);
					}
				}
			};
			webView.setWebChromeClient(chrome);
			String url = new Formatter().format("https://%1s/videodetails/%2s", Config.getDomainForSharing(this), Long.toString(dialogId)).toString();
			webView.loadUrl(url);

			sendGaEvent("LessonPlan", "Start");
		}
	}

	/**
	 * Clears all WebStorage data and every cookie. From API 22, removal is asynchronous with no
	 * callback, then flush persists the state. Older versions go through CookieSyncManager, which
	 * must exist before CookieManager is used and whose sync pushes the removal to storage.
	 */
	public static void clearCookies(Context context) {
		WebStorage.getInstance().deleteAllData();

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

	@Override
	public String getScreenName() {
		return "Lesson plan screen";
	}

	private void sendGaEvent(String event, String value) {
		// Category is fixed to "LessonScheduled Screen", and the detail is built for session type
		// GL with the current dialogId.
		EcGaManager.getInstance().sendGaEvent("LessonScheduled Screen", event, value,
				EcGaEventsUtil.getLessonDetailEvent(EcConstants.SessionType.GL.getMachineName(), dialogId),
				EcGaEventsUtil.getGaEventTimeStamp());
	}
}
