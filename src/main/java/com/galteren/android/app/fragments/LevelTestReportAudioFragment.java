/*
 * Plays the recording of a tutor report from a listen button. The report arrives through EventBus
 * as an UpdateLtReportUiEvent while the fragment is resumed. A non-blank recording URL shows the
 * listen container and creates a MediaPlayer, which is prepared at once on a fast connection or
 * only after a tap otherwise. When preparation completes, onPrepared builds a
 * PermanentMediaController that drives the player through this fragment's MediaPlayerControl
 * methods. The button is disabled during a listen request and re-enabled on completion, on
 * controller hide and on resume. onStop releases player and controller, and onResume rebuilds the
 * player when a URL is known.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.PermanentMediaController;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.lt_report_audio) public class LevelTestReportAudioFragment extends BaseFragment
		implements MediaPlayer.OnPreparedListener,
		MediaController.MediaPlayerControl, PermanentMediaController.PermanentMediaControllerListener {

	@ViewById ViewGroup lt_report_listen_button;
	@ViewById TextView lt_report_listen_button_text;
	@ViewById TextView lt_report_listen_text;
	@ViewById ViewGroup lt_report_listen_container;
	@StringRes String report_gl_listen_message;
	@DimensionPixelSizeRes int lt_report_listen_padding;
	@DrawableRes Drawable ec_listen_icon;
	@ColorRes int ec_gray_600;
	@ColorRes int white;
	/**
	 * Recording URL from the last event. When it is blank or null, the listen container stays
	 * hidden and onResume creates no player.
	 */
	private String audioUrl;

	/**
	 * Null until onPrepared runs and again after onStop. playAudio treats a non-null value as a
	 * prepared player.
	 */
	private PermanentMediaController mediaController;
	private MediaPlayer mediaPlayer;
	private Handler handler;
	private long reportId;
	private EcConstants.SessionType sessionType;

	/**
	 * The handler is created on the thread running init, the main thread during view binding. It
	 * must exist before prepareMediaPlayer or onPrepared posts to it.
	 */
	@AfterViews protected void init() {
		handler = new Handler();
	}

	@Override public void start() {
		mediaPlayer.start();
		// The metric is recorded only when the player actually reports playing after start.
		if (mediaPlayer.isPlaying()) {
			EcNewRelicManager.getInstance().recordReportAudioMetric(getActivity(), sessionType, false);
		}
	}

	@Override public void pause() {
		mediaPlayer.pause();
	}

	@Override public int getDuration() {
		return mediaPlayer.getDuration();
	}

	@Override public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	@Override public void seekTo(int position) {
		mediaPlayer.seekTo(position);
	}

	@Override public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	/**
	 * Neither buffering progress nor an audio session id is reported; both return 0.
	 */
	@Override public int getBufferPercentage() {
		return 0;
	}

	@Override public boolean canPause() {
		return true;
	}

	@Override public boolean canSeekBackward() {
		return true;
	}

	@Override public boolean canSeekForward() {
		return true;
	}

	@Override public int getAudioSessionId() {
		return 0;
	}

	@Override public void onPrepared(MediaPlayer mp) {
		// The controller exists only once the player is prepared, so before that playAudio only
		// starts preparation. A click during preparation leaves the button unclickable, and the check below
		// reads that to start playback.
		mediaController = new PermanentMediaController(getActivity());
		mediaController.setPermanentMediaControllerListener(this);
		mediaController.setMediaPlayer(this);
		// Anchors the controller on the first child of the activity's content view when an
		// activity is attached; otherwise no anchor is set.
		View rootView = getParentRootView();
		if (rootView != null) {
			mediaController.setAnchorView(rootView);
		}
		// Posting defers enabling until after this callback returns. The inner null check covers
		// onStop clearing the controller before the task runs.
		handler.post(new Runnable() {
			@Override public void run() {
				if (mediaController != null) {
					mediaController.setEnabled(true);
					mediaController.requestFocus();
					// Start playback right away if the user already pressed listen while preparing
					if (!lt_report_listen_button.isClickable()) {
						start();
						mediaController.show();
					}
				}
			}
		});
	}

	private void initMediaPlayer(Context appContext) {
		EcNewRelicManager.getInstance().removeReportAudioMetric(sessionType);
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override public void onCompletion(MediaPlayer mp) {
				// Completion resets the UI only when a controller exists, that is after
				// preparation.
				if (mediaController != null) {
					mediaController.hideController();
					enableButton();
				}
			}
		});
		// On a slow connection the player is created but not prepared until listen is tapped.
		// Until then onPrepared does not fire and mediaController stays null.
		if (!NetworkHelper.isConnectionFast(appContext)) {
			return;
		}
		prepareMediaPlayer();
	}

	private void prepareMediaPlayer() {
		handler.post(new Runnable() {
			@Override public void run() {
				try {
					// reset returns the player to idle, so setDataSource is allowed even on a
					// player that was set up before, as when a tap starts preparation again.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(audioUrl);
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					// prepareAsync returns at once and onPrepared fires later. Failures below are
					// only printed, so no controller is created.
					mediaPlayer.prepareAsync();
				}
				catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				catch (SecurityException e) {
					e.printStackTrace();
				}
				catch (IllegalStateException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override public void onHide() {
		try {
			if (mediaPlayer != null) {
				// Hiding the controller rewinds to the start and pauses. An IllegalStateException
				// from a player in an unsuitable state is ignored, and the button is re-enabled
				// either way.
				mediaPlayer.seekTo(0);
				mediaPlayer.pause();
			}
		}
		catch (IllegalStateException e1) {
		}
		enableButton();
	}

	@Override public void onDestroy() {
		super.onDestroy();
		try {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.reset();
				mediaPlayer.release();
			}
		}
		catch (IllegalStateException e) {
		}
	}

	private View getParentRootView() {
		Activity activity = getActivity();
		if (activity != null) {
			ViewGroup activityRootView = (ViewGroup) activity
					.findViewById(android.R.id.content);
			return activityRootView.getChildAt(0);
		}
		return null;
	}

	public void onEventMainThread(UpdateLtReportUiEvent event) {
		EcTutorReport tutorReport = event.getEcTutorReport();
		// The metric session type is parsed from the report, but the GL check below uses the
		// event's own session type. For example, an event typed GL swaps the listen text for
		// report_gl_listen_message, and any other type keeps the layout text.
		sessionType =
				EcConstants.SessionType.parseSessionType(tutorReport.getSessionType());
		String recordingUrl = tutorReport.getSessionRecordingUrl();
		reportId = tutorReport.getReportId();
		audioUrl = recordingUrl;
		if (event.getSessionType() != null && event.getSessionType()
				.equals(EcConstants.SessionType.GL)) {
			lt_report_listen_text.setText(report_gl_listen_message);
		}
		updateAudioUi();
	}

	private void updateAudioUi() {
		if (!ECStringUtils.isBlank(audioUrl)) {
			UITools.show(lt_report_listen_container);
			lt_report_listen_button_text.setCompoundDrawablePadding(lt_report_listen_padding);
			// Each event with a non-blank URL creates a new player and, on a fast connection,
			// prepares it.
			initMediaPlayer(getActivity());
		}
		else {
			UITools.hide(lt_report_listen_container);
		}
	}

	@Click(resName = "lt_report_listen_button")
	protected void listenButtonClicked() {
		EcNewRelicManager.getInstance().recordReportAudioMetric(getActivity(), sessionType, true);
		// Disabling comes before playAudio. If the player is still preparing, onPrepared reads the
		// unclickable button as a pending request and starts playback.
		disableButton();
		lt_report_listen_button_text.setTextColor(getResources().getColor(R.color.ec_gray_600));
		playAudio(getActivity());
		sendListenGaEvent();
	}

	private void playAudio(Context context) {
		// Example: the report arrived on a slow link, so initMediaPlayer skipped preparation. A
		// later tap on a fast link reaches the last branch, prepares the player, and onPrepared
		// starts it. A tap on a slow link shows a toast and re-enables the button.
		if (!NetworkHelper.isConnectionFast(context)) {
			showToast(context, context.getString(R.string.no_connection_videos));
			enableButton();
		}
		else if (mediaController != null && mediaPlayer != null) {
			start();
			mediaController.show();
		}
		else if (mediaPlayer != null) {
			prepareMediaPlayer();
		}
	}

	@Override public void onStop() {
		super.onStop();
		try {
			// Clearing the controller makes posted tasks, the completion listener and playAudio
			// see an unprepared state. Nulling the player below lets onResume build a new one.
			if (mediaController != null) {
				mediaController.hideController();
				mediaController = null;
			}
			if (mediaPlayer != null) {
				try {
					mediaPlayer.stop();
				}
				catch (IllegalStateException stopIse) {
					// stop is not allowed while idle or preparing; reset and release still apply
				}
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
		catch (IllegalStateException e) {
		}
	}

	@Override public void onResume() {
		super.onResume();
		// Registering only while resumed limits report events to the span between onResume and
		// onPause.
		EventBus.getDefault().register(this);
		// Re-enabling clears any disabled state left from before the stop.
		enableButton();
		if (mediaPlayer == null && !ECStringUtils.isBlank(audioUrl)) {
			initMediaPlayer(getActivity());
		}
	}

	@Override public void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	private void sendListenGaEvent() {
		EcGaManager.getInstance().sendGaEvent("TutorReport",
				"Listen",
				EcGaEventsUtil.getReportEvent(
						EcConstants.SessionType.LT.name()),
				EcGaEventsUtil.getGaEventTimeStamp()
		);
	}

	private void enableButton() {
		// disableButton tints this icon drawable gray and this call clears the tint. The icon is
		// then set on the text again so the change is drawn.
		ec_listen_icon.clearColorFilter();
		lt_report_listen_button.setClickable(true);
		lt_report_listen_button_text.setTextColor(white);
		lt_report_listen_button_text
				.setCompoundDrawablesWithIntrinsicBounds(ec_listen_icon, null,
						null, null);
		setBackground(lt_report_listen_button, R.drawable.white_bordered_background);
	}

	private void disableButton() {
		ec_listen_icon.setColorFilter(ec_gray_600, PorterDuff.Mode.SRC_ATOP);
		lt_report_listen_button.setClickable(false);
		lt_report_listen_button_text.setTextColor(ec_gray_600);
		lt_report_listen_button_text.setCompoundDrawablesWithIntrinsicBounds(
				ec_listen_icon, null, null,
				null);
		setBackground(lt_report_listen_button, R.drawable.gray_bordered_background);
	}

	@SuppressLint("NewApi") private void setBackground(View view, int backgroundResource) {
		Drawable drawable = getResources().getDrawable(backgroundResource);
		// From Jelly Bean the loaded drawable is set with setBackground; older versions take the
		// resource id.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundResource(backgroundResource);
		}
	}
}
