/*
 * Base screen for paywalls that reads the dialog id and activity type from the launch intent
 * extras. It uses them to tag every "Paywall" analytics event, sending "Display" on create and
 * "Close" when the home button is pressed. On each resume it turns the action bar into a plain
 * back bar, and subclasses finish it with a result code through closePaywall.
 */
package com.galteren.android.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galteren.android.app.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;

public class EcBasePaywallActivity extends BaseActivity {

	private final String DIALOG_ID = "dialogId";
	private final String ACTIVITY_TYPE = "activityType";
	/**
	 * Stays 0 when the intent has no extras or no "dialogId" key.
	 */
	private long dialogId;
	private String activityType;

	@Override
	protected void onResume() {
		super.onResume();
		manageActionBar();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Get kind of activated paywall to send GA event category
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Read after super.onCreate and before the Display event, so that event carries these
			// values.
			dialogId = bundle.getLong(DIALOG_ID);
			activityType = bundle.getString(ACTIVITY_TYPE);
		}
		
		sendPaywallEventsToGa("Display");
	}

	/**
	 * Sends a paywall GA event with the given action.
	 */
	protected void sendPaywallEventsToGa(String action) {
		// The category is always this base class's simple name, not the subclass name, so all
		// paywalls are grouped together.
		EcGaManager.getInstance().sendGaEvent(
				EcBasePaywallActivity.class.getSimpleName(),
				"Paywall", action,
				EcGaEventsUtil.getGaPaywallEvent(activityType, dialogId),
				EcGaEventsUtil.getGaEventTimeStamp());
	}

	private void manageActionBar(){
		ActionBar actionBar = getSupportActionBar();
		actionBar.setIcon(null);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		// The title shows the localized "back" text beside the up arrow.
		actionBar.setTitle(this.getResources().getString(R.string.back));
		setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
	}

	protected void closePaywall(final int resultCode) {
		// Sends no analytics event, unlike the home-button path.
		setResult(resultCode);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				sendPaywallEventsToGa("Close");
				finish();
				return true;
	
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
