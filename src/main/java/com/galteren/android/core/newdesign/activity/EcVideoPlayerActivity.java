/*
 * Plays one dialog video on a phone with ExoPlayer, one line at a time. initialize reads the
 * intent extras, sets up the next-video iterator, adds the four fragments and builds the player
 * before loadDialog fetches the dialog on an IO thread and hands it to onDialogLoaded on the main
 * thread. playLine seeks to a line's cue start and restarts lineTracker, a main-thread Runnable
 * that polls the position every 100 ms and then either moves to the next line or calls pauseVideo.
 * The inherited lines and currentLineIndex are the state these share with the EventBus handlers,
 * which pause, replay or jump lines. Slow-speak audio runs on a separate MediaPlayer, and
 * onDestroy stops the tracker, cancels loading and releases both players.
 */
package com.galteren.android.core.newdesign.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.nextvideo.BrowseIterator;
import com.galteren.android.core.data.nextvideo.CourseIterator;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.newdesign.events.EcLineIndicatorSelectedEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakClickedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPauseVideoEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPlayVideoEvent;
import com.galteren.android.core.newdesign.events.EcVideoFinishActivityEvent;
import com.galteren.android.core.newdesign.events.EcVideoLineCueStarted;
import com.galteren.android.core.newdesign.events.EcVideoPausedEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateDialogEndTimeDurationEvent;
import com.galteren.android.core.newdesign.events.VideoPlayerDataArrivalEvent;
import com.galteren.android.core.newdesign.fragment.EcBaseFragment;
import com.galteren.android.core.newdesign.fragment.EcKeyboardFragment_;
import com.galteren.android.core.newdesign.fragment.EcLineIndicatorFragment_;
import com.galteren.android.core.newdesign.fragment.EcTranscriptFragment_;
import com.galteren.android.core.newdesign.fragment.EcVideoStatusFragment_;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.widget.ECProgressDialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import java.io.IOException;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

//******************************************************************************************************************
// EcVideoPlayerActivity:
// The phone player of a video (dialog) in one mode (watch, learn or speak). It plays the video line by line and
// hosts the transcript, line indicator, status bar and keyboard fragments, which it keeps in step through the
// EventBus: the loaded dialog, the line being played, pauses and the slow-speak audio.
//******************************************************************************************************************

@EActivity(resName = "ec_video_player_activity")
public class EcVideoPlayerActivity extends EcBasePlayerActivity implements EcBaseFragment.DynamicContentHost {

	/**
	 * initialize reads the intent extras under these keys.
	 */
	private static final String DIALOG_ID = "dialogId";
	private static final String COURSE_ID = "courseId";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String NEXT_DIALOG_PARAMS = "nextDialogParams";
	/**
	 * Passed unchanged as the last argument of EcVideoPlayerUpdateUiEvent in onDialogLoaded.
	 */
	private static final int CALLER = 0;
	/**
	 * Polling period of lineTracker, so a line's end is noticed up to about 100 ms late; for
	 * example, a cue end of 4200 may first be seen at 4290.
	 */
	private static final long LINE_CHECK_INTERVAL_MS = 100;

	@Inject
	UserSessionRepository userSessionRepository;

	@Inject
	ProgressEventSenderInteractor progressEventSenderInteractor;

	@StringRes(resName = "whoops_there_was_a_problem")
	String whoopsThereWas_a_problem;

	@ViewById
	View ecTranscriptFragmentContainer;

	@ViewById
	SimpleExoPlayerView ecExoPlayerView;

	@ViewById
	View ecVideoPlayerRefresher;

	@ViewById
	View ecKeyboardContainer;

	@ViewById
	View ecLineIndicator;

	@ViewById
	View videoStatusBar;

	@ViewById
	ViewPager ecTranscriptPager;

	private EcNextDialogParams nextDialogParams;
	private long dialogLoadTimestamp;

	private SimpleExoPlayer player;
	private MediaPlayer slowSpeakPlayer;
	/**
	 * Bound to the main looper, so lineTracker runs on the same thread as the event handlers and
	 * the player calls and can read currentLineIndex without locking.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the dialog load subscription so that onDestroy can cancel it and onDialogLoaded never
	 * runs on a destroyed screen.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Follows the video's position: posts the start of each line, and in learn and speak pauses at the end of the
	 * line for the learner.
	 */
	private final Runnable lineTracker = new Runnable() {
		@Override
		public void run() {
			// Ends the polling chain once onDestroy has released the player, or while no lines are
			// loaded yet.
			if (player == null || lines.isEmpty()) {
				return;
			}
			long position = player.getCurrentPosition();
			EcLine line = lines.get(currentLineIndex);
			// A line without a cue end never triggers an advance or a pause, and the tracker keeps
			// polling until another call removes it.
			Integer cueEnd = line.getCueEnd();
			if (cueEnd != null && position >= cueEnd) {
				if (activityType == ActivityType.DIALOG_WATCH && currentLineIndex < lines.size() - 1) {
					playLine(currentLineIndex + 1);
				} else {
					pauseVideo();
				}
				// There is no repost here because playLine posts a fresh run and pauseVideo
				// removes it, so at most one chain is pending.
				return;
			}
			handler.postDelayed(this, LINE_CHECK_INTERVAL_MS);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Dagger's Android injection runs before super.onCreate so the injected fields are set
		// before the base class's creation code runs.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void finishOnInvalidToken() {
		finish();
	}

	@Override
	public String getScreenName() {
		return "Video player screen";
	}

	/**
	 * Runs from EcVideoPlayerActivity_.onViewChanged, once the views are bound: reads what to play, adds the
	 * fragments and loads the dialog.
	 */
	@AfterViews
	protected void initialize() {
		// Without extras, dialogId, courseId and activityType keep the values they already hold.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing id reads as 0, since Bundle.getLong defaults to 0.
			dialogId = extras.getLong(DIALOG_ID);
			// -1 marks no course, which setUpNextVideos treats as the browse case.
			courseId = extras.getLong(COURSE_ID, -1L);
			// A missing or wrongly typed mode leaves activityType unchanged instead of failing the
			// cast.
			if (extras.getSerializable(ACTIVITY_TYPE) instanceof ActivityType) {
				activityType = (ActivityType) extras.getSerializable(ACTIVITY_TYPE);
			}
			// May be null, and then, without a course, no next-video iterator is set.
			nextDialogParams = (EcNextDialogParams) extras.getSerializable(NEXT_DIALOG_PARAMS);
		}
		setUpNextVideos();

		showFragment(ecTranscriptFragmentContainer.getId(), EcTranscriptFragment_.builder().build(), false);
		showFragment(ecLineIndicator.getId(), EcLineIndicatorFragment_.builder().build(), false);
		showFragment(videoStatusBar.getId(), EcVideoStatusFragment_.builder().build(), false);
		showFragment(ecKeyboardContainer.getId(), EcKeyboardFragment_.builder().build(), false);

		// Built before loadDialog because onDialogLoaded sets the player's media item.
		player = new SimpleExoPlayer.Builder(this).build();
		ecExoPlayerView.setPlayer(player);
		loadDialog();
	}

	/**
	 * The videos that follow this one are those of the list it was picked from: its course, or the browse list
	 * with its topic, order and level.
	 */
	private void setUpNextVideos() {
		// A course id above 0 takes precedence over the browse parameters; with neither, the
		// session's iterator is left as it was.
		if (courseId > 0) {
			ecSessionManager.setNextDialogIdIterator(new CourseIterator(this, courseId, dialogId));
		} else if (nextDialogParams != null) {
			ecSessionManager.setNextDialogIdIterator(new BrowseIterator(this, dialogId, nextDialogParams.getTopic(),
					nextDialogParams.getSortBy(), nextDialogParams.getDifficultyLevel()));
		}
	}

	private void loadDialog() {
		// Marks when loading started, not when it ended, and is passed on in
		// EcVideoPlayerUpdateUiEvent.
		dialogLoadTimestamp = System.currentTimeMillis();
		// The load runs on an IO thread, and its result or error comes back on the main thread.
		disposables.add(Observable.fromCallable(() -> EcContentManager.getInstance().loadDialog(this, dialogId,
				preferences.getSiteLanguage(), EcConstants.WORD_EXAMPLE_LANGUAGE))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onDialogLoaded, throwable -> {
					// Only an EcException is posted for the fragments, while a failure of any type
					// shows the toast.
					if (throwable instanceof EcException) {
						eventBus.post(new EcExceptionEvent((EcException) throwable));
					}
					showThereWasAProblemToast();
				}));
	}

	private void onDialogLoaded(EcDialog dialog) {
		ecDialog = dialog;
		setTitle(dialog.getTitle());
		// lines is set before the events are posted, so handlers reacting to them see the lines of
		// the current mode.
		lines = getLines(dialog, activityType);
		eventBus.post(new VideoPlayerDataArrivalEvent(dialog, activityType, courseId));
		eventBus.post(new EcVideoPlayerUpdateUiEvent(dialog, activityType, dialogLoadTimestamp, courseId,
				isAllLinesAlreadyWatched(), CALLER));
		// Runs in the background, and the video start below does not wait for it.
		loadDialogProgressFromCache(dialog);

		String videoUrl = dialog.getVideoUrl();
		// Without a video URL the dialog and the fragments still load, but nothing plays and
		// lineTracker never starts.
		if (videoUrl != null) {
			player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)));
			player.prepare();
			// Right after prepare the duration may not be known yet, so this first playLine may
			// skip the duration event.
			playLine(0);
		}
	}

	/**
	 * Plays the video from the start of the given line.
	 */
	private void playLine(int lineIndex) {
		// Out-of-range indexes are ignored; for example, playLine(5) on a 5-line dialog does
		// nothing.
		if (lines.isEmpty() || lineIndex < 0 || lineIndex >= lines.size()) {
			return;
		}
		currentLineIndex = lineIndex;
		EcLine line = lines.get(lineIndex);
		// A line without a cue start plays on from the current position.
		if (line.getCueStart() != null) {
			player.seekTo(line.getCueStart());
		}
		player.setPlayWhenReady(true);
		eventBus.post(new EcVideoPlayNextLineEvent(line, lineIndex));
		eventBus.post(new EcVideoLineCueStarted(lineIndex));
		// ExoPlayer reports an unknown duration as a negative value, so the status bar gets the
		// duration in milliseconds, cast to int, only once it is known.
		if (player.getDuration() > 0) {
			eventBus.post(new EcVideoStatusUpdateDialogEndTimeDurationEvent((int) player.getDuration()));
		}
		// Removing before posting keeps a single tracker chain even when lines are switched
		// quickly.
		handler.removeCallbacks(lineTracker);
		handler.post(lineTracker);
	}

	@Override
	protected void pauseVideo() {
		// The tracker stops first, so a paused video is never advanced or paused again by it.
		handler.removeCallbacks(lineTracker);
		if (player != null) {
			player.setPlayWhenReady(false);
			// The event carries the position in milliseconds and the current line, or null while
			// no lines exist.
			eventBus.post(new EcVideoPausedEvent((int) player.getCurrentPosition(),
					lines.isEmpty() ? null : lines.get(currentLineIndex)));
		}
	}

	@UiThread
	protected void showThereWasAProblemToast() {
		Toast.makeText(this, whoopsThereWas_a_problem, Toast.LENGTH_SHORT).show();
	}

	@UiThread
	protected void hideProgressDialog(ECProgressDialog progressDialog) {
		ECProgressDialog.hide(progressDialog);
	}

	/**
	 * Loads the dialog's stored progress, so the progress and the dynamic content are at hand for the fragments.
	 */
	@Background
	protected void loadDialogProgressFromCache(EcDialog ecDialog) {
		// A failure is only printed, and the video keeps playing without stored progress.
		try {
			EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
		} catch (EcException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Plays a line slowly: the slow-speak audio, from the cached file when there is one.
	 */
	@Background
	protected void playSlowSpeak(String cachedAudioPath, String audioPath, EcLine ecLine, int lineIndex) {
		// Stops any earlier slow-speak audio first; because that method runs on the UI thread, the
		// call is posted there.
		stopSlowSpeakPlayer();
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			// The cached path wins when it is not null; the event handler below passes null, so
			// audioPath is always used.
			mediaPlayer.setDataSource(cachedAudioPath != null ? cachedAudioPath : audioPath);
			mediaPlayer.prepare();
			// Without a slow-speak start the audio plays from its beginning.
			if (ecLine.getSlowSpeakStart() != null) {
				mediaPlayer.seekTo(ecLine.getSlowSpeakStart());
			}
			// The player releases itself when the audio ends.
			mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			// Stored before start so that stopSlowSpeakPlayer can reach it while it plays.
			slowSpeakPlayer = mediaPlayer;
			mediaPlayer.start();
		} catch (IOException e) {
			// A source that fails to open or prepare is released and reported with the toast.
			mediaPlayer.release();
			showThereWasAProblemToast();
		}
	}

	@UiThread
	public void stopSlowSpeakPlayer() {
		// Does nothing when no slow-speak player is held.
		if (slowSpeakPlayer != null) {
			try {
				slowSpeakPlayer.stop();
			} catch (IllegalStateException e) {
				// Already released when it finished.
			}
			slowSpeakPlayer.release();
			// Cleared so that a later call or onDestroy does not touch it again.
			slowSpeakPlayer = null;
		}
	}

	public void onEventMainThread(EcTranscriptPauseVideoEvent event) {
		pauseVideo();
	}

	public void onEventMainThread(EcTranscriptPlayVideoEvent event) {
		// Replays the current line from its cue start, not from where it paused.
		playLine(currentLineIndex);
	}

	public void onEventMainThread(EcLineIndicatorSelectedEvent event) {
		// Jumps to the chosen line; playLine ignores an index outside the lines.
		playLine(event.getLineIndex());
	}

	public void onEventMainThread(EcSlowSpeakClickedEvent event) {
		// The video pauses first so that it and the slow-speak audio never play together.
		pauseVideo();
		// Nothing plays when the event has no dialog or the dialog has no slow-speak URL, and the
		// video stays paused.
		if (event.getEcDialog() != null && event.getEcDialog().getSlowSpeakAudioUrl() != null) {
			playSlowSpeak(null, event.getEcDialog().getSlowSpeakAudioUrl(), event.getEcLine(), event.getLineIndex());
		}
	}

	public void onEventMainThread(EcVideoFinishActivityEvent event) {
		finish();
	}

	@Override
	public void finish() {
		// Every exit through finish, including the finish event and an invalid token, hands the
		// current mode to onDialogActivityExit before the screen closes.
		onDialogActivityExit(activityType);
		super.finish();
	}

	@Override
	protected void onPause() {
		// Pausing also stops the tracker, so no line changes happen while the screen is in the
		// background.
		pauseVideo();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The tracker and the load are stopped before the player is released, so neither touches a
		// released player; nulling the player makes later tracker or pause calls return early.
		handler.removeCallbacks(lineTracker);
		disposables.clear();
		stopSlowSpeakPlayer();
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
