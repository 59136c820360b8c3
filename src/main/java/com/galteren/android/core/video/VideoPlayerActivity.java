/*
 * Runs one dialog's video player in watch, learn or speak mode, with the mode taken from the
 * string extra of the starting intent. afterViews loads the activity row and builds pm with six
 * named event listeners. It then chooses between a preroll dialog and delayed playback, and hands
 * fragment set-up to a background thread that calls back onto the UI thread. Learn mode sends a
 * custom keyboard's keys into boxed answer fields, checks answers ignoring case and outer spaces,
 * and switches the screen between states through learnModeUI's nine flags. Speak mode moves
 * speakState from READY to RECORDING to UPLOADING, and onComplete grades the recognizer result and
 * stores line and word progress in one database transaction. finish, the title tap and onPause end
 * through setResultAndFinish, which returns the mode and the learnable word count under a result
 * code picked from the back, share and pause flags.
 */
package com.galteren.android.core.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.util.TimingLogger;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.activity.AbstractLibraryActivity;
import com.galteren.android.core.activity.DialogDetailActivity;
import com.galteren.android.core.activity.IDialogContainer;
import com.galteren.android.core.audio.DeleteOldAudioThread;
import com.galteren.android.core.audio.RecordAudio;
import com.galteren.android.core.audio.StatusListener;
import com.galteren.android.core.audio.player.ECMediaPlayer;
import com.galteren.android.core.audio.player.RAWAudioPlayer;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.audio.player.WordDetailAudioPlayer;
import com.galteren.android.core.audio.recognizer.SpeakResult;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.download.Download;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.facebook.FacebookUtils;
import com.galteren.android.core.fragments.AbstractDialogFragment;
import com.galteren.android.core.fragments.VideoButtonsFragment;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcKeyboardUtils;
import com.galteren.android.core.util.FadeAnimations;
import com.galteren.android.core.util.GA;
import com.galteren.android.core.util.IntentHelper;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.util.ProgressUtils;
import com.galteren.android.core.util.Session;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.galteren.android.core.util.progressEvents.ProgressEventQueueHelper;
import com.galteren.android.core.video.events.Event;
import com.galteren.android.core.video.events.EventListener;
import com.galteren.android.core.video.events.EventListenerWithDB;
import com.galteren.android.core.video.fragments.CCDialogFragment;
import com.galteren.android.core.video.fragments.DefinitionDialogFragment;
import com.galteren.android.core.video.fragments.LineTranscriptFragment;
import com.galteren.android.core.video.fragments.PrerollDialogFragment;
import com.galteren.android.core.video.fragments.SwipeableTranscriptAreaFragment;
import com.galteren.android.core.video.fragments.VideoPlayerFragment;
import com.galteren.android.core.video.widget.BoxedTextManager;
import com.galteren.android.core.video.widget.LearnModeBoxedText;
import com.galteren.android.core.video.widget.VUMeterView;
import com.galteren.android.core.widget.ECProgressDialog;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * The complicated EC Video Player.
 */
@SuppressLint("NewApi")
@EActivity(resName = "ec_video_player")
public class VideoPlayerActivity extends AbstractLibraryActivity implements StatusListener,
		AbstractDialogFragment.DialogFragmentListener, IDialogContainer,
		SwipeableTranscriptAreaFragment.ViewPagerOnPageChangeListener
{
	/**
	 * Milliseconds between pulses of a learn button; with LEARN_ANIMATION_MAX_CYCLE at 6, a button
	 * pulses at most six times, two seconds apart, before its runnable clears the animation.
	 */
	private static final int DELAY_ANIMATION_TIC = 2000;

	// True - Preroll is shown by force
	static public boolean FORCE_NEXT_PREROLL = false;

	/**
	 * When true, the next learnReplay tap closes the slow-audio dialog without playing anything;
	 * that tap and every idle state of the transcript pager set it back to false.
	 */
	public boolean isShowPostRollFirst = false;

	/**
	 * Static, so it is shared by all player instances; it is set the first time the user drags
	 * past the last transcript page, so the done action fires once, and showPrerollIfNoProgress
	 * clears it on each new start.
	 */
	public static boolean isPostRollTriggered = false;

	/**
	 * The amount of delay until playing the next video
	 */
	public static int CURRENT_PLAYBACK_DELAY = 800;

	/**
	 * CURRENT_PLAYBACK_DELAY is reset to this value after every preroll decision, so
	 * playVideoRunnable then runs 800 ms after it is posted.
	 */
	public static final int SHORT_DELAY_VIDEO_PLAY = 800;

	public static final int LONG_DELAY_VIDEO_PLAY = 3000;

	/**
	 * AndroidAnnotations injects these views after the ec_video_player layout is set, matching
	 * each field name to a view id; they are null until then.
	 */
	@ViewById
	ImageView transcriptLeftCarrot;

	@ViewById
	ImageView transcriptRightCarrot;

	/**
	 * Gate checked by record(); afterViews sets it, record clears it while a recording starts, and
	 * the pager clears it while settling and sets it on drag and idle.
	 */
	private boolean isRecordingEnabled;

	/**
	 * True while the learner is typing an answer; learnModeTextEntry ignores re-entry while it
	 * holds, and the result fade-out moves on only once it is false.
	 */
	private boolean isTyping = false;

	/**
	 * Once stopLearnAnimation sets it, both pulse runnables clear their animation on their next
	 * tick and stop posting themselves.
	 */
	private boolean isReplayed = false;

	/**
	 * Cached result of isModeAlreadyTaken; when pm reports none of the three modes, the previous
	 * value is returned unchanged.
	 */
	private boolean isAlreadyTaken = false;

	/**
	 * Built per recording by initUploadDialog, shown by stopRecord, and dismissed and set to null
	 * by hideUploadProgress.
	 */
	private ProgressDialog uploadProgress = null;

	/**
	 * Playback indicator; learnModeUI shows it and brings it and its parent to the front whenever
	 * the playing flag is set.
	 */
	@ViewById
	View indicator;

	/**
	 * Guard that makes afterViews do its set-up only once, even if it is called again on the same
	 * instance.
	 */
	private boolean layout_2 = false;

	/**
	 * Recorder session for the current line; null when nothing is recording or when
	 * RecordAudio.start returned null.
	 */
	private RecordAudio recordingDialog = null;

	/**
	 * Dialog shown while the learner's own recording plays back; playbackListener hides it on
	 * completion, cancel or error.
	 */
	private ECProgressDialog yourSpeech = null;

	/**
	 * Found by AndroidAnnotations through the fragment id that matches the field name; several
	 * methods call it without a null check, so they rely on the layout containing it.
	 */
	@FragmentById
	public VideoPlayerFragment videoFragment;

	@FragmentById
	VideoButtonsFragment buttonsFragment;

	@FragmentById
	SwipeableTranscriptAreaFragment transcriptFragment;

	/**
	 * Created in uiInit, so it is null before the UI set-up runs; stopLearnAnimation and the
	 * replay tap check for null before using it.
	 */
	private Handler learnAnimateHandler;

	private final int LEARN_ANIMATION_MAX_CYCLE = 6;

	/**
	 * Shared by both pulse runnables; whichever one stops on the cycle limit or isReplayed resets
	 * it to 0.
	 */
	private int learnAnimCycleCount = 0;

	protected Handler handler;

	private VUMeterView vuMeterView;

	/**
	 * Assigned once in afterViews by createPlayerPm; most methods here dereference it, so they
	 * must not run before afterViews.
	 */
	PlayerPM pm;

	/**
	 * Set to true by learnModeUI when the keyboard is shown, letting callers of isCheckAnswer
	 * treat Done as a request to validate.
	 */
	private boolean checkAnswer;

	/**
	 * True when the activity's Activity% progress was already "100" on entry; trackSessionProgress
	 * uses it to tell a revisit from a fresh completion.
	 */
	private boolean completeAtStartup = false;

	/**
	 * Current account from AccountAccess; record() sends account id 0 when it is null.
	 */
	private Models.Account account;

	/**
	 * onStart clears it, so the first configuration change after a start keeps only the new
	 * orientation and rebuilds the keyboard; every change sets it back, so later ones go straight
	 * to the superclass.
	 */
	private boolean configUpdateDisabled = true;

	// Keyboard for placing answers in the learn mode
	private KeyboardView keyboard;

	/**
	 * Static reference to the newest instance, set in onCreate; onResume and getSessionTimeKey use
	 * it as the Context for preferences and time strings.
	 */
	public static Activity activity;

	/**
	 * Holds the learn-mode answer boxes, the current box and word, and the featured-word lists;
	 * created in onCreate and replaceable through setBoxedTextManager.
	 */
	private BoxedTextManager boxedTextManager;

	/**
	 * Read through isAllowPauseOnTouch; cleared while the learner types or records, and set again
	 * when a transcript page is selected.
	 */
	private boolean allowPauseOnTouch;

	/**
	 * When true and back was not pressed, setResultAndFinish returns
	 * FacebookUtils.SHARE_TO_FACEBOOK instead of RESULT_OK.
	 */
	private boolean isShareToFacebook;

	/**
	 * These three are set to 100 only by trackSessionProgress, and only when this visit completed
	 * the matching mode.
	 */
	public int watchProgress = 0;

	public int learnProgress = 0;

	public int speakProgress = 0;

	/**
	 * Static helpers for findUnusedId; the list is replaced with an empty one in each onCreate, so
	 * handed-out ids are remembered per player start.
	 */
	private static int currentUnusedId;

	private static List<Integer> unusedIdsList;

	/**
	 * Created in onResume; record and the session key methods read it, so they depend on onResume
	 * having run.
	 */
	private Preferences preferences;

	static String TRANSCRIPT_TAG = "transcript_tag";

	/**
	 * Set by onPageScrolled when the leftmost visible page of the scroll is the last line; one of
	 * the two conditions for the post-roll trigger.
	 */
	boolean isSlidingTheViewPagerFromLeft = false;

	/**
	 * Set when a drag begins while the last line is current and cleared on every idle, so only a
	 * drag that starts on the last page can trigger the post-roll.
	 */
	boolean isDraggingStateAtLastLine = false;

	/**
	 * Recording life cycle: record() moves READY to RECORDING, stopRecord moves it to UPLOADING,
	 * and onComplete or onError return it to READY; onPause cleans up according to it.
	 */
	private enum SpeakState
	{
		READY, RECORDING, UPLOADING
	};

	private SpeakState speakState = SpeakState.READY;

	/**
	 * One click handler for the three learn buttons; any view other than learnDictImage or
	 * learnPlay is handled as learnReplay.
	 */
	private View.OnClickListener learnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if (view.getId() == R.id.learnDictImage) {
				// The dictionary button stays disabled while the word details are open; the dialog
				// callbacks below enable it again.
				enableLearnDictImage(false);
				LineTranscriptFragment.displayWordDetails(VideoPlayerActivity.this, boxedTextManager.getCurrentLearnBoxedText(),
						pm);
			} else if (view.getId() == R.id.learnPlay) {
				// A learned line moves on to the next line, or on the last line may close the
				// player; an unlearned line replays its section so the learner can try again.
				if (pm.isLineLearned()) {
					if (pm.lastLine()) {
						closingOnLastLine();
						// The tag is set to FALSE whether or not closingOnLastLine finished the
						// activity.
						view.setTag(Boolean.FALSE);
					} else {
						videoFragment.advance();
					}
				} else {
					replaySection();
				}
			} else // learnReplay
			{
				// Plays only the current line's slice of the dialog audio, between its audio start
				// and end; when it completes and the line is still not learned, text entry reopens
				// for the current word.
				String uri = pm.getDialog().getAudioPath();
				if (uri != null && ECMediaPlayer.isMediaValid(VideoPlayerActivity.this, uri)) {
					final ECProgressDialog playing = new ECProgressDialog(VideoPlayerActivity.this, R.string.slow_audio_playing);
					InternalModels.Line line = pm.getCurrentLine();
					MediaPlayer.OnCompletionListener l = new MediaPlayer.OnCompletionListener()
					{
						@Override
						public void onCompletion(MediaPlayer mp)
						{
							ECProgressDialog.hide(playing);
							if (!pm.isLineLearned()) {
								learnModeTextEntry(boxedTextManager.getCurrentWordId());
							}
						}
					};
					if (!isShowPostRollFirst) {
						new ECMediaPlayer().start(VideoPlayerActivity.this, uri, l, line.getAudioStart(), line.getAudioEnd());
					} else {
						ECProgressDialog.hide(playing);
					}
					isShowPostRollFirst = false;
				}
				// Any replay tap cancels the pending pulses of the replay button.
				if (learnAnimateHandler != null)
					learnAnimateHandler.removeCallbacks(learnReplayAnimationTic);
			}
		}
	};

	/**
	 * Self-reposting pulse for learnPlay: each tick pulses the visible button and posts itself
	 * again after 2000 ms, until isReplayed or six pulses clear the animation and reset the shared
	 * count; a hidden button ends the chain without resetting the count.
	 */
	private Runnable learnPlayAnimationTic = new Runnable()
	{
		@Override
		public void run()
		{
			final View v = findViewById(R.id.learnPlay);
			if (v == null)
				return;
			if (isReplayed || learnAnimCycleCount >= LEARN_ANIMATION_MAX_CYCLE) {
				v.clearAnimation();
				learnAnimCycleCount = 0;
				return;
			}
			if (v == null || v.getVisibility() != View.VISIBLE) {
				return;
			}
			animateLearnButtons(v);

			learnAnimateHandler.postDelayed(learnPlayAnimationTic, DELAY_ANIMATION_TIC);
		}
	};

	/**
	 * Same loop as learnPlayAnimationTic, for the learnReplay button and sharing the same cycle
	 * count.
	 */
	private Runnable learnReplayAnimationTic = new Runnable()
	{
		@Override
		public void run()
		{
			final View v = findViewById(R.id.learnReplay);
			if (v == null)
				return;
			if (isReplayed || learnAnimCycleCount >= LEARN_ANIMATION_MAX_CYCLE) {
				v.clearAnimation();
				learnAnimCycleCount = 0;
				return;
			}
			if (v == null || v.getVisibility() != View.VISIBLE) {
				return;
			}
			animateLearnButtons(v);

			learnAnimateHandler.postDelayed(learnReplayAnimationTic, DELAY_ANIMATION_TIC);
		}
	};

	/**
	 * Created in afterViews before the preroll decision, because playVideoFragment posts to it at
	 * once when no preroll is shown.
	 */
	private Handler playVideoHandler;

	/**
	 * Runs CURRENT_PLAYBACK_DELAY ms after playVideoFragment posts it; it takes the same two steps
	 * as a positive click on the preroll dialog, resuming the video and showing the transcript
	 * pager.
	 */
	private Runnable playVideoRunnable = new Runnable()
	{
		public void run()
		{
			if (videoFragment != null) {
				videoFragment.resumeVideo();
			}
			if (transcriptFragment != null) {
				View pagerView = transcriptFragment.getView();
				if (pagerView != null) {
					UITools.show(pagerView.findViewById(R.id.pager));
				}
			}
		};
	};

	// Listens to the playback of the user's own recording
	private final StatusListener playbackListener = new StatusListener()
	{
		@Override
		public void onCancel()
		{
			ECProgressDialog.hide(yourSpeech);
		}

		@Override
		public void onComplete(SpeakResult result)
		{
			ECProgressDialog.hide(yourSpeech);
			// After the learner's own recording finishes, the video section plays again, so the
			// recording is followed by the line itself.
			replaySection();
		}

		@Override
		public void onError(String message)
		{
			toast("Playback error: " + message);
			ECProgressDialog.hide(yourSpeech);
			// Playback failed, so the record button is shown again for another attempt.
			UITools.show(VideoPlayerActivity.this, R.id.recordButton);
		}
	};

	/**
	 * Mode label sent with every tracked event; it returns NULL before afterViews has built pm.
	 */
	private String screenName()
	{
		if (pm == null) {
			return "NULL";
		} else if (pm.isWatchMode()) {
			return "WATCH";
		} else if (pm.isLearnMode()) {
			return "LEARN";
		} else if (pm.isSpeakMode()) {
			return "SPEAK";
		}
		return "UNKNOWN";
	}

	/**
	 * Every event from this screen goes through here, so each one carries the current mode label.
	 */
	private void trackEvent(String category, String action, String label, long value)
	{
		GA.trackEvent(screenName(), category, action, label, value);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The static reference always points at the latest created player.
		activity = this;
		// onBackPressed decides the result code in setResultAndFinish; it starts false here and
		// each back, cancel or outside-touch path sets it.
		onBackPressed = false;
		isShareToFacebook = false;
		// this allows us to tap on the video while recording and play/pause it.
		allowPauseOnTouch = true;
		// Each player start gets a fresh list, so ids handed out by an earlier player are not
		// carried over.
		unusedIdsList = new ArrayList<Integer>();

		boxedTextManager = new BoxedTextManager();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		handleActionBarTitleClickEvent();
		// Preferences are rebuilt on each resume; record() and the session key methods read this
		// instance.
		preferences = new Preferences(VideoPlayerActivity.activity);
		// Unless the preferences mark a 1234 activity, each resume stores a new session time key
		// in yyyyMMddHHmmssSSS form, which getSessionTimeKey later parses for recordings.
		if (!is1234Activity()) {
			setSessionTimeKey(ECStringUtils.getSynchronizedDateString(VideoPlayerActivity.activity, "yyyyMMddHHmmssSSS"));
		}
	}

	@Override
	protected boolean showHomeAsUp()
	{
		return true;
	}

	/**
	 * Hides the icon and logo and shows only the title; the up arrow is added only when the config
	 * asks for a back button.
	 */
	private void manageActionBar(boolean showBackButton)
	{
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setIcon(null);
		if (showBackButton) {
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * Tapping the action bar title acts as back: onBackPressed is set first so that
	 * setResultAndFinish returns RESULT_CANCELED.
	 */
	private void handleActionBarTitleClickEvent()
	{
		TextView actionBarTitle;
		// From API 11 the platform's own action_bar_title id is looked up by name; on older
		// devices the compat layout's id is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			//use a resource id identifier for devices API level 11 and above
			actionBarTitle = ((TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", "android")));
		} else {
			int screenTitleResId = R.id.action_bar_title;
			actionBarTitle = (TextView) findViewById(screenTitleResId);
		}

		actionBarTitle.setClickable(true);

		actionBarTitle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed = true;
				setResultAndFinish(false);
			}
		});

	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Arms onConfigurationChanged so the next change after a start updates the orientation and
		// rebuilds the keyboard.
		configUpdateDisabled = false;
		// The orientation is locked: landscape on tablets, portrait on phones.
		setRequestedOrientation(LibUtils.isTablet(this) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	protected Models.Account getAccount()
	{
		return account;
	}

	protected ReflectionDB getDB()
	{
		return ReflectionDB.getInstance(this);
	}

	@Override
	public int getDialogId()
	{
		return pm.getDialog().getId();
	}

	/**
	 * AndroidAnnotations runs the body on the UI thread, so background methods and recorder
	 * callbacks may call it directly.
	 */
	@UiThread
	protected void toast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * The translation option is offered only when the current line has a translation; the dialog's
	 * positive click leads to refreshTranscriptStatus.
	 */
	public void selectTranscripts()
	{
		boolean isTranslationAvailable = pm.getCurrentLine().getTranslation() != null;
		CCDialogFragment df = new CCDialogFragment();
		Bundle args = new Bundle(1);
		args.putBoolean(CCDialogFragment.IS_TRANSLATION_AVAILABLE, isTranslationAvailable);
		df.setArguments(args);
		df.show(getSupportFragmentManager(), "transcript");

	}

	/**
	 * Applies the saved English and local transcript choices, then initialises the transcript
	 * fragment again with pm so the change shows.
	 */
	private void refreshTranscriptStatus()
	{
		Preferences prefs = new Preferences(this);

		boolean watchEnglishTranscriptEnabled = prefs.isWatchEnglishTranscriptEnabled();
		boolean watchLocalTranscriptEnabled = prefs.isWatchLocalTranscriptEnabled();

		setEnglishTranscript(watchEnglishTranscriptEnabled);
		setLocalTranscript(watchLocalTranscriptEnabled);

		transcriptFragment.init(pm);
	}

	/**
	 * Sets the visibility of the english transcript area.
	 * 
	 * @param visible
	 *            visible or not visible
	 */
	private void setEnglishTranscript(boolean visible)
	{
		UITools.setVisibility(this, R.id.transcriptLayout, visible);
	}

	/**
	 * Sets the visibility of the localized transcript.
	 * 
	 * @param visible
	 *            visible or not visible
	 */
	private void setLocalTranscript(boolean visible)
	{
		UITools.setVisibility(this, R.id.translationText, visible);
	}

	/**
	 * arg0 is the index of the leftmost visible page; with 5 lines, a scroll that shows page 4 on
	 * the left sets the flag and any other index clears it.
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
		if (arg0 == pm.getLines().size() - 1) {
			isSlidingTheViewPagerFromLeft = true;
		} else {
			isSlidingTheViewPagerFromLeft = false;
		}
	}

	@Override
	public void onPageSelected(int position)
	{
		allowPauseOnTouch = true;
		// pm is told the new position, and the position listener then refreshes the transcript and
		// video fragments.
		this.pm.setPosition(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		switch (state) {
		// A drag enables recording and, when it starts on the last line, records that fact for the
		// post-roll check.
		case ViewPager.SCROLL_STATE_DRAGGING:
			isRecordingEnabled = true;
			if (pm.getPosition() == pm.getLines().size() - 1) {
				isDraggingStateAtLastLine = true;
			}
			break;
		// Recording is blocked while the pager settles; in learn mode playAgain is hidden on any
		// line but the last.
		case ViewPager.SCROLL_STATE_SETTLING:
			isRecordingEnabled = false;
			if (pm.isLearnMode() && !pm.lastLine()) {
				UITools.hide(this, R.id.playAgain);
			}
			break;
		case ViewPager.SCROLL_STATE_IDLE:
			isRecordingEnabled = true;
			// With 5 lines, a drag that starts on page 4 and keeps page 4 leftmost reaches idle
			// with both flags set, so the done action fires once; dragging back from 4 to 3 makes
			// page 3 leftmost and nothing fires.
			if (!isPostRollTriggered && (pm.getPosition() == pm.getLines().size() - 1) && isSlidingTheViewPagerFromLeft
					&& isDraggingStateAtLastLine) {
				isPostRollTriggered = true;
				isRecordingEnabled = false;
				// The video is paused and recording blocked before the fragment's done action
				// runs.
				pm.playerVideoToPause();
				videoFragment.doneButton();
			}
			isDraggingStateAtLastLine = false;
			isShowPostRollFirst = false;
			break;
		}
	}

	@UiThread
	public void refreshTabletButtons()
	{
		buttonsFragment.refresh();
	}

	@AfterViews
	public void afterViews()
	{
		// afterViews may be called again; the guard keeps the set-up below from running twice.
		if (layout_2) {
			return;
		}
		layout_2 = true;
		// The activity row is loaded by the id carried in the intent; every later step depends on
		// this lookup succeeding.
		Models.ECActivity activity = (Models.ECActivity) getDB().retrieveById(Models.ECActivity.class, IntentHelper.getIdFromIntent(getIntent()));
		// if the current DB state of the activity is not "COMPLETE", set it to "IN_PROGRESS".
		String originalState = Progress.getProgress(this, activity, "ActivityState");
		// Any state other than COMPLETE, including no state at all, becomes IN_PROGRESS; a
		// finished activity keeps COMPLETE when revisited.
		if (originalState == null || !originalState.equals("COMPLETE")) {
			InternalProgress.setProgress(this, activity, "ActivityState", "IN_PROGRESS");
		}

		// initilize the PM model
		pm = createPlayerPm(activity);

		Models.Dialog dialog = pm.getDialog();

		// Read before any progress changes in this visit, so completeAtStartup reflects the state
		// on entry.
		String originalProgress = Progress.getProgress(this, pm.getECActivity(), "Activity%");

		// remember whether the activity was already at 100% when entering the player
		completeAtStartup = originalProgress != null && "100".equals(originalProgress);

		setTitle(dialog.getName());
		manageActionBar(Config.getShowPlayerBackButton(this));
		trackEvent("1:Android.PlayerInit.START", "Activity", "ActivityId", activity.getId());
		trackEvent("1:Android.PlayerInit.START", "Activity", "ActivityTypeId", activity.getTypeId());

		// Get the RolePlay character ID, if a character was previously set
		Preferences prefs = new Preferences(getApplicationContext());
		// A stored character id of -1 means no role-play character; otherwise role play is
		// switched on and pm gets the character id.
		if (prefs.getCharacterId() != -1) {
			// make sure character and the flag are there
			prefs.setIsRolePlay(true);
			Integer characterId = prefs.getCharacterId();
			pm.setCharacterId(characterId);
		} else {
			prefs.setIsRolePlay(false);
		}

		// Only tablets load the dialog thumbnail and show the right-hand panel.
		if (LibUtils.isTablet(this)) {
			// Load the proper thumbnail for the tablet view
			ImageView imgView = (ImageView) findViewById(R.id.video_thumbnail);

			String thumbnailPath = dialog.getThumbnailPath();
			ImageHelper.loadFromURI(this, imgView, thumbnailPath, true, null);
			UITools.show(this, R.id.rightSide);
		}

		// if it's a hidden challenge, set the flag
		pm.setHiddenChallengeMode(prefs.isHiddenChallenge());
		// set role play flag
		pm.setIsRolePlay(prefs.isRolePlay());
		pm.setFeaturedLinesOnly(prefs.getSpeakFeaturedLinesOnly());

		// Must exist before showPrerollIfNoProgress, which may post playVideoRunnable to it at
		// once.
		playVideoHandler = new Handler();

		// Only run the pre-roll if there's been no progress
		showPrerollIfNoProgress(pm.getPlayerMode());
		handler = new Handler();
		// The hardware volume keys control the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		account = AccountAccess.getCurrentAccount(this);

		// default this flag to true
		setRecordingEnabled(true);

		// Runs on a background thread and posts uiInit back to the UI thread, so the transcript
		// and video fragments are not yet initialised when the lines below run.
		initFragments();
		buttonsFragment.init(pm);
		// The custom keyboard exists only in learn mode, so the keyboard field stays null in the
		// other modes.
		if (pm.isLearnMode()) {
			initKeyboard();
		}
		if (LibUtils.isTablet(this)) {
			GA.stopSpeedTracking("UI:Tablet", "TimeToShowWLS", screenName() + ", DialogID:" + getDialogId());
		}

		// Queues the session start event for this dialog id, which is read from pm.
		ProgressEventQueueHelper.queueSessionDialogStart(VideoPlayerActivity.this, getDialogId());
	}

	/**
	 * Hides the keyboard used in the learn mode.
	 */
	public void hideKeyBoard()
	{
		UITools.hide(keyboard);
	}

	/**
	 * Initialize keyboard used in the learn mode.
	 */
	private void initKeyboard()
	{
		// Also called after an orientation change, so the view and its listener are looked up and
		// attached again each time.
		keyboard = (KeyboardView) findViewById(R.id.keyboardview);

		// Disable the key preview popups
		keyboard.setPreviewEnabled(false);

		// Keys come from the qwerty XML layout; their codes are handled in onKey below.
		Keyboard k = new Keyboard(this, R.xml.qwerty);
		keyboard.setKeyboard(k);

		keyboard.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener()
		{

			@Override
			public void onKey(int primaryCode, int[] keyCodes)
			{
				// Key presses are ignored until a learn box has been chosen as current.
				if (boxedTextManager.getCurrentBox() == null || boxedTextManager.getCurrentLearnBoxedText() == null) {
					return;
				}
				if (primaryCode == Keyboard.KEYCODE_DELETE) {
					// Delete is sent to the current box as a simulated DEL key press.
					UITools.simulateKeyPress(boxedTextManager.getCurrentBox(), KeyEvent.KEYCODE_DEL, 0);
				} else {
					// The return key is handled as the Done key. Every other key is sent to the current
					// box with shift set.
					if (primaryCode == EcKeyboardUtils.RETURN_KEY_CODE) {
						boxedTextManager.getCurrentBox().onEditorAction(EditorInfo.IME_ACTION_DONE);
						// Always hide the keyboard when hitting the Done button
						UITools.hide(keyboard);
					} else {
						UITools.simulateKeyPress(boxedTextManager.getCurrentBox(), primaryCode, KeyEvent.META_SHIFT_ON);
					}
				}
			}

			@Override
			public void onPress(int primaryCode)
			{
			}

			@Override
			public void onRelease(int primaryCode)
			{
			}

			@Override
			public void onText(CharSequence text)
			{
			}

			@Override
			public void swipeDown()
			{
			}

			@Override
			public void swipeLeft()
			{
			}

			@Override
			public void swipeRight()
			{
			}

			@Override
			public void swipeUp()
			{
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfiguration)
	{
		if (configUpdateDisabled) {
			super.onConfigurationChanged(newConfiguration);
		} else {
			/*
			 * Copies original configuration, but updates orientation to be new one
			 */
			final Configuration orientationUpdatedConfiguration = new Configuration(getResources().getConfiguration());
			// Only the orientation is taken from the new configuration; every other field keeps
			// the current resources' values.
			orientationUpdatedConfiguration.orientation = newConfiguration.orientation;
			super.onConfigurationChanged(orientationUpdatedConfiguration);
			initKeyboard();
		}
		// Every change disarms the orientation handling, so only the first change after onStart
		// takes the custom branch.
		configUpdateDisabled = true;
	}

	@Background
	@SuppressLint("NewApi")
	void initFragments()
	{
		try {
			pm.getLines();

			uiInit();

			trackEvent("1:Android.PlayerInit.SUCCESS", "Activity", "ActivityId", pm.getECActivity().getId());
			trackEvent("1:Android.PlayerInit.SUCCESS", "Activity", "ActivityTypeId", pm.getECActivity().getTypeId());
		} catch (Exception e) {
			if (pm != null && pm.getECActivity() != null) {
				trackEvent("1:Android.PlayerInit.ERROR", "Activity", "ActivityId", pm.getECActivity().getId());
				trackEvent("1:Android.PlayerInit.ERROR", "Activity", "ActivityTypeId", pm.getECActivity().getTypeId());
			}

		}
	}

	/**
	 * Posted to the UI thread by initFragments; it wires both fragments to pm, hides the play
	 * button and recording controls, and hooks the three learn buttons to learnClick.
	 */
	@UiThread
	void uiInit()
	{
		transcriptFragment.init(pm);
		videoFragment.init(pm);
		videoFragment.getView().findViewById(R.id.playButton).setVisibility(View.GONE);
		videoFragment.hideRecordingControls();
		pm.checkModeScore();

		findViewById(R.id.learnDictImage).setOnClickListener(learnClick);
		findViewById(R.id.learnPlay).setOnClickListener(learnClick);
		findViewById(R.id.learnReplay).setOnClickListener(learnClick);
		// From here on the pulse runnables and stopLearnAnimation have a handler to post to and
		// cancel from.
		learnAnimateHandler = new Handler();

		if (LibUtils.isTablet(this)) {
			RelativeLayout.LayoutParams htranscriptLp = (RelativeLayout.LayoutParams) transcriptFragment.getView()
					.getLayoutParams();
			// On tablets the BELOW rule is cleared, since anchor 0 removes it, so the transcript
			// is no longer placed under another view.
			htranscriptLp.addRule(RelativeLayout.BELOW, 0);
		}
	}

	// In the GalteRen app the player is closed on the last line
	public boolean closingOnLastLine()
	{

		// Returns true when it finished the activity; false tells the caller to carry on, as
		// learnClick does by only setting the tag.
		if (LibUtils.isGalteRenApp(this)) {
			finish();
			return true;
		} else {
			return false;
		}
	}

	public void pauseVideoPlayerFragment()
	{
		videoFragment.pauseVideo();
	}

	public boolean isTypingInLearnMode()
	{
		// Typing counts only while a learn box is current, so clearing the box ends typing mode
		// even if isTyping stays true.
		return boxedTextManager.getCurrentLearnBoxedText() != null && this.isTyping;
	}

	@UiThread
	public void learnModeJustPlay()
	{
		// Plain playing state: of the nine flags only playing is set, so the tip, answer, replay
		// and keyboard views are hidden and the indicator shown.
		isTyping = false;
		learnModeUI(false, false, false, false, false, true, false, false, false);
	}

	public void learnModeTextEntry(int wordId)
	{
		// Ignoring a second entry keeps an answer that is still being reviewed from being reset.
		if (isTypingInLearnMode()) {
			// Normally this is an ongoing answer review
			return;
		}
		this.isTyping = true;
		learnModeTextEntryInternal(wordId);
	}

	/**
	 * Makes the box in row 0 for wordId current, disables the other featured boxes, clears all
	 * answers and shows the typing state: tip, learnReplay, keyboard and blackout.
	 */
	@UiThread
	void learnModeTextEntryInternal(int wordId)
	{
		refreshCurrentLearnEditText(boxedTextManager.getLearnModeBoxedText(0, wordId));

		for (Integer featuredWordId : pm.getCurrentLine().featuredWords) {
			if (featuredWordId != boxedTextManager.getCurrentWordId()) {
				disableView(boxedTextManager.getFeaturedWordList(wordId));
			}
		}
		// Every featured box of the current line is reset, so earlier answers do not carry over
		// into a new attempt.
		resetAllEdittext();
		// Disabling video pause while typing in learn mode
		allowPauseOnTouch = false;

		// If the view is in typing mode, then show the Typing UI
		learnModeUI(false, false, true, false, true, false, true, true, false);
	}

	private void resetAllEdittext()
	{
		for (LearnModeBoxedText editText : boxedTextManager.getCurrentFeaturedWordList()) {
			editText.reset();
		}

	}

	private void disableView(List<LearnModeBoxedText> viewList)
	{
		for (LearnModeBoxedText lt : viewList) {
			lt.setEnabled(false);
		}
	}

	/**
	 * Makes the given box current and writes its correct answer into bigText, so bigText always
	 * matches the current box.
	 */
	private void refreshCurrentLearnEditText(LearnModeBoxedText clickededit)
	{
		// make sure correct answer text view matches the current edit text box
		boxedTextManager.setCurrentLearnBoxedText(clickededit);

		TextView correctText = (TextView) findViewById(R.id.bigText);

		// The box's tag must be a LineWord; its base word's name is the answer shown.
		int lineWordId = ((InternalModels.LineWord) boxedTextManager.getCurrentLearnBoxedText().getTag()).getBaseWordId();
		InternalModels.BaseWord baseWord = (InternalModels.BaseWord) getDB().retrieveById(InternalModels.BaseWord.class, lineWordId);

		correctText.setText(baseWord.getName());
		correctText.setSelected(true);
	}

	/**
	 * Shows the correct answer for wordId: bigText, learnDictImage and learnPlay appear, and
	 * learnPlay starts pulsing.
	 */
	@UiThread
	public void pauseCorrectLearnMode(int wordId)
	{
		refreshCurrentLearnEditText(boxedTextManager.getLearnModeBoxedText(0, wordId));
		learnModeUI(true, true, false, true, false, true, false, false, true);
	}

	@UiThread
	// Note: correct == null means start the validation sequence
	public void learnModeResult(Boolean correct, int lineId)
	{
		isTyping = false;
		// null starts validation: on the last line, a wrong answer with a current box reopens
		// typing; every other case goes straight to learnModeDone as correct.
		if (correct == null) {
			List<AbstractModel> lines = pm.getLines();
			AbstractModel lastLine = lines.get(lines.size() - 1);

			final boolean isLastLine = lastLine.getId() == lineId;

			if (!isWordCorrect((InternalModels.Line) lastLine) && isLastLine && boxedTextManager.getCurrentLearnBoxedText() != null) {
				learnModeTextEntryInternal(boxedTextManager.getCurrentWordId());
			} else {
				learnModeDone(true, lineId);
			}
		} else {
			// A definite result lifts the video shader; learnPlay is shown only for a correct
			// answer.
			findViewById(R.id.videoViewShader).setVisibility(View.GONE);
			learnModeUI(false, false, false, correct, false, true, false, false, false);

			View v = correct ? findViewById(R.id.correctText) : findViewById(R.id.incorrectText);

			// The correct or incorrect label fades out over 1500 ms, and learnModeDone runs
			// afterwards only if the learner has not started typing again.
			FadeAnimations.fadeOut(v, new Animation.AnimationListener()
			{

				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					if (!VideoPlayerActivity.this.isTyping) {
						learnModeDone(correct, lineId);
					}
				}
			}, 1500);

			// Progress events are queued at once, before the fade-out ends.
			ProgressEventQueueHelper.queueWordProgressEvent(VideoPlayerActivity.this, pm, "typed", correct);
			ProgressEventQueueHelper.queueSessionLearn(VideoPlayerActivity.this, pm.getECActivity().getId(), pm
					.getDialog().getId(), pm.getLearnScore());
		}
	}

	/**
	 * True only when every featured word matches; it starts false, so a line with no featured
	 * words counts as not correct.
	 */
	private boolean isWordCorrect(InternalModels.Line line)
	{
		boolean ret = false;
		for (int i = 0; i < line.featuredWords.size(); i++) {
			ret = isWordCorrect(line, line.featuredWords.get(i));
			if (!ret) {
				break;
			}
		}
		return ret;
	}

	/**
	 * Finds the line word whose id equals the featured id and compares its base word with the
	 * learner's answer for that id; if no word has that id the result is false.
	 */
	private boolean isWordCorrect(InternalModels.Line line, Integer featuredWordId)
	{
		boolean ret = false;
		for (AbstractModel lineword : line.getWords(this)) {
			InternalModels.LineWord lw = (InternalModels.LineWord) lineword;
			if (!featuredWordId.equals(lw.getId())) {
				continue;
			}

			InternalModels.BaseWord bw = (InternalModels.BaseWord) ReflectionDB.getInstance(this).retrieveById(InternalModels.BaseWord.class,
					lw.getBaseWordId());

			ret = isWordCorrect(bw, boxedTextManager.getUserLearnAnswer(featuredWordId));

			if (ret) {
				break;
			}
		}
		return ret;
	}

	/**
	 * Both sides are lower-cased and trimmed: base word "Hello" matches the answer " hello ",
	 * while "hello." does not.
	 */
	private boolean isWordCorrect(InternalModels.BaseWord baseWord, String userAnswer)
	{
		userAnswer = userAnswer.toLowerCase();
		return baseWord.getName().toString().toLowerCase().trim().equals(userAnswer.trim());
	}

	/**
	 * Sets the screen after an answer: the answer, dictionary and play or replay buttons appear
	 * only if lineId is still the current line, and the buttons pulse.
	 */
	private void learnModeDone(boolean correct, int lineId)
	{
		List<AbstractModel> lines = pm.getLines();
		AbstractModel lastLine = lines.get(lines.size() - 1);

		// A result for a line the player has already left only changes the playing state and the
		// pulse, without the result buttons.
		final boolean isAvailableCheckBtnReceiveResult = pm.getCurrentLine().getId() == lineId;
		final boolean isLastLine = lastLine.getId() == lineId;
		final boolean isEngApp = LibUtils.isGalteRenApp(this);
		// The GalteRen app closes on the last line, so it never offers Play Again.
		final boolean showPlayAgain = correct && isLastLine && !isEngApp;

		// If the view is in learnReplay mode, then show the Replay UI
		learnModeUI(isAvailableCheckBtnReceiveResult, isAvailableCheckBtnReceiveResult,
				false,
				isAvailableCheckBtnReceiveResult && correct && !showPlayAgain,
				isAvailableCheckBtnReceiveResult && !correct,
				true, false, false, true);

		// The "Play Again" button is shown on the last line once the learn score is complete
		if (showPlayAgain && pm.getLearnScore() == 100) {
			UITools.show(this, R.id.playAgain);
		}
		// Tracked per answer, with the id of the line that is current now, even when that differs
		// from lineId.
		trackEvent("1:Android.Learn", correct ? "LearnCorrect" : "LearnIncorrect", "DialogLineId", pm.getCurrentLine().getId());
	}

	/**
	 * Applies one learn-mode screen state; the nine flags, in order, control bigText via the
	 * dictionary button, bigText itself, the tip, learnPlay, learnReplay, the playing indicator,
	 * the keyboard, the video blackout and the button pulse.
	 */
	private void learnModeUI(final boolean correctBigTextShown, boolean bigTextShown, final boolean tip,
			boolean correctTextShown, boolean checkText, final boolean playing, boolean keyboard, final boolean blackout,
			final boolean startLearnAnimation)
	{

		UITools.setVisibility(this, R.id.bigText, bigTextShown);
		UITools.setVisibility(this, R.id.learnTip, tip);
		UITools.setVisibility(indicator, playing);
		if (pm.lastLine() && pm.isLineLearned()) {
			// correctTextShown stays hidden once the last line has been learned
			correctTextShown = false;
		}
		View v = findViewById(R.id.learnReplay);
		UITools.setVisibility(v, checkText);
		// softHide receives the inverted flag, so learnPlay and learnDictImage are soft-hidden
		// unless their flag is set.
		UITools.softHide(this, R.id.learnPlay, !correctTextShown);
		UITools.softHide(this, R.id.learnDictImage, !correctBigTextShown);
		View transcriptView = transcriptFragment.getView();

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) transcriptView.getLayoutParams();
		// Blackout shades the video and stretches the transcript over it, pinned to the top at the
		// video view's current height with swiping disabled.
		if (blackout == true) {
			findViewById(R.id.videoViewShader).setVisibility(View.VISIBLE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.height = findViewById(R.id.videoView).getHeight();
			transcriptFragment.setEnabled(false);
		} else {
			// Without blackout the transcript is unpinned and sized again: a fixed dimension on
			// tablets, wrap content on phones.
			transcriptView.setBackgroundColor(Color.TRANSPARENT);

			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			if (LibUtils.isTablet(this)) {
				//reset height
				lp.height = getResources().getDimensionPixelSize(R.dimen.ec_transcript_height_for_tablet);
			} else {
				lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			}

			transcriptFragment.setEnabled(true);
		}

		transcriptView.setLayoutParams(lp);
		// The transcript is raised after every state change so it sits above the shader and video.
		transcriptView.bringToFront();

		if (checkText) {
			v.bringToFront();
		}

		// If the view is in IsTyping mode, then show the Typing UI
		if (keyboard) {
			UITools.show(this.keyboard);
			// Requires a current box; the callers make one current through
			// refreshCurrentLearnEditText before asking for the keyboard.
			boxedTextManager.getCurrentLearnBoxedText().requestFocus();
			// IF user in typing mode(or Correct/Incorrect mode), allow user to press Done button to handle validation
			setCheckAnswer(true);
			UITools.hide(this, R.id.playButton);
		}

		// Only one pulse chain starts, and learnPlay takes precedence over learnReplay.
		if (startLearnAnimation) {
			if (correctTextShown) {
				learnAnimateHandler.postDelayed(learnPlayAnimationTic, DELAY_ANIMATION_TIC);
			} else if (checkText) {
				learnAnimateHandler.postDelayed(learnReplayAnimationTic, DELAY_ANIMATION_TIC);
			}
		}
		if (playing) {
			((View) indicator.getParent()).bringToFront();
			indicator.bringToFront();
		}

	}

	private void animateLearnButtons(final View v)
	{
		// Each pulse counts as one cycle toward LEARN_ANIMATION_MAX_CYCLE.
		v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ec_pulse));
		learnAnimCycleCount++;
	}

	private void stopLearnAnimation()
	{
		// Sets isReplayed so runnables already queued stop on their next tick, then removes any
		// pending posts of both.
		isReplayed = true;

		if (learnAnimateHandler != null) {
			learnAnimateHandler.removeCallbacks(learnPlayAnimationTic);
			learnAnimateHandler.removeCallbacks(learnReplayAnimationTic);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Marked before the branch, so the result is RESULT_CANCELED even when back only submits
		// the answer.
		onBackPressed = true;
		// if there is value in text box, then user wants to exit while keyboard open
		if (boxedTextManager.getCurrentLearnBoxedText() != null && boxedTextManager.getUserLearnAnswer().trim().length() != 0 && keyboard.isShown()) {

			// With the keyboard open and a non-blank answer, back submits the answer instead of
			// leaving.
			UITools.hide(keyboard);
			// trigger done() against current text box so the check message box will show
			if (boxedTextManager.getCurrentBox() != null) {
				boxedTextManager.getCurrentBox().onEditorAction(EditorInfo.IME_ACTION_DONE);
			}
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Registers the six listeners under event names that onDestroy later removes by the same
	 * names; the player mode comes from the intent's extra string.
	 */
	private PlayerPM createPlayerPm(Models.ECActivity activity)
	{
		PlayerPM pm = new PlayerPM(activity, this);
		pm.addListener("playerPositionChanged", playerPositionChangeListener);
		pm.addListener("learnProgressChanged", learnProgressChangeListener);
		pm.addListener("speakProgressChanged", speakProgressChangeListener);
		pm.addListener("watchProgressChanged", watchProgressChangeListener);
		pm.addListener("playerVideoToPause", playerVideoToPauseListener);
		pm.addListener("playerVideoToPlay", playerVideoToPlayListener);
		pm.setPlayerMode(IntentHelper.getExtraStringFromIntent(getIntent()));
		return pm;
	}

	/**
	 * Starts the VideoPlayer with specified fullId
	 * 
	 * @param context
	 * @param fullId
	 */
	public static void start(Context context, long fullId, final String MODE)
	{
		// The id is narrowed to int; context must be an Activity for the cast below, and request
		// code 1 lets the caller receive the intent built in setResultAndFinish.
		Intent intent = IntentHelper.getIntentForClassWithId(context, VideoPlayerActivity_.class, (int) fullId, MODE);
		((Activity) context).startActivityForResult(intent, 1);
	}

	@Override
	public void finish()
	{
		// Playback stops before leaving; session tracking is queued on a background thread, and
		// the activity ends through setResultAndFinish so the result intent is always set.
		VideoView videoView = (VideoView) findViewById(R.id.videoView);
		if (videoView != null) {
			videoView.stopPlayback();
		}

		trackSessionProgress();
		setResultAndFinish(false);
	}

	public void setResultAndFinish(boolean resultOkStatus)
	{
		Intent result = new Intent();
		result.putExtra("playerMode", pm.getPlayerMode());
		// The caller gets the mode and the learnable word count with every result code this method
		// sets.
		result.putExtra("numberOfQuizzableWords", getNumLearnableWords());

		// Result code precedence: back pressed gives CANCELED, then sharing to Facebook gives
		// SHARE_TO_FACEBOOK, otherwise OK. resultOkStatus replaces all of these with RESULT_FIRST_USER.
		int resultCode = onBackPressed ? Activity.RESULT_CANCELED : isShareToFacebook ? FacebookUtils.SHARE_TO_FACEBOOK
				: Activity.RESULT_OK;

		// Example: back pressed together with a share request gives RESULT_CANCELED, neither gives
		// RESULT_OK, and the call from onPause passes true, giving RESULT_FIRST_USER either way.
		if (resultOkStatus) {
			resultCode = Activity.RESULT_FIRST_USER;
		}

		setResult(resultCode, result);
		super.finish();
	}

	/**
	 * Ends with RESULT_CANCELED and no result intent, so no mode or word count reaches the caller.
	 */
	public void setResultAndFinish()
	{
		setResult(Activity.RESULT_CANCELED);
		super.finish();
	}

	@Override
	protected void onStop()
	{
		// disable custom dialog after view change
		if (videoFragment.customDialog != null) {
			// A custom dialog left open by the video fragment is dismissed when the screen stops.
			videoFragment.customDialog.dismiss();
		}
		super.onStop();
	}

	/**
	 * Runs in the background; in each mode a score of 100 or more counts as complete, or as
	 * revisited if it was already 100 on entry, 0 or less as none, and anything between as
	 * partial.
	 */
	@Background
	void trackSessionProgress()
	{
		if ("WATCH".equals(pm.getPlayerMode())) {
			if (pm.getWatchScore() >= 100) {
				if (completeAtStartup) {
					// already at 100%
					trackEvent("1:Android.PlayerSession", "WatchRevisited", "dialogID: " + pm.getDialog().getId(), 1);
				} else {
					// Only a completion during this visit sets the public progress field.
					watchProgress = 100;
					// just finished
					trackEvent("1:Android.PlayerSession", "WatchComplete", "dialogID: " + pm.getDialog().getId(), 1);
				}
			} else if (pm.getWatchScore() <= 0) {
				trackEvent("1:Android.PlayerSession", "WatchNone", "dialogID: " + pm.getDialog().getId(), 1);
			} else {
				trackEvent("1:Android.PlayerSession", "WatchPartial", "dialogID: " + pm.getDialog().getId(), 1);
			}
		} else if ("LEARN".equals(pm.getPlayerMode())) {
			if (pm.getLearnScore() >= 100) {
				if (completeAtStartup) {
					trackEvent("1:Android.PlayerSession", "LearnRevisited", "dialogID: " + pm.getDialog().getId(), 1);
				} else {
					trackEvent("1:Android.PlayerSession", "LearnComplete", "dialogID: " + pm.getDialog().getId(), 1);
					learnProgress = 100;
				}
			} else if (pm.getLearnScore() <= 0) {
				trackEvent("1:Android.PlayerSession", "LearnNone", "dialogID: " + pm.getDialog().getId(), 1);
			} else {
				trackEvent("1:Android.PlayerSession", "LearnPartial", "dialogID: " + pm.getDialog().getId(), 1);
			}
		} else if ("SPEAK".equals(pm.getPlayerMode())) {
			if (pm.getSpeakScore() >= 100) {
				if (completeAtStartup) {
					trackEvent("1:Android.PlayerSession", "SpeakRevisited", "dialogID: " + pm.getDialog().getId(), 1);
				} else {
					speakProgress = 100;
					trackEvent("1:Android.PlayerSession", "SpeakComplete", "dialogID: " + pm.getDialog().getId(), 1);
				}
			} else if (pm.getSpeakScore() <= 0) {
				trackEvent("1:Android.PlayerSession", "SpeakNone", "dialogID: " + pm.getDialog().getId(), 1);
			} else {
				trackEvent("1:Android.PlayerSession", "SpeakPartial", "dialogID: " + pm.getDialog().getId(), 1);
			}
		}
	}

	private EventListener playerPositionChangeListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			// On every position change learn mode returns to the plain playing state before both
			// fragments move to the new line.
			if (pm.isLearnMode()) {
				learnModeJustPlay();
			}
			transcriptFragment.refreshLinePosition();
			videoFragment.refreshLinePosition();

			if (pm.isWatchMode()) {
				transcriptFragment.refreshLine();
			}
		}
	};

	private EventListener learnProgressChangeListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			// Progress changes redraw the current line and make pm recompute its score.
			transcriptFragment.refreshLine();
			pm.refreshScore(VideoPlayerActivity.this);
		}
	};

	private EventListener speakProgressChangeListener = new EventListenerWithDB()
	{
		@Override
		public void onEvent(Event event)
		{
			transcriptFragment.refreshLine();
			pm.refreshScore(VideoPlayerActivity.this);
		}

		// Variant for callers holding an open database and ReflectionDB, passed through so the
		// score refresh can use the caller's connection.
		@Override
		public void onEvent(SQLiteDatabase db, ReflectionDB rdb, Event event)
		{
			transcriptFragment.refreshLine();
			pm.refreshScore(db, rdb, VideoPlayerActivity.this);
		}
	};

	private EventListener watchProgressChangeListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			transcriptFragment.refreshLine();
			pm.refreshScore(VideoPlayerActivity.this);
		}
	};

	private EventListener playerVideoToPauseListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			// Pause and play requests from pm only switch the video fragment's focus flag.
			videoFragment.setVideoFocus(false);
		}
	};

	private EventListener playerVideoToPlayListener = new EventListener()
	{
		@Override
		public void onEvent(Event event)
		{
			videoFragment.setVideoFocus(true);
		}
	};

	private void sendProgressEventsEveryChangeOfMode()
	{
	}

	/**
	 * Sums the featured words of all lines and falls back to the line count when there are none:
	 * lines with 2, 0 and 1 featured words give 3, while 4 lines without any give 4.
	 */
	public int getNumLearnableWords()
	{
		int lineWords = 0;
		for (AbstractModel line : pm.getLines()) {
			lineWords += ((InternalModels.Line) line).featuredWords.size();
		}
		if (lineWords == 0) {
			lineWords = pm.getLines().size();
		}
		return lineWords;
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// An upload in progress loses its dialog and recorder and the temporary file is deleted.
		if (speakState == SpeakState.UPLOADING) {
			hideUploadProgress();
			clearTemporaryAudioFile();
		} else if (speakState == SpeakState.RECORDING) {
			// Cancel this event
			GA.cancelSpeedTracking("TimeToFinishRecording");

			if (recordingDialog != null) {
				// true stops the recorder as cancelled, and swiping is enabled again.
				recordingDialog.stopRecording(true);
			}
			setSwipeTranscriptEnabled(true);
		} else if (boxedTextManager.getCurrentLearnBoxedText() != null) {
			// Otherwise, with a learn box current, the keyboard is hidden and the pulses stop.
			UITools.hide(keyboard);
			stopLearnAnimation();
		}
		// Every pause ends the player with RESULT_FIRST_USER, whatever state it was in.
		setResultAndFinish(true);
	}

	private File getAudioFile(boolean temporary)
	{
		File recordingDir = Download.getLocalFolder(this, "speakmode");

		int lineid = pm.getCurrentLine().getId();
		String fileName = Integer.toString(lineid) + (temporary ? ".rawtmp" : ".raw");
		File audioFile = new File(recordingDir, fileName);

		DeleteOldAudioThread deleteThread = new DeleteOldAudioThread(recordingDir);
		deleteThread.start();
		return audioFile;
	}

	@Background
	public void clearAudioFiles()
	{
		// Both runs go to the background thread; the paths follow whatever line is current when
		// they execute.
		getAudioFile(true).delete();
		getAudioFile(false).delete();
	}

	@Background
	public void clearTemporaryAudioFile()
	{
		getAudioFile(true).delete();
	}

	/**
	 * Pads the window by 50 ms on each side: 1000–2000 becomes 950–2050, a start of 30 clamps to
	 * 0, and a start of 0 or an end of -1 is left alone, so 0 and -1 play the whole file.
	 */
	public void playAudio(long startTime, long endTime)
	{
		if (!hasAudio()) {
			return;
		}

		// Pad the playback window by 50 ms on each side
		if (startTime != 0) {
			startTime = startTime - 50;
			if (startTime < 0) {
				startTime = 0;
			}
		}
		if (endTime != -1) {
			endTime = endTime + 50;
		}
		// The saved .raw file is played, and playbackListener gets the completion, cancel or
		// error.
		new RAWAudioPlayer(getAudioFile(false), playbackListener, startTime, endTime).start();

	}

	public boolean hasAudio()
	{
		// Only an accepted recording counts, never the temporary file.
		return getAudioFile(false).exists();
	}

	@Click
	void compareButton()
	{
		compare();
	}

	@Click
	void speakSmallComp()
	{
		compare();
	}

	private void compare()
	{
		// A new dialog is created before each playback; playbackListener hides it, and with no
		// saved recording playAudio returns at once.
		yourSpeech = new ECProgressDialog(this, R.string.playing_your_speech);
		playAudio(0, -1);

	}

	@Click
	void recordButton()
	{
		record();
	}

	@Click
	void stopRecordButton()
	{
		stopRecord();
	}

	public void stopRecord()
	{
		// Acts only while recording: moves to UPLOADING, stops the recorder without cancelling and
		// shows the upload dialog; the outcome arrives in onComplete, onError or onCancel.
		if (speakState == SpeakState.RECORDING) {
			UITools.hide(this, R.id.stopRecordButton);
			UITools.hide(this, R.id.vuMeter);
			speakState = SpeakState.UPLOADING;
			if (recordingDialog != null) {
				recordingDialog.stopRecording(false);
			}
			showUploadProgress();
			setSwipeTranscriptEnabled(true);
			GA.startSpeedTracking("TimeToGetSpeechFeedback");
		}
	}

	@Click
	void speakSmallRec()
	{
		record();
	}

	private void record()
	{
		// Does nothing unless recording is enabled, for example while the transcript pager
		// settles.
		if (isRecordingEnabled) {
			setSwipeTranscriptEnabled(false);

			// Don't allow pause when recording is ongoing.
			allowPauseOnTouch = false;

			// Don't allow the user to start another recording during preparING
			setRecordingEnabled(false);

			vuMeterView = (VUMeterView) findViewById(R.id.vuMeter);
			vuMeterView.clear();
			UITools.show(vuMeterView);

			UITools.show(this, R.id.stopRecordButton);
			UITools.hide(this, R.id.recordButton);

			// The state changes before the recorder starts, so onPause can stop it even during
			// start-up.
			speakState = SpeakState.RECORDING;
			GA.startSpeedTracking("TimeToFinishRecording");
			InternalModels.Line currentLine = pm.getCurrentLine();

			Models.Account account = getAccount();
			// With no account the recording is sent with account id 0.
			int accountId = account == null ? 0 : account.getId();

			// Records into the temporary file; the post-record time comes from
			// calculatePostRecordTime, and this activity receives the recorder's StatusListener
			// callbacks.
			recordingDialog = new RecordAudio(this).start(this, getAudioFile(true), this, pm.getDialog()
					.getId(), currentLine, getSessionTimeKey(), accountId, preferences.getLanguage(),
					calculatePostRecordTime(currentLine.getStartTime(), currentLine.getEndTime()));

			// The upload dialog exists only when the recorder started; otherwise
			// showUploadProgress has nothing to show.
			if (recordingDialog != null) {
				videoFragment.recordStarted();
				initUploadDialog();
			} else {
				// Cancel this event
				GA.cancelSpeedTracking("TimeToFinishRecording");
			}

			trackEvent("1:Android.Record", "RecordStart", "DialogId", pm.getDialog().getId());
		}
	}

	public boolean isRecordingEnabled()
	{
		return isRecordingEnabled;
	}

	public void setRecordingEnabled(boolean isRecordingEnabled)
	{
		this.isRecordingEnabled = isRecordingEnabled;
	}

	public void setSwipeTranscriptEnabled(boolean isEnabled)
	{
		transcriptFragment.setEnabled(isEnabled);
		// Disabling swipes also redraws the current line.
		if (!isEnabled) {
			transcriptFragment.refreshLine();
		}
	}

	private void initUploadDialog()
	{
		uploadProgress = new ProgressDialog(this);
		uploadProgress.setMessage(getResources().getString(R.string.processing_audio));
		// The upload dialog cannot be dismissed by the user; hideUploadProgress is the only path
		// that closes it.
		uploadProgress.setCancelable(false);
	}

	private synchronized void showUploadProgress()
	{
		if (uploadProgress != null) {
			uploadProgress.show();
		}
	}

	/**
	 * Dismisses and drops the upload dialog and frees the recorder, so the next record() builds
	 * fresh ones; synchronized on this activity together with showUploadProgress.
	 */
	private synchronized void hideUploadProgress()
	{
		if (uploadProgress != null) {
			uploadProgress.dismiss();
			uploadProgress = null;
		}
		if (recordingDialog != null) {
			recordingDialog.getRecorder().cleanup();
			recordingDialog = null;
		}

	}

	@Override
	public void onError(String message)
	{
		hideUploadProgress();
		// A recording error returns to READY, shows the record button again and deletes the
		// temporary file.
		speakState = SpeakState.READY;
		UITools.show(this, R.id.recordButton);
		toast("Recording error: " + message);
		getAudioFile(true).delete();
	}

	@Override
	public void onComplete(SpeakResult result)
	{
		TimingLogger timings = new TimingLogger("TIMING", "Speak OnComplete");
		timings.addSplit("Before");
		// A null result means the upload failed; the record button comes back and nothing is
		// stored.
		if (result == null) {
			// Cancel this event
			GA.cancelSpeedTracking("TimeToGetSpeechFeedback");
			toast(getString(R.string.upload_failure));
			trackEvent("1:Android.Record", "RecordFailed", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
			UITools.show(this, R.id.recordButton);
		} else {
			GA.stopSpeedTracking("UI:Speech", "TimeToGetSpeechFeedback", "dialogLineID: " + pm.getCurrentLine().getId());
			SpeakResult.Score score = result.getScore();

			final boolean isRejected = score.status.equals("REJECTED");
			// A non-zero error code, a REJECTED status or a FAILED status is treated as a failed
			// attempt and stores no line scores.
			if (score.errorCode != 0 || isRejected || score.status.equals("FAILED")) {
				int errorMessage = R.string.default_recognizer_error;
				if (isRejected) {
					// Rejection codes map to messages; codes 2 and 6 both give too_quiet, and any
					// other code keeps the default recognizer message.
					switch (score.rejectionCode) {
					case 1:
						errorMessage = R.string.too_loud;
						trackEvent("1:Android.Record", "ResultTooLoud", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					case 2:
						errorMessage = R.string.too_quiet;
						trackEvent("1:Android.Record", "ResultTooQuiet", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					case 3:
						errorMessage = R.string.poor_snr;
						trackEvent("1:Android.Record", "ResultPoorSNR", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					case 4:
						errorMessage = R.string.junk_noise;
						trackEvent("1:Android.Record", "ResultJunk", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					case 5:
						errorMessage = R.string.empty_file;
						trackEvent("1:Android.Record", "ResultEmpty", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					case 6:
						errorMessage = R.string.too_quiet;
						trackEvent("1:Android.Record", "ResultTooQuiet", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
						break;
					}
					trackEvent("1:Android.Record", "ResultRejected", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
				} else {
					trackEvent("1:Android.Record", "ResultFailed", "xmlURL: " + result.getMeta().xmlUrl, 1);
				}

				toast(getString(errorMessage));
				UITools.show(this, R.id.recordButton);
				if (hasAudio()) {
					UITools.show(this, R.id.speakSmallComp);
				}

				ProgressEventQueueHelper.queueWordProgressEvent(VideoPlayerActivity.this, pm.getDialog(), pm
						.getCurrentLine(), "recorded");
				ProgressEventQueueHelper.queueLineSpeakProgressEvent(VideoPlayerActivity.this, result, pm.getDialog(), pm
						.getCurrentLine().getId(), pm.getPosition(), pm.getSpeakScore(), "");
			} else {
				// On success the temporary recording becomes the saved .raw file that compare()
				// plays.
				getAudioFile(true).renameTo(getAudioFile(false));
				InternalModels.Line line = pm.getCurrentLine();
				String speakStatus = null;
				boolean success = true;
				String lineGrade = null;
				ReflectionDB rdb = ProgressDB.getInstance(this);
				SQLiteDatabase db = rdb.openDB();
				// All progress writes for the line and its words share one transaction; an
				// exception skips setTransactionSuccessful, so endTransaction rolls everything
				// back and success stays false.
				db.beginTransaction();
				try {
					String linePoint = Integer.toString(score.linePoints);
					InternalProgress.setProgress(this, db, rdb, line, "LineSpeakPoints", linePoint);
					InternalProgress.setProgress(this, db, rdb, line, "LineMaxSpeakPoints",
							Integer.toString(score.maxPoints));
					InternalProgress.setProgress(this, db, rdb, line, "LineSpeakLineScore",
							Double.toString(score.lineScore));
					// The status starts BAD; a letter grade containing A or B raises it to OKAY if
					// any word needs more work and to GOOD otherwise, so "B+" with one weak word
					// gives OKAY and the ok sound.
					speakStatus = "BAD";
					int sound = R.raw.ec_sound_bad;
					lineGrade = Progress.getLetterGrade(this, db, rdb, line);
					boolean needMoreWork = updateWords(db, rdb, result);
					if (lineGrade != null && (lineGrade.contains("A") || lineGrade.contains("B"))) {
						if (needMoreWork) {
							speakStatus = "OKAY";
							sound = R.raw.ec_sound_ok;
						} else {
							speakStatus = "GOOD";
							sound = R.raw.ec_sound_good;
						}
					}
					InternalProgress.setProgress(this, db, rdb, line, "LineSpeakStatus", speakStatus);
					pm.updateLineLearned(db, rdb, line, true, speakStatus);
					transcriptFragment.refreshLine();
					// The last argument is true only when the line earned every available point.
					videoFragment.onSpeakProgressFinished(db, rdb, speakStatus,
							score.maxPoints == score.linePoints);

					SimpleMediaPlayer.play(this, sound);

					trackEvent("1:Android.Record", "ResultGood", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
					timings.addSplit("After all inserts");
					db.setTransactionSuccessful();

				} catch (Exception ex) {
					ex.printStackTrace();
					success = false;
				} finally {
					db.endTransaction();
					db.close();
				}

				// Progress events are only queued when the progress was stored
				if (success) {
					ProgressEventQueueHelper.queueWordProgressEvent(VideoPlayerActivity.this, pm.getDialog(), pm
							.getCurrentLine(), "recorded");
					ProgressEventQueueHelper
							.queueLineSpeakProgressEvent(VideoPlayerActivity.this, result, pm.getDialog(), pm.getCurrentLine()
									.getId(), pm.getPosition(), pm.getSpeakScore(), lineGrade);
				}
			}
		}
		// Whatever the result, the state returns to READY and the upload dialog and recorder are
		// released.
		speakState = SpeakState.READY;
		hideUploadProgress();
		timings.addSplit("After");
		timings.dumpToLog();

	}

	void showVideoPreRoll(String mode)
	{
		// A null mode shows nothing; otherwise the dialog is tagged "<mode> Preroll" and carries
		// the dialog description.
		if (mode == null)
			return;

		GA.cancelSpeedTracking("TimeToStartPlaying");
		Bundle args = new Bundle(2);
		args.putString("mode", mode);
		args.putString("text", pm.getDialog().getDescription());
		PrerollDialogFragment preroll = new PrerollDialogFragment();
		preroll.setArguments(args);

		preroll.show(getSupportFragmentManager(), mode + " Preroll");
	}

	private void incrementSessionCounter(String mode)
	{
		boolean isForcePreRoll = FORCE_NEXT_PREROLL || LibUtils.isTablet(this);
		FORCE_NEXT_PREROLL = false;
		boolean isVideoPlayEnabled = true;
		final int COUNTER_LIMIT = 3;

		Session currentSession = Session.getCurrentSession(this);

		if (pm.isWatchMode()) {
			int counter = currentSession.getWatchCounter();
			if (isForcePreRoll || counter < COUNTER_LIMIT) {
				currentSession.setWatchCounter(this, counter + 1);
			} else {
				isVideoPlayEnabled = false;
			}
		} else if (pm.isLearnMode()) {
			int counter = currentSession.getLearnCounter();
			if (isForcePreRoll || counter < COUNTER_LIMIT) {
				currentSession.setLearnCounter(this, counter + 1);
			} else {
				isVideoPlayEnabled = false;
			}
		} else if (pm.isSpeakMode()) {
			int counter = currentSession.getSpeakCounter();
			if (isForcePreRoll || counter < COUNTER_LIMIT) {
				currentSession.setSpeakCounter(this, counter + 1);
			} else {
				isVideoPlayEnabled = false;
			}
		} else {
			isVideoPlayEnabled = false;
		}

		if (isVideoPlayEnabled) {
			showVideoPreRoll(mode);
		} else {
			playVideoFragment();
		}
		CURRENT_PLAYBACK_DELAY = SHORT_DELAY_VIDEO_PLAY;
	}

	/**
	 * Shows the preroll or schedules playback; the static force flag is consumed on every call,
	 * and tablets always count as forced.
	 */
	private void showPrerollIfNoProgress(String mode)
	{
		boolean isForcePreRoll = FORCE_NEXT_PREROLL || LibUtils.isTablet(this);
		FORCE_NEXT_PREROLL = false;
		boolean showPreroll = true;
		int prog = ProgressUtils.getProgress(this, pm.getECActivity());

		if (pm.isWatchMode()) {
			// Watch and speak skip the preroll once progress is above 0.
			if (!isForcePreRoll && prog > 0) {
				showPreroll = false;
			}
		} else if (pm.isLearnMode()) {
			//use >= so that we account for previous and pending progress
			if (!isForcePreRoll && prog >= 0 && (prog > 0 || ProgressUtils.isLearnHasProgress(this, pm.getDialog()))) {
				showPreroll = false;
			}
		} else if (pm.isSpeakMode()) {
			if (!isForcePreRoll && prog > 0) {
				showPreroll = false;
			}
		} else {
			// An unknown mode plays straight away.
			showPreroll = false;
		}

		if (showPreroll) {
			showVideoPreRoll(mode);
		} else {
			playVideoFragment();
		}
		CURRENT_PLAYBACK_DELAY = SHORT_DELAY_VIDEO_PLAY;
		// A new start allows the post-roll to fire again.
		isPostRollTriggered = false;
	}

	public void playVideoFragment()
	{
		// Playback starts after CURRENT_PLAYBACK_DELAY ms on playVideoHandler, not at once.
		playVideoHandler.postDelayed(playVideoRunnable, CURRENT_PLAYBACK_DELAY);
	}

	/**
	 * Stores the speak progress of each word of the current line.
	 * 
	 * @param result
	 *            the recognizer result
	 * @return true if any word needs more work, or if a recognized word doesn't match the line
	 */
	private boolean updateWords(SQLiteDatabase db, ReflectionDB rdb, SpeakResult result)
	{
		boolean needMoreWork = false;
		int wordIndex = 0;
		InternalModels.Line line = pm.getCurrentLine();
		List<AbstractModel> words = line.getWords(this);
		for (SpeakResult.Word word : result.getWords()) {
			if (word.wordId < 0) { // -1
				continue;
			}
			InternalModels.LineWord localWord = (InternalModels.LineWord) words.get(wordIndex);
			InternalModels.BaseWord bw = (InternalModels.BaseWord) getDB().retrieveById(InternalModels.BaseWord.class, localWord.getBaseWordId());

			int mismatchcount = 0;
			// One mismatch, of instance id or label, is tolerated; when both differ it returns
			// true at once and the remaining words get no progress.
			if (word.wordInstanceId != bw.getWordInstanceId()) {
				mismatchcount++;
			}
			if (!word.label.equals(bw.getName())) {
				mismatchcount++;
				trackEvent("1:Android.Record", "ResultMismatch", "dialogLineID: " + pm.getCurrentLine().getId(), 1);
			}
			if (mismatchcount == 2) {
				trackEvent("1:Android.RecognizerService.ERROR", "recognitionRequest", "Id:" + word.wordId + ", "
						+ localWord.getId() + "Server: " + word.label + ", " + bw.getName(), mismatchcount);
				return true;
			}

			String evaluation = null;
			if (word.evaluation != null) {
				evaluation = word.evaluation.toString();
			}

			// If the recognizer decided the user deleted a word, it is bad
			String speakProgress;
			// A deletion counts as BAD, any status other than GOOD as OKAY, and both mark the line
			// as needing more work.
			if ("DELETION".equals(evaluation)) {
				speakProgress = "BAD";
				needMoreWork = true;
			} else //IF NOT GOOD need to do set in progress
			if (!"GOOD".equals(word.status)) {
				speakProgress = "OKAY";
				needMoreWork = true;
			} else {
				speakProgress = "GOOD";
			}

			// Each word stores its status and the start and end times reported by the recognizer.
			InternalProgress.setProgress(this, db, rdb, localWord, "SpeakProgress", speakProgress);
			InternalProgress.setProgress(this, db, rdb, localWord, "StartTime", Long.toString(word.startTime));
			InternalProgress.setProgress(this, db, rdb, localWord, "EndTime", Long.toString(word.endTime));
			wordIndex++;
		}
		line.invalidateChildren();
		if (needMoreWork)
			return true;
		return false;
	}

	@Override
	public void onCancel()
	{
		// A cancelled recording drops the temporary file and restores the record button, plus the
		// compare button if an earlier recording is saved.
		hideUploadProgress();
		clearTemporaryAudioFile();
		UITools.show(this, R.id.recordButton);
		if (hasAudio()) {
			UITools.show(this, R.id.speakSmallComp);
		}
		// Marks back so that a later finish returns RESULT_CANCELED.
		onBackPressed = true;
	}

	@UiThread
	void replaySection()
	{
		// Learn mode switches to the plain playing state before the current section plays again.
		if (pm.isLearnMode()) {
			learnModeJustPlay();
		}
		videoFragment.playCurrentSection();
	}

	@Override
	public void positiveDialogClick(DialogFragment dialog)
	{
		// Closing the word definition enables the dictionary button again, resumes the video and
		// stops the word's audio.
		if (dialog instanceof DefinitionDialogFragment) {
			enableLearnDictImage(true);
			pm.playerVideoToPlay();
			WordDetailAudioPlayer.stop();
		} else if (dialog instanceof PrerollDialogFragment) {
			// Confirming the preroll starts the video and shows the transcript pager.
			videoFragment.resumeVideo();
			transcriptFragment.getView().findViewById(R.id.pager).setVisibility(View.VISIBLE);
		} else if (dialog instanceof CCDialogFragment) {
			refreshTranscriptStatus();
		}
	}

	@Override
	public void negativeDialogClick(DialogFragment dialog)
	{
		// A negative click on the preroll ends the player as cancelled.
		onBackPressed = true;
		cancelRecordDialog(dialog);
	}

	@Override
	public void cancelDialogClick(DialogFragment dialog)
	{
		// Cancelling the definition dialog is handled here; other dialogs go to
		// cancelRecordDialog, where cancelling the preroll finishes the player.
		if (dialog instanceof DefinitionDialogFragment) {
			enableLearnDictImage(true);
			pm.playerVideoToPlay();
			WordDetailAudioPlayer.stop();
		} else {
			cancelRecordDialog(dialog);
		}
		onBackPressed = true;
	}

	private void cancelRecordDialog(DialogFragment dialog)
	{
		if (dialog instanceof DefinitionDialogFragment) {
			enableLearnDictImage(true);
			pm.playerVideoToPlay();
		} else if (dialog instanceof PrerollDialogFragment) {
			finish();
		}
	}

	@Override
	public void cancelDialogOnOutsideTouch(DialogInterface dialog)
	{
		// A touch outside a dialog enables the dictionary button again and marks back for the
		// result code.
		enableLearnDictImage(true);
		onBackPressed = true;
	}

	private void enableLearnDictImage(boolean flag)
	{
		View dictButton = findViewById(R.id.learnDictImage);
		dictButton.setEnabled(flag);

	}

	private void updateTranscriptCarrot()
	{
		int pos = pm.getPosition();
		if (pos == 0) {
			UITools.softHide(transcriptLeftCarrot);
			UITools.show(transcriptRightCarrot);
		} else if (pm.lastLine()) {
			UITools.softHide(transcriptRightCarrot);
			UITools.show(transcriptLeftCarrot);
		} else {
			UITools.show(transcriptLeftCarrot);
			UITools.show(transcriptRightCarrot);
		}
	}

	/**
	 * Cleanup and remove listeners, etc.
	 */
	@Override
	public void onDestroy()
	{
		// Removes the same six listeners, under the same names, that createPlayerPm added.
		pm.removeListener("playerPositionChanged", playerPositionChangeListener);
		pm.removeListener("learnProgressChanged", learnProgressChangeListener);
		pm.removeListener("speakProgressChanged", speakProgressChangeListener);
		pm.removeListener("watchProgressChanged", watchProgressChangeListener);
		pm.removeListener("playerVideoToPause", playerVideoToPauseListener);
		pm.removeListener("playerVideoToPlay", playerVideoToPlayListener);
		pm.dispose();
		// Stopping the pulses keeps queued runnables from touching the views after destroy.
		stopLearnAnimation();
		sendProgressEventsEveryChangeOfMode();
		super.onDestroy();
	}

	public boolean isVideoCompleted()
	{
		return DialogDetailActivity.isVideoCompleted();
	}

	/**
	 * Compares the static progress of DialogDetailActivity for the current mode with 100 and
	 * caches the answer.
	 */
	public boolean isModeAlreadyTaken()
	{
		if (pm.isWatchMode()) {
			isAlreadyTaken = DialogDetailActivity.watchProgress == 100;
		} else if (pm.isLearnMode()) {
			isAlreadyTaken = DialogDetailActivity.learnProgress == 100;
		} else if (pm.isSpeakMode()) {
			isAlreadyTaken = DialogDetailActivity.speakProgress == 100;
		}
		return isAlreadyTaken;
	}

	public boolean isVideoAlreadyTaken()
	{
		// True only when watch, learn and speak are all at 100.
		if ((DialogDetailActivity.watchProgress == 100)
				&& (DialogDetailActivity.learnProgress == 100)
				&& (DialogDetailActivity.speakProgress == 100)) {
			return true;
		}
		return false;
	}

	public boolean isCheckAnswer()
	{
		return checkAnswer;
	}

	public void setCheckAnswer(boolean checkAnswer)
	{
		this.checkAnswer = checkAnswer;
	}

	public BoxedTextManager getBoxedTextManager()
	{
		return boxedTextManager;
	}

	public void setBoxedTextManager(BoxedTextManager boxedTextManager)
	{
		this.boxedTextManager = boxedTextManager;
	}

	/**
	 * Submits the current answer the same way the keyboard's return key does, and hides the
	 * keyboard.
	 */
	public void emulateDone()
	{
		if (boxedTextManager.getCurrentBox() == null || boxedTextManager.getCurrentLearnBoxedText() == null) {
			return;
		}
		boxedTextManager.getCurrentBox().onEditorAction(EditorInfo.IME_ACTION_DONE);
		// Always hide the keyboard when hitting the Done button
		UITools.hide(keyboard);
	}

	/**
	 * Whether tapping the video may play/pause it.
	 * 
	 * @return allowPauseOnTouch
	 */
	public boolean isAllowPauseOnTouch()
	{
		return allowPauseOnTouch;
	}

	public void setShareToFacebook(boolean isShareToFacebook)
	{
		this.isShareToFacebook = isShareToFacebook;
	}

	/**
	 * Searches upward from 101 for an id that no view here uses, that differs from id and that was
	 * not handed out before; with 101 used by a view, 102 handed out and id 103, it returns 104.
	 */
	public int findUnusedId(int id)
	{
		currentUnusedId = 100;
		do {
			currentUnusedId++;
		} while (isViewIdTaken(currentUnusedId) || id == currentUnusedId
				|| !unusedIdsList.isEmpty() && unusedIdsList.contains(currentUnusedId));
		// Remember the ids handed out during this activity session
		unusedIdsList.add(unusedIdsList.size(), currentUnusedId);
		return currentUnusedId;
	}

	private boolean isViewIdTaken(int id)
	{
		return (findViewById(id) != null);
	}

	/**
	 * setSessionTimeKey - stores the session time key in the preferences
	 */
	private void setSessionTimeKey(String time)
	{
		// Stored in preferences, so getSessionTimeKey can read it back on a later call.
		preferences.setSessionTimeKey(time);
	}

	/**
	 * getSessionTimeKey - the routine Returns the Time of The Session in Long as is saved in the Preferences.
	 */
	private long getSessionTimeKey()
	{
		Long sessionTimeLong = null;
		String sessionTimeStr = preferences.getSessionTimeKey();
		// Parses the stored yyyyMMddHHmmssSSS key; if parsing fails it falls back to the current
		// synchronised time.
		try {
			sessionTimeLong = ECStringUtils.getDateLong(sessionTimeStr, "yyyyMMddHHmmssSSS");
		} catch (ParseException e) {
			e.printStackTrace();
			sessionTimeLong = ECStringUtils.getSynchronizedDateLong(VideoPlayerActivity.activity);
		}
		return sessionTimeLong;
	}

	/**
	 * is1234Activity - Checks if it is an 1234 items activity or not
	 */
	private boolean is1234Activity()
	{
		return preferences.is1234Activity();
	}

	/**
	 * Can be called from any thread; the VU meter update is posted to the UI thread.
	 */
	public void updateVuMeter(final int volumeValue)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				((VUMeterView) findViewById(R.id.vuMeter)).update(volumeValue);
			}
		});
	}

	/**
	 * @param lineStart
	 *            start time of the line (in milliseconds)
	 * @param lineEnd
	 *            end time of the line (in milliseconds)
	 * @return the larger of (lineEnd * 2) and (lineEnd + 3000), each measured from lineStart
	 */
	private int calculatePostRecordTime(int lineStart, int lineEnd)
	{
		final int MinRecordBuffer = 3000;
		int calculatedTime = 0;

		int refTimeAndRecordBuffer = lineEnd + MinRecordBuffer;
		int refTime = lineEnd * 2;

		int sub1 = refTime - lineStart;
		int sub2 = refTimeAndRecordBuffer - lineStart;

		if (sub1 > sub2) {
			calculatedTime = sub1;
		} else {
			calculatedTime = sub2;
		}

		return calculatedTime;
	}
}
