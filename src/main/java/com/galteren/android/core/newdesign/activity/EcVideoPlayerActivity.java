package com.galteren.android.core.newdesign.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.galteren.android.core.audio.EcAudioRecorder;
import com.galteren.android.core.audio.events.EcAudioRecorderCompleteEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderStopEvent;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcRecordStartButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcRecordStopButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcStartSpeakRecordingEvent;
import com.galteren.android.core.newdesign.events.EcUpdateSpokenLineEvent;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.nextvideo.BrowseIterator;
import com.galteren.android.core.data.nextvideo.CourseIterator;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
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
import com.galteren.android.core.newdesign.util.DynamicContentHolder;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

	private static final String DIALOG_ID = "dialogId";
	private static final String COURSE_ID = "courseId";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String NEXT_DIALOG_PARAMS = "nextDialogParams";
	private static final int CALLER = 0;
	private static final long LINE_CHECK_INTERVAL_MS = 100;
	private static final String RECORDING_FILE_NAME = "speak_line.raw";
	private static final int RECORDING_TIME_LIMIT_MS = 30000;

	@Inject
	UserSessionRepository userSessionRepository;

	@Inject
	ProgressEventSenderInteractor progressEventSenderInteractor;

	@Inject
	PlayerTrackingUseCase playerTrackingUseCase;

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

	private long dialogId;
	private long courseId = -1L;
	private ActivityType activityType = ActivityType.DIALOG_WATCH;
	private EcNextDialogParams nextDialogParams;
	private EcDialog ecDialog;
	private List<EcLine> lines = Collections.emptyList();
	private int currentLineIndex = 0;
	private long dialogLoadTimestamp;

	private SimpleExoPlayer player;
	private MediaPlayer slowSpeakPlayer;
	private EcAudioRecorder audioRecorder;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Follows the video's position: posts the start of each line, and in learn and speak pauses at the end of the
	 * line for the learner.
	 */
	private final Runnable lineTracker = new Runnable() {
		@Override
		public void run() {
			if (player == null || lines.isEmpty()) {
				return;
			}
			long position = player.getCurrentPosition();
			EcLine line = lines.get(currentLineIndex);
			Integer cueEnd = line.getCueEnd();
			if (cueEnd != null && position >= cueEnd) {
				if (activityType == ActivityType.DIALOG_WATCH && currentLineIndex < lines.size() - 1) {
					playLine(currentLineIndex + 1);
				} else {
					pauseVideo();
				}
				return;
			}
			handler.postDelayed(this, LINE_CHECK_INTERVAL_MS);
		}
	};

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
		return "Video player screen";
	}

	/**
	 * Runs from EcVideoPlayerActivity_.onViewChanged, once the views are bound: reads what to play, adds the
	 * fragments and loads the dialog.
	 */
	@AfterViews
	protected void initialize() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			dialogId = extras.getLong(DIALOG_ID);
			courseId = extras.getLong(COURSE_ID, -1L);
			if (extras.getSerializable(ACTIVITY_TYPE) instanceof ActivityType) {
				activityType = (ActivityType) extras.getSerializable(ACTIVITY_TYPE);
			}
			nextDialogParams = (EcNextDialogParams) extras.getSerializable(NEXT_DIALOG_PARAMS);
		}
		setUpNextVideos();

		showFragment(ecTranscriptFragmentContainer.getId(), EcTranscriptFragment_.builder().build(), false);
		showFragment(ecLineIndicator.getId(), EcLineIndicatorFragment_.builder().build(), false);
		showFragment(videoStatusBar.getId(), EcVideoStatusFragment_.builder().build(), false);
		showFragment(ecKeyboardContainer.getId(), EcKeyboardFragment_.builder().build(), false);

		player = new SimpleExoPlayer.Builder(this).build();
		ecExoPlayerView.setPlayer(player);
		loadDialog();
	}

	/**
	 * The videos that follow this one are those of the list it was picked from: its course, or the browse list
	 * with its topic, order and level.
	 */
	private void setUpNextVideos() {
		if (courseId > 0) {
			ecSessionManager.setNextDialogIdIterator(new CourseIterator(this, courseId, dialogId));
		} else if (nextDialogParams != null) {
			ecSessionManager.setNextDialogIdIterator(new BrowseIterator(this, dialogId, nextDialogParams.getTopic(),
					nextDialogParams.getSortBy(), nextDialogParams.getDifficultyLevel()));
		}
	}

	private void loadDialog() {
		dialogLoadTimestamp = System.currentTimeMillis();
		disposables.add(Observable.fromCallable(() -> EcContentManager.getInstance().loadDialog(this, dialogId,
				preferences.getSiteLanguage(), EcConstants.WORD_EXAMPLE_LANGUAGE))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onDialogLoaded, throwable -> {
					if (throwable instanceof EcException) {
						eventBus.post(new EcExceptionEvent((EcException) throwable));
					}
					showThereWasAProblemToast();
				}));
	}

	private void onDialogLoaded(EcDialog dialog) {
		ecDialog = dialog;
		setTitle(dialog.getTitle());
		lines = getLines(dialog, activityType);
		eventBus.post(new VideoPlayerDataArrivalEvent(dialog, activityType, courseId));
		eventBus.post(new EcVideoPlayerUpdateUiEvent(dialog, activityType, dialogLoadTimestamp, courseId,
				isAllLinesAlreadyWatched(), CALLER));
		loadDialogProgressFromCache(dialog);

		String videoUrl = dialog.getVideoUrl();
		if (videoUrl != null) {
			player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)));
			player.prepare();
			playLine(0);
		}
	}

	/**
	 * Plays the video from the start of the given line.
	 */
	private void playLine(int lineIndex) {
		if (lines.isEmpty() || lineIndex < 0 || lineIndex >= lines.size()) {
			return;
		}
		currentLineIndex = lineIndex;
		EcLine line = lines.get(lineIndex);
		if (line.getCueStart() != null) {
			player.seekTo(line.getCueStart());
		}
		player.setPlayWhenReady(true);
		eventBus.post(new EcVideoPlayNextLineEvent(line, lineIndex));
		eventBus.post(new EcVideoLineCueStarted(lineIndex));
		if (player.getDuration() > 0) {
			eventBus.post(new EcVideoStatusUpdateDialogEndTimeDurationEvent((int) player.getDuration()));
		}
		handler.removeCallbacks(lineTracker);
		handler.post(lineTracker);
	}

	private void pauseVideo() {
		handler.removeCallbacks(lineTracker);
		if (player != null) {
			player.setPlayWhenReady(false);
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
		stopSlowSpeakPlayer();
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(cachedAudioPath != null ? cachedAudioPath : audioPath);
			mediaPlayer.prepare();
			if (ecLine.getSlowSpeakStart() != null) {
				mediaPlayer.seekTo(ecLine.getSlowSpeakStart());
			}
			mediaPlayer.setOnCompletionListener(MediaPlayer::release);
			slowSpeakPlayer = mediaPlayer;
			mediaPlayer.start();
		} catch (IOException e) {
			mediaPlayer.release();
			showThereWasAProblemToast();
		}
	}

	@UiThread
	public void stopSlowSpeakPlayer() {
		if (slowSpeakPlayer != null) {
			try {
				slowSpeakPlayer.stop();
			} catch (IllegalStateException e) {
				// Already released when it finished.
			}
			slowSpeakPlayer = null;
		}
	}

	public void onEventMainThread(EcTranscriptPauseVideoEvent event) {
		pauseVideo();
	}

	public void onEventMainThread(EcTranscriptPlayVideoEvent event) {
		playLine(currentLineIndex);
	}

	public void onEventMainThread(EcLineIndicatorSelectedEvent event) {
		playLine(event.getLineIndex());
	}

	public void onEventMainThread(EcSlowSpeakClickedEvent event) {
		pauseVideo();
		if (event.getEcDialog() != null && event.getEcDialog().getSlowSpeakAudioUrl() != null) {
			playSlowSpeak(null, event.getEcDialog().getSlowSpeakAudioUrl(), event.getEcLine(), event.getLineIndex());
		}
	}

	public void onEventMainThread(EcVideoFinishActivityEvent event) {
		finish();
	}

	@Override
	public void finish() {
		onDialogActivityExit(activityType);
		super.finish();
	}

	@Override
	protected void onPause() {
		pauseVideo();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(lineTracker);
		disposables.clear();
		stopSlowSpeakPlayer();
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	//------------------------------------------------------------------------------------------------------------
	// Speaking: the learner records the current line; the recognizer's result is stored as the line's progress
	//------------------------------------------------------------------------------------------------------------

	public void onEventMainThread(EcStartSpeakRecordingEvent event) {
		startRecording();
	}

	public void onEventMainThread(EcRecordStartButtonClickedEvent event) {
		startRecording();
	}

	public void onEventMainThread(EcRecordStopButtonClickedEvent event) {
		stopRecording();
	}

	public void onEventMainThread(EcAudioRecorderStopEvent event) {
		stopRecording();
	}

	private void startRecording() {
		if (ecDialog == null || lines.isEmpty()) {
			return;
		}
		pauseVideo();
		EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this);
		int accountId = ecLogin != null ? ecLogin.getAccountId().intValue() : 0;
		String language = preferences.getSiteLanguage();
		audioRecorder = new EcAudioRecorder(this, Config.getRecognizerUrl(this), accountId, language,
				Config.isRegionCDNChina(this), null);
		audioRecorder.start(new File(getCacheDir(), RECORDING_FILE_NAME), (int) dialogId, lines.get(currentLineIndex),
				System.currentTimeMillis(), language, RECORDING_TIME_LIMIT_MS);
	}

	private void stopRecording() {
		if (audioRecorder != null) {
			audioRecorder.stopRecording(false);
		}
	}

	/**
	 * Stores the recognizer's result for the line and reports the line's grade.
	 */
	public void onEventBackgroundThread(EcAudioRecorderCompleteEvent event) {
		if (ecDialog == null || lines.isEmpty()) {
			return;
		}
		EcLine line = lines.get(currentLineIndex);
		try {
			EcActivityProgress speakProgress = ProgressUtil.getActivityProgress(this, ecDialog, ActivityType.DIALOG_SPEAK);
			EcSpokenLine spokenLine = ProgressUtil.createSpokenLineMap(lines, speakProgress).get(line);
			boolean reSpoken = spokenLine != null && spokenLine.getScore() != null;
			spokenLine = EcProgressManager.getInstance().processSpeakResultXml(this, ecDialog, spokenLine, event.getSpeakResult());
			if (reSpoken) {
				onLineReSpoken();
			} else {
				onLineAdded();
			}
			EcConstants.SpokenLineStatus status = event.getSpeakResult().getSpeakResultScore().getStatus();
			eventBus.post(new EcRecordResultEvent(line.getLineId(), spokenLine.getScore() != null ? spokenLine.getScore() : 0,
					spokenLine.getGrade(), status != null ? status.name() : null));
			eventBus.post(new EcUpdateSpokenLineEvent(spokenLine));
		} catch (EcException e) {
			eventBus.post(new EcExceptionEvent(e));
		}
	}

	//------------------------------------------------------------------------------------------------------------
	// The dialog, mode and dynamic content the base player and the fragments read
	//------------------------------------------------------------------------------------------------------------

	@Override
	protected EcDialog getCurrentEcDialog() {
		return ecDialog;
	}

	/**
	 * The session picked its own words and lines when the session content holds them.
	 */
	@Override
	protected boolean isDynamicSelectionEnabled() {
		return DynamicContentHolder.allSessionWords != null && !DynamicContentHolder.allSessionWords.isEmpty();
	}

	@Override
	protected boolean isLearnSectionEnabled() {
		return ecDialog != null && ecDialog.getLearnActivity() != null;
	}

	/**
	 * The dialog's words that the session picked.
	 */
	@Override
	public List<EcWord> getCurrentDynamicWords() {
		List<EcWord> words = new ArrayList<>();
		if (ecDialog == null || !isDynamicSelectionEnabled()) {
			return words;
		}
		Set<Long> sessionWordIds = new HashSet<>();
		for (WordModel word : DynamicContentHolder.allSessionWords) {
			sessionWordIds.add(word.getWordId());
		}
		for (EcLine line : ecDialog.getLines()) {
			for (EcWord word : ecDialog.getLineFeaturedWords(line.getLineId(), courseId)) {
				if (sessionWordIds.contains(word.getWordId()) && !words.contains(word)) {
					words.add(word);
				}
			}
		}
		return words;
	}

	/**
	 * The dialog's lines that the session picked.
	 */
	@Override
	public List<EcLine> getCurrentDynamicLines() {
		List<EcLine> dynamicLines = new ArrayList<>();
		if (ecDialog == null || DynamicContentHolder.allSessionLines == null) {
			return dynamicLines;
		}
		Set<Long> sessionLineIds = new HashSet<>();
		for (LineModel line : DynamicContentHolder.allSessionLines) {
			sessionLineIds.add(line.getLineId());
		}
		for (EcLine line : ecDialog.getLines()) {
			if (sessionLineIds.contains(line.getLineId())) {
				dynamicLines.add(line);
			}
		}
		return dynamicLines;
	}

	@Override
	protected List<WordModel> getCurrentAllSessionsWords() {
		return DynamicContentHolder.allSessionWords != null ? DynamicContentHolder.allSessionWords
				: Collections.<WordModel>emptyList();
	}

	@Override
	protected long getCurrentCourseId() {
		return courseId;
	}

	/**
	 * The learn completion is sent once the learn progress is complete.
	 */
	@Override
	protected boolean sendCompletedLearnEvent() {
		try {
			EcDialogProgress progress = EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
			EcActivityProgress learnProgress = progress != null ? progress.getLearnActivityProgress() : null;
			return learnProgress != null && learnProgress.isCompleted();
		} catch (EcException e) {
			return false;
		}
	}

	@Override
	protected boolean isUserEligibleForCQFeature() {
		return EcAccountManager.getInstance().getEcAccountFeatureValue(this,
				EcAccountFeature.FEATURE_IS_COMPREHENSION_QUIZ_ENABLED, false);
	}

	@Override
	protected ActivityType getCurrentActivityType() {
		return activityType;
	}

	@Override
	protected PlayerTrackingUseCase getPlayerTrackingUseCase() {
		return playerTrackingUseCase;
	}

	/**
	 * The lines of the session's words, built once by the base player.
	 */
	@Override
	public List<EcLine> getCurrentDynamicFeaturedLines() {
		return getDynamicFeaturedLines().blockingFirst();
	}

	@Override
	public boolean isDynamicLearn() {
		return isDynamicSelectionEnabled() && !getCurrentDynamicWords().isEmpty();
	}

	@Override
	public boolean isDynamicSpeak() {
		return isDynamicSelectionEnabled() && !getCurrentDynamicLines().isEmpty();
	}
}
