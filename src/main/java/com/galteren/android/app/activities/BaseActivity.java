/*
 * Base activity that locks the screen orientation from config, tracks whether it is visible, and
 * remembers which activity class last paused in Preferences. On a restore with saved state it
 * compares that stored name against its own class to decide whether to restart NewRelic
 * monitoring. It also offers fragment helpers that swap or add fragments in a container, by
 * default R.id.main_container, naming back-stack entries from each fragment's "name" argument. It
 * forwards FCM notification intents to notification activities, and it marks a relogin as needed
 * instead of finishing when the token is invalid.
 */
package com.galteren.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.app.fragments.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.activity.EcBaseTokenValidationActivity;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.NewRelic;

import java.util.Locale;

public class BaseActivity extends EcBaseTokenValidationActivity {

	public static final String TAG = "BaseActivity";
	/**
	 * Set by finishOnInvalidToken in place of closing the activity, so callers can check
	 * isNeedToRelogin later.
	 */
	private boolean needToRelogin = false;
	/**
	 * True between onResume and onPause; nothing else in this class changes it.
	 */
	private boolean activityVisible = false;
	/**
	 * Kept so subclasses can read the restore bundle after onCreate; null on a fresh start.
	 */
	protected Bundle savedInstanceState = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		NewRelic.setInteractionName(this.getClass().getSimpleName());
		// The orientation is requested before super.onCreate, so the first layout is built in the
		// chosen orientation.
		if (Config.isOrientationPortrait(this.getApplicationContext())) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		super.onCreate(savedInstanceState);

		this.savedInstanceState = savedInstanceState;

		// Saved state only exists on recreation, for example when activity X was the last to
		// pause, stored its name in onPause, and is then rebuilt with a bundle; its name matches
		// the stored one, so NewRelic is started again unless config disables it.
		if (savedInstanceState != null && isLastActivity()) {
			if (!Config.getDisableNewRelic(this)) {
				Config.startNewRelic(this);
			}
		}
	}

	public BaseActivity() {
	}

	public String getDeviceLanguage() {
		String shortLanguageIso;
		try {
			// Reads the system-wide locale rather than the app's, returning the short ISO code
			// such as "en"; any failure falls back to the JVM default locale.
			Locale locale = Resources.getSystem().getConfiguration().locale;
			shortLanguageIso = locale.getLanguage();
		} catch (Exception e) {
			e.printStackTrace();
			shortLanguageIso = Locale.getDefault().getLanguage();
		}
		return shortLanguageIso;
	}

	@Override
	protected void onResume() {
		super.onResume();
		setActivityVisible(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		setActivityVisible(false);
		// The class name is stored on every pause so isLastActivity can match it on a later
		// restore.
		saveLastActivity();
	}

	private void saveLastActivity() {
		Preferences preferences = new Preferences(this);
		preferences.setLastActivity(getClass().getCanonicalName());
	}

	private boolean isLastActivity() {
		Preferences preferences = new Preferences(this);
		// Compares the canonical class names without regard to case.
		return (preferences.getLastActivity().equalsIgnoreCase(getClass()
				.getCanonicalName()));
	}

	public void replaceFragment(BaseFragment frag, boolean addToBackStack) {
		// Uses R.id.main_container as the default container.
		replaceFragment(frag, addToBackStack, R.id.main_container);
	}

	public void replaceFragment(BaseFragment frag, boolean addToBackStack, int containerId) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(containerId, frag);
		if (addToBackStack) {
			// When added to the back stack, the fragment must carry an arguments bundle; its
			// "name" string becomes the entry name used for popping.
			addToBackStack(ft, frag.getArguments().getString("name"));
		}
		// A commit after the state has been saved throws IllegalStateException; it is reported as
		// non-fatal and the replacement is dropped instead of crashing.
		try{
			ft.commit();
		} catch (IllegalStateException e) {
			CrashlyticsReporter.logNonFatalException(e);
		}
	}

	public void replaceFragment(com.galteren.android.app.newarchitecture.presentation.base.BaseFragment frag, boolean addToBackStack) {
		replaceFragment(frag, addToBackStack, R.id.main_container);
	}

	/**
	 * Same flow as the BaseFragment overload, for fragments of the newer base class.
	 */
	public void replaceFragment(com.galteren.android.app.newarchitecture.presentation.base.BaseFragment frag, boolean addToBackStack, int containerId) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(containerId, frag);
		if (addToBackStack) {
			addToBackStack(ft, frag.getArguments().getString("name"));
		}
		try{
			ft.commit();
		} catch (IllegalStateException e) {
			CrashlyticsReporter.logNonFatalException(e);
		}
	}

	public void replaceFragment(BaseFragment frag, boolean addToBackStack, int containerId, boolean requireSlideInAnim) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if(requireSlideInAnim) {
			// The same slide-right resource is used for both the enter and the exit animation.
			ft.setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_enter);
		}

		ft.replace(containerId, frag);
		if (addToBackStack) {
			addToBackStack(ft, frag.getArguments().getString("name"));
		}
		try{
			ft.commit();
		} catch (IllegalStateException e) {
			CrashlyticsReporter.logNonFatalException(e);
		}
	}

	public void addFragment(BaseFragment frag, boolean addToStack) {
		addFragment(frag, addToStack, R.id.main_container);
	}

	public void addFragment(BaseFragment frag, boolean addToStack, int containerId) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(containerId, frag);
		if (addToStack) {
			addToBackStack(ft, frag.getArguments().getString("name"));
		}
		// Unlike replaceFragment, this commit is not wrapped, so an IllegalStateException reaches
		// the caller.
		ft.commit();
	}

	/**
	 * Single hook for every back-stack push in this class, so subclasses can override how entries
	 * are named or recorded.
	 */
	protected void addToBackStack(FragmentTransaction ft, String name) {
		ft.addToBackStack(name);
	}

	/**
	 * event called when Activity is in low system memory state. Send Ga event
	 * 
	 * @see android.app.Activity#onLowMemory()
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();

		// Analytics
		String gaUserConnectionType = NetworkHelper.getConnectivityType(this);
		EcGaManager.getInstance().sendGaEvent(this.getClass().getSimpleName(),
				"Application",
				"Memory",
				EcGaEventsUtil.getGaOnLowMemoryEvent(gaUserConnectionType),
				EcGaEventsUtil.getGaEventTimeStamp());
	}

	public boolean isNeedToRelogin() {
		return needToRelogin;
	}

	public void setNeedToRelogin(boolean needToRelogin) {
		this.needToRelogin = needToRelogin;
	}

	@Override
	protected void finishOnInvalidToken() {
		// No need to finish activity on invalid token event
		setNeedToRelogin(true);
	}

	public boolean isActivityVisible() {
		return activityVisible;
	}

	public void setActivityVisible(boolean activityVisible) {
		this.activityVisible = activityVisible;
	}

	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = this.getCurrentFocus();
		if (view == null) {
			// When nothing has focus, a new unattached View stands in so there is still a view to
			// take a window token from.
			view = new View(this);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void parseIntentForGcmNotification() {
		Intent intent = this.getIntent();
		if (intent != null) {
			String intentAction = intent.getAction();
			if (intentAction != null) {
				if (intentAction.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_HTML_ACTION)) {

					// The copy keeps the action and extras and is only redirected to the HTML
					// notification screen.
					final Intent notificationIntent = new Intent(intent);
					notificationIntent.setComponent(new ComponentName(
							BaseActivity.this, HtmlNotificationActivity_.class));
					// The original intent's action is blanked after copying, and that action is
					// what a later call on the same intent checks.
					intent.setAction("");
					startActivityOnUiThread(notificationIntent);
				} else if (intentAction.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_TEXT_ACTION)) {
					final Intent notificationIntent = new Intent(intent);
					notificationIntent.setComponent(new ComponentName(
							BaseActivity.this,
							TextNotificationActivity.class));
					intent.setAction("");
					startActivityOnUiThread(notificationIntent);
				}
			}
		}
	}

	protected void startActivityOnUiThread(final Intent notificationIntent) {
		// Posted to the UI thread so callers on other threads can start the notification activity.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BaseActivity.this.startActivity(notificationIntent);
			}
		});
	}

	public Fragment getCurrentFragmentOnMainContainer() {
		// Returns null when nothing is in the main container.
		return getSupportFragmentManager().findFragmentById(R.id.main_container);
	}

	public Fragment getCurrentFragmentOnMainContainer(int containerId) {
		return getSupportFragmentManager().findFragmentById(containerId);
	}

	public void onEventMainThread(EcShowSettingsEvent event) {
		// Skips the replacement when settings is already showing, so repeated events do not stack
		// duplicate settings entries on the back stack.
		if (!(this.getCurrentFragmentOnMainContainer() instanceof SettingsFragment)) {
			this.replaceFragment(SettingsFragment.newInstance(), true);
			// The action bar must exist here; its title is set to the settings label.
			this.getSupportActionBar().setTitle(this.getString(R.string.settings_action));
		}
	}
}
