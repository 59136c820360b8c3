/*
 * Drives the row of Watch, Learn and Speak mode buttons under a dialog video, together with the
 * go-live or level-test button, the share button and the lesson-plan link. It mostly works through
 * the event bus. An EcDialogDetailUpdateUiEvent supplies the dialog and its progress, which pass
 * through updateLock and updateUi into per-button progress wheels and point labels, and button
 * clicks post player-start events back onto the bus. The go-live button is drawn only once both
 * updateUi has set modeButtonsReady and the session load started in onResume has set
 * goLiveButtonReady, whichever of the two finishes second. Portrait and landscape differ:
 * landscape posts tablet player events, ignores a repeated tap on the active mode and asks for
 * dialog progress to be reloaded after each click.
 */
package com.galteren.android.core.newdesign.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventContentType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity;
import com.galteren.android.core.newdesign.events.EcDialogDetailRetryEvent;
import com.galteren.android.core.newdesign.events.EcDialogDetailUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcDialogNextActivityEvent;
import com.galteren.android.core.newdesign.events.EcDialogStartPlayerEvent;
import com.galteren.android.core.newdesign.events.EcDialogStartVideoPlayerTabletEvent;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.newdesign.events.EcGoLiveButtonNextEvent;
import com.galteren.android.core.newdesign.events.EcLoadDialogEvent;
import com.galteren.android.core.newdesign.events.EcModeButtonsSelectedEvent;
import com.galteren.android.core.newdesign.events.EcNextVideoClickedEvent;
import com.galteren.android.core.newdesign.events.EcPaywallCheckEvent;
import com.galteren.android.core.newdesign.events.EcPostRollResetFlagEvent;
import com.galteren.android.core.newdesign.events.EcReloadDialogProgressEvent;
import com.galteren.android.core.newdesign.events.EcSendGaModeButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcShowExpPointsInfoEvent;
import com.galteren.android.core.newdesign.events.EcShowPaywallEvent;
import com.galteren.android.core.newdesign.events.EcStartTutorSessionRedirection;
import com.galteren.android.core.newdesign.events.EcTranscriptPauseVideoEvent;
import com.galteren.android.core.newdesign.events.EcUpdateModeButtonsLockUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoFragmentReadyEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateButtonEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.newdesign.widgets.EcGoLiveButtonView;
import com.galteren.android.core.newdesign.widgets.EcVideoModeButtonView;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.sharing.EcSharingListener;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.sharing.dialog.EcCreditDialogSharing;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcBadgeUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcInfoExperiencePointsUtil;
import com.galteren.android.core.util.EcPayWallUtils;
import com.galteren.android.core.util.EcShareCreditUtils;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.progress.ProgressWheel;
import com.facebook.appevents.AppEventsLogger;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(resName = "ec_video_mode_buttons_fragment")
public class EcVideoModeButtonsFragment extends EcBaseFragment implements EcSharingListener, EcSharingProvider.EcStatusListener {

    /**
     * Key used to read the dialog id from the host intent in getCurrentDialogId, and also the key
     * passed with the dialog id to the offer screen and the share wall.
     */
    private static final String DIALOG_ID = "dialogId";
    private static final String TUTOR_SESSION_INTENT = "tutorSessionIntent";
    private static final String BLANK = "";
    private static final String TAG = EcVideoModeButtonsFragment.class.getSimpleName();
    /**
     * Number of steps, treated as degrees, in a full progress wheel. setModePointsUi scales
     * percentages against it, so 25% becomes 90.
     */
    final private int PROGRESS_WHEEL_FULL_PROGRESS = 360;

    @DrawableRes
    Drawable ec_circular_watch_progress;
    @DrawableRes
    Drawable grey_circle;
    /**
     * Colour of the go-live status text, set each time updateGoLiveButton redraws the button.
     */
    @ColorRes
    int gray;
    @ColorRes
    int white;
    /**
     * Rim and contour colour given to a progress wheel whose progress is zero.
     */
    @ColorRes
    int light_gray;
    @DrawableRes
    Drawable ec_icon_learn_incomplete;
    /**
     * Right margin of the unlock icon inside the overlay that showUnlock builds.
     */
    @DimensionPixelSizeRes
    int ec_unlock_button_margin;

    /**
     * Toast texts for the two billing results that onActivityResult handles.
     */
    @StringRes
    String billing_successful_purchase_premium;
    @StringRes
    String billing_invalid_purchase;
    /**
     * The overlay container and its inflated unlock button are rebuilt on each showUnlock call and
     * placed into ecVideoModeUnlockHolder.
     */
    private RelativeLayout holderLayout;
    private View view;

    @ViewById
    ProgressBar ecVideoModeButtonsProgress;
    /**
     * Made visible by showRetryUi and soft-hidden again once a complete detail event arrives.
     */
    @ViewById
    ViewGroup ecVideoModeButtonsRetryContainer;
    /**
     * Holds the unlock overlay. Emptying it with removeAllViews is how the overlay is hidden.
     */
    @ViewById
    ViewGroup ecVideoModeUnlockHolder;
    @ViewById
    EcVideoModeButtonView ecVideoModeButtonWatch;
    @ViewById
    ViewGroup ecVideoModeButtonsContainer;
    @ViewById
    EcVideoModeButtonView ecVideoModeButtonSpeak;
    @ViewById
    EcVideoModeButtonView ecVideoModeButtonLearn;
    @ViewById
    EcGoLiveButtonView ecVideoModeButtonGoLive;
    @ViewById
    ImageView ecVideoModeButtonShare;
    @ViewById
    ImageView ecViewLessonPlan;

    @ViewById
    RelativeLayout buttonContainer;
    @ViewById
    LinearLayout shareContainer;

    /**
     * May be missing from the inflated layout. It is read only in landscape, to size the unlock
     * overlay.
     */
    @ViewById
    LinearLayout llModesContainer;

    private EcCreditDialogSharing ecCreditDialogSharing;

    private EcShareCreditUtils ecShareCreditUtils;
    /**
     * Dialog from the latest detail event. It stays null until the first event arrives, and the
     * course-based mode fallbacks are skipped while it is null.
     */
    private EcDialog ecDialog;
    /**
     * Mode that is currently playing or selected. In landscape, a tap on the button of this same
     * mode is ignored.
     */
    private EcConstants.ActivityType activityType;
    /**
     * Read from the host intent in init. Detail events about any other dialog id are ignored.
     */
    private long dialogId;
    /**
     * Last recommended mode and completion flag, kept so that updateGoLiveButton can apply the
     * highlight again after it redraws.
     */
    private EcConstants.ActivityType currentRecommendedActivtiy;
    private Preferences preferences;
    /**
     * Paywall state stored by updateLock. While it is true, Learn and Speak open the paywall
     * instead of the player, unless a dialog share credit exists.
     */
    private boolean locked;
    private boolean activitiesCompleted;
    private EcTutorSession ecTutorSession;
    private EcConstants.SessionType sessionType;
    /**
     * -1 means no course. Any other value makes buttons and recommendations follow which
     * activities the dialog has for that course.
     */
    private long courseId = -1L;
    /**
     * Set from account eligibility in initializeGoLiveButton. It is cleared when the course lacks
     * any one of the three modes.
     */
    private boolean showGoLiveButton;
    /**
     * Time in milliseconds of the last mode click that hasClickElapsed accepted.
     */
    private long mLastClicked;

    /**
     * Cached account feature value, where null means it has not been read yet. It is reset to null
     * after a subscription upgrade so that the value is fetched again.
     */
    private Integer numDailyLessons;

    /**
     * Target used when the go-live button is tapped. It can point at a session booked for another
     * dialog, not the one on screen.
     */
    private long redirectionSessionId;
    private long redirectionDialogId;
    private boolean shouldUpdateProgress;
    /**
     * True when the watch activity in the latest detail event is completed. It is recomputed on
     * every detail event.
     */
    private boolean isCqHasProgress;

    /**
     * Status bar of the button drawn or clicked most recently. setModePointsUi compares its
     * current value before animating.
     */
    private ProgressBar modeButtonStatusProgress;
    /**
     * The two flags together gate the go-live redraw. Whichever of updateUi and updateGoLiveButton
     * runs second performs it.
     */
    private boolean modeButtonsReady;
    private boolean goLiveButtonReady;
    /**
     * Sum of the default points of the modes not yet completed, computed in updateUi.
     */
    private int possiblePointsToEarn;
    /**
     * Becomes true after the first complete detail update. From then on, exception events no
     * longer switch the view to retry.
     */
    private boolean activated;


    public EcVideoModeButtonsFragment() {
        this.ecShareCreditUtils = EcShareCreditUtils.getInstance();
        this.ecTutorSession = null;
        this.shouldUpdateProgress = false;
    }

    /**
     * Opens the sharing picker with this fragment as listener, then posts a bus event asking the
     * transcript video to pause.
     */
    @Click(resName = "ecVideoModeButtonShare")
    public void modeButtonShareClicked() {
        EcSharingManager.getInstance().showSharingWindow(this.getActivity(), this);
        eventBus.post(new EcTranscriptPauseVideoEvent());
    }

    @Click(resName = "ecViewLessonPlan")
    public void onClickLessonPlan() {
        // Opens the lesson plan screen for the dialog read from the host intent.
        startActivity(VideoLessonPlanActivity.createLaunchIntent(getActivity(), dialogId));
    }

    /**
     * Watch is never blocked by the paywall. executePlayer receives the previous activityType
     * before the field is overwritten, so the player can tell which mode it is leaving.
     */
    @Click(resName = "ecVideoModeButtonWatch")
    public void watchClicked() {
        if (!Config.isOrientationPortrait(getActivity())) {
            if (activityType != null && activityType == EcConstants.ActivityType.DIALOG_WATCH) {
                return;
            }
        }
        // The one-second debounce applies to all three mode buttons, because they share
        // mLastClicked.
        if (this.hasClickElapsed()) {
            executePlayer(EcConstants.ActivityType.DIALOG_WATCH, activityType);
            activityType = EcConstants.ActivityType.DIALOG_WATCH;
            eventBus.post(new EcSendGaModeButtonClickedEvent(EcConstants.ActivityType.DIALOG_WATCH));
            reloadDialogProgress();
        }
    }

    private long getWatchActivity() {
        if (ecDialog != null) {
            EcActivity watchActivity = ecDialog.getWatchActivity();
            if (watchActivity != null) {
                return watchActivity.getActivityId();
            }
        }
        return 0;
    }

    /**
     * When the modes are locked and no share credit exists, the paywall opens instead of the
     * player and activityType stays as it was. A progress reload is requested in both cases.
     */
    @Click(resName = "ecVideoModeButtonLearn")
    public void learnClicked() {
        if (!Config.isOrientationPortrait(getActivity())) {
            if (activityType != null && activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                return;
            }
        }
        if (this.hasClickElapsed()) {
            if (locked && !hasAvailableDialogCredit()) {
                showLockedScreen();
                sendGaEvent("Unlock");
            } else {
                executePlayer(EcConstants.ActivityType.DIALOG_LEARN, activityType);
                activityType = EcConstants.ActivityType.DIALOG_LEARN;
                eventBus.post(new EcSendGaModeButtonClickedEvent(EcConstants.ActivityType.DIALOG_LEARN));
            }
            reloadDialogProgress();
        }
    }

    /**
     * Same flow as Learn. On success it also points modeButtonStatusProgress at the Speak button's
     * status bar.
     */
    @Click(resName = "ecVideoModeButtonSpeak")
    public void speakClicked() {
        if (!Config.isOrientationPortrait(getActivity())) {
            if (activityType != null && activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
                return;
            }
        }
        if (this.hasClickElapsed()) {
            if (locked && !hasAvailableDialogCredit()) {
                showLockedScreen();
                sendGaEvent("Unlock");
            } else {
                executePlayer(EcConstants.ActivityType.DIALOG_SPEAK, activityType);
                activityType = EcConstants.ActivityType.DIALOG_SPEAK;
                // The bar is looked up inside the Speak button itself, because each mode button
                // has its own status bar.
                modeButtonStatusProgress = (ProgressBar) ecVideoModeButtonSpeak.findViewById(R.id.ecVideoModeButtonStatusProgress);
                eventBus.post(new EcSendGaModeButtonClickedEvent(EcConstants.ActivityType.DIALOG_SPEAK));
            }
            reloadDialogProgress();
        }
    }

    @Click(resName = "ecVideoModeButtonGoLive")
    public void goLiveClicked() {
        // The button view decides whether a tap goes to the offer screen. If so, an app event is
        // logged and no session is opened.
        if (ecVideoModeButtonGoLive.redirectToOfferScreen()) {
            EcPayWallUtils.getInstance().showOfferScreen(getActivity(), DIALOG_ID, this.dialogId);
            AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
            logger.logEvent("Paylwall Hit");
        } else {
            startTutorSessionRedirection();
        }
    }

    /**
     * Posts on EventBus.getDefault() and only in landscape; in portrait it does nothing.
     */
    public void reloadDialogProgress() {
        if (!Config.isOrientationPortrait(getActivity())) {
            EventBus.getDefault().post(new EcReloadDialogProgressEvent());
        }
    }

    public void onEventMainThread(EcShowPaywallEvent showPaywallEvent) {
        showLockedScreen();
    }

    /**
     * Does nothing when the paywall redirection feature is off; the feature defaults to on.
     * Enrolled users get the offer screen, and other users get the share wall when social sharing
     * is on, otherwise the offer screen.
     */
    private void showLockedScreen() {
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isMobilePaywallRedirectionEnabled", true)) {
            EcPayWallUtils ecPayWallUtils = EcPayWallUtils.getInstance();
            if (EcAccountManager.getInstance().isEnrolledInClass(getActivity())) {
                ecPayWallUtils.showOfferScreen(getActivity(), DIALOG_ID, this.dialogId);
            } else {
                if (isSocialMediaShareEnabled()) {
                    ecPayWallUtils.showWall(getActivity(), DIALOG_ID, this.dialogId);
                } else {
                    ecPayWallUtils.showOfferScreen(getActivity(), DIALOG_ID, this.dialogId);
                }
            }
        }
    }

    /**
     * Builds the unlock overlay from scratch on each call, so repeated calls leave one overlay.
     * The icon and label show an unlock or a plain lock according to the same redirection flag
     * that showLockedScreen checks, and a tap runs that same paywall path.
     */
    private void showUnlock() {
        this.ecVideoModeUnlockHolder.removeAllViews();
        this.holderLayout = new RelativeLayout(this.getActivity());
        this.view = getActivity().getLayoutInflater().inflate(R.layout.ec_unlock_button, null);
        RelativeLayout.LayoutParams unlockIconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        unlockIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        unlockIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        unlockIconParams.rightMargin = ec_unlock_button_margin;

        ImageView unlockIcon = (ImageView) view.findViewById(R.id.ecUnlockButtonIcon);
        TextView unlockText = (TextView) view.findViewById(R.id.ecUnlockButtonText);

        if (EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isMobilePaywallRedirectionEnabled", true)) {
            unlockIcon.setImageResource(R.drawable.ec_unlock_icon);
            unlockText.setText(getString(R.string.unlock));
        } else {
            unlockIcon.setImageResource(R.drawable.ec_lock_icon);
            unlockText.setText(getString(R.string.locked));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLockedScreen();
                sendGaEvent("Unlock");
            }
        });

        this.holderLayout.addView(this.view, unlockIconParams);
        int unlockViewHeight = 0;
        // Landscape sizes the overlay from llModesContainer when it exists; otherwise the buttons
        // container is used. Either way the size comes from the view's current height.
        if (!Config.isOrientationPortrait(getActivity()) && llModesContainer != null) {
            unlockViewHeight = llModesContainer.getHeight();
        } else {
            unlockViewHeight = this.ecVideoModeButtonsContainer.getHeight();
        }

        // Example: a 300 px container gives a 150 px overlay when the go-live button is shown, and
        // 300 * 2 / 3 = 200 px when it is not.
        if (showGoLiveButton) {
            unlockViewHeight = unlockViewHeight / 2;
        } else {
            unlockViewHeight = unlockViewHeight * 2 / 3;
        }

        RelativeLayout.LayoutParams unlockContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, unlockViewHeight);
        unlockContainerParams.addRule(RelativeLayout.CENTER_VERTICAL);

        this.ecVideoModeUnlockHolder.addView(holderLayout, unlockContainerParams);
        // Sends the share-wall Start action each time the overlay is built.
        sendGaEvent("Start");
    }

    /**
     * Skipped until a dialog is known. The screen name follows the orientation, and the label is
     * built from the dialog id.
     */
    private void sendGaEvent(String action) {
        if (ecDialog != null) {
            String gaScreeenName = Config.isOrientationPortrait(getActivity()) ? "DialogDetail Screen" : "VideoPlayer Screen";
            EcGaManager.getInstance().sendGaEvent(
                    gaScreeenName,
                    "Sharewall",
                    action,
                    EcGaEventsUtil.getSharewallEvent(ecDialog.getDialogId()),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
        }
    }

    /**
     * Moving to the next video locks all three mode buttons, including Watch, until the next
     * detail update redraws them.
     */
    public void onEventMainThread(EcNextVideoClickedEvent ecNextVideoClickedEvent) {
        this.lockAllButtons();
    }

    private void lockAllButtons() {
        this.ecVideoModeButtonWatch.lockUi();
        this.ecVideoModeButtonLearn.lockUi();
        this.ecVideoModeButtonSpeak.lockUi();
    }

    private void hideUnlock() {
        this.ecVideoModeUnlockHolder.removeAllViews();
    }

    /**
     * Runs once the views are bound. Both ready flags are reset and every button is disabled until
     * the detail event and the session load arrive. dialogId is read before initializeGoLiveButton
     * because that method passes it to the button.
     */
    @AfterViews
    public void init() {
        modeButtonsReady = false;
        goLiveButtonReady = false;
        initButtonVisibility(this.getActivity());
        enableModeButtons(false);
        enableGoLiveButton(false);
        this.dialogId = getCurrentDialogId();
        this.preferences = new Preferences(this.getActivity());
        initializeGoLiveButton(getActivity());
    }

    /**
     * Hides the share button when social sharing is off, and the lesson-plan link when login is
     * disabled or the lesson-plan feature is off. The whole share container is hidden only when
     * both of these hold.
     */
    private void initButtonVisibility(Context context) {
        final EcAccountManager accountManager = EcAccountManager.getInstance();
        final Context con = getActivity();
        final boolean enableSharing = accountManager.getEcAccountFeatureValue(con, "isActivityLessonPlanLinkInMobileEnabled", true);
        boolean isLessonPlanButtonHidden = Config.getDisableLogin(getContext()) || !enableSharing;
        if (!isSocialMediaShareEnabled()) {
            if (ecVideoModeButtonShare != null) {
                UITools.hide(ecVideoModeButtonShare);
            }
        }

        // The &= cancels the hide when the link view is absent from the layout, so UITools.hide is
        // not called with null.
        isLessonPlanButtonHidden &= this.ecViewLessonPlan != null;
        if (isLessonPlanButtonHidden) {
            UITools.hide(ecViewLessonPlan);
        }
        if (!isSocialMediaShareEnabled() && (Config.getDisableLogin(getContext()) || !enableSharing)) {
            if (shareContainer != null) {
                shareContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns 0 when there is no host activity. It expects the activity intent to carry extras.
     */
    private long getCurrentDialogId() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity.getIntent().getExtras().getLong(DIALOG_ID);
        }
        return 0;
    }

    /**
     * Portrait posts a start event with only the new mode. Landscape posts the tablet event with
     * both the new and the previous mode and false as its third argument.
     */
    private void executePlayer(EcConstants.ActivityType activityTypeToStart, EcConstants.ActivityType currentActivityType) {
        Log.d(TAG, "executePlayer: " + activityTypeToStart + " " + currentActivityType);
        if (Config.isOrientationPortrait(getActivity())) {
            eventBus.post(new EcDialogStartPlayerEvent(activityTypeToStart));
        } else {
            eventBus.post(new EcDialogStartVideoPlayerTabletEvent(activityTypeToStart, currentActivityType, false));
        }
    }

    @Click(resName = "ecVideoModeButtonsRetryButton")
    public void retryClicked() {
        // The retry request goes out on the bus; the detail data is reloaded by whoever listens
        // for this event.
        eventBus.post(new EcDialogDetailRetryEvent());
    }

    /**
     * Runs on the UI thread and does nothing before the views are bound. It uses its ecDialog
     * parameter, not the field, for the dialog. After the three buttons are drawn it stores the
     * points still earnable and, if the session load has already finished, draws the go-live
     * button too.
     */
    @UiThread
    public void updateUi(final EcDialog ecDialog, EcDialogProgress ecDialogProgress, int watchProgress, int learnProgress, int speakProgress, boolean isLocked, boolean isUpdateProgressDisplayOnly) {
        if (ecVideoModeButtonWatch == null) {
            return;
        }

        final Activity activity = getActivity();

        if (!Config.isOrientationPortrait(getActivity())) {
            showSharedTextOrSharebutton(ecDialog.getDialogId());
        }

        // A share credit unlocks Learn and Speak for drawing even when the caller passed them as
        // locked.
        if (hasAvailableDialogCredit()) {
            isLocked = false;
        }
        //progress
        boolean isLearnStarted = false;
        // Learn counts as started only when its progress is zero and ProgressUtil reports an
        // earlier start. Any nonzero progress already selects the in-progress look in
        // setModePointsUi.
        if (learnProgress == 0) {
            isLearnStarted = ProgressUtil.isLearnAlreadyStarted(getActivity(), ecDialog);
        }

        boolean isWatchCompleted = false;
        boolean isLearnCompleted = false;
        boolean isSpeakCompleted = false;
        Integer wlsPointProgress = 0;
        Integer learnPointProgress = 0;
        Integer speakPointProgress = 0;
        // Each mode without an activity progress record counts as not completed with zero points.
        if (ecDialogProgress != null) {
            EcActivityProgress learnActivityProgress = ecDialogProgress.getLearnActivityProgress();
            if (learnActivityProgress != null) {
                isLearnCompleted = learnActivityProgress.isCompleted();
                learnPointProgress = learnActivityProgress.getPoints();
            }
            EcActivityProgress watchActivityProgress = ecDialogProgress.getWatchActivityProgress();
            if (watchActivityProgress != null) {
                isWatchCompleted = watchActivityProgress.isCompleted();
                wlsPointProgress = watchActivityProgress.getPoints();
                Log.d(TAG, "updateUi: " + wlsPointProgress);
            } else {
                Log.d(TAG, "updateUi: null");
            }

            EcActivityProgress speakActivityProgress = ecDialogProgress.getSpeakActivityProgress();
            if (speakActivityProgress != null) {
                isSpeakCompleted = speakActivityProgress.isCompleted();
                speakPointProgress = speakActivityProgress.getPoints();
            }

        }
        boolean isWatchStarted = ProgressUtil.isWatchStarted(getActivity(), ecDialog);
        // Watch is always drawn unlocked, and Speak is never marked as started, so an untouched
        // Speak shows its mode icon.
        updateButton(ecVideoModeButtonWatch, EcConstants.ActivityType.DIALOG_WATCH, watchProgress, wlsPointProgress, isWatchStarted, isWatchCompleted, false);
        updateButton(ecVideoModeButtonLearn, EcConstants.ActivityType.DIALOG_LEARN, learnProgress, learnPointProgress, isLearnStarted, isLearnCompleted, isLocked);
        updateButton(ecVideoModeButtonSpeak, EcConstants.ActivityType.DIALOG_SPEAK, speakProgress, speakPointProgress, false, isSpeakCompleted, isLocked);
        // Example: Watch completed and Learn and Speak open gives the Learn points plus the Speak
        // points. All three completed gives 0.
        this.possiblePointsToEarn = getPossiblePointsToEarn(activity, isWatchCompleted, isLearnCompleted, isSpeakCompleted);

        // Set only after the buttons are drawn, so that an updateGoLiveButton call arriving later
        // can draw the go-live button on top of finished mode buttons.
        modeButtonsReady = true;
        if (goLiveButtonReady && showGoLiveButton) {
            enableGoLiveButton(true);
            updateGoLiveButton(activity, possiblePointsToEarn);
        }
    }

    /**
     * Adds the default point value of each mode that is not completed. The values come from
     * EcInfoExperiencePointsUtil for the given context.
     */
    private int getPossiblePointsToEarn(Context context, boolean isWatchCompleted, boolean isLearnCompleted, boolean isSpeakCompleted) {
        int pointsToEarn = 0;
        if (!isWatchCompleted) {
            pointsToEarn += EcInfoExperiencePointsUtil.getWatchPoints(context);
        }
        if (!isLearnCompleted) {
            pointsToEarn += EcInfoExperiencePointsUtil.getLearnPoints(context);
        }
        if (!isSpeakCompleted) {
            pointsToEarn += EcInfoExperiencePointsUtil.getSpeakPoints(context);
        }
        return pointsToEarn;
    }

    /**
     * Chooses the go-live button's look and its tap target. With daily lessons it checks, in
     * order: a session booked for another dialog while the user is not eligible, then a scheduled,
     * completed or report-pending session for this dialog, then the eligibility reasons. Without
     * daily lessons it shows the level-test points and the latest level-test session.
     */
    @UiThread
    protected void updateGoLiveButton(Context context, int pointsToEarn) {
        if (ecVideoModeButtonGoLive == null) {
            return;
        }
        if (showGoLiveButton) {
            showGoLiveButton(true);
            EcTutorSession latestScheduledGlSession;
            // The target starts as this dialog and is replaced only when a session booked for
            // another dialog wins below.
            redirectionDialogId = dialogId;
            ecVideoModeButtonGoLive.setLock(false);
            ecVideoModeButtonGoLive.refreshColors();
            // Lock, colours and text colour are reset before any branch, so a previous locked or
            // disabled look does not carry over.
            ecVideoModeButtonGoLive.setStatusTextColor(gray);
            if (hasDailyLessons()) {
                enableGoLiveButton(true);
                // The status text shows the fixed go-live point value, not the points still
                // earnable in the modes.
                ecVideoModeButtonGoLive.setStatusText(Integer.toString(EcInfoExperiencePointsUtil.getGoLivePoints(context)));
                latestScheduledGlSession = getLatestScheduledGlSession(context);
                EcTutorSession glSessionForDialog = getGlSession(context, dialogId);
                EcConstants.SessionStatus status = getSessionStatus(glSessionForDialog);
                EcLessonEligibility ecLessonEligibility = getGlEligibility(context);
                // Booked elsewhere: the latest scheduled GL session belongs to another dialog,
                // this dialog's session is missing or not completed, and eligibility says no. The
                // button is disabled and the tap target becomes that other session.
                if (latestScheduledGlSession != null
                        && latestScheduledGlSession.getDialogGoLive() != dialogId
                        && (status == null || status != EcConstants.SessionStatus.COMPLETED)
                        && ecLessonEligibility != null
                        && !ecLessonEligibility.getIsEligible()
                        ) {
                    if (latestScheduledGlSession != null) {
                        redirectionSessionId = latestScheduledGlSession.getSessionId();
                        redirectionDialogId = latestScheduledGlSession.getDialogGoLive();
                    } else {
                        redirectionDialogId = 0;
                        redirectionSessionId = 0;
                    }
                    enableGoLiveButton(false);
                    // Example: a dailyLessons value of 2 shows the two-day booked icon; a value of
                    // 1, or -1, shows the coin booked icon.
                    if (getNumDailyLessons() > 1) {
                        ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.TWO_DAY_BOOKED_ALREADY);
                    } else {
                        ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.COIN_BOOKED_ALREADY);
                    }
                } else if (glSessionForDialog != null
                        && status != null
                        && (status == EcConstants.SessionStatus.SCHEDULED || status == EcConstants.SessionStatus.COMPLETED || status == EcConstants.SessionStatus.REPORT_PENDING)
                        ) {
                    // This dialog already has a session in one of these states, so a tap opens
                    // that session and the button shows its status.
                    redirectionSessionId = glSessionForDialog.getSessionId();
                    updateBasedOnStatus(ecVideoModeButtonGoLive, glSessionForDialog);
                } else if (ecLessonEligibility != null) {
                    // Zero credits with the not-enough-points reason shows the lock with the
                    // required points. A tap on this look later shows the points info instead of
                    // opening a session.
                    if (ecLessonEligibility.getCredits() == 0 &&
                            "NOTENOUGHACTIVITYPOINTS".equals(ecLessonEligibility.getEligibilityReasons())) {
                        ecVideoModeButtonGoLive.setExperiencePoints(ecLessonEligibility.getRequiredExperiencePoints());
                        ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.LOCK_LESS_XP);
                    } else if (!ecLessonEligibility.getIsEligible() &&
                            "ONLYONEGLATATIME".equalsIgnoreCase(ecLessonEligibility.getEligibilityReasons())) {
                        // Not eligible because a lesson is already booked: the button gets the
                        // same disabled booked-already look as the branch above.
                        enableGoLiveButton(false);
                        if (getNumDailyLessons() > 1) {
                            ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.TWO_DAY_BOOKED_ALREADY);
                        } else {
                            ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.COIN_BOOKED_ALREADY);
                        }
                    } else if (!ecLessonEligibility.getIsEligible() &&
                            "MAXLESSONSREACHED".equalsIgnoreCase(ecLessonEligibility.getEligibilityReasons())) {
                        // Not eligible because the lesson limit is reached: the button is disabled
                        // and shows the limit icon.
                        this.enableGoLiveButton(false);
                        ecVideoModeButtonGoLive.updateUi(EcGoLiveButtonView.MainIconMode.MAX_LESSON_REACHED);
                    } else if (glSessionForDialog != null) {
                        // Any other eligibility state falls back to this dialog's session,
                        // whatever its status, when one exists.
                        redirectionSessionId = glSessionForDialog.getSessionId();
                        updateBasedOnStatus(ecVideoModeButtonGoLive, glSessionForDialog);
                    } else {
                        // No session for this dialog: the status is recorded as unscheduled and
                        // drawn that way.
                        ecVideoModeButtonGoLive.setSessionStatus(EcConstants.SessionStatus.UNSCHEDULED);
                        ecVideoModeButtonGoLive.updateUi(EcConstants.SessionStatus.UNSCHEDULED);
                    }
                }
            } else {
                // Without daily lessons the button serves the level test. A missing session gives
                // target id 0 and the unscheduled look.
                int points = EcInfoExperiencePointsUtil.getLevelTestPoints(context);

                ecVideoModeButtonGoLive.setStatusText(Integer.toString(points));
                latestScheduledGlSession = getLtSession(context);
                redirectionSessionId = latestScheduledGlSession != null ? latestScheduledGlSession.getSessionId() : 0L;
                updateBasedOnStatus(ecVideoModeButtonGoLive, latestScheduledGlSession);
            }

            // Applies the saved recommendation again, because the go-live button's visibility and
            // state decide whether it takes the highlight.
            updateSelectedButtonUi(currentRecommendedActivtiy, activitiesCompleted);
        } else {
            showGoLiveButton(false);
        }
        ecVideoModeButtonGoLive.invalidate();
    }

    /**
     * Reads from the cache only. A cache error is printed and treated as no session.
     */
    private EcTutorSession getLtSession(Context context) {
        try {
            return EcTutorManager.getInstance().getLatestLtSessionFromCache(context);
        } catch (EcException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the first entry of the cached list of scheduled GL sessions. An empty list or a
     * cache error gives null.
     */
    private EcTutorSession getLatestScheduledGlSession(Context context) {
        try {
            List<EcTutorSession> ecTutorSessions = EcTutorManager.getInstance().getLatestSessionsFromCache(
                    context,
                    EnumSet.of(EcConstants.SessionType.GL),
                    EcConstants.SessionStatus.SCHEDULED,
                    0,
                    1
            );
            if (!ecTutorSessions.isEmpty()) {
                return ecTutorSessions.get(0);
            } else {
                return null;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same cache lookup as above, with an empty status set and filtered to the given dialog. It
     * returns the first entry, or null on an empty list or error.
     */
    private EcTutorSession getGlSession(Context context, long dialogId) {
        try {
            List<EcTutorSession> ecTutorSessions = EcTutorManager.getInstance().getLatestSessionsFromCache(
                    context,
                    EnumSet.of(EcConstants.SessionType.GL),
                    EnumSet.noneOf(EcConstants.SessionStatus.class),
                    dialogId,
                    0,
                    1
            );
            if (!ecTutorSessions.isEmpty()) {
                return ecTutorSessions.get(0);
            } else {
                return null;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null when there is no session or the session carries no status value.
     */
    private EcConstants.SessionStatus getSessionStatus(EcTutorSession ecTutorSession) {
        if (ecTutorSession != null) {
            Integer status = ecTutorSession.getStatus();
            if (status != null) {
                return EcConstants.SessionStatus.fromInt(status);
            }
        }
        return null;
    }

    /**
     * A lookup error is printed and gives null. Every eligibility branch in updateGoLiveButton
     * checks for null.
     */
    private EcLessonEligibility getGlEligibility(Context context) {
        try {
            return EcTutorManager.getInstance().getGlEligibility(context);
        } catch (EcException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isGlEnabled(Context context) {
        return EcAccountManager.getInstance().isGoLiveEnabled(context);
    }

    private boolean isLtEnabled(Context context) {
        return EcAccountManager.getInstance().isLevelTestEnabled(context);
    }

    private boolean hasLtFromCache(Context context) {
        return EcTutorManager.getInstance().hasLtFromCache(context);
    }

    /**
     * A cancellation that the student started is recorded on the button as CANCELLED but drawn as
     * unscheduled. Other statuses are recorded and drawn as they are, and a missing session or an
     * unknown status is drawn as unscheduled.
     */
    private void updateBasedOnStatus(EcGoLiveButtonView ecVideoModeButtonGoLive, EcTutorSession ecTutorSession) {
        if (ecTutorSession != null) {
            EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(ecTutorSession.getStatus());
            if (status != null) {
                if (status == EcConstants.SessionStatus.CANCELLED && ecTutorSession.getTransitionReasonId() == EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
                    ecVideoModeButtonGoLive.setSessionStatus(EcConstants.SessionStatus.CANCELLED);
                    ecVideoModeButtonGoLive.updateUi(EcConstants.SessionStatus.UNSCHEDULED);
                } else {
                    ecVideoModeButtonGoLive.setSessionStatus(status);
                    ecVideoModeButtonGoLive.updateUi(status);
                }
            } else {
                ecVideoModeButtonGoLive.updateUi(EcConstants.SessionStatus.UNSCHEDULED);
            }
        } else {
            ecVideoModeButtonGoLive.updateUi(EcConstants.SessionStatus.UNSCHEDULED);
        }
    }

    /**
     * Stores the paywall state even when a share credit overrides it. The overlay and the locked
     * Learn and Speak looks appear only when there is no credit; the else branch only removes the
     * overlay and leaves the button looks to updateUi.
     */
    @UiThread
    public void updateLock(boolean locked) {
        if (ecVideoModeButtonWatch == null) {
            return;
        }
        this.locked = locked;
        if (locked && !hasAvailableDialogCredit()) {
            this.showUnlock();
            this.lockModes();
        } else {
            this.hideUnlock();
        }
    }

    /**
     * Only Learn and Speak are locked here; Watch stays open behind the paywall.
     */
    @UiThread
    protected void lockModes() {
        if (ecVideoModeButtonLearn == null) {
            return;
        }
        this.ecVideoModeButtonLearn.lockUi();
        this.ecVideoModeButtonSpeak.lockUi();
    }

    private boolean hasAvailableDialogCredit() {
        return ecShareCreditUtils.hasDialogShareCredits(getActivity());
    }


    /**
     * The lock is set only when the paywall was hit and no credit exists. After an upgrade the
     * cached daily-lesson count is dropped, so eligibility and the GL or LT mode are worked out
     * again before the button is redrawn.
     */
    public void onEventMainThread(EcPaywallCheckEvent ecPaywallCheckEvent) {
        updateLock(ecPaywallCheckEvent.isPaywallHit() &&
                !hasAvailableDialogCredit());
        if (ecPaywallCheckEvent.hasUpgradedSubscription()) {
            numDailyLessons = null;
            initializeGoLiveButton(getActivity());
            updateGoLiveButton();
        }
    }

    /**
     * Posted after a successful share and after a successful purchase result, and it clears the
     * lock.
     */
    public void onEventMainThread(EcUpdateModeButtonsLockUiEvent ecUpdateModeButtonsLockUiEvent) {
        updateLock(false);
    }

    /**
     * The player reports the mode that plays next. It becomes the current mode and the
     * recommendation highlight moves to it.
     */
    public void onEventMainThread(EcDialogNextActivityEvent ecDialogNextActivityEvent) {
        activityType = ecDialogNextActivityEvent.getActivityType();
        updateSelectedButtonUi(ecDialogNextActivityEvent.getActivityType(), ecDialogNextActivityEvent.getActivitiesCompleted());
    }

    /**
     * Passes a scroll value of 2 and false for canExecutePlayer, so this path only resets button
     * colours and never starts a player.
     */
    public void onEventMainThread(EcModeButtonsSelectedEvent ecModeButtonsSelectedEvent) {
        activityType = ecModeButtonsSelectedEvent.getCurrentActivityType();
        updateSelectedButtonUiInTablet(ecModeButtonsSelectedEvent.getCurrentActivityType(), ecModeButtonsSelectedEvent.isWlsCompleted(), ecModeButtonsSelectedEvent.isSelected(), 2, false);
    }

    public void onEventMainThread(EcVideoPlayerUpdateButtonEvent ecVideoPlayerUpdateButtonEvent) {
        updateSelectedButtonUi(ecVideoPlayerUpdateButtonEvent.getActivityType(), ecVideoPlayerUpdateButtonEvent.isWLSCompleted());
    }

    /**
     * Resets the button colours, with Learn and Speak reset only while unlocked. When allowed, it
     * starts the player on the requested mode after the course fallback; while locked the target
     * is Watch.
     */
    @UiThread
    protected void updateSelectedButtonUiInTablet(EcConstants.ActivityType currentActivityType, boolean isWlsCompleted, boolean isSelected, int scrollY, boolean canExecutePlayer) {
        if (currentActivityType == null || ecVideoModeButtonWatch == null) {
            return;
        }
        EcConstants.ActivityType activityTypeToUnlock = currentActivityType;
        // Posted with false before any early return, so each selection change resets the post-roll
        // flag.
        eventBus.post(new EcPostRollResetFlagEvent(false));
        ecVideoModeButtonWatch.revertUi();
        ecVideoModeButtonWatch.refreshColors();

        if (!locked) {
            // Revert back to unselected color scheme
            ecVideoModeButtonLearn.revertUi();
            ecVideoModeButtonLearn.refreshColors();
            ecVideoModeButtonSpeak.revertUi();
            ecVideoModeButtonSpeak.refreshColors();
        } else {
            activityTypeToUnlock = EcConstants.ActivityType.DIALOG_WATCH;
        }
        // The selection was cleared after all modes were done while the go-live button shows, so
        // no player is started.
        if (!isSelected && isWlsCompleted && ecVideoModeButtonGoLive.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!canExecutePlayer) {
            return;
        }

        // Fallback example: Speak is requested and the course lacks Speak and Learn, so the target
        // goes Speak, then Learn, then Watch. If Watch is also missing, Speak and then Learn are
        // tried again, and if none exists nothing is started.
        if (courseId != -1L && ecDialog != null) {
            if (activityTypeToUnlock == EcConstants.ActivityType.DIALOG_SPEAK) {
                if (!ecDialog.hasSpeakActivityForCourse(courseId)) {
                    activityTypeToUnlock = EcConstants.ActivityType.DIALOG_LEARN;
                }
            }
            if (activityTypeToUnlock == EcConstants.ActivityType.DIALOG_LEARN) {
                if (!ecDialog.hasLearnActivityForCourse(courseId)) {
                    activityTypeToUnlock = EcConstants.ActivityType.DIALOG_WATCH;
                }
            }
            if (activityTypeToUnlock == EcConstants.ActivityType.DIALOG_WATCH) {
                if (!ecDialog.hasWatchActivityForCourse(courseId)) {
                    activityTypeToUnlock = null;
                    if (ecDialog.hasSpeakActivityForCourse(courseId)) {
                        activityTypeToUnlock = EcConstants.ActivityType.DIALOG_SPEAK;
                    } else if (ecDialog.hasLearnActivityForCourse(courseId)) {
                        activityTypeToUnlock = EcConstants.ActivityType.DIALOG_LEARN;
                    }
                }
            }

            if (activityTypeToUnlock != null) {
                // The player is started only when the resolved mode differs from the current one,
                // so no request restarts the mode that is already playing.
                if (currentActivityType != activityTypeToUnlock) {
                    executePlayer(activityTypeToUnlock, currentActivityType);
                }
            }
        }
    }

    /**
     * Saves the recommendation for later redraws and clears every highlight. Go-live takes the
     * highlight when all modes are done and its button is visible and accepts a recommendation;
     * otherwise the recommended mode is highlighted after the same course fallback as the tablet
     * method.
     */
    @UiThread
    protected void updateSelectedButtonUi(EcConstants.ActivityType currentRecommendedActivtiy, boolean activitiesCompleted) {
        if (ecVideoModeButtonWatch == null) {
            return;
        }
        this.activitiesCompleted = activitiesCompleted;
        this.currentRecommendedActivtiy = currentRecommendedActivtiy;
        // Revert back unselected color scheme
        ecVideoModeButtonWatch.showHighlight(false);
        ecVideoModeButtonLearn.showHighlight(false);
        ecVideoModeButtonSpeak.showHighlight(false);
        ecVideoModeButtonGoLive.showHighlight(false);

        if (activitiesCompleted && ecVideoModeButtonGoLive.getVisibility() == View.VISIBLE
                && ecVideoModeButtonGoLive.allowRecommendation()) {
            ecVideoModeButtonGoLive.showHighlight(true);
            // The bus event tells other screens that go-live is the next step. Returning here
            // keeps every mode button unhighlighted.
            eventBus.post(new EcGoLiveButtonNextEvent());
            return;
        }

        // Same Speak, Learn, Watch fallback as in updateSelectedButtonUiInTablet, applied only
        // when a course and a dialog are known.
        EcConstants.ActivityType recommendedActivityTypeToUnlock = currentRecommendedActivtiy;
        if (courseId != -1L && ecDialog != null) {
            if (recommendedActivityTypeToUnlock == EcConstants.ActivityType.DIALOG_SPEAK) {
                if (!ecDialog.hasSpeakActivityForCourse(courseId)) {
                    recommendedActivityTypeToUnlock = EcConstants.ActivityType.DIALOG_LEARN;
                }
            }
            if (recommendedActivityTypeToUnlock == EcConstants.ActivityType.DIALOG_LEARN) {
                if (!ecDialog.hasLearnActivityForCourse(courseId)) {
                    recommendedActivityTypeToUnlock = EcConstants.ActivityType.DIALOG_WATCH;
                }
            }
            if (recommendedActivityTypeToUnlock == EcConstants.ActivityType.DIALOG_WATCH) {
                if (!ecDialog.hasWatchActivityForCourse(courseId)) {
                    recommendedActivityTypeToUnlock = null;
                    if (ecDialog.hasSpeakActivityForCourse(courseId)) {
                        recommendedActivityTypeToUnlock = EcConstants.ActivityType.DIALOG_SPEAK;
                    } else if (ecDialog.hasLearnActivityForCourse(courseId)) {
                        recommendedActivityTypeToUnlock = EcConstants.ActivityType.DIALOG_LEARN;
                    }
                }
            }
        }

        // A null recommendation, or a course with none of the modes, leaves every button
        // unhighlighted. Learn and Speak also stay unhighlighted while they are locked without
        // credit.
        if (recommendedActivityTypeToUnlock != null) {
            switch (recommendedActivityTypeToUnlock) {
                case DIALOG_WATCH:
                    this.ecVideoModeButtonWatch.showHighlight(true);
                    break;
                case DIALOG_LEARN:
                    if (locked && !hasAvailableDialogCredit()) {

                    } else {
                        ecVideoModeButtonLearn.showHighlight(true);
                    }
                    break;
                case DIALOG_SPEAK: {
                    if (locked && !hasAvailableDialogCredit()) {

                    } else {
                        ecVideoModeButtonSpeak.showHighlight(true);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * A locked button only gets the lock look and no progress. An unlocked button refreshes its
     * colours in portrait only, then draws its progress and points.
     */
    private void updateButton(EcVideoModeButtonView ecVideoModeButton, EcConstants.ActivityType activityType, int progress, int pointProgress, boolean isStarted, boolean isWlsCompleted, boolean isLocked) {
        ecVideoModeButton.setLock(isLocked);
        if (!isLocked) {
            if (Config.isOrientationPortrait(getActivity())) {
                ecVideoModeButton.refreshColors();
            }
            setModePointsUi(ecVideoModeButton, activityType, pointProgress, progress, isStarted, isWlsCompleted);
        } else {
            ecVideoModeButton.lockUi();
        }
    }

    private int getDefaultActivityPoints(Context context, EcConstants.ActivityType activityType) {
        return EcInfoExperiencePointsUtil.getPoints(context, activityType);
    }

    /**
     * Progress is a percentage clamped to 100 and turned into wheel degrees: 50% gives 360 * 50 /
     * 100 = 180, and 130% gives 360. A completed mode or full progress sets the wheel straight to
     * 360 with no animation.
     */
    private void setModePointsUi(EcVideoModeButtonView ecVideoModeButton, EcConstants.ActivityType activityType, int pointProgress, int progress, boolean isStarted, boolean isWlsCompleted) {
        modeButtonStatusProgress = (ProgressBar) ecVideoModeButton.findViewById(R.id.ecVideoModeButtonStatusProgress);
        boolean resetAnimation = false;
        progress = Math.min(progress, 100);
        final ProgressWheel ecProgressWheelWithPoints = (ProgressWheel) ecVideoModeButton.findViewById(R.id.ecProgressWheelWithPoints);
        final int barColor = ecVideoModeButton.getMainColor();
        // The wheel takes the button's main colour for its bar and its secondary colour for the
        // rim and contour, so each mode keeps its own colours.
        ecProgressWheelWithPoints.setBarColor(ecVideoModeButton.getMainColor());
        ecProgressWheelWithPoints.setRimColor(ecVideoModeButton.getSecondaryColor());
        ecProgressWheelWithPoints.setContourColor(ecVideoModeButton.getSecondaryColor());
        int progressValue = PROGRESS_WHEEL_FULL_PROGRESS * progress / 100;
        // Wheel progress in degrees
        final int finalProgress = progressValue;

        Runnable progressRunnable = null;
        // The button's stored progress is compared before it is overwritten below. An unchanged
        // degree value skips the animation on redraws.
        if (ecVideoModeButton.getProgress() != finalProgress) {
            resetAnimation = false;
        } else {
            resetAnimation = true;
        }
        // The button stores 100 for a completed mode and the degree value otherwise.
        ecVideoModeButton.setProgress(isWlsCompleted ? 100 : progressValue);
        ecVideoModeButton.setHasPoints(pointProgress > 0);
        final int finalPercentage = progress;

        // The animation runs on a new thread and steps the wheel finalProgress + 1 times with a 5
        // ms pause. For 180 degrees that is 181 steps, about 0.9 s.
        if (finalPercentage != 100 && !isWlsCompleted) {
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < finalProgress + 1; i++) {
                        ecProgressWheelWithPoints.incrementProgress();
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (finalPercentage == 100) {
                        ecProgressWheelWithPoints.setRimColor(barColor);
                    }
                }
            };
        } else {
            ecProgressWheelWithPoints.setProgress(PROGRESS_WHEEL_FULL_PROGRESS);
        }

        final int defaultActivityPoints = pointProgress;
        final int mainColor = ecVideoModeButton.getMainColor();
        // In progress, with any progress, points or a start, the button shows the point count.
        // Watch differs: it shows points only when comprehension questions are on and points
        // exist, otherwise a play icon once progress exists, otherwise the mode icon. An untouched
        // mode shows its mode icon.
        if (progress < 100 && !isWlsCompleted) {
            if (progress > 0 || defaultActivityPoints > 0 || isStarted) {
                ecVideoModeButton.showModeIcon(false);
                ecVideoModeButton.showStatusText(true);
                ecVideoModeButton.showCheckIcon(false);
                ecVideoModeButton.setStatusTextColor(mainColor);
                if (activityType == EcConstants.ActivityType.DIALOG_WATCH) {
                    if (isComprehensionQuestionsEnabled(ecDialog) && pointProgress > 0) {
                        ecVideoModeButton.setStatusText(String.valueOf(pointProgress));
                        ecVideoModeButton.showStatusText(true);
                        ecVideoModeButton.showPlayIcon(false);
                    } else if (progress > 0) {
                        ecVideoModeButton.showPlayIcon(true);
                        ecVideoModeButton.showStatusText(false);
                    } else {
                        ecVideoModeButton.showModeIcon(true);
                    }
                } else {
                    ecVideoModeButton.showPlayIcon(false);
                    ecVideoModeButton.setStatusText(String.valueOf(pointProgress));
                }
            } else {
                ecVideoModeButton.showModeIcon(true);
                ecVideoModeButton.showCheckIcon(false);
                ecVideoModeButton.showStatusText(false);
            }
        } else {
            // A completed or full mode shows a check in its main colour plus the points earned,
            // and setHasPoints(true) is forced even when those points are zero.
            ecVideoModeButton.showModeIcon(false);
            ecVideoModeButton.showCheckIcon(true);
            ecVideoModeButton.setCheckIconColor(mainColor);
            ecVideoModeButton.showStatusText(true);
            ecVideoModeButton.showPlayIcon(false);
            ecVideoModeButton.setHasPoints(true);
            ecVideoModeButton.setStatusTextColor(mainColor);
            ecVideoModeButton.setStatusText(String.valueOf(defaultActivityPoints));
        }
        UITools.setVisibility(ecProgressWheelWithPoints, true);
        // Zero progress greys the rim and contour instead of animating. Otherwise the status bar
        // is set only after the animation check, so its old value can be compared first.
        if (progress != 0) {
            if (modeButtonStatusProgress.getProgress() != progress && !resetAnimation) {
                if (progressRunnable != null) {
                    ecProgressWheelWithPoints.resetCount();
                    new Thread(progressRunnable).start();
                }
            }
            modeButtonStatusProgress.setProgress(progress);
        } else {
            ecProgressWheelWithPoints.setRimColor(light_gray);
            ecProgressWheelWithPoints.setContourColor(light_gray);
        }
    }

    /**
     * The loading spinner and the buttons container become visible together, and the retry
     * container is soft-hidden.
     */
    private void showLoadingUi() {
        UITools.setVisibility(ecVideoModeButtonsProgress, true);
        UITools.setVisibility(ecVideoModeButtonsContainer, true);
        UITools.softHide(ecVideoModeButtonsRetryContainer);
    }

    /**
     * Uses setBackground from Jelly Bean onward and setBackgroundDrawable on older versions.
     */
    @SuppressLint("NewApi")
    private void setBackground(View view, int resourceId) {
        //noinspection deprecation
        Drawable drawable = getResources().getDrawable(resourceId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public void onEventMainThread(EcLoadDialogEvent ecLoadDialogEvent) {
        showLoadingUi();
    }

    /**
     * Only the spinner is hidden here; the buttons wait for the detail event.
     */
    public void onEventMainThread(EcVideoFragmentReadyEvent ecVideoFragmentReadyEvent) {

        UITools.softHide(ecVideoModeButtonsProgress);
    }

    /**
     * A null dialog shows retry and records failure reason "1 " followed by the connection check
     * result. For a complete dialog with loaded progress, the lock is applied before updateUi so
     * the overlay and the locked looks agree, then course-based hiding runs and the buttons are
     * enabled.
     */
    public void onEventMainThread(final EcDialogDetailUpdateUiEvent ecDialogDetailUpdateUiEvent) {
        super.onEventMainThread(ecDialogDetailUpdateUiEvent);
        this.ecDialog = ecDialogDetailUpdateUiEvent.getEcDialog();
        // Runs before the dialog checks, so the watch-completion flag also changes for events
        // about other dialogs.
        getCQRelatedProgress(ecDialogDetailUpdateUiEvent.getEcDialogProgress());
        if (this.ecDialog == null) {
            showRetryUi();
            EcNewRelicManager.getInstance().recordVideoDetailFailed("1 " + NetworkHelper.verifyConnection(getContext()));
        } else if (dialogId == this.ecDialog.getDialogId()) {
            if (ecDialogDetailUpdateUiEvent.getEcDialog().isComplete()) {
                if (ecDialogDetailUpdateUiEvent.isProgressLoaded()) {
                    this.updateLock(ecDialogDetailUpdateUiEvent.isLocked());
                    UITools.softHide(ecVideoModeButtonsProgress);
                    UITools.softHide(ecVideoModeButtonsRetryContainer);
                    UITools.setVisibility(ecVideoModeButtonsContainer, true);
                    this.updateUi(ecDialogDetailUpdateUiEvent.getEcDialog(),
                            ecDialogDetailUpdateUiEvent.getEcDialogProgress(),
                            ecDialogDetailUpdateUiEvent.getWatchProgress(),
                            ecDialogDetailUpdateUiEvent.getLearnProgress(),
                            ecDialogDetailUpdateUiEvent.getSpeakProgress(),
                            ecDialogDetailUpdateUiEvent.isLocked(),
                            ecDialogDetailUpdateUiEvent.isUpdateProgressDisplayOnly());

                    // The explicit call uses the event's course id. enableModeButtons just below
                    // still sees the earlier courseId field, because the field is stored only
                    // afterwards.
                    if (ecDialogDetailUpdateUiEvent.getCourseId() != -1) {
                        hideButtonsBasedOnCourseActivity(ecDialogDetailUpdateUiEvent.getEcDialog(), ecDialogDetailUpdateUiEvent.getCourseId());
                    }
                    enableModeButtons(true);
                    EcNewRelicManager.getInstance().recordVideoDetailSuccess();
                    activated = true;
                    EcNewRelicManager.getInstance().endRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
                    EcNewRelicManager.getInstance().endRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.SHOW_DIALOG_OF_THE_DAY);
                }
                // Course id and dialog are stored even when progress has not loaded yet, so later
                // highlight and fallback logic can use them.
                this.courseId = ecDialogDetailUpdateUiEvent.getCourseId();
                this.ecDialog = ecDialogDetailUpdateUiEvent.getEcDialog();
            } else if (ecDialogDetailUpdateUiEvent.isCompletelyLoadedData()) {
                // An incomplete dialog shows retry only once the event reports all data loaded;
                // until then the loading view stays.
                showRetryUi();
                EcNewRelicManager.getInstance().recordVideoDetailFailed("1 " + NetworkHelper.verifyConnection(getContext()));
            }
        }
    }

    private void getCQRelatedProgress(EcDialogProgress ecDialogProgress) {
        isCqHasProgress = false;
        if (ecDialogProgress != null) {
            EcActivityProgress watchAtivityProgress = ecDialogProgress.getWatchActivityProgress();
            if (watchAtivityProgress != null) {
                isCqHasProgress = watchAtivityProgress.isCompleted();
            }
        }
    }


    /**
     * Hides each mode the course lacks. Missing any one of them also hides the go-live button, and
     * showGoLiveButton becomes true again only in initializeGoLiveButton. The unlock overlay is
     * removed when Learn or Speak is missing.
     */
    private void hideButtonsBasedOnCourseActivity(EcDialog ecDialog, long courseId) {
        if (ecDialog != null) {
            if (!ecDialog.hasWatchActivityForCourse(courseId)) {
                showGoLiveButton = false;
                UITools.hide(ecVideoModeButtonWatch);
            }
            if (!ecDialog.hasLearnActivityForCourse(courseId)) {
                showGoLiveButton = false;
                UITools.hide(ecVideoModeButtonLearn);
                hideUnlock();
            }
            if (!ecDialog.hasSpeakActivityForCourse(courseId)) {
                showGoLiveButton = false;
                UITools.hide(ecVideoModeButtonSpeak);
                hideUnlock();
            }
            if (!showGoLiveButton) {
                UITools.hide(ecVideoModeButtonGoLive);
            }
        }

    }

    /**
     * Ignored once the detail screen has loaded. Example reason codes: CONNECTION_FAILED gives
     * "2", any of the listed 401 codes gives "3", another code with raw code 500 gives "4 500",
     * and otherwise the reason stays "5 " followed by the code.
     */
    public void onEventMainThread(EcExceptionEvent ecExceptionEvent) {
        if (!activated) {
            showRetryUi();
            EcException ecException = ecExceptionEvent.getEcException();
            String reasonCode = "5 " + ecException.getCode();
            if (ecException != null) {
                switch (ecException.getCode()) {
                    case CONNECTION_FAILED:
                        reasonCode = "2";
                        break;
                    case HTTP_401_UNAUTHORIZED_FATAL:
                    case HTTP_401_INVALID_ACCESS_TOKEN:
                    case HTTP_401_INVALID_ACCESS:
                    case HTTP_401_NO_TOKEN:
                    case HTTP_401_NO_AUTHENTICATION_CHALLENGES:
                        reasonCode = "3";
                        break;
                    default:
                        if (ecException.getRawCode() != 0) {
                            reasonCode = "4 " + ecException.getRawCode();
                        }
                        break;
                }
            }
            EcNewRelicManager.getInstance().recordVideoDetailFailed(reasonCode);
        }
    }

    public void onEventMainThread(EcVideoPlayerUpdateUiEvent ecVideoPlayerUpdateUiEvent) {
        super.onEventMainThread(ecVideoPlayerUpdateUiEvent);
    }

    @Override
    public void onError(EcException ecException) {
    }

    /**
     * INVISIBLE keeps the space of the spinner and the buttons in the layout while the retry
     * container shows in their place.
     */
    @UiThread
    protected void showRetryUi() {
        if (ecVideoModeButtonsProgress == null) {
            return;
        }
        ecVideoModeButtonsProgress.setVisibility(View.INVISIBLE);
        ecVideoModeButtonsContainer.setVisibility(View.INVISIBLE);
        ecVideoModeButtonsRetryContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sets both enabled and clickable, so a disabled go-live button takes no taps.
     */
    @UiThread
    protected void enableGoLiveButton(boolean isEnabled) {
        if (ecVideoModeButtonGoLive == null) {
            return;
        }
        ecVideoModeButtonGoLive.setEnabled(isEnabled);
        ecVideoModeButtonGoLive.setClickable(isEnabled);
    }

    /**
     * Enables or disables the three mode buttons and the share button together. The share drawable
     * is loaded again on each call and fully desaturated when disabled, which makes it grey. When
     * a course is set, enabling also hides again the modes the course lacks.
     */
    @UiThread
    protected void enableModeButtons(boolean isEnabled) {
        if (ecVideoModeButtonWatch == null) {
            return;
        }
        this.ecVideoModeButtonWatch.setEnabled(isEnabled);
        this.ecVideoModeButtonWatch.setClickable(isEnabled);
        this.ecVideoModeButtonLearn.setEnabled(isEnabled);
        this.ecVideoModeButtonLearn.setClickable(isEnabled);
        this.ecVideoModeButtonSpeak.setEnabled(isEnabled);
        this.ecVideoModeButtonSpeak.setClickable(isEnabled);

        if (ecVideoModeButtonShare != null) {
            this.ecVideoModeButtonShare.setEnabled(isEnabled);
            this.ecVideoModeButtonShare.setClickable(isEnabled);

            Drawable greyedDrawable = getActivity().getResources().getDrawable(R.drawable.ec_share_active_button);
            if (!isEnabled) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0f);

                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
                greyedDrawable.setColorFilter(colorFilter);
            }
            this.ecVideoModeButtonShare.setImageDrawable(greyedDrawable);
        }


        if (courseId != -1L && isEnabled) {
            hideButtonsBasedOnCourseActivity(ecDialog, courseId);
        }
    }

    /**
     * Shows the share button when social sharing is on. Once this dialog has been shared, the
     * button switches to the done image and stops taking clicks. An error from the progress lookup
     * is printed and leaves the button as it was.
     */
    @UiThread
    protected void showSharedTextOrSharebutton(long dialogId) {

        if (ecVideoModeButtonShare == null) {
            return;
        }

        try {
            if (isSocialMediaShareEnabled()) {
                boolean isDialogShared = EcProgressManager.getInstance().wasShared(getActivity(), dialogId);
                UITools.show(ecVideoModeButtonShare);
                if (isDialogShared) {
                    ecVideoModeButtonShare.setImageResource(R.drawable.ec_share_done_button);
                    ecVideoModeButtonShare.setClickable(false);
                }
            } else {
                UITools.hide(ecVideoModeButtonShare);
            }

        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful share lifts the lock through the bus. In landscape the share button is also
     * refreshed for the current dialog.
     */
    @Override
    public void onSuccess() {
        eventBus.post(new EcUpdateModeButtonsLockUiEvent());
        if (!Config.isOrientationPortrait(getActivity())) {
            showSharedTextOrSharebutton(ecDialog.getDialogId());
        }
    }

    /**
     * Keeps the sharing helper so that onActivityResult can pass results to it, then shares the
     * current dialog and logs the share.
     */
    @Override
    public void onAppSelected(EcSharingManager.EcSharingApp ecSharingApp) {
        this.ecCreditDialogSharing = new EcCreditDialogSharing(getActivity(), ecSharingApp.getSharingProvider(getActivity(), this));
        this.ecCreditDialogSharing.setStatusListener(this);
        this.ecCreditDialogSharing.share(ecDialog);
        sendShareFAEvent(ecSharingApp);
    }

    /**
     * Maps the chosen app to an analytics method. Any other app leaves the method null, and the
     * event is still recorded.
     */
    private void sendShareFAEvent(EcSharingManager.EcSharingApp socialNetwork) {
        FirebaseEventMethod method = null;
        switch (socialNetwork) {
            case FACEBOOK:
                method = FirebaseEventMethod.FACEBOOK;
                break;
            case GOOGLE_PLUS:
                method = FirebaseEventMethod.GOOGLE;
                break;
            case TWITTER:
                method = FirebaseEventMethod.TWITTER;
                break;
            case LINE:
                method = FirebaseEventMethod.LINE;
                break;
            default:
                break;
        }
        SimpleFirebaseEvent event = new SimpleFirebaseEvent()
                .setIdentifier("Social|Start")
                .setName(FirebaseAnalyticsEventName.SHARE)
                .setContentType(FirebaseEventContentType.DIALOG)
                .setItemId(ecDialog.getDialogId())
                .setMethod(method);
        FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent(event)
                .recordEvent(getContext(), event.getIdentifier());
    }

    @UiThread
    public void showToast(String message) {
        // Skipped before the views are bound, so a result that arrives early shows no toast.
        if (ecVideoModeButtonWatch == null) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Set on pause so that the next resume in landscape knows to refresh eligibility.
     */
    private boolean fromPause;

    @Override
    public void onPause() {
        super.onPause();
        this.fromPause = true;
    }

    /**
     * Reloads GL sessions on every resume. Eligibility is refreshed in the background only in
     * landscape after a pause, and only then is the flag cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadGlSessions(dialogId, getActivity());

        if (fromPause && !Config.isOrientationPortrait(getActivity())) {
            fromPause = false;
            loadUserEligibility();
        }
    }

    /**
     * Runs off the UI thread. The result is not read here; the call only refreshes eligibility
     * through EcTutorManager.
     */
    @Background
    protected void loadUserEligibility() {
        try {
            EcTutorManager.getInstance().getAccountLessonEligibility(getContext());
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Results for the sharing helper, billing and the points explanation are handled first; the
     * base class receives every result last.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        if (this.ecCreditDialogSharing != null) {
            this.ecCreditDialogSharing.onActivityResult(requestCode, responseCode, data);
        }
        // The sharing dialog sees every result first. Request 1001 with 1003 reports a successful
        // purchase and unlocks the modes, and 1001 with 1008 reports an invalid purchase. The points
        // explanation's two results from any request are passed to the host activity, which then
        // finishes.
        if (requestCode == 1001 && responseCode == 1003) {
            showToast(billing_successful_purchase_premium);
            eventBus.post(new EcUpdateModeButtonsLockUiEvent());
        } else if (requestCode == 1001 && responseCode == 1008) {
            showToast(billing_invalid_purchase);
        } else if (responseCode == EcConstants.POINTS_EXPLANATION_START_SCHEDULER_RESULT_CODE
                || responseCode == EcConstants.POINTS_EXPLANATION_NAVIGATE_HOME_RESULT_CODE) {

            // Passes the result code on to the host activity and closes it.
            getActivity().setResult(responseCode);
            getActivity().finish();

        }
        super.onActivityResult(requestCode, responseCode, data);

    }

    public void onEventMainThread(EcStartTutorSessionRedirection ecStartTutorSessionRedirection) {
        startTutorSessionRedirection();
    }

    /**
     * The button's icon mode decides the action. The incomplete-dialog lock does nothing and too
     * few points shows the points info. Any other mode opens the tutor session screen, but only if
     * the host intent carries a TutorSessionActivityIntentFactory. The analytics event is sent in
     * every case, using redirectionDialogId.
     */
    private void startTutorSessionRedirection() {
        Activity activity = getActivity();
        if (activity != null) {
            switch (ecVideoModeButtonGoLive.getMainIconMode()) {
                case LOCK_INCOMPLETE_DIALOG:
                    break;
                case LOCK_LESS_XP:
                    eventBus.post(new EcShowExpPointsInfoEvent());
                    break;
                default:
                    EcNewRelicManager.getInstance().startGoLiveButtonRecord(activity, ecVideoModeButtonGoLive.getSessionStatus());
                    Bundle bundle = activity.getIntent().getExtras();
                    Parcelable parcelable = bundle.getParcelable(TutorSessionActivityIntentFactory.BUNDLE_PARCEL_KEY);
                    if (parcelable instanceof TutorSessionActivityIntentFactory) {
                        // Disabled before the asynchronous launch; the next updateGoLiveButton
                        // redraw enables it again.
                        enableGoLiveButton(false);
                        TutorSessionActivityIntentFactory factory = (TutorSessionActivityIntentFactory) parcelable;
                        Bundle paramBundle = new Bundle();
                        // The session id may belong to a session for another dialog, while the
                        // dialog id passed is always this screen's dialog.
                        paramBundle.putLong(TutorSessionActivityIntentFactory.SESSION_ID_BUNDLE_KEY, redirectionSessionId);
                        paramBundle.putLong(TutorSessionActivityIntentFactory.GO_LIVE_DIALOG_ID_BUNDLE_KEY, dialogId);
                        paramBundle.putString(TutorSessionActivityIntentFactory.GA_CONTEXT_BUNDLE_KEY, "VideoDetail");
                        // The session is marked as seen before the launch, so its badge clears
                        // even if the screen then fails to open.
                        EcBadgeUtil.markSessionAsSeen(activity, redirectionSessionId);
                        launchTutorSessionActivity(factory, activity, paramBundle);
                    }
                    break;
            }
            EcGaManager.getInstance().sendGaEvent(
                    "Player",
                    "Start",
                    EcGaEventsUtil.getGlButtonClickEvent(redirectionDialogId, "GoLive", "PlayerMode",
                            ecVideoModeButtonGoLive.getGaLessonState(), ecVideoModeButtonGoLive.getSessionType().getMachineName()),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
        }
    }

    /**
     * Session type follows isGoLiveMode: GL when daily lessons exist and go-live is enabled, LT
     * otherwise.
     */
    private void launchTutorSessionActivity(TutorSessionActivityIntentFactory factory, Activity activity, Bundle paramBundle) {
        // The intent is built on the io scheduler and started on the main thread with
        // MYLESSONS_REQUEST_CODE. Errors are only printed.
        factory.createTutorSessionScreenObs(activity,
                isGoLiveMode(activity) ? EcConstants.SessionType.GL : EcConstants.SessionType.LT,
                ecVideoModeButtonGoLive.getSessionStatus(), paramBundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> activity.startActivityForResult(intent, EcConstants.MYLESSONS_REQUEST_CODE), Throwable::printStackTrace);
    }

    /**
     * Builds a new formatter and session repository on each call and formats the date with them.
     */
    private String getDateFormat(Date date) {
        DateTimeFormatter dateTimeFormatter = new DateTimeFormatter(
                getContext(),
                new UserSessionDataRepository(getContext(), new UserSessionStore(getContext())));
        return dateTimeFormatter.formatDateTime(date);
    }

    /**
     * Shows the button first, then hides it again if the account is not eligible. An eligible
     * button gets the GL or LT session type and the dialog id. If an EcException is thrown, the
     * button stays shown and showGoLiveButton keeps its previous value.
     */
    private void initializeGoLiveButton(final Context context) {
        UITools.show(ecVideoModeButtonGoLive);
        try {
            showGoLiveButton = isEligibleForGlButton(context);
            showGoLiveButton(showGoLiveButton);
            if (showGoLiveButton) {
                if (isGoLiveMode(context)) {
                    ecVideoModeButtonGoLive.setSessionType(EcConstants.SessionType.GL);
                } else {
                    ecVideoModeButtonGoLive.setSessionType(EcConstants.SessionType.LT);
                }
                ecVideoModeButtonGoLive.setDialogId(dialogId);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * An enabled level test is enough on its own. Otherwise go-live needs daily lessons, go-live
     * enabled and the premium feature flag, which defaults to false.
     */
    private boolean isEligibleForGlButton(Context context) throws EcException {
        boolean isLtEnabled = isLtEnabled(context);
        boolean isGlAvailable = hasDailyLessons() && isGlEnabled(context);
        boolean isPremiumOrBetter = EcAccountManager.getInstance().getEcAccountFeatureValue(context, "isPremiumOrBetter", false);
        return isLtEnabled || (isGlAvailable && isPremiumOrBetter);
    }

    private boolean isGoLiveMode(Context context) {
        return hasDailyLessons() && isGlEnabled(context);
    }

    /**
     * -1 and any positive count mean daily lessons exist. 0, which is also the default when the
     * feature is absent, means none.
     */
    private synchronized boolean hasDailyLessons() {
        int numDailyLessons = getNumDailyLessons();
        return numDailyLessons == -1 || numDailyLessons > 0;
    }

    /**
     * Reads the feature once with a default of 0 and caches it. Both methods synchronize on the
     * fragment, so the lazy read and the cache check cannot interleave.
     */
    private synchronized int getNumDailyLessons() {
        if (numDailyLessons == null) {
            numDailyLessons = EcAccountManager.getInstance().getEcAccountFeatureValue(getContext(), "dailyLessons", 0);
        }
        return numDailyLessons;
    }

    private void showGoLiveButton(boolean isVisible) {
        if (isVisible) {
            UITools.show(ecVideoModeButtonGoLive);
        } else {
            UITools.hide(ecVideoModeButtonGoLive);
        }
    }

    /**
     * When go-live is enabled, both GL session lookups run together on the io scheduler. Each
     * lookup turns its own errors into completion. updateGoLiveButton then runs on the main
     * thread, whether the lookups ran or were skipped and also after an error.
     */
    protected void loadGlSessions(long dialogId, Context context) {

        // The merged Completable is built here but runs only when go-live turns out to be enabled.
        Completable completable = Completable.merge(Arrays.asList(getGlSessionCompletable(context, dialogId), getLatestScheduledGlSessionCompletable(context)));

        Observable.fromCallable(() -> EcAccountManager.getInstance().isGoLiveEnabled(context))
                .flatMapCompletable(isEnabled -> isEnabled ? completable : Completable.complete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateGoLiveButton, error -> {
                    error.printStackTrace();
                    updateGoLiveButton();
                });
    }

    /**
     * Marks the session load as done. It draws the button now only if updateUi has already run;
     * otherwise updateUi draws it when it finishes.
     */
    @UiThread
    protected void updateGoLiveButton() {
        if (ecVideoModeButtonWatch == null) {
            return;
        }
        goLiveButtonReady = true;
        Activity activity = getActivity();
        if (activity != null && modeButtonsReady && showGoLiveButton) {
            enableGoLiveButton(true);
            updateGoLiveButton(activity, possiblePointsToEarn);
        }
    }


    /**
     * Uses the non-cache getLatestSessions with the same arguments as getLatestScheduledGlSession.
     * onErrorComplete turns a failed fetch into completion, so the merge in loadGlSessions still
     * completes.
     */
    protected Completable getLatestScheduledGlSessionCompletable(Context context) {
        return Completable.fromCallable(() -> EcTutorManager.getInstance().getLatestSessions(
                context,
                EnumSet.of(EcConstants.SessionType.GL),
                EcConstants.SessionStatus.SCHEDULED,
                0,
                1
        ))
                .onErrorComplete()
                .subscribeOn(Schedulers.io());
    }


    /**
     * Per-dialog counterpart of the lookup above, with an empty status set; a failure also becomes
     * completion.
     */
    protected Completable getGlSessionCompletable(Context context, long dialog) {
        return Completable.fromCallable(() -> EcTutorManager.getInstance()
                .getLatestSessions(
                        context,
                        EnumSet.of(EcConstants.SessionType.GL),
                        EnumSet.noneOf(EcConstants.SessionStatus.class),
                        dialog,
                        0,
                        1))
                .onErrorComplete()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Counts the latch down in finally, so a waiting caller is released even when the lookup
     * fails.
     */
    @Background
    protected void getAccountEligibility(Context context, CountDownLatch latch) {
        try {
            EcTutorManager.getInstance().getAccountLessonEligibility(getActivity());
        } catch (EcException e) {
            e.printStackTrace();
        } finally {
            latch.countDown();
        }
    }

    /**
     * Example: an accepted click at 5000 ms and another at 5600 ms gives 600 < 1000, so the second
     * is rejected. A rejection does not update mLastClicked, so a tap at 6100 ms (1100 ms after
     * the last accepted one) passes.
     */
    private boolean hasClickElapsed() {
        if (System.currentTimeMillis() - mLastClicked < 1000L) {
            return false;
        }
        mLastClicked = System.currentTimeMillis();
        return true;
    }
}
