/*
 * Opens a video's detail screen through start with a bundle of extras. onCreate reads the id, name
 * and thumbnail from the extras. After the views are bound, the thumbnail is loaded and the
 * progress is read. The progress is read again on every resume, so returning from a mode shows any
 * new completion. The three progress values are static, so isVideoCompleted and any other screen
 * see the values from the most recent read. The screen closes through setResultAndFinish, which
 * hands a result code to the screen that opened it.
 */
package com.galteren.android.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.ActivityHolder;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.fragments.VideoButtonsFragment;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.image.ImageHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.ViewById;

/**
 * The video (dialog) detail screen of the first player: the video's thumbnail and description, the watch,
 * learn and speak buttons (VideoButtonsFragment) and, once all three are done, the completion message and
 * the next video button. The progress of each mode is kept for the player, which reads it here.
 */
@EActivity(resName = "ec_video_details")
public class DialogDetailActivity extends AbstractLibraryActivity implements IDialogContainer {

	/**
	 * Result for the screen that opened this one: go on to the next video.
	 */
	public static final int RESULT_NEXT_VIDEO = 1;

	/**
	 * Shared by every instance and by outside callers of isVideoCompleted; each holds a percentage
	 * set by the last updateProgress.
	 */
	public static int watchProgress = 0;
	public static int learnProgress = 0;
	public static int speakProgress = 0;

	@ViewById
	ImageView video_thumbnail;

	@ViewById
	Button nextvideo_button;

	@ViewById
	TextView video_complete_message;

	@ViewById
	ImageButton btnFacebook;

	@FragmentById
	VideoButtonsFragment buttonsFragment;

	private int dialogId;
	private String dialogName;
	private String dialogThumbnail;

	/**
	 * Opens the detail screen of the dialog the bundle names ("dialogID", "dialogName", "dialogThumbnail").
	 * Returns false when the screen could not be opened.
	 */
	public static boolean start(Bundle videoBundle, Context context) {
		Intent intent = new Intent(context, DialogDetailActivity_.class);
		intent.putExtras(videoBundle);
		// Starting an activity from a context that is not an activity needs a new task, which is
		// why this flag is added here.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * A video is completed once it is watched, learned and spoken in full.
	 */
	public static boolean isVideoCompleted() {
		// Needs exactly 100 in each mode: 100, 100 and 99 is not completed.
		return watchProgress == 100 && learnProgress == 100 && speakProgress == 100;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// Without extras, dialogId stays 0 and the name and thumbnail stay null, so the title is
		// set to null.
		if (extras != null) {
			dialogId = extras.getInt("dialogID");
			dialogName = extras.getString("dialogName");
			dialogThumbnail = extras.getString("dialogThumbnail");
		}
		setTitle(dialogName);
	}

	@Override
	protected boolean showHomeAsUp() {
		return true;
	}

	@Override
	public int getDialogId() {
		return dialogId;
	}

	@AfterViews
	protected void afterViews() {
		ImageHelper.loadFromURI(this, video_thumbnail, dialogThumbnail, false, null);
		// The share button shows only when the configuration enables sharing.
		btnFacebook.setVisibility(Config.getEnableFacebookShare(this) ? View.VISIBLE : View.GONE);
		updateProgress();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// updateProgress writes to the bound views, so this skips the refresh while they are not
		// bound yet.
		if (video_complete_message != null) {
			updateProgress();
		}
	}

	/**
	 * Reads the progress of each mode, and shows the completion message and the next video button once the
	 * video is completed.
	 */
	private void updateProgress() {
		// Reads the stored progress for this dialog and copies it into the shared static fields
		// before deciding visibility.
		ActivityHolder activityHolder = new ActivityHolder(this, dialogId, true, true, true);
		watchProgress = activityHolder.getWatchProgress();
		learnProgress = activityHolder.getLearnProgress();
		speakProgress = activityHolder.getSpeakProgress();
		// The completion message and the next video button always share one visibility, shown only
		// when all three modes are at 100.
		int visibility = isVideoCompleted() ? View.VISIBLE : View.GONE;
		video_complete_message.setVisibility(visibility);
		nextvideo_button.setVisibility(visibility);
	}

	/**
	 * Shows the video's description.
	 */
	protected void video_desc_container() {
		// Looks the dialog up by id; when none is found, no description dialog appears.
		Models.Dialog dialog = (Models.Dialog) ReflectionDB.getInstance(this).retrieveById(Models.Dialog.class, dialogId);
		if (dialog != null) {
			new AlertDialog.Builder(this)
					.setTitle(dialog.getName())
					.setMessage(dialog.getDescription())
					.setPositiveButton(R.string.ok, null)
					.show();
		}
	}

	protected void nextvideo_button() {
		// The opener receives RESULT_NEXT_VIDEO (1) and can move on to the next video.
		setResultAndFinish(RESULT_NEXT_VIDEO);
	}

	/**
	 * Closes the screen with a result for the screen that opened it (2 when the paywall stopped a mode).
	 */
	public void setResultAndFinish(int resultCode) {
		// The result is set before finish, so the opener receives it when this screen closes.
		setResult(resultCode);
		finish();
	}
}
