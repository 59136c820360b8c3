package com.galteren.android.core.newdesign.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newdesign.events.EcDialogStartVideoPlayerTabletEvent;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.newdesign.events.EcModeButtonsSelectedEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakClickedEvent;
import com.galteren.android.core.newdesign.events.EcVideoFinishActivityEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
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
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

//******************************************************************************************************************
// EcVideoPlayerActivityTablet:
// The tablet (landscape) player of a video (dialog). The video and its controls are EcVideoPlayerFragment, beside
// the transcript, line indicator, status bar and keyboard fragments this screen hosts; the mode buttons switch
// between watch, learn and speak without leaving the screen. The fragments are kept in step through the EventBus.
//******************************************************************************************************************

@EActivity(resName = "ec_video_player_activity")
public class EcVideoPlayerActivityTablet extends EcBasePlayerActivityTablet implements EcBaseFragment.DynamicContentHost,
		StartScreenSelectionContract.View {

	private static final String DIALOG_ID = "dialogId";
	private static final String COURSE_ID = "courseId";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String NEXT_DIALOG_PARAMS = "nextDialogParams";
	private static final int CALLER = 0;
	private static final String RECORDING_FILE_NAME = "speak_line.raw";
	private static final int RECORDING_TIME_LIMIT_MS = 30000;

	@Inject
	FeatureKnobUseCase featureKnobUseCase;

	@Inject
	DialogLineUseCase dialogLineUseCase;

	@Inject
	LineWordsUseCase lineWordsUseCase;

	@Inject
	DispatchingAndroidInjector<Fragment> supportFragmentInjector;

	@Inject
	UserSessionRepository userSessionRepository;

	@Inject
	ProgressEventSenderInteractor progressEventSenderInteractor;

	@Inject
	PlayerTrackingUseCase playerTrackingUseCase;

	@StringRes
	String billing_successful_purchase_premium;

	@StringRes
	String billing_invalid_purchase;

	@StringRes(resName = "whoops_there_was_a_problem")
	String whoopsThereWas_a_problem;

	@ViewById
	ViewGroup ecTranscriptFragmentContainer;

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

	private MediaPlayer slowSpeakPlayer;
	private EcAudioRecorder audioRecorder;
	private final CompositeDisposable disposables = new CompositeDisposable();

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
		return "Video player screen (tablet)";
	}

	/**
	 * Runs from EcVideoPlayerActivityTablet_.onViewChanged, once the views are bound: reads what to play, adds the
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
		loadDialogProgressFromCache(dialog, false);
	}

	protected void showThereWasAProblemToast() {
		runOnUiThread(() -> Toast.makeText(this, whoopsThereWas_a_problem, Toast.LENGTH_SHORT).show());
	}

	@UiThread
	protected void hideProgressDialog(ECProgressDialog progressDialog) {
		ECProgressDialog.hide(progressDialog);
	}

	/**
	 * Loads the dialog's stored progress, so the progress and the dynamic content are at hand for the fragments.
	 */
	@Background
	protected void loadDialogProgressFromCache(EcDialog ecDialog, boolean reloadFragments) {
		try {
			EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
			if (reloadFragments) {
				eventBus.post(new VideoPlayerDataArrivalEvent(ecDialog, activityType, courseId));
			}
		} catch (EcException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Plays a line slowly: the slow-speak audio, from the cached file when there is one.
	 */
	@Background
	protected void playSlowSpeak(String slowSpeakPath, EcLine ecLine, int lineIndex) {
		stopSlowSpeakPlayer();
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(slowSpeakPath);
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

	/**
	 * The video fragment tells which line it plays.
	 */
	public void onEventMainThread(EcVideoPlayNextLineEvent event) {
		currentLineIndex = event.getLineIndex();
	}

	public void onEventMainThread(EcSlowSpeakClickedEvent event) {
		if (event.getEcDialog() != null && event.getEcDialog().getSlowSpeakAudioUrl() != null) {
			playSlowSpeak(event.getEcDialog().getSlowSpeakAudioUrl(), event.getEcLine(), event.getLineIndex());
		}
	}

	/**
	 * A mode button switches the mode in place: the fragments are given the dialog again in the new mode.
	 */
	public void onEventMainThread(EcDialogStartVideoPlayerTabletEvent event) {
		onDialogActivityExit(activityType);
		activityType = event.getActivityType();
		if (ecDialog != null) {
			lines = getLines(ecDialog, activityType);
			currentLineIndex = 0;
			eventBus.post(new EcModeButtonsSelectedEvent(activityType, true));
			loadDialogProgressFromCache(ecDialog, true);
		}
	}

	@Override
	public void setTitle(String title) {
		getSupportActionBar().setTitle(title);
	}

	/**
	 * The start screen's word selection: the chosen words are the session's, and the mode starts in place.
	 */
	@Override
	public void onStartLearn(ActivityType activityType, List<WordModel> allSessionWords) {
		DynamicContentHolder.allSessionWords = allSessionWords;
		eventBus.post(new EcDialogStartVideoPlayerTabletEvent(activityType, this.activityType, false));
	}

	@Override
	public void onStartSpeak(ActivityType activityType, List<LineModel> allSessionLines, List<WordModel> allSessionWords) {
		DynamicContentHolder.allSessionLines = allSessionLines;
		DynamicContentHolder.allSessionWords = allSessionWords;
		eventBus.post(new EcDialogStartVideoPlayerTabletEvent(activityType, this.activityType, false));
	}

	@Override
	public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
		return supportFragmentInjector;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1009) {
			// Back from the offer screen: the learner may have bought access.
			if (resultCode == RESULT_OK) {
				showToast(billing_successful_purchase_premium);
			} else if (resultCode != RESULT_CANCELED) {
				showToast(billing_invalid_purchase);
			}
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
	protected void onDestroy() {
		disposables.clear();
		stopSlowSpeakPlayer();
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
