/*
 * Shows the details screen for one booked lesson and fills its fixed containers with fragments.
 * onCreate binds the presenter, reads the session id, dialog id, WebRTC flag and session type from
 * the launching Intent, and then builds the screen from those fields. The main container gets
 * either the RTC details fragment or the confirmation details fragment, and the buttons go into
 * one of two containers depending on the WebRTC flag. The presenter receives contact-validation
 * results and recommended-video clicks, and it calls back into this activity to show popups.
 * Picking a recommended video opens a player with request code 1, and the result of that player is
 * passed on to the confirmation fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.events.TutorRecommendationSelectedDialog;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.fragments.tutor.session.TutorSessionDetailsRecommendedVideosFragment;
import com.galteren.android.app.fragments.tutor.session.TutorSessionDetailsRecommendedVideosFragment_;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.OnValidationListener;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class LessonConfirmationDetailsActivity extends BaseSettingsActivity implements LessonConfirmationDetailsActivityContract.View, OnValidationListener {

  /**
   * Used as the fragment-manager tag when the modular popup is shown.
   */
  private static final String TAG = LessonConfirmationDetailsActivity.class.getSimpleName();

  @BindView(R.id.lesson_details_header_text)
  TextView tvLessonDetailHeader;
  @BindView(R.id.container)
  RelativeLayout parentLayout;

  /**
   * These four fields stay null or false when the Intent lacks the matching extra, and the
   * fragments then receive those null or false values.
   */
  private Long tutorSessionId;
  private Long dialogId;
  private boolean isWebrtc;
  private String sessionType;

  /**
   * Kept so that a second request while the dialog is still showing does not stack another copy on
   * top of it.
   */
  private AdditionalContactInfoDialog additionalContactInfoDialog;

  @Inject
  LessonConfirmationDetailsActivityPresenter presenter;

  @Inject
  protected WebRTCFeature webRTCFeature;
  @Inject
  protected LessonCountdownUseCase lessonCountdownUseCase;

  /**
   * Created once and then reused, with its arguments replaced on each showModularDialog call.
   */
  private EcAddTutorSkypeReminderDialogFragment modularPopup;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.setView(this);
    presenter.start();
    // Must run before the show* calls below, because they all read the fields this method fills
    // in.
    extractExtras();
    showWebRtcLessonDetails();
    showLessonDetailsButtons();
    showCancelLessonDetails();
    showLtRecommendedVideosFragment();

    // Gives the root layout focus once every fragment has been added.
    parentLayout.requestFocus();
  }

  /**
   * The same buttons fragment goes into the WebRTC container or the normal container, depending
   * only on the Intent flag and not on whether the feature is enabled.
   */
  private void showLessonDetailsButtons() {
    if (isWebrtc) {
      showFragment(R.id.webrtc_buttons_container, new LessonDetailsButtonsFragment(),false);
    } else {
      showFragment(R.id.lesson_buttons_container, new LessonDetailsButtonsFragment(),false);
    }
  }

  private void showCancelLessonDetails() {
    showFragment(R.id.cancel_container, new LessonDetailsCancelFragment(),false);
  }

  public void setHeader(boolean isFreeLesson) {
    // WebRTC counts as usable only when the lesson vendor is Twilio and the feature is both
    // enabled and able to do Twilio RTC, or when the vendor is anything else and the feature is
    // simply enabled.
    boolean isWebrtcEnable =
        lessonCountdownUseCase.getLessonVendor() == WebRTCFeature.RTCVendor.TWILIO
        ? webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()
        : webRTCFeature.isEnabled();
    // The header is hidden only for a WebRTC lesson when WebRTC is usable. For example, a WebRTC
    // lesson whose feature is disabled still shows the confirmation header.
    if (isWebrtcEnable & isWebrtc) {
      tvLessonDetailHeader.setVisibility(View.GONE);
    } else {
      tvLessonDetailHeader.setVisibility(View.VISIBLE);
      // A free lesson gets the free-lesson confirmation text, and every other lesson gets the
      // plain confirmation text.
      if (isFreeLesson) {
        tvLessonDetailHeader.setText(getString(R.string.schedule_details_free_lesson_confirmation));
      } else {
        tvLessonDetailHeader.setText(getString(R.string.schedule_details_lesson_confirmation));
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Clears the presenter's subscriptions before the activity itself is torn down.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void showAdditionalContactPopup(boolean showSkypeOnly) {
    // Returns early if the previous dialog is still on screen, so repeated calls show at most one
    // dialog.
    if(additionalContactInfoDialog != null && additionalContactInfoDialog.getDialog() != null
        && additionalContactInfoDialog.getDialog().isShowing()){
      return;
    }
    additionalContactInfoDialog = new AdditionalContactInfoDialog();

    Bundle args = new Bundle();
    args.putBoolean("skypeOnly", showSkypeOnly);

    additionalContactInfoDialog.setArguments(args);
    additionalContactInfoDialog.show(getSupportFragmentManager(), "additionalContactInfoDialog");
  }

  private void extractExtras() {
    Intent intent = getIntent();
    // The hasExtra guards mean the defaults of 0 and false never replace a missing value, so a
    // missing extra leaves the field unset rather than zeroed.
    if (intent.hasExtra("tutorSessionSessionID")) {
      tutorSessionId = intent.getLongExtra("tutorSessionSessionID", 0);
    }
    if (intent.hasExtra("tutorSessionDialogID")) {
      dialogId = intent.getLongExtra("tutorSessionDialogID", 0);
    }
    if (intent.hasExtra("isWebrtc")) {
      isWebrtc = intent.getBooleanExtra("isWebrtc", false);
    }
    if (intent.hasExtra("sessionType")) {
      sessionType = intent.getStringExtra("sessionType");
      // The lesson counts as free when the type matches the LT constant's toString, ignoring case.
      // isWebrtc has already been read at this point, so the header decision uses it.
      setHeader(sessionType.equalsIgnoreCase(EcConstants.SessionType.LT.toString()));
    }
  }

  @Override
  protected String getActionBarTitle() {
    return getString(R.string.my_lessons);
  }

  private void showWebRtcLessonDetails() {
    boolean isWebrtcEnable =
        lessonCountdownUseCase.getLessonVendor() == WebRTCFeature.RTCVendor.TWILIO
            ? webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()
            : webRTCFeature.isEnabled();
    // Uses the same vendor rule as setHeader. The RTC fragment is used only when the lesson is
    // WebRTC and the feature is usable.
    if (isWebrtc && isWebrtcEnable) {
      showFragment(R.id.main_container_details, LessonDetailsRtcFragment.newInstance(tutorSessionId,dialogId,sessionType), false);
    } else {
      // This is also the fallback for a WebRTC lesson whose feature is unusable, and the raw
      // isWebrtc flag is still passed along.
      showFragment(R.id.main_container_details,
          LessonConfirmationDetailsFragment.createIntent(tutorSessionId, dialogId, sessionType, isWebrtc), false);
    }
  }

  @Override protected int getLayoutResource() {
    return R.layout.lesson_details_activity;
  }

  @Override protected String getScreenName() {
    return "Lesson booking screen";
  }

  public void showLtRecommendedVideosFragment() {
    TutorSessionDetailsRecommendedVideosFragment fragment = new TutorSessionDetailsRecommendedVideosFragment_();
    Intent intent = getIntent();
    // Arguments are set only when the Intent carries a dialog id. Without one, the fragment is
    // added with no arguments at all.
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null && bundle.containsKey("tutorSessionDialogID")) {
        // Copies all the Intent extras plus the dialog id field, and then writes the dialog id
        // again straight from the extras.
        Bundle bundleArgs = new Bundle(createFragmentArgs());
        bundleArgs.putLong("tutorSessionDialogID", bundle.getLong("tutorSessionDialogID", 0));
        fragment.setArguments(bundleArgs);
      }
    }
    showFragment(R.id.level_test_details_container, fragment, false);
  }

  private Bundle createFragmentArgs(){
    // Starts from a copy of every Intent extra, so the fragment sees the same keys the activity
    // was launched with.
    Bundle bundle = new Bundle(getIntent().getExtras());
    if (null != dialogId) {
      bundle.putLong("tutorSessionDialogID", dialogId);
    }
    return bundle;
  }

  /**
   * Handles the selection of a recommended video. It records a player-tracking entry through the
   * presenter and then opens the player with -1 as the tutor session id. The event location is LT
   * confirmation when sessionType equals the LT machine name, matched case-sensitively, and GL
   * confirmation otherwise, including when sessionType is null.
   */
  public void onEventMainThread(TutorRecommendationSelectedDialog event){
    presenter.onRecommendedVideoClick(event.getDialogId());
    startPlayerWithVidSelectionParam(event.getDialogId(), -1L, new ThumbSelectionGaParams(
        sessionType != null && sessionType.equals(EcConstants.SessionType.LT.getMachineName()) ? EventLocation.LT_CONFIRMATION : EventLocation.GL_CONFIRMATION, null));
  }

  protected void startPlayerWithVidSelectionParam(long dialogId, long tutorSessionId, ThumbSelectionGaParams thumbSelectionGaParams) {
    // Starts a video-thumbnail timing metric before the player is opened.
    EcNewRelicManager.getInstance().startRecord(this, EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
    Intent intent;
    // Portrait orientation opens the dialog-detail screen, and any other orientation opens the
    // tablet player.
    if (Config.isOrientationPortrait(this)) {
      intent = new Intent(this, EcDialogDetailActivity_.class);
    } else {
      intent = new Intent(this, EcVideoPlayerActivityTablet_.class);
    }
    Bundle bundle = createPlayerExtras(dialogId, tutorSessionId, null, EcConstants.START_PLAYER_FROM_SELECTION);
    // The analytics parameters are attached only when they are given.
    if (thumbSelectionGaParams != null) {
      bundle.putSerializable("ThumbnailClickParam", thumbSelectionGaParams);
    }
    intent.putExtras(bundle);
    // Request code 1 is the value onActivityResult checks for before passing the result on.
    startActivityForResult(intent, 1);
  }

  @Override public void showModularDialog() {
    Bundle bundle = new Bundle();
    // Puts an explicit null for the session object, so only the session id is passed to the popup.
    bundle.putSerializable(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION, null);
    bundle.putLong(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION_ID, tutorSessionId);
    if (null == modularPopup) {
      modularPopup = new EcAddTutorSkypeReminderDialogFragment();
    }
    modularPopup.setArguments(bundle);
    modularPopup.show(getSupportFragmentManager(), TAG);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results for request code 1, which is the video player, are handled here.
    if (requestCode == 1) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container_details);
      // The result is passed on only when the main container holds the confirmation fragment. The
      // RTC fragment never receives it.
      if (fragment instanceof LessonConfirmationDetailsFragment) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  /**
   * Opens the settings screen whenever a show-settings event arrives.
   */
  public void onEventMainThread(EcShowSettingsEvent event) {
    startActivity(new Intent(this, SettingsActivity.class));
  }

  @Override
  public void onContactInfoValidation(boolean isValidated) {
    presenter.handleContactInfoValidated(isValidated);
  }
}
