/*
 * Once the views are bound, reads the dialog and course ids from the intent, loads the dialog on
 * an IO thread, and posts EcDialogDetailUpdateUiEvent on the event bus for the screen to render.
 * Progress comes in two passes: the cached progress is posted at once, while a background load
 * from the server counts down a latch that a third background task waits on before it posts the
 * refreshed cache. Mode buttons arrive as bus events that open the player for a result. Results
 * from the player or the offer screen either pass a follow-up back to the caller or reload the
 * cached progress.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.presentation.ClassroomClickListener;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;
import com.galteren.android.core.newdesign.events.EcDialogDetailRetryEvent;
import com.galteren.android.core.newdesign.events.EcDialogDetailUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcDialogStartPlayerEvent;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcPayWallUtils;
import com.galteren.android.core.util.EcShareCreditUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

//******************************************************************************************************************
// EcDialogDetailActivity:
// The video (dialog) detail screen of phones: the video's thumbnail, its details and the watch, learn and speak
// buttons (fragments of the layout), the progress of each mode, and the lesson countdown. A mode button opens the
// player on that mode.
//******************************************************************************************************************

@EActivity(resName = "ec_dialog_detail_activity")
public class EcDialogDetailActivity extends EcWithExperienceActivity {

	/**
	 * These intent extra keys are also written into the extras handed to the player.
	 */
	private static final String DIALOG_ID = "dialogId";
	private static final String COURSE_ID = "courseId";
	private static final String ACTIVITY_TYPE = "activityType";
	/**
	 * Request code for the player; onActivityResult reloads the cached progress for it only after
	 * the follow-up result codes have been checked.
	 */
	private static final int REQUEST_PLAYER = 1;

	@Inject
	LineWordsUseCase lineWordsUseCase;

	@Inject
	DialogLineUseCase dialogLineUseCase;

	@Inject
	LessonCountdownUseCase lessonCountdownUseCase;

	@Inject
	PlayerTrackingUseCase playerTrackingUseCase;

	@Inject
	WebRTCFeature webRTCFeature;

	@Inject
	UserSessionRepository userSessionRepository;

	@ViewById
	LessonCountdownWidget lessonCountdownWidget;

	@StringRes
	String billing_successful_purchase_premium;

	@StringRes
	String billing_invalid_purchase;

	private long dialogId;
	/**
	 * -1 stands for no course: it is the default when the extras lack one, and it is passed on in
	 * every update event.
	 */
	private long courseId = -1L;
	/**
	 * Set only when a load succeeds; the player-result branch checks it for null before reloading
	 * progress.
	 */
	private EcDialog ecDialog;
	/**
	 * Holds only the load subscription, so that onDestroy can clear it.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the @Inject fields are set before the base
		// class's onCreate and the later @AfterViews methods run.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void finishOnInvalidToken() {
		finish();
	}

	@Override
	public String getScreenName() {
		return "Video detail screen";
	}

	public long getDialogId() {
		return dialogId;
	}

	/**
	 * Runs from EcDialogDetailActivity_.onViewChanged, once the views are bound: reads the video to show and
	 * starts loading it.
	 */
	@AfterViews
	protected void initialize() {
		// Without extras, dialogId stays 0 and courseId stays -1, and the load still runs.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			dialogId = extras.getLong(DIALOG_ID);
			// getLong with a default, so a missing course id gives -1 rather than 0.
			courseId = extras.getLong(COURSE_ID, -1L);
		}
		loadDialog();
	}

	@AfterViews
	protected void initializeUi() {
		// When the widget reports a lesson, the classroom is opened from this activity for that
		// lesson and session.
		lessonCountdownWidget.injectDependencies(lessonCountdownUseCase, new ClassroomClickListener() {
			@Override
			public void goToClassroom(long lessonDialogId, Long sessionId) {
				webRTCFeature.launchClassroom(EcDialogDetailActivity.this, lessonDialogId, sessionId);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Subscribed on every resume and stopped on every pause in onPause, so the countdown runs
		// only while the screen is in the foreground.
		lessonCountdownWidget.subscribeOnCountdown();
	}

	@Override
	protected void onPause() {
		lessonCountdownWidget.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// clear disposes the load if it is still running, so its callbacks cannot reach a
		// destroyed activity.
		disposables.clear();
		super.onDestroy();
	}

	/**
	 * Loads the video, shows it, and then loads its progress: first the stored progress, then the server's.
	 * A video that cannot be loaded shows the retry state.
	 */
	private void loadDialog() {
		// fromCallable runs the content load on Schedulers.io; the result and any error are then
		// handled on the main thread.
		disposables.add(Observable.fromCallable(() -> EcContentManager.getInstance().loadDialog(this, dialogId,
				preferences.getSiteLanguage(), EcConstants.WORD_EXAMPLE_LANGUAGE))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(dialog -> {
					ecDialog = dialog;
					setTitle(dialog.getTitle());
					// The first update carries only the dialog; the error path posts the same
					// event with a null dialog and true as its third argument.
					eventBus.post(new EcDialogDetailUpdateUiEvent(dialog, courseId, false, false));
					loadDialogProgressFromCache(dialog);
					// A latch with a count of 1: executeLoadingDialogProgress counts it down once,
					// whether it succeeds or fails, and waitingProcessDialog waits on it.
					CountDownLatch countDownLatch = new CountDownLatch(1);
					executeLoadingDialogProgress(dialog, countDownLatch);
					// The wait runs as a @Background task of its own, so blocking on the latch
					// never holds the main thread.
					waitingProcessDialog(countDownLatch);
				}, throwable -> {
					// Only an EcException is reported through the bus; every failure then posts
					// the retry state, and EcDialogDetailRetryEvent leads back here to loadDialog.
					if (throwable instanceof EcException) {
						eventBus.post(new EcExceptionEvent((EcException) throwable));
					}
					eventBus.post(new EcDialogDetailUpdateUiEvent(null, courseId, true, false));
				}));
	}

	/**
	 * Shows the stored progress while the server's loads.
	 */
	@Background
	protected void loadDialogProgressFromCache(EcDialog ecDialog) {
		try {
			// A failure here is only printed; the server load that follows reports its own errors.
			EcDialogProgress ecDialogProgress = EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
			// true marks this as an update of the progress display only.
			postProgress(ecDialog, ecDialogProgress, true);
		} catch (EcException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the video's progress from the server (and stores it), then lets the waiting task go on.
	 */
	@Background
	protected void executeLoadingDialogProgress(EcDialog ecDialog, CountDownLatch countDownLatch) {
		try {
			EcProgressManager.getInstance().loadDialogProgress(this, ecDialog);
		} catch (EcException e) {
			eventBus.post(new EcExceptionEvent(e));
		} finally {
			// Counted down in finally, so the waiting task is released even when the server load
			// fails; it then posts whatever the cache holds.
			countDownLatch.countDown();
		}
	}

	/**
	 * Once the progress has loaded, shows it in full.
	 */
	@Background
	protected void waitingProcessDialog(CountDownLatch countDownLatch) {
		try {
			// Blocks this background thread until the server load has ended.
			countDownLatch.await();
			// Reads the field ecDialog rather than a parameter: the dialog that the successful
			// load stored.
			EcDialogProgress ecDialogProgress = EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
			// false makes this a full update rather than a display-only one.
			postProgress(ecDialog, ecDialogProgress, false);
		} catch (InterruptedException e) {
			// Restores the interrupt flag and posts nothing.
			Thread.currentThread().interrupt();
		} catch (EcException e) {
			eventBus.post(new EcExceptionEvent(e));
		}
	}

	private void postProgress(EcDialog ecDialog, EcDialogProgress ecDialogProgress, boolean updateProgressDisplayOnly) {
		// A null progress gives 0 for every mode and leaves speak not completed.
		int watchProgress = 0;
		int learnProgress = 0;
		int speakProgress = 0;
		boolean speakCompleted = false;
		if (ecDialogProgress != null) {
			watchProgress = percent(ecDialogProgress.getWatchActivityProgress());
			learnProgress = percent(ecDialogProgress.getLearnActivityProgress());
			speakProgress = percent(ecDialogProgress.getSpeakActivityProgress());
			// Completion is taken only from the speak mode.
			speakCompleted = ecDialogProgress.getSpeakActivityProgress() != null
					&& ecDialogProgress.getSpeakActivityProgress().isCompleted();
		}
		// Both callers are @Background methods, so isLocked always runs off the main thread.
		eventBus.post(new EcDialogDetailUpdateUiEvent(ecDialog, ecDialogProgress, true, watchProgress, learnProgress,
				speakProgress, speakCompleted, false, courseId, isLocked(), updateProgressDisplayOnly));
	}

	private int percent(EcActivityProgress activityProgress) {
		if (activityProgress == null || activityProgress.getProgress() == null) {
			return 0;
		}
		// Progress is a fraction: 0.456 gives 45, because the cast drops the fraction instead of
		// rounding it.
		return (int) (activityProgress.getProgress() * 100);
	}

	/**
	 * The learn and speak modes are locked when the learner has reached the paywall and has no share credits.
	 */
	private boolean isLocked() {
		// The && short-circuits: share credits are checked only when the paywall is hit, so a
		// learner below the paywall is never locked.
		return EcPayWallUtils.getInstance().isPaywallHit(this, dialogId, null)
				&& !EcShareCreditUtils.getInstance().hasDialogShareCredits(this);
	}

	public void onEventMainThread(EcDialogDetailRetryEvent event) {
		loadDialog();
	}

	/**
	 * Opens the player on the chosen mode, with the extras this screen was given.
	 */
	public void onEventMainThread(EcDialogStartPlayerEvent event) {
		Intent intent = new Intent(this, EcVideoPlayerActivity_.class);
		// A copy, so adding the mode and the dialog id does not change this activity's own intent.
		Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
		extras.putLong(DIALOG_ID, dialogId);
		extras.putSerializable(ACTIVITY_TYPE, event.getActivityType());
		intent.putExtras(extras);
		// Started for a result, which onActivityResult handles under REQUEST_PLAYER.
		startActivityForResult(intent, REQUEST_PLAYER);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checked before the request code, so these result codes close this screen whichever
		// screen returned them.
		if (resultCode == EcConstants.MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE
				|| resultCode == EcConstants.MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE
				|| resultCode == EcConstants.MYLESSONS_SESSION_DETAILS_RESULT_CODE) {
			// The learner picked a follow-up in the player's experience dialog: the screen that opened this one
			// handles it.
			setResult(resultCode);
			finish();
		} else if (requestCode == REQUEST_PLAYER && ecDialog != null) {
			// Refreshes from the cache only, without loading from the server again.
			loadDialogProgressFromCache(ecDialog);
		} else if (requestCode == 1009) {
			// Back from the offer screen: the learner may have bought access.
			if (resultCode == RESULT_OK) {
				showToast(billing_successful_purchase_premium);
				// Reloads the progress so that a purchase can unlock the modes through isLocked.
				loadDialogProgressFromCache(ecDialog);
			} else if (resultCode != RESULT_CANCELED) {
				// RESULT_CANCELED shows nothing; any other code that is not OK shows the invalid
				// purchase message.
				showToast(billing_invalid_purchase);
			}
		}
	}
}
