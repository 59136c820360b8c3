/*
 * Fills in the video's title, duration, difficulty and view count, sets up the watch, learn and
 * speak mode buttons, and starts the chosen mode on a tap. Each onResume calls refresh. refresh
 * reads the dialog id from the host, which must implement IDialogContainer, loads the dialog, and
 * builds a new ActivityHolder. That holder supplies the three activities, their progress and the
 * next incomplete one. Views are looked up through the host activity rather than this fragment's
 * own view, so the layout must already be attached. A tap reads the ECActivity stored in the
 * button's tag and hands it to doAction, which either finishes the screen at the paywall or runs
 * the activity's action.
 */
package com.galteren.android.core.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.activity.DialogDetailActivity;
import com.galteren.android.core.activity.IDialogContainer;
import com.galteren.android.core.data.ActivityHolder;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractDialogAction;
import com.galteren.android.core.data.models.ModelHelper;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.GA;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.ProgressUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.fragments.AbstractVideoFragment;
import com.galteren.android.core.video.widget.PlayerModeLayout;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;

// handle watch/learn/speak buttons on videodetails/watch activity 
@EFragment(resName = "ec_mode_buttons")
public class VideoButtonsFragment extends AbstractVideoFragment {
	/**
	 * Assigned on each refresh; setSpeakGrade reads speak, so it works only after refresh has
	 * looked it up.
	 */
	private PlayerModeLayout watch;
	private PlayerModeLayout learn;
	private PlayerModeLayout speak;

	/**
	 * Null until the first refresh. watch, learn, speak and getSpeakGrade all dereference it, so
	 * they need refresh to have run.
	 */
	private ActivityHolder activityHolder = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ec_mode_buttons, container, false);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
		
	}
	
	public void refresh() {
		final Activity activity = getActivity();
		// Throws ClassCastException if the host activity does not implement IDialogContainer.
		int dialogId = ((IDialogContainer)activity).getDialogId();
		
		final Models.Dialog dialog = (Models.Dialog) ReflectionDB.getInstance(getActivity()).retrieveById(Models.Dialog.class, dialogId);
		this.activityHolder = new ActivityHolder(activity, dialogId, true, true, true);

		initDetails(dialog);
		
		// A button gets its highlighted background only if its activity equals this one.
		final Models.ECActivity nextActivity = this.activityHolder.getNextIncompleteActivity(null);
		
		final Models.ECActivity activityWatch = this.activityHolder.getWatch();
		final boolean hasNextWatchActivity = activityWatch != null && activityWatch.equals(nextActivity);
		
		final Models.ECActivity activityLearn = this.activityHolder.getLearn();
		final boolean hasNextLearnActivity = activityLearn != null && activityLearn.equals(nextActivity);

		final Models.ECActivity activitySpeak = this.activityHolder.getSpeak();
		final boolean hasNextSpeakActivity = activitySpeak != null && activitySpeak.equals(nextActivity);
		
		// watch
		watch = (PlayerModeLayout) activity.findViewById(R.id.watch_only);
		// Example: if watch is the next incomplete activity at 40 percent, it gets the selected
		// state. At 100 percent, or when another mode is next, it gets the plain background. Learn
		// and speak below follow the same rule.
		if (hasNextWatchActivity && activityHolder.getWatchProgress() != 100) {
			setBackground(watch, R.drawable.ec_watch_mode_selected_state);
		} else {
			setBackground(watch, R.drawable.ec_mode_button_bg);
		}
		// Credits come from getCoinPoints, fixed per mode. Null means no learn-progress flag for
		// this button.
		updateButton(watch, activityHolder.getWatch(), R.drawable.watch_icon, getString(R.string.watch_video), activityHolder.getWatchProgress(), getCoinPoints("WATCH"),null);

		// learn
		learn = (PlayerModeLayout) activity.findViewById(R.id.learn_only);
		if (hasNextLearnActivity && activityHolder.getLearnProgress() != 100) {
			setBackground(learn, R.drawable.ec_learn_mode_selected_state);
		} else {
			setBackground(learn, R.drawable.ec_mode_button_bg);
		}

		// Stays null unless learn shows 0 percent while ProgressUtils still finds learn progress
		// for this dialog; in that case true is passed to setDetails.
		Boolean learnHasProgress = null;
		if(activityHolder.getLearnProgress() == 0) {
			if(ProgressUtils.isLearnHasProgress(getActivity(), dialog)) {
				learnHasProgress = true;
			}
		}

		updateButton(learn, activityLearn, R.drawable.learn_icon, getString(R.string.learn_video), activityHolder.getLearnProgress(), getCoinPoints("LEARN"), learnHasProgress);

		// speak
		speak = (PlayerModeLayout) activity.findViewById(R.id.speak_only);
		if (hasNextSpeakActivity && activityHolder.getSpeakProgress() != 100) {
			setBackground(speak, R.drawable.ec_speak_mode_selected_state);
		} else {
			setBackground(speak, R.drawable.ec_mode_button_bg);
		}
		updateButton(speak, activitySpeak, R.drawable.speak_icon, getString(R.string.speak_video), activityHolder.getSpeakProgress(), getCoinPoints("SPEAK"), null);

		// Runs last because it needs the speak view assigned above.
		setSpeakGrade();
	}

	/**
	 * View.setBackground exists from Jelly Bean on, so older devices use setBackgroundDrawable;
	 * the NewApi suppression covers this branch.
	 */
	@SuppressLint("NewApi")
	private void setBackground(View v, int resId) {
		Drawable backgroundDrawable = getResources().getDrawable(resId);
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
    		v.setBackground(backgroundDrawable);
		}
		else {
			v.setBackgroundDrawable(backgroundDrawable);
		}		
	}

	private void updateButton(PlayerModeLayout lay, Models.ECActivity activity, int imageId, String modeLabel, int per, int videoCredits, Boolean learnHasProgress) {
		// Details, the tag and the shared click listener are set only when an activity exists for
		// this mode; otherwise the button is hidden.
		if (lay != null && activity != null) {

            PlayerPM playerPM = getPlayerPM();
            if (LibUtils.isTablet(getActivity()) && playerPM != null) {
                final AbstractDialogAction action = (AbstractDialogAction) activity.getAction(getActivity());
            }

            lay.setDetails(imageId, modeLabel, per, videoCredits, learnHasProgress);
            // buttonClick reads this tag back to know which activity to start.
            lay.setTag(activity);
            lay.setOnClickListener(buttonClick);
		}
		else {
			lay.setVisibility(View.GONE);
		}
	}

	private void setSpeakGrade() {
		// A grade is shown only once speak is complete; null clears any grade left from an earlier
		// refresh.
		if (activityHolder.isSpeakComplete()) {
			speak.setSpeakGrade(getSpeakGrade());
		}
		else {
			speak.setSpeakGrade(null);
		}
	}
	
	public String getSpeakGrade() {
		return Progress.getLetterGrade(getActivity(), activityHolder.getSpeak());
	}
	
	private void initDetails(Models.Dialog dialog) {
		final Activity activity = getActivity();
		TextView videoTitle = (TextView) activity.findViewById(R.id.video_title);
		TextView videoDifficulty= (TextView) activity.findViewById(R.id.video_difficulty);
		ImageView videoDifficultyIcon = (ImageView) activity.findViewById(R.id.difficultyIcon);
		TextView videoViews= (TextView) activity.findViewById(R.id.video_views);
		TextView videoDuration = (TextView) activity.findViewById(R.id.video_duration);
		
		videoTitle.setText(dialog.getName());
		videoTitle.setSelected(true); // cause marquee
		
	    // The stored duration string is parsed to a long and then formatted back for display.
	    String duration = ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(dialog.getDuration()));
		videoDuration.setText(duration);

		// Details line
		String skipSymbol = "";
		EcAccountManager ecams = EcAccountManager.getInstance();
        // When this account feature is on, the difficulty text and icon are shown and skipSymbol
        // becomes " |  ", which separates the views count that follows. When it is off, both are
        // hidden and the views text starts bare.
        boolean displayDifficulty = ecams.getEcAccountFeatureValue(getActivity(), "displayVideoTopicAndDifficulty", true);
		if (displayDifficulty) {
			videoDifficulty.setText(ECStringUtils.getDifficultyString(activity, dialog.getDifficulty()));
			videoDifficultyIcon.setImageResource(UITools.getDifficultyDrawableRes(activity, dialog.getDifficulty()));		
			skipSymbol = " |  ";
		} else {
			UITools.hide(videoDifficulty);
			UITools.hide(videoDifficultyIcon);
		}
		
		boolean showViews = Config.isShowVideoViewsCount(getActivity());
		if (showViews) {
			Resources res = activity.getResources();
			// The total count both picks the plural form from R.plurals.dialog_views and fills the
			// format argument, so 1 and 250 can use different wordings.
			String txtViews = res.getQuantityString(R.plurals.dialog_views, dialog.getViewCountsTotal(), dialog.getViewCountsTotal()) ;
			videoViews.setText(skipSymbol + txtViews);
		} else {
			UITools.hide(videoViews);
		}
	}
		
	private int getCoinPoints(String mode) {
		// Matched case-insensitively: "watch" gives 10, "LEARN" gives 20, "Speak" gives 30, and
		// any other string gives 0.
		if(mode.equalsIgnoreCase("WATCH")) {
			return 10;
		} else if(mode.equalsIgnoreCase("LEARN")) {
			return 20;
		} else if(mode.equalsIgnoreCase("SPEAK")) {
			return 30;
		}
		
		return 0;
	}
	
	public void watch()	{
		// watch, learn and speak start a mode directly, without the connectivity check that
		// buttonClick makes.
		doAction(getActivity(), activityHolder.getWatch());
	}
	
	public void learn() {
		doAction(getActivity(), activityHolder.getLearn());
	}
	
	public void speak() {
		doAction(getActivity(), activityHolder.getSpeak());
	}

	
	private void doAction(Activity activity, Models.ECActivity activityButton) {

		Log.i("TIMING1", "START VIDEO PREPARED");

		// activityButton must be non-null, since its action is read before any check.
		final AbstractDialogAction action = (AbstractDialogAction) activityButton.getAction(activity);

		// The start event is sent before the paywall check, so it is logged even when the paywall
		// stops playback. On the paywall path the host is cast to DialogDetailActivity and
		// finished with result 2.
		GA.trackEvent("WLS", "1:Android.PlayerMode.START",
				action.getPlayerMode() + ":Button", "DialogId", activityButton.getChildId());

		// if the paywall is hit and this is not the watch activity
		if (AccountAccess.isPayWallHit(activity, activityButton.getChildId()) && !activityButton.isDialogWatch(activity)) {
			((DialogDetailActivity) activity).setResultAndFinish(2);
		} else {
			// Reached when the paywall is not hit, or when this is the dialog's watch activity,
			// which the paywall check never blocks.
			GA.startSpeedTracking("TimeToStartPlaying");
			if (LibUtils.isTablet(activity)) {
				// On tablets, transitions are set to none around the launch and the detail
				// activity is then finished, so the new screen replaces it without animation.
				activity.overridePendingTransition(0, 0);
				action.run(activity);
				activity.overridePendingTransition(0, 0);
				// Finish detail activity on tablet
				activity.finish();
			} else {
				action.run(activity);
			}
		}
	}
	
	/**
	 * One listener is shared by all three buttons; the mode to start comes from the view tag set
	 * in updateButton.
	 */
	private final View.OnClickListener buttonClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (getActivity() instanceof DialogDetailActivity) {	
				// Applies only when the host is a DialogDetailActivity. With no connection and the
				// dialog not cached, a toast is shown and nothing starts. Being connected, or
				// having the dialog cached, lets the action proceed.
				if ( !NetworkHelper.verifyConnection(getActivity()) && !ModelHelper.isDialogCached(getActivity(), ((DialogDetailActivity) getActivity()).getDialogId()))
				{
					Toast.makeText(getActivity(), getString(R.string.loading_error_general), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			
			final Models.ECActivity activity = (Models.ECActivity) view.getTag(); 
			doAction(getActivity(), activity);
		}
	};

	/**
	 * Calls through the subclass are posted to the main thread, so callers may be on a background
	 * thread.
	 */
	@UiThread
	void toastErrorMessage(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}
}
