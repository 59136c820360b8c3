/*
 * Hosts a dialog on a tablet without a video player of its own. initialize reads the extras, sets
 * up the next-video iterator, adds the four fragments and loads the dialog on an IO thread, and
 * onDialogLoaded then stores it, posts it to the fragments and loads stored progress in the
 * background. The inherited lines, activityType and currentLineIndex are this screen's state.
 * EcVideoPlayNextLineEvent updates the index, and EcDialogStartVideoPlayerTabletEvent, which the
 * start-screen callbacks also post, switches the mode in place and re-posts the dialog once
 * progress is loaded. Slow-speak audio plays on its own MediaPlayer, and onDestroy cancels loading
 * and stops that audio.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.nextvideo.BrowseIterator;
import com.galteren.android.core.data.nextvideo.CourseIterator;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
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

import java.io.IOException;
import java.util.List;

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

	@Inject
	FeatureKnobUseCase featureKnobUseCase;

	@Inject
	DialogLineUseCase dialogLineUseCase;

	@Inject
	LineWordsUseCase lineWordsUseCase;

	/**
	 * Returned by supportFragmentInjector, so that Dagger can inject the support fragments this
	 * screen hosts.
	 */
	@Inject
	DispatchingAndroidInjector<Fragment> supportFragmentInjector;

	@Inject
	UserSessionRepository userSessionRepository;

	@Inject
	ProgressEventSenderInteractor progressEventSenderInteractor;

	/**
	 * This message and the next are what onActivityResult shows when the screen for request 1009
	 * returns.
	 */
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

	private EcNextDialogParams nextDialogParams;
	private long dialogLoadTimestamp;

	private MediaPlayer slowSpeakPlayer;
	/**
	 * Holds the load subscription, and onDestroy clears it so that onDialogLoaded does not run
	 * after the screen is gone.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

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
		return "Video player screen (tablet)";
	}

	/**
	 * Runs from EcVideoPlayerActivityTablet_.onViewChanged, once the views are bound: reads what to play, adds the
	 * fragments and loads the dialog.
	 */
	@AfterViews
	protected void initialize() {
		// Without extras the ids and mode keep their prior values; a missing dialog id reads as 0
		// and a missing course as -1.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			dialogId = extras.getLong(DIALOG_ID);
			courseId = extras.getLong(COURSE_ID, -1L);
			// An absent or wrongly typed mode leaves activityType unchanged instead of failing the
			// cast.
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

		// Unlike the phone screen, no player is built here, so loading only feeds the fragments.
		loadDialog();
	}

	/**
	 * The videos that follow this one are those of the list it was picked from: its course, or the browse list
	 * with its topic, order and level.
	 */
	private void setUpNextVideos() {
		// A course id above 0 wins; otherwise the browse list is used if its parameters arrived,
		// and with neither the iterator is left unchanged.
		if (courseId > 0) {
			ecSessionManager.setNextDialogIdIterator(new CourseIterator(this, courseId, dialogId));
		} else if (nextDialogParams != null) {
			ecSessionManager.setNextDialogIdIterator(new BrowseIterator(this, dialogId, nextDialogParams.getTopic(),
					nextDialogParams.getSortBy(), nextDialogParams.getDifficultyLevel()));
		}
	}

	private void loadDialog() {
		// Marks when loading started and is passed on in EcVideoPlayerUpdateUiEvent.
		dialogLoadTimestamp = System.currentTimeMillis();
		// The load runs on an IO thread, and its result or error comes back on the main thread.
		disposables.add(Observable.fromCallable(() -> EcContentManager.getInstance().loadDialog(this, dialogId,
				preferences.getSiteLanguage(), EcConstants.WORD_EXAMPLE_LANGUAGE))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onDialogLoaded, throwable -> {
					// Only an EcException reaches the fragments as an event, while any failure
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
		// The lines for the current mode are set before the events, so handlers reacting to them
		// see them.
		lines = getLines(dialog, activityType);
		eventBus.post(new VideoPlayerDataArrivalEvent(dialog, activityType, courseId));
		eventBus.post(new EcVideoPlayerUpdateUiEvent(dialog, activityType, dialogLoadTimestamp, courseId,
				isAllLinesAlreadyWatched(), CALLER));
		// Passes false because the data-arrival event was just posted above, so it is not posted a
		// second time once the progress loads.
		loadDialogProgressFromCache(dialog, false);
	}

	protected void showThereWasAProblemToast() {
		// runOnUiThread lets both the background slow-speak method and the main-thread error
		// handler call it.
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
			// Used by the mode switch: the fragments get the dialog again only after the progress
			// is loaded, and the event is posted from this background thread.
			if (reloadFragments) {
				eventBus.post(new VideoPlayerDataArrivalEvent(ecDialog, activityType, courseId));
			}
		} catch (EcException e) {
			// On failure the stack trace is printed and, even when reloadFragments is true, no
			// data-arrival event is posted.
			e.printStackTrace();
		}
	}

	/**
	 * Plays a line slowly: the slow-speak audio, from the cached file when there is one.
	 */
	@Background
	protected void playSlowSpeak(String slowSpeakPath, EcLine ecLine, int lineIndex) {
		// Stops any earlier slow-speak audio first; because that method runs on the UI thread, the
		// call is posted there.
		stopSlowSpeakPlayer();
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			// Plays the given path as it is, and the handler below passes the dialog's slow-speak
			// URL.
			mediaPlayer.setDataSource(slowSpeakPath);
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
			// Cleared so that a later call or onDestroy skips it.
			slowSpeakPlayer = null;
		}
	}

	/**
	 * The video fragment tells which line it plays.
	 */
	public void onEventMainThread(EcVideoPlayNextLineEvent event) {
		// Keeps currentLineIndex in step with the posted line, and the mode switch resets it to 0.
		currentLineIndex = event.getLineIndex();
	}

	public void onEventMainThread(EcSlowSpeakClickedEvent event) {
		// No video is paused here; only the slow-speak audio starts, and only when the dialog has
		// a slow-speak URL.
		if (event.getEcDialog() != null && event.getEcDialog().getSlowSpeakAudioUrl() != null) {
			playSlowSpeak(event.getEcDialog().getSlowSpeakAudioUrl(), event.getEcLine(), event.getLineIndex());
		}
	}

	/**
	 * A mode button switches the mode in place: the fragments are given the dialog again in the new mode.
	 */
	public void onEventMainThread(EcDialogStartVideoPlayerTabletEvent event) {
		// The mode being left is closed out before activityType takes the new value.
		onDialogActivityExit(activityType);
		activityType = event.getActivityType();
		// Before the dialog has loaded, only the mode changes, and onDialogLoaded later builds the
		// lines for that mode.
		if (ecDialog != null) {
			lines = getLines(ecDialog, activityType);
			currentLineIndex = 0;
			// The button state is posted at once, while the fragments get the dialog only after
			// the background progress load.
			eventBus.post(new EcModeButtonsSelectedEvent(activityType, true));
			loadDialogProgressFromCache(ecDialog, true);
		}
	}

	@Override
	public void setTitle(String title) {
		// The title is shown on the support action bar.
		getSupportActionBar().setTitle(title);
	}

	/**
	 * The start screen's word selection: the chosen words are the session's, and the mode starts in place.
	 */
	@Override
	public void onStartLearn(ActivityType activityType, List<WordModel> allSessionWords) {
		// The words go into a static holder, and the session lines held there are left as they
		// were.
		DynamicContentHolder.allSessionWords = allSessionWords;
		// Posts the same event this class handles to switch mode, carrying the new mode, the
		// current mode and false.
		eventBus.post(new EcDialogStartVideoPlayerTabletEvent(activityType, this.activityType, false));
	}

	@Override
	public void onStartSpeak(ActivityType activityType, List<LineModel> allSessionLines, List<WordModel> allSessionWords) {
		// Both session lists are replaced before the mode switch is posted.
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
		// Only this request code is handled here, and other results go only to super.
		if (requestCode == 1009) {
			// Back from the offer screen: the learner may have bought access.
			if (resultCode == RESULT_OK) {
				// A canceled result shows nothing, and any other result code shows the
				// invalid-purchase message.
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
		// Every exit through finish, including the finish event and an invalid token, hands the
		// current mode to onDialogActivityExit first.
		onDialogActivityExit(activityType);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Stops loading and the slow-speak audio; there is no video player here to release.
		disposables.clear();
		stopSlowSpeakPlayer();
		super.onDestroy();
	}
}
