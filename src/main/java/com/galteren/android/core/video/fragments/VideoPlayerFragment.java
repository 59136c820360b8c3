/*
 * Plays a dialog video line by line in one of three modes (watch, learn or speak), with playerPM
 * holding the lines and the current line index. Once the video is prepared, resumeVideo starts it
 * and schedules periodicTic every 250 ms. The tick calls checkPosition, which compares the
 * playback time with the current line's end time and then either advances the index or calls
 * pauseVideo. pauseVideo shows the controls for the mode: the play button, a learn-mode text
 * entry, or the record and compare buttons. At the end, postRoll reads the activity's stored
 * progress and shows a post-roll toast or dialog, finishes the activity, or on tablets starts the
 * next incomplete activity. init restores the line index from stored progress, wires the VideoView
 * listeners and loads the video, and it needs the injected views such as loading to be bound
 * already.
 */
package com.galteren.android.core.video.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.ActivityHolder;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.Loader;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.FadeAnimations;
import com.galteren.android.core.util.GA;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.VideoPlayerActivity;
import com.galteren.android.core.video.widget.SpeakResultAnimations;
import com.galteren.android.core.widget.pageIndicator.IconPageIndicator;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "ec_video_fragment")
public class VideoPlayerFragment extends AbstractVideoFragment implements View.OnTouchListener {

	/**
	 * class PreCountDownTimer is used to make a countdown timer before recording
	 * 
	 */
	public class PreCountDownTimer extends CountDownTimer {

		/**
		 * Field initializers run when the timer is constructed, so this records the line index at
		 * the moment the countdown starts; a later change of line means the user moved away during
		 * the countdown.
		 */
		int tempPosition = playerPM.getPosition();

		public PreCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 3999 ms left shows as 3 and each tick fades the new
			// digit in over half a second.
			counter_text.setText(Long.toString(millisUntilFinished / 1000));
			Animation myFadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
			myFadeInAnimation.setDuration(500);
			counter_text.setAnimation(myFadeInAnimation);
			// A line change only clears the digit; the timer keeps running, and onFinish checks
			// the same condition again before deciding whether to record.
			if (tempPosition != playerPM.getPosition()) {
				countDownClearAnimation();
			}
		}

		@Override
		public void onFinish() {
			counter_text.setText(getString(R.string.counter_signal));
			// The start signal fades out over 2 s, and only at the end of the fade is the text
			// hidden and emptied.
			Animation aa = new AlphaAnimation(1.0f, 0.0f);
			aa.setDuration(2000);
			aa.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					UITools.hide(counter_text);
					counter_text.setText("");
				}
			});
			counter_text.setAnimation(aa);
			// The countdown ends with a programmatic click on the record button, but only when the
			// user is still on the line where the countdown began.
			if (tempPosition != playerPM.getPosition()) {
				countDownClearAnimation();
			} else {
				recordButton.performClick();
			}
		}

	}

	/**
	 * class VideoViewListener related the set of rules when the video is loaded
	 * , paused, resumed or when error is occuired.
	 * 
	 */
	private class VideoViewListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
			View.OnTouchListener, MediaPlayer.OnErrorListener {

		/**
		 * Besides showing the times, this is what starts playback that was requested before
		 * preparation: resumeVideo only sets isPaused to false while isPrepared is still false.
		 */
		@Override
		public void onPrepared(MediaPlayer player) {
			String progressAdditionalInfo = "dialogID:" + playerPM.getDialog().getId();
			String lineInfo = "dialogLineID:" + playerPM.getCurrentLine().getId();
			GA.stopSpeedTracking("UI:" + screenName(), "TimeToStartPlaying", progressAdditionalInfo + "," + lineInfo);
			UITools.hide(loading);
			// Until this runs, duration stays 0, and periodicTic skips checkPosition while
			// duration is not positive.
			duration = videoView.getDuration();

			isPrepared = true;
			if (!isPaused) {
				resumeVideo();
			}

			// The time labels are only used in watch mode; if injection left them null, they are
			// looked up through the activity instead.
			if (duration > 0 && playerPM.isWatchMode()) {

				if (end_time == null) {
					end_time = (TextView) getActivity().findViewById(R.id.end_time);
				}
				end_time.setText("/" + ECStringUtils.formatTime(duration));

				if (start_time == null) {
					start_time = (TextView) getActivity().findViewById(R.id.start_time);
				}
				start_time.setText(ECStringUtils.formatTime(0));

			}
			Log.d("TIMING", "END VIDEO PREPARED");
			GA.trackEvent(screenName(), "1:Android.Player.VideoLoad", "VideoLoadReady", progressAdditionalInfo, 1);
		}

		/**
		 * After the video is finished playing.
		 */
		@Override
		public void onCompletion(MediaPlayer player) {
			// After the ending buttons, an unfinished watch session opens the post roll: that is
			// the last line with a watch score under 100.
			showEndingButtons();
			
			if(playerPM.isWatchMode() && playerPM.lastLine()){
				if(playerPM.getWatchScore()!=100){
					doneButton();
				}
			}
		}

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// A tap pauses only when neither the replay nor the record button is on screen and the
			// activity allows it; returning true consumes every touch either way.
			boolean visibleButton = (playAgain.isShown() || recordButton.isShown());
			if (!visibleButton) {
				if (getVideoPlayerActivity().isAllowPauseOnTouch()) {
					pauseByTouch();
				}
			}
			return true;
		}

		@Override
		public boolean onError(MediaPlayer player, int what, int extra) {
			UITools.hide(loading);
			// Once the fragment is detached, no toast is shown and the activity is not finished;
			// the error is still reported as handled.
			if (getActivity() == null)
				return true;

			Resources res = getResources();
			String error = "";

			// Only MEDIA_ERROR_IO gets its own message; an empty string after the switch selects
			// the general one.
			switch (extra) {
			// Any other extra code falls back to the general message.
			case MediaPlayer.MEDIA_ERROR_IO:
				error = res.getString(R.string.loading_error_io);
				break;
			}

			if (error.length() == 0) {
				error = res.getString(R.string.loading_error_general);
			}
			
			Toast toast = Toast.makeText(getActivity(), error, Toast.LENGTH_LONG);
			toast.show();

			String progressAdditionalInfo = "VideoView onError (" + what + "," + extra + ") on dialogID:"
					+ playerPM.getDialog().getId();
			GA.trackEvent(screenName(), "1:Android.Player.VideoLoad", "VideoLoadError", progressAdditionalInfo, 1);

			// Drop the cached asset and fetch it again
			if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == Integer.MIN_VALUE) {
				ModelHelper.removeCachedDialogAsset(getActivity(), playerPM.getDialog().getId());
				Loader.cacheMediaForDialog(getActivity(), playerPM.getDialog().getId());
			}

			// The URI is cleared before the activity finishes; returning true marks the error
			// handled, so MediaPlayer does not go on to call onCompletion.
			videoView.setVideoURI(null);
			((VideoPlayerActivity) getActivity()).setResultAndFinish();
			return true;
		}
	}

	private SpeakResultAnimations speakAnimations;

	/**
	 * Label used in analytics calls; the modes are tested in the order watch, learn, speak, and
	 * "NULL" covers calls made before init sets playerPM.
	 */
	private String screenName() {
		return playerPM == null ? "NULL" : playerPM.isWatchMode() ? "WATCH" : playerPM.isLearnMode() ? "LEARN"
				: playerPM.isSpeakMode() ? "SPEAK" : "UNKNOWN";
	}

	/**
	 * Line index that the replay button returns to.
	 */
	private final static int INITIAL_POSITION = 0;

	@ViewById
	ImageView speak_result;

	@ViewById
	View cc;

	@ViewById
	View compareButton;

	@ViewById
	View playAgain;

	@ViewById
	View playButton;

	@ViewById
	TextView start_time;

	@ViewById
	TextView end_time;

	@ViewById
	TextView bigText;

	@ViewById
	VideoView videoView;

	@ViewById
	TextView speak_grade_text;

	@ViewById
	LinearLayout speak_grade;

	@ViewById
	View recordButton;

	@ViewById
	View speakSmallComp;

	@ViewById
	View speakSmallRec;

	@ViewById
	View loading;

	@ViewById
	TextView counter_text;

	/**
	 * Found inside the loading view during init; its maximum is the expected video size, so
	 * progress is counted in file bytes.
	 */
	private ProgressBar progressLoading;

	/**
	 * Created in init and so bound to the looper of the thread that calls init; the download-wait
	 * thread posts its UI updates through it.
	 */
	private Handler uiHandler;

	SwipeableTranscriptAreaFragment.ViewPagerOnPageChangeListener viewpagerOnpageChangeListener;

	@AfterViews
	void afterViews() {
		// resumeVideo posts periodicTic to this handler, so it must exist before playback is
		// started.
		timerHandler = new Handler();
	}

	private PreCountDownTimer preCountDownTimer;
	/**
	 * Set only by the incomplete post roll; once it is non-null, that dialog is never built again
	 * by this fragment. The complete post roll uses its own local dialog instead.
	 */
	public Dialog customDialog;

	/**
	 * Set in onPause so that a pending tick returns without rescheduling itself; cleared in
	 * onResume.
	 */
	private boolean pauseThread = false;

	/**
	 * Set on resume so that the next resumeVideo seeks back to the start of the current line
	 * before it plays.
	 */
	private boolean resumeFromCurrLine = false;

	private Handler timerHandler;

	/**
	 * Polling interval in ms, so a line end is noticed up to about a quarter second after it
	 * passes.
	 */
	private static final int DELAY_FOR_TIC = 250;

	private boolean isPaused = true;

	private boolean isPrepared = false;

	/**
	 * Copied from preferences by setPausedEachLine; when true, watch mode pauses at every line
	 * boundary.
	 */
	private boolean isPausedEachLine = false;

	/**
	 * Fragment-side copy of the line index, compared with playerPM by refreshLinePosition and
	 * pushed into playerPM by setPosition.
	 */
	private int pagePosition = 0;

	/**
	 * Video length in ms, filled in onPrepared.
	 */
	private int duration;

	/**
	 * Letter grade of the last speak result, passed on to the post-roll toast.
	 */
	private String speakLetterGrade = null;

	@Override
	public void onPause() {
		super.onPause();
		pauseThread = true;
		stopCountDown();
		pauseVideo();
	}

	@UiThread
	public void recordStarted() {
		// The grade area replaces the hidden recording controls while a recording is in progress.
		hideRecordingControls();
		if (!speak_grade.isShown()) {
			UITools.show(speak_grade);
		}

	}

	@UiThread
	public void hideRecordingControls() {
		UITools.hide(compareButton);
		UITools.hide(recordButton);
		UITools.hide(speakSmallComp);
		UITools.hide(speakSmallRec);
		UITools.hide(bigText);
	}

	@Override
	public void onResume() {
		// pauseVideo lays out the paused controls for the mode, and resumeFromCurrLine makes the
		// next play restart at the current line's start rather than mid-line.
		super.onResume();
		pauseVideo();
		pauseThread = false;
		resumeFromCurrLine = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopCountDown();
	}

	@Click
	public void playButton() {
		resumeVideo();
	}

	@Click
	void cc() {
		// Opening the transcripts pauses playback only if it is running, which keeps isPaused as
		// it is otherwise.
		getVideoPlayerActivity().selectTranscripts();

		if (!isPaused) {
			pauseVideo();
		}
	}

	/**
	 * Seeks the video to the start of the current line.
	 */
	private void getLineStartTime() {
		// The cast and index assume playerPM's position points at an existing line.
		InternalModels.Line line = (InternalModels.Line) playerPM.getLines().get(playerPM.getPosition());
		videoView.seekTo(line.getStartTime());
	}

	public void playCurrentSection() {
		getLineStartTime();
		resumeVideo();
	}

	public void playVideoWhereUserLeft() {
		// Seeks to the line start but leaves isPaused and the controls untouched.
		getLineStartTime();
		pauseVideoView();
	}

	@Click
	void playAgainButton() {
		// Clearing the post-roll flag and resetting to the first line lets a replayed session
		// reach the post roll again.
		VideoPlayerActivity.isPostRollTriggered = false;
		pagePosition = INITIAL_POSITION;
		setPosition();
	}

	@Click
	public void doneButton() {
		// Both values go into fields because postRoll runs on a background thread and reads them
		// there; vpAct is static, so it is shared by every instance.
		vpAct = getVideoPlayerActivity();
		curr = playerPM.getECActivity();
		postRoll();
	}

	static VideoPlayerActivity vpAct;
	Models.ECActivity curr;

	@Background
	void postRoll() {
		// Progress is a percentage string; a missing value counts as "0".
		String progress = Progress.getProgress(vpAct, curr, "Activity%");
		if (progress == null)
			progress = "0";
		String currentMode = playerPM.getPlayerMode();
		boolean isVideoAlreadyTaken = vpAct.isVideoAlreadyTaken();
		boolean isModeAlreadyTaken = vpAct.isModeAlreadyTaken();
		int lines = playerPM.getLines().size();

		// First full completion of this video: show the post-roll toast and sound, and switch the
		// shared playback delay to the long value for 3 s before clearWaitLongerFlag restores it.
		if ("100".equals(progress) && !isVideoAlreadyTaken) {

			View toastView = UITools.getPostRollView(vpAct, currentMode, isModeAlreadyTaken,
					vpAct.getNumLearnableWords(), lines, speakLetterGrade);
			UITools.showToast(vpAct, toastView, Gravity.CENTER, videoView.getWidth(), -1, 0, 0, -1);
			SimpleMediaPlayer.play(vpAct, R.raw.ec_sound_postroll);

			VideoPlayerActivity.CURRENT_PLAYBACK_DELAY = VideoPlayerActivity.LONG_DELAY_VIDEO_PLAY;
			videoView.postDelayed(clearWaitLongerFlag, 3000);
		}


		// Tablets move on to the next activity; phones get a post-roll dialog, or a plain finish
		// when progress is 100 but the activity does not report the video as completed.
		if (LibUtils.isTablet(vpAct)) {
			tabletDoneAction(vpAct, curr);
		} else {
			if (vpAct.isVideoCompleted()) {
				showCompletePostRoll(vpAct, isVideoAlreadyTaken);
			} else if (!"100".equals(progress)) {

				// Turns the percentage into a line count, rounding up: progress "40" with 12 lines
				// gives 0.4 × 12 = 4.8, which is shown as 5 lines done.
				double percentage = Double.parseDouble(progress) / 100;
				int percentCompleted = (int) Math.ceil(lines * percentage);

				if (percentCompleted == 0 && percentage > 0) {
					percentCompleted = 1;
				}

				showIncompletePostRoll(vpAct, lines, percentCompleted, currentMode);

			} else {
				// The activity is read again from the fragment rather than taken from the static
				// field before it is finished.
				vpAct = (VideoPlayerActivity) getActivity();
				vpAct.finish();
			}
		}
	}
	
	/**
	 * Static, so both post-roll paths post the same runnable to restore the short playback delay
	 * after their 3 s or 8 s wait.
	 */
	private static final Runnable clearWaitLongerFlag = new Runnable() {
		public void run() {
			VideoPlayerActivity.CURRENT_PLAYBACK_DELAY = VideoPlayerActivity.SHORT_DELAY_VIDEO_PLAY;
		}
	};

	@Background
	void showCompletePostRoll(final VideoPlayerActivity vpAct, final boolean isVideoAlreadyTaken) {

		vpAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// Sharing starts off, so closing or pressing back finishes without sharing and
				// only the share button turns it on.
				vpAct.setShareToFacebook(false);

				VideoPlayerActivity.CURRENT_PLAYBACK_DELAY = VideoPlayerActivity.LONG_DELAY_VIDEO_PLAY;
				videoView.postDelayed(clearWaitLongerFlag, 8000);

				LayoutInflater inflater = vpAct.getLayoutInflater();
				View layout = inflater.inflate(R.layout.ec_complete_video_postroll, null);

				final Dialog customDialog = new Dialog(vpAct, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				customDialog.setContentView(layout);

				// The coin bonus is shown only when the video had not been taken before and mode
				// points are enabled.
				if (!isVideoAlreadyTaken && Config.getShowModePoints(vpAct)) {
					TextView coinPoints = (TextView) layout.findViewById(R.id.coin_points);
					coinPoints.setBackgroundResource(R.drawable.coin_lg);
					coinPoints.setText("+60");
				}
				customDialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						customDialog.dismiss();
						vpAct.finish();
					}
				});

				ImageButton btnFacebook = (ImageButton) customDialog.findViewById(R.id.btnFacebook);
				btnFacebook.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						vpAct.setShareToFacebook(true);
						customDialog.dismiss();
						VideoPlayerActivity.isPostRollTriggered = false;
						vpAct.finish();
					}
				});

				// With sharing disabled, both the button and its caption are removed.
				if (!Config.getEnableFacebookShare(vpAct)) {
					btnFacebook.setVisibility(View.GONE);
					TextView shareIt = (TextView) customDialog.findViewById(R.id.shareIt);
					shareIt.setVisibility(View.GONE);
				}

				customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							customDialog.dismiss();
							vpAct.finish();
						}
						// Every key is consumed, so only back has an effect and other keys never
						// reach the activity.
						return true;
					}

				});

				customDialog.show();
				SimpleMediaPlayer.play(vpAct, R.raw.ec_sound_postroll);
			}
		});
	}

	@UiThread
	public void showIncompletePostRoll(final VideoPlayerActivity vpAct, final int numberOfQuizzableWords,
			final int numberOfWordsTaken, final String currentMode) {
		vpAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Shown at most once per fragment, because the field is never cleared here.
				if (customDialog != null) {
					return;
				}

				// The video is paused and marked paused before the dialog covers it, so the
				// periodic tick stops rescheduling itself.
				pauseVideoView();
				isPaused = true;

				LayoutInflater inflater = vpAct.getLayoutInflater();
				View layout = inflater.inflate(R.layout.ec_video_incomplete_postroll, null);

				customDialog = new Dialog(vpAct, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				customDialog.setContentView(layout);

				ImageView iv = ((ImageView) customDialog.findViewById(R.id.postroll_mode));
				iv.setImageResource(UITools.getPostRollImageVideoJustTaken(currentMode));

				TextView log_message = (TextView) customDialog.findViewById(R.id.postroll_msg3);
				CharSequence msg = ECStringUtils.getPostRollMessage(vpAct, numberOfQuizzableWords, numberOfWordsTaken,
						currentMode, false);
				log_message.setText(msg);

				// Back finishes the activity directly; as in the other dialog, all keys are
				// consumed.
				customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							vpAct.finish();
						}
						return true;
					}

				});
				customDialog.show();
			}
		});
	}

	@UiThread
	void tabletDoneAction(VideoPlayerActivity vpAct, Models.ECActivity curr) {
		ActivityHolder ah = new ActivityHolder(vpAct, getVideoPlayerActivity().getDialogId(), true, true, true);
		Models.ECActivity next = ah.getNextIncompleteActivity(curr);
		if (next == null) {
			vpAct.refreshTabletButtons();
			UITools.show(vpAct, R.id.video_completed);
			UITools.showInFrontAndDoNothingOnTouch(vpAct, R.id.video_completed);
		} else {
			next.getAction(vpAct).run(vpAct);
			vpAct.finish();
		}
	}

	/**
	 * Unlike pauseVideo, this skips all mode-specific controls and only offers the play button.
	 */
	public void pauseByTouch() {
		pauseVideoView();
		isPaused = true;
		UITools.show(playButton);
	}

	public void pauseVideo() {
		// Calls made before the views are bound or init has run are ignored.
		if (videoView == null || playerPM == null)
			return;

		// Any pause cancels a running record countdown and hides replay; branches that need replay
		// show it again.
		stopCountDown();
		UITools.hide(playAgain);
		boolean lastLine = playerPM.lastLine();

		if (playerPM.isWatchMode()) {
			// The view is paused only when the fragment believes it is playing, but isPaused and
			// the controls are set either way.
			if (!isPaused && videoView.canPause() && videoView.isPlaying()) {
				pauseVideoView();
			}
			isPaused = true;
			hideRecordingControls();
			UITools.show(playButton);
		} else if (playerPM.isLearnMode()) {
			InternalModels.Line currentLine = playerPM.getCurrentLine();
			VideoPlayerActivity vpa = getVideoPlayerActivity();
			// The last line is learned: a full learn score offers replay, and any other score
			// opens the post roll. Either way the correct-answer state is shown for the first
			// featured word, so every line must have at least one featured word.
			if (playerPM.isLineLearned() && lastLine) {

				if (playerPM.getLearnScore() == 100) {
					UITools.show(playAgain);
				} else if (playerPM.getLearnScore() != 100) {
					doneButton();
				}
				pauseVideoView();
				isPaused = true;
				hideRecordingControls();
				UITools.softHide(getActivity(), R.id.learnPlay);

				vpa.pauseCorrectLearnMode(currentLine.featuredWords.get(0));
				vpa.learnModeResult(null, currentLine.getId());

			} else {
				pauseVideoView();
				isPaused = true;
				hideRecordingControls();

				if (vpa.isTypingInLearnMode()) {
					// Already typing: just keep the video paused where it was.
					return;
				}

				// A learned line shows the correct-answer state. A single featured word gets text
				// entry directly. Otherwise the words are walked in line order and the first
				// featured word whose LearnProgress is not "GOOD" gets it; if all are GOOD, no
				// entry is opened.
				if (playerPM.isLineLearned()) {
					vpa.pauseCorrectLearnMode(currentLine.featuredWords.get(0));
				} else {
					if (currentLine.featuredWords.size() == 1) {
						vpa.learnModeTextEntry(currentLine.featuredWords.get(0));
					} else {
						// Open text entry for the first featured word not yet learned
						for (AbstractModel model : currentLine.getWords(vpa)) {
							InternalModels.LineWord word = (InternalModels.LineWord) model;
							if (currentLine.featuredWords.contains(word.getId())) {
								if (!"GOOD".equals(Progress.getProgress(vpa, word, "LearnProgress"))) {
									vpa.learnModeTextEntry(word.getId());
									break;
								}
							}
						}
					}
				}
			}
		} else if (playerPM.isSpeakMode()) {
			pauseVideoView();
			isPaused = true;
			// In role play, only the user's character's lines get the record button. Another
			// character's line pauses with a play button, or ends the activity on the last line.
			if (playerPM.isRolePlay()) {
				if (isCharacterInRolePlay()) {
					UITools.show(recordButton);

					String progress = Progress.getProgress(getActivity(), playerPM.getCurrentLine(),
							"LineSpeakStatus");

					// A status of GOOD, BAD or OKAY means the line was already graded, so there is
					// a recording to compare against.
					boolean complete = "GOOD".equals(progress) || "BAD".equals(progress)
							|| "OKAY".equals(progress);

					if (getVideoPlayerActivity().hasAudio() && complete) {
						UITools.show(speakSmallComp);
					}
					UITools.hide(playButton);
				} else {
					if (lastLine) {
						getActivity().finish();
					} else {
						hideRecordingControls();
						UITools.show(playButton);
					}
				}
			} else {
				UITools.show(recordButton);

				String progress = Progress.getProgress(getActivity(), playerPM.getCurrentLine(),
						"LineSpeakStatus");

				boolean complete = "GOOD".equals(progress) || "BAD".equals(progress)
						|| "OKAY".equals(progress);

				if (getVideoPlayerActivity().hasAudio() && complete) {
					UITools.show(speakSmallComp);
				}
				UITools.hide(playButton);
			}
		}
	}

	/**
	 * Pauses only the view; callers set isPaused and the controls themselves.
	 */
	private void pauseVideoView() {
		if (videoView != null && videoView.isPlaying()) {
			videoView.pause();
		}
	}

	public void resumeVideo() {
		// isPaused is cleared before the isPrepared check so that onPrepared can start playback
		// later when the video is not ready yet.
		isPaused = false;
		if (!isPrepared) {
			return;
		} else {
			if (resumeFromCurrLine) {
				videoView.seekTo(playerPM.getCurrentLine().getStartTime());
				resumeFromCurrLine = false;
			}
			videoView.start();
			UITools.hide(playButton);
			UITools.hide(playAgain);
			hideRecordingControls();
			// Every start schedules a new tick chain; the chain ends by itself once the video
			// stops playing.
			timerHandler.postDelayed(periodicTic, DELAY_FOR_TIC);
		}
	}

	/**
	 * Runs every 250 ms while playing and stops rescheduling when paused, when the fragment is
	 * paused, or after an IllegalStateException, in which case only the listeners are reinstalled.
	 */
	private Runnable periodicTic = new Runnable() {
		@Override
		public void run() {
			if (pauseThread)
				return;
			if (duration > 0) {
				checkPosition();
			}
			try {
				if (videoView.isPlaying()) {
					if (playerPM.isWatchMode()) {
						start_time.setText(ECStringUtils.formatTime(videoView.getCurrentPosition()));
					}
					timerHandler.postDelayed(periodicTic, DELAY_FOR_TIC);
				}
			} catch (IllegalStateException e) {
				initVideoView();
			}
		}
	};

	private void checkPosition() {
		int oldPosition = playerPM.getPosition();
		List<AbstractModel> lines = playerPM.getLines();
		// Line end times are in the same milliseconds as getCurrentPosition: with an end of 5200
		// and a position of 5300, the line has been passed and newPosition is the next index.
		int lineEndTime = ((InternalModels.Line) lines.get(oldPosition)).getEndTime();
		try {
			int newPosition = oldPosition + 1;
			if (lineEndTime < videoView.getCurrentPosition()) {

				if (playerPM.isWatchMode()) {
					String watchLineId = (playerPM.getCurrentLine() == null) ? "-1" : (""+playerPM.getCurrentLine().getId());
					GA.trackEvent(screenName(), "1:Android.Watch", "WatchLline", "dialogLineId:" + watchLineId, 1);
				
				}
				// Passing the last line pauses learn and speak according to their score; watch
				// mode does nothing here and relies on onCompletion.
				if (newPosition >= lines.size()) {
					if (playerPM.isLearnMode()) {
						pauseBasedOnScore(playerPM.getLearnScore());
					} else if (playerPM.isSpeakMode()) {
						pauseBasedOnScore(playerPM.getSpeakScore());
					}
				} else if (playerPM.isWatchMode()) {
					// Watch mode marks the line as watched and moves on without pausing unless the
					// per-line pause preference is set.
					playerPM.updateLineLearned(((InternalModels.Line) lines.get(oldPosition)), true, null);
					pagePosition = newPosition;
					playerPM.setPosition(newPosition);

					if (isPausedEachLine) {
						pauseVideo();
					}
				} else if (playerPM.isLearnMode()) {
					pauseVideo();
				} else if (playerPM.isSpeakMode()) {
					// In role play, other characters' lines are skipped through without a pause;
					// only the user's lines stop.
					if (playerPM.isRolePlay()) {
						if (isCharacterInRolePlay()) {
							pauseVideo();
						} else {
							pagePosition = newPosition;
							playerPM.setPosition(newPosition);
						}
					} else {
						pauseVideo();
					}
				}
			} else if (playerPM.isSpeakMode() && playerPM.isRolePlay() && isCharacterInRolePlay()) {

				pauseVideo();
				hideRecordingControls();
				startCountDown();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
			initVideoView();
		}
	}

	private void initVideoView() {
		// One listener object serves preparation, touch, completion and errors; installing it
		// again after an IllegalStateException replaces all four at once.
		VideoViewListener videoViewListener = new VideoViewListener();
		videoView.setOnPreparedListener(videoViewListener);
		videoView.setOnTouchListener(videoViewListener);
		videoView.setOnCompletionListener(videoViewListener);
		videoView.setOnErrorListener(videoViewListener);
	}

	private boolean isCharacterInRolePlay() {
		// Compares the role-play character chosen in playerPM with the speaker of the line at the
		// current index.
		InternalModels.Line currentLine = (InternalModels.Line) playerPM.getLines().get(playerPM.getPosition());
		long roleplayCharacterId = playerPM.getCharacterId();
		long lineCharacter = currentLine.getCharacterId();

		return (roleplayCharacterId == lineCharacter);
	}

	private void pauseBasedOnScore(int score) {
		// Only a full score skips the plain pause, and only outside speak mode; checkPosition
		// calls this just for learn and speak, and in learn mode showEndingButtons itself falls
		// through to pauseVideo.
		if (score == 100) {
			if (playerPM.isSpeakMode()) {
				pauseVideo();
			} else {
				showEndingButtons();
			}
		} else {
			pauseVideo();
		}
	}

	public void showEndingButtons() {
		// Watch mode marks the current line as watched before pausing, so the watch score can
		// reach 100 and replay appear on the last line.
		if (playerPM.isWatchMode()) {
			playerPM.updateLineLearned(playerPM.getCurrentLine(), true, null);
			pauseVideoView();
			isPaused = true;

			if (playerPM.lastLine() && playerPM.getWatchScore() == 100) {
				UITools.show(playAgain);
			}
		} else if (playerPM.isSpeakMode()) {
			hideRecordingControls();
			pauseVideoView();
			isPaused = true;
			if (playerPM.lastLine() && playerPM.getSpeakScore() == 100) {
				UITools.show(playAgain);
			}
			// The compare button is shown after every speak ending, unlike in pauseVideo, which
			// also checks for audio and a graded status.
			UITools.show(speakSmallComp);
		} else {
			pauseVideo();
		}
	}

	@UiThread
	void setPosition() {
		// Runs on the UI thread because playCurrentSection seeks and starts the VideoView.
		playerPM.setPosition(pagePosition);
		playCurrentSection();
	}

	public void refreshLinePosition() {
		// Replays only when playerPM's index was changed elsewhere; an unchanged index leaves
		// playback alone.
		if (pagePosition != playerPM.getPosition()) {
			pagePosition = playerPM.getPosition();
			playCurrentSection();
		}
	}

	public void onSpeakProgressFinished(SQLiteDatabase db, ReflectionDB rdb, String speakProgress, boolean nextLine) {
		FragmentActivity context = getActivity();

		// Built lazily, because speak_grade and speak_result are injected views that exist only
		// after view binding.
		if (speakAnimations == null) {
			speakAnimations = new SpeakResultAnimations(this, speak_grade, speak_result);
		}

		// The letter grade is kept in a field so that the post-roll toast can show it.
		speakLetterGrade = Progress.getLetterGrade(context, db, rdb, playerPM.getECActivity());

		speakAnimations.animate(speakLetterGrade, speakProgress, playerPM.getPosition());
		updateText(speakProgress, nextLine);

	}

	/**
	 * Same as the overload above, except that the letter grade is computed without passing a
	 * database.
	 */
	public void onSpeakProgressFinished(String speakProgress, boolean nextLine) {
		FragmentActivity context = getActivity();

		if (speakAnimations == null) {
			speakAnimations = new SpeakResultAnimations(this, speak_grade, speak_result);
		}

		speakLetterGrade = Progress.getLetterGrade(context, playerPM.getECActivity());

		speakAnimations.animate(speakLetterGrade, speakProgress, playerPM.getPosition());
		updateText(speakProgress, nextLine);

	}

	@UiThread
	void updateText(String speakProgress, boolean nextLine) {
		// The result text stays on screen until updateOnGradeCompletion fades it or the recording
		// controls hide it.
		bigText.setText(ECStringUtils.getSpeakResultMessage(getActivity(), speakProgress));
		UITools.show(bigText);
	}

	public void advance() {
		// Past the last line, playback simply resumes where it is; otherwise the next line's start
		// is sought and played.
		int newPosition = playerPM.getPosition() + 1;
		if (newPosition >= playerPM.getLines().size()) {
			resumeVideo();
		} else {
			pagePosition = newPosition;
			setPosition();
		}
	}

	/**
	 * For a local file that may still be downloading, the size on disk is compared with the
	 * dialog's expected size. A background thread polls every 500 ms for up to 40 s while a
	 * progress bar shows the bytes, then sets the URI whether or not the file is complete. Other
	 * schemes are streamed directly while caching is requested.
	 */
	private void setVideoURItoVideoViewWhenReady(final Uri videoURI) {
		if (videoURI.getScheme().equals("file")) {
			final File videoFile = new File(videoURI.getPath());
			final int targetSize = playerPM.getDialog().getVideoFileSize();
			progressLoading.setMax(targetSize);

			final IconPageIndicator indicator = (IconPageIndicator) getActivity().findViewById(R.id.indicator);

			// Example: with an expected 5,000,000 bytes and 3,000,000 on disk, the bar is shown
			// and the page indicator is hidden until the wait ends.
			if (videoFile.length() < targetSize) {
				UITools.show(progressLoading);
				if (indicator != null) {
					indicator.setVisibility(View.INVISIBLE);
				}
			}

			new Thread(new Runnable() {
				@Override
				public void run() {

					// we assume that if it takes more than 40 s to load -
					// we don't care anymore.
					long time = new Date().getTime();
					while (new Date().getTime() < time + 40000 && videoFile.length() < targetSize) {
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								// The length is read again on the UI thread and cast to int,
								// matching the byte maximum set earlier.
								progressLoading.setProgress((int) videoFile.length());
							}
						});
						try {
							Thread.sleep(500);
						} catch (Exception e) {
						}
					}

					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							progressLoading.setVisibility(View.GONE);
							if (indicator != null) {
								indicator.setVisibility(View.VISIBLE);
							}
							// Setting the URI here leads to onPrepared, which starts playback if
							// it was requested.
							videoView.setVideoURI(videoURI);
						}
					});
				}
			}).start();
		} else {
			UITools.hide(progressLoading);

			Loader.cacheMediaForDialog(getActivity(), playerPM.getDialog().getId());

			videoView.setVideoURI(videoURI);
		}
	}

	@Override
	public void init(final PlayerPM playerPM) {
		super.init(playerPM);

		setPlayerPosition(playerPM);
		setPausedEachLine();
		uiHandler = new Handler();
		initVideoView();
		progressLoading = (ProgressBar) loading.findViewById(R.id.loadingProgress);
		setVideoURItoVideoViewWhenReady(playerPM.getVideoUri());

		VideoPlayerActivity videoPlayer = getVideoPlayerActivity();
		// On tablets, the first child of the status bar holder is moved into the tablet holder;
		// removeAllViews detaches it first, because a view can have only one parent.
		if (LibUtils.isTablet(videoPlayer)) {
			// move the status bar content into the tablet holder
			ViewGroup statusBarTemp = (ViewGroup) videoPlayer.findViewById(R.id.statusBarHolder);
			ViewGroup tabletStatusBar = (ViewGroup) videoPlayer.findViewById(R.id.tabletStatusBarHolder);
			View recorder = statusBarTemp.getChildAt(0);
			statusBarTemp.removeAllViews();
			tabletStatusBar.addView(recorder);
		}

		if (playerPM.isWatchMode()) {
			UITools.show(cc);
		} else {
			UITools.hide(cc);
		}

		// Learn mode stays quietly paused. Other modes call pauseVideo to lay out their paused
		// controls, since setPlayerPosition has just set isPaused.
		if (playerPM.isLearnMode()) {
			pauseVideoView();
			isPaused = true;
		} else {
			if (isPaused) {
				pauseVideo();
			}
		}
	}

	private void setPlayerPosition(PlayerPM playerPM) {
		FragmentActivity context = getActivity();
		ReflectionDB rdb = ProgressDB.getInstance(context);

		SQLiteDatabase db = rdb.openDB();
		try {
			String progressName = getProgressName(playerPM);

			List<AbstractModel> lines = playerPM.getLines();
			boolean foundIncomplete = false;
			int firstIncomplete = 0;
			int lastCompleteLine = 0;
			for (AbstractModel m : lines) {
				InternalModels.Line line = (InternalModels.Line) m;
				InternalModels.ProgressEntry entry = InternalProgress.getProgressEntry(rdb, db, context, line,
						progressName);

				// Ignore line & dependents if a prior line hasn't been
				// progressed
				if (entry == null) {
					break;
				}

				String progress = entry.getProgressDetail();

				// Watch mode only counts lines with an entry; the positive-status check applies to
				// learn and speak.
				if (!playerPM.isWatchMode()) {
					String positiveProgress = getPositiveProgressName(playerPM);
					if (playerPM.isLearnMode() && !isLineComplete(line)) {
						break;
					}
					if (!progress.equals(positiveProgress) && !foundIncomplete) {
						firstIncomplete = lastCompleteLine;
						foundIncomplete = true;
					}
				}

				lastCompleteLine++;
			}

			if (lastCompleteLine < lines.size()) {
				playerPM.setPosition(lastCompleteLine);
			} else {
				playerPM.setPosition(firstIncomplete);
			}
			isPaused = true;
		} finally {
			// The database opened above is closed even if reading progress throws.
			if (db != null)
				db.close();
		}
	}

	/**
	 * Status that counts a line as done in each mode; watch gets null, but setPlayerPosition never
	 * asks for it in watch mode.
	 */
	private String getPositiveProgressName(PlayerPM playerPM) {
		return playerPM.isLearnMode() ? "COMPLETE" : playerPM.isSpeakMode() ? "GOOD"
				: null;
	}

	/**
	 * Key of the per-line progress entry for each mode, and null when no mode matches.
	 */
	private String getProgressName(PlayerPM playerPM) {
		return playerPM.isWatchMode() ? "LineWatchState" : playerPM.isLearnMode() ? "LineLearnState"
				: playerPM.isSpeakMode() ? "LineSpeakStatus" : null;
	}

	/**
	 * @param line
	 * @return true if all words on the line have been learned in LearnMode
	 */
	private boolean isLineComplete(InternalModels.Line line) {
		// Only featured words are checked, and any non-null input counts as an answer, so a line
		// without featured words is complete.
		for (AbstractModel m : line.getWords(getActivity())) {
			InternalModels.LineWord word = (InternalModels.LineWord) m;
			if (line.featuredWords.contains(word.getId())) {
				if (word.getLearnModeInput() == null) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void setVideoFocus(boolean hasFocus) {
		// Losing focus pauses only the view and leaves isPaused false, so regaining focus resumes
		// playback the user had not paused.
		if (hasFocus && !isPaused) {
			resumeVideo();
		} else {
			pauseVideoView();
		}
	}

	/**
	 * With 4000 ms in 1000 ms steps, the countdown shows about three digits before the start
	 * signal. Any earlier timer is cancelled first, so two countdowns never overlap.
	 */
	private void startCountDown() {
		UITools.hide(playButton);
		try {
			stopCountDown();
			UITools.show(counter_text);
			preCountDownTimer = new PreCountDownTimer(4000, 1000);
			preCountDownTimer.start();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private void stopCountDown() {
		// The timer is cancelled but kept; startCountDown replaces it with a new one.
		if (preCountDownTimer != null) {
			preCountDownTimer.cancel();
		}
		UITools.hide(counter_text);
	}

	/**
	 * Only the visual is cleared; the timer keeps ticking, and onFinish decides whether to record.
	 */
	private void countDownClearAnimation() {
		counter_text.clearAnimation();
		UITools.hide(counter_text);
	}

	/**
	 * This method handle the change of the play pause state after each line of
	 * the video is gradded.
	 * 
	 * @param learnableWord
	 * @param str
	 * @param position
	 */
	public void updateOnGradeCompletion(boolean learnableWord, String str, int position) {
		if (str != null) {
			speak_grade_text.setText(str);
		}

		// A grade for a line the user has already left changes only the text; the controls follow
		// the current line.
		if (position == playerPM.getPosition()) {
			if (playerPM.lastLine()) {
				// On the last line, role play ends the activity, a full speak score offers replay
				// (with compare when audio exists), and any other score opens the post roll.
				if (playerPM.isRolePlay()) {
					getActivity().finish();
				} else if (playerPM.lastLine() && playerPM.getSpeakScore() == 100) {
					UITools.show(playAgain);
					if (getVideoPlayerActivity().hasAudio()) {
						UITools.show(speakSmallComp);
					}
				} else if (playerPM.lastLine() && playerPM.getSpeakScore() != 100) {
					doneButton();
				}
			} else {
				// A non-learnable line offers compare and re-record and fades the result text over
				// 1.5 s; a learnable one moves straight on to the next line.
				if (!learnableWord) {
					UITools.show(compareButton);
					UITools.show(speakSmallRec);
					FadeAnimations.fadeOut(bigText, null, 1500);
				} else {
					advance();
				}

			}
		}
		// The video is undimmed after every grade, whatever the position.
		setVideoDimmed(false);
	}

	public void setVideoDimmed(boolean dim) {
		if (dim) {
			// Alpha 150 of 255 puts a black layer of about 59% over the video; alpha 0 removes it.
			videoView.setBackgroundColor(Color.argb(150, 0, 0, 0));
		} else {
			videoView.setBackgroundColor(Color.argb(0, 0, 0, 0));
		}
	}

	public void setPausedEachLine() {

		// Read once per call, so a changed preference takes effect only when this runs again, as
		// it does in init.
		this.isPausedEachLine = (new Preferences(getActivity())).getPauseEachLine();
	}

}
