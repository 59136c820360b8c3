/*
 * Shows the details of one scheduled live lesson and forwards user actions to an injected
 * presenter, which pushes data back through the LessonDetailsRtcContract.View methods this
 * fragment implements. On creation it binds the presenter to this fragment and its activity, reads
 * the session id, dialog id and session type from the arguments and hands them to the presenter,
 * then calls start. Lifecycle events (resume, pause, destroy) are relayed to the presenter.
 * Camera, microphone and calendar permissions are checked and requested here, and camera and
 * microphone outcomes are reported to the presenter for tracking. Rescheduling and video playback
 * open other screens.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.zoom.ZoomLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.util.ZoomUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.PermissionUtils;
import com.galteren.android.core.util.image.ImageHelper;

import javax.inject.Inject;

public class LessonDetailsRtcFragment extends BaseFragment
        implements LessonDetailsRtcContract.View, ZoomLessonDialogFragment.EventListener {

    /**
     * Request code for the scheduler activity started by onRescheduleLesson.
     */
    private static final int
            REQUEST_CODE_PLAYER_ACTIVITY = 1;

    @Inject
    protected Tracking tracking;

    @Inject
    protected WebRTCFeature webRTCFeature;

    /**
     * Same dialog id value as that passed to this fragment will be used when the user taps on the GL video.
     */
    private Long dialogId;
    /**
     * Same session id value as that passed to this fragment will be used in rescheduling lesson post selection of time
     * slot.
     */
    private Long sessionId;
    /**
     * Raw session type from the arguments, null when absent; it is parsed into
     * EcConstants.SessionType only when rescheduling.
     */
    private String sessionType;

    /**
     * Receives the user actions and lifecycle events; onCreateView gives it the view, the context
     * and the lesson data before calling start.
     */
    @Inject
    LessonDetailsRtcContract.ActionListener presenter;

    @BindView(R.id.rtc_lesson_details_message)
    AppCompatTextView tvLessonDetailsMessage;

    @BindView(R.id.tv_tutor_value)
    AppCompatTextView tvTutorName;
    @BindView(R.id.tv_schedule)
    AppCompatTextView tvLessonSchedule;
    @BindView(R.id.tv_topic_arrow)
    AppCompatTextView tvTopicArrow;
    @BindView(R.id.tv_topic_value)
    AppCompatTextView tvTopicLValue;
    @BindView(R.id.cancel)
    AppCompatTextView cancel;
    @BindView(R.id.tv_upcoming)
    AppCompatTextView tvUpcomingLabel;
    @BindView(R.id.reschedule)
    AppCompatTextView reschedule;
    @BindView(R.id.tutor_profile)
    ImageView ivTutorImage;
    @BindView(R.id.ic_vendor_branding)
    ImageView ivVendorBranding;
    @BindView(R.id.btn_go_to_classroom)
    Button btnGoToClassroom;
    @BindView(R.id.microphone_permission_message)
    AppCompatTextView microphonePermission;
    @BindView(R.id.tv_tutor_label)
    AppCompatTextView tvTutorLabel;
    @BindView(R.id.tv_topic_label)
    AppCompatTextView tvTopicLabel;
    @BindView(R.id.add_to_calendar)
    AppCompatTextView addToCalendar;
    @BindView(R.id.cancel_progress_bar)
    ProgressBar pbCancel;
    @BindView(R.id.ll_phone_number_section)
    View llPhoneNumberSection;

    /**
     * Both drawables are null until setInitialUI loads them. setCancelEnabled and
     * setRescheduleEnabled tint them in place, and onDestroy clears the tint.
     */
    private Drawable cancelDrawable;
    private Drawable rescheduleDrawable;
    private PermissionUtils permissionUtils;
    /**
     * Added at most once per fragment instance, because setInitialUI only creates it while this is
     * null.
     */
    private LessonDetailsPhoneOnlyFragment lessonDetailsPhoneOnlyFragment = null;

    @Override
    protected String getScreenName() {
        return "Lesson Details";

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_lesson_details_rtc;
    }

    /**
     * Each value is stored only when non-null, so extractExtras leaves the matching field null
     * when it was omitted. The keys here must match the ones read there.
     */
    public static LessonDetailsRtcFragment newInstance(Long sessionId, Long dialogId, String sessionType) {

        Bundle arguments = new Bundle();

        if (sessionId != null) {
            arguments.putLong("tutorSessionSessionID", sessionId);
        }

        if (dialogId != null) {
            arguments.putLong("tutorSessionDialogID", dialogId);
        }

        if (sessionType != null) {
            arguments.putString("tutorSessionSessionType", sessionType);
        }

        LessonDetailsRtcFragment fragment = new LessonDetailsRtcFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * The presenter gets its view, context and lesson data before start is called. The phone
     * number query runs only after setInitialUI has loaded the drawables and added the phone child
     * fragment.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        permissionUtils = PermissionUtils.getInstance();
        presenter.setView(this);
        presenter.setContext(getActivity());
        extractExtras();
        presenter.start();
        setInitialUI();
        presenter.showPhoneNumber();
    }

    /**
     * Hides the cancel spinner and disables the classroom button until the presenter calls
     * setGoToClassroomEnabled. The icons are placed to the left of their labels.
     */
    private void setInitialUI() {
        cancelDrawable = getContext().getResources().getDrawable(R.drawable.ec_blue_cancel);
        rescheduleDrawable = getContext().getResources().getDrawable(R.drawable.ec_blue_reschedule);
        setCancelProgressbarVisibility(false);
        btnGoToClassroom.setEnabled(false);
        // The message resource is parsed as HTML, so markup inside it is rendered.
        tvLessonDetailsMessage.setText(Html.fromHtml(
                getActivity().getResources().getString(R.string.lesson_details_rtc_message)));
        Drawable tutorDrawable = getContext().getResources().getDrawable(R.drawable.ec_tutor);
        tvTutorLabel.setCompoundDrawablesWithIntrinsicBounds(tutorDrawable, null, null, null);
        Drawable topicDrawable = getContext().getResources().getDrawable(R.drawable.ec_topic);
        tvTopicLabel.setCompoundDrawablesWithIntrinsicBounds(topicDrawable, null, null, null);
        Drawable microphoneDrawable = getContext().getResources().getDrawable(R.drawable.alert_icon);
        microphonePermission.setCompoundDrawablesWithIntrinsicBounds(microphoneDrawable, null, null, null);
        Drawable addToCalendarDrawable = getContext().getResources().getDrawable(R.drawable.blue_add_drawable);
        addToCalendar.setCompoundDrawablesWithIntrinsicBounds(addToCalendarDrawable, null, null, null);

        if (lessonDetailsPhoneOnlyFragment == null) {
            lessonDetailsPhoneOnlyFragment = LessonDetailsPhoneOnlyFragment.newInstance(1);
            showFragment(getFragmentManager(), R.id.fl_phone_number_container, lessonDetailsPhoneOnlyFragment, false,
                    false);
        }
    }

    /**
     * The values were written with putLong/putString and come back boxed from getSerializable, so
     * the casts to Long and String match. Any absent key leaves its field null, and all three
     * values, nulls included, are forwarded to the presenter.
     */
    private void extractExtras() {
        if (getArguments().containsKey("tutorSessionDialogID")) {
            dialogId = (Long) getArguments()
                    .getSerializable("tutorSessionDialogID");
        }

        if (getArguments().containsKey("tutorSessionSessionID")) {
            sessionId = (Long) getArguments()
                    .getSerializable("tutorSessionSessionID");
        }

        if (getArguments().containsKey("tutorSessionSessionType")) {
            sessionType = (String) getArguments()
                    .getSerializable("tutorSessionSessionType");
        }
        presenter.setLessonDetailsData(sessionId, dialogId, sessionType);
    }

    /**
     * Only the ZOOM vendor changes the screen: the branding logo is shown, opens the popup when
     * tapped, and the classroom button is relabelled. Any other vendor keeps the layout defaults.
     */
    @Override
    public void setupVendorUI(WebRTCFeature.RTCVendor rtcVendor) {
        if (rtcVendor == WebRTCFeature.RTCVendor.ZOOM) {
            ivVendorBranding.setImageResource(R.drawable.ic_zoom_logo);
            ivVendorBranding.setVisibility(View.VISIBLE);
            ivVendorBranding.setOnClickListener(v -> {
                showZoomLessonPopup();
            });
            btnGoToClassroom.setText(getString(R.string.label_start_your_lesson));
        }
    }

    /**
     * Stops a second popup from stacking on the first. It is set when a popup is shown and cleared
     * by either listener callback.
     */
    private boolean isShowingZoomPopup = false;

    @Override
    public void showZoomLessonPopup() {
        if (isShowingZoomPopup) {
            return;
        }
        String fragmentTagZoomLesson = ZoomLessonDialogFragment.TAG;
        ZoomLessonDialogFragment zoomLessonDialogFragment = ZoomLessonDialogFragment.newInstance();
        zoomLessonDialogFragment.setListener(this);
        FragmentManager fm = getFragmentManager();
        if (fm != null)
            zoomLessonDialogFragment.show(fm, fragmentTagZoomLesson);
        isShowingZoomPopup = true;
    }

    /**
     * Clears the guard so the popup can be shown again, then hands the activity to ZoomUtil for
     * the download flow.
     */
    @Override
    public void onZoomPressContinue() {
        isShowingZoomPopup = false;
        ZoomUtil.downloadZoom(getActivity());
    }

    @Override
    public void onZoomClose() {
        isShowingZoomPopup = false;
    }

    @Override
    public void showPhoneNumber(boolean showHide) {
        llPhoneNumberSection.setVisibility(showHide ? View.VISIBLE : View.GONE);
    }

    /**
     * Both values are substituted into the format resource, and the result is parsed as HTML.
     */
    @Override
    public void setDateTimeDetails(String date, String time) {
        tvLessonSchedule.setText(Html.fromHtml(getActivity().getResources().
                getString(R.string.rtc_date_time_format, date, time)));
    }

    /**
     * The underline flag is OR-ed in and never removed here. So after a true call, a later false
     * call hides only the arrow, and the text stays underlined.
     */
    @Override
    public void setTopicName(String topic, boolean showTopic) {
        if (showTopic) {
            tvTopicArrow.setVisibility(View.VISIBLE);
            tvTopicLValue.setPaintFlags(tvTopicLValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvTopicArrow.setVisibility(View.GONE);
        }
        tvTopicLValue.setText(topic);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Shows the microphone warning when audio recording is not granted, and logs NOT_YET_PROMPTED
     * for each missing permission. When both are missing it makes one combined request; otherwise
     * it requests each missing one separately. Only the separate path reports ENABLED/DISABLED
     * right away. Example: with mic granted and camera denied, it logs camera NOT_YET_PROMPTED,
     * requests the camera, logs camera PROMPT, then logs mic ENABLED and camera DISABLED.
     */
    @Override
    public void checkPermissions() {
        boolean mic = permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        boolean camera = permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (!mic) {
            microphonePermission.setVisibility(View.VISIBLE);
        } else {
            microphonePermission.setVisibility(View.GONE);
        }
        if (!camera) {
            presenter.trackCameraPermission(CameraState.NOT_YET_PROMPTED);
        }

        if (!mic) {
            presenter.trackMicrophonePermission(MicrophoneState.NOT_YET_PROMPTED);
        }

        if (!camera && !mic) {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            permissionUtils.requestMultitplePermissions(this, permissions);
            presenter.trackCameraPermission(CameraState.PROMPT);
            presenter.trackMicrophonePermission(MicrophoneState.PROMPT);
        } else {
            if (!mic) {
                permissionUtils.requestMicrophonePermission(this);
                presenter.trackMicrophonePermission(MicrophoneState.PROMPT);
            }

            if (!camera) {
                permissionUtils.requestCameraPermission(this);
                presenter.trackCameraPermission(CameraState.PROMPT);
            }
            trackCameraAndMicPermission();
        }

    }

    /**
     * Permission state is re-read instead of taken from grantResults, so the warning and the
     * tracked states reflect the current grants whichever request finished.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera / microphone permission requests are handled here
        switch (requestCode) {
            case PermissionUtils.PERMISSION_MICROPHONE_REQUEST_CODE:
            case PermissionUtils.PERMISSION_CAMERA_REQUEST_CODE:
            case 186:
                boolean mic = permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                if (!mic) {
                    microphonePermission.setVisibility(View.VISIBLE);
                } else {
                    microphonePermission.setVisibility(View.GONE);
                }

                trackCameraAndMicPermission();
                break;
        }
    }

    @Override
    public void setGoToClassroomEnabled(boolean enabled) {
        btnGoToClassroom.setEnabled(enabled);
    }

    @Override
    public void setSessionLabelText(boolean isLive) {
        tvUpcomingLabel.setText(isLive ? getContext().getResources().getString(R.string.ongoing_label) : getContext()
                .getResources().getString(R.string.upcoming_label));
    }

    @Override
    public void setLessonDetailsTutor(String tutorPicUrl, String tutorName) {
        ImageHelper.loadFromURIWithPlaceHolder(getActivity(), ivTutorImage, tutorPicUrl,
                R.drawable.ec_default_profile_picture, false, null);
        tvTutorName.setText(tutorName);
    }

    /**
     * The dialog id is forwarded only for GL sessions; every other type gets null. The slot picker
     * timing record starts before the scheduler opens, which receives the chosen slot id and the
     * "RESCHEDULE" mode.
     */
    @Override
    public void onRescheduleLesson(Long slotId) {
        EcConstants.SessionType sessionType = EcConstants.SessionType.parseSessionType(this.sessionType);
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER, false);
        startActivityForResult(
                LessonSchedulerActivity.createIntent(getActivity(), sessionType, false,
                        sessionType == EcConstants.SessionType.GL ? dialogId : null, sessionId, slotId, "RESCHEDULE"),
                REQUEST_CODE_PLAYER_ACTIVITY);
    }

    @Override
    public void setAddToCalendarVisibility(boolean visible) {
        addToCalendar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelProgressbarVisibility(boolean visible) {
        pbCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.reschedule)
    public void onRescheduleClick() {
        presenter.rescheduleLesson();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick yes or no,
     * and each choice is tracked. On yes, the spinner is shown and the presenter cancels the
     * lesson. A successful cancel ends in onLessonCancelled, which finishes the activity.
     */
    @OnClick(R.id.cancel)
    protected void onCancelLessonClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.cancel_lesson_msg))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.sendGaCancelledEvent("NoCancel");
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.sendGaCancelledEvent("ConfirmCancel");
                        dialog.dismiss();

                        setCancelProgressbarVisibility(true);
                        presenter.cancelLesson();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Adds the event only when both calendar read and write are granted. Otherwise it requests
     * each missing permission, and this method does not retry after requesting.
     */
    @OnClick(R.id.add_to_calendar)
    protected void onAddToCalendarClick() {
        if (permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) &&
                permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
            presenter.addToCalendar();
        } else {
            if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
                permissionUtils.requestWriteCalendarPermission(this);
            }
            if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
                permissionUtils.requestCalendarPermission(this);
            }
        }
    }

    @Override
    public void onLessonCancelled() {
        getActivity().finish();
    }

    /**
     * Enabled tints the shared icon and the text with the border color. Disabled greys both with
     * light gray and makes the view non-clickable, so taps no longer reach the click binding. The
     * icon is reassigned after tinting so the view shows the updated drawable.
     */
    @Override
    public void setRescheduleEnabled(boolean enabled) {
        if (enabled) {
            rescheduleDrawable
                    .setColorFilter(getContext().getResources().getColor(R.color.lesson_details_button_border),
                            PorterDuff.Mode.SRC_ATOP);
            reschedule.setCompoundDrawablesWithIntrinsicBounds(rescheduleDrawable, null,
                    null, null);
            reschedule.setTextColor(getContext().getResources().getColor(R.color.lesson_details_button_border));
            reschedule.setClickable(true);
        } else {
            rescheduleDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
            reschedule.setCompoundDrawablesWithIntrinsicBounds(rescheduleDrawable, null, null, null);
            reschedule.setTextColor(Color.LTGRAY);
            reschedule.setClickable(false);
        }
    }

    /**
     * Same scheme as setRescheduleEnabled, applied to the cancel control and its drawable.
     */
    @Override
    public void setCancelEnabled(boolean enabled) {
        if (enabled) {
            cancelDrawable
                    .setColorFilter(getContext().getResources().getColor(R.color.lesson_details_button_border),
                            PorterDuff.Mode.SRC_ATOP);
            cancel.setCompoundDrawablesWithIntrinsicBounds(cancelDrawable, null, null, null);
            cancel.setTextColor(getContext().getResources().getColor(R.color.lesson_details_button_border));
            cancel.setClickable(true);
        } else {
            cancelDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
            cancel.setCompoundDrawablesWithIntrinsicBounds(cancelDrawable, null, null, null);
            cancel.setTextColor(Color.LTGRAY);
            cancel.setClickable(false);
        }
    }

    @Override
    public void launchZoom(String zoomUrl) {
        ZoomUtil.launchZoom(getActivity(), zoomUrl);
    }

    @OnClick(R.id.btn_go_to_classroom)
    public void onClassroomClick() {
        presenter.onGoToClassroomClick();
    }

    /**
     * Opens this app's details page in the system settings, where its permissions can be changed,
     * and tracks that as PROMPT.
     */
    @OnClick(R.id.microphone_permission_message)
    public void onMicrophonePermissionClick() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                getActivity().getPackageName(), null);
        intent.setData(uri);
        getContext().startActivity(intent);
        presenter.trackMicrophonePermission(MicrophoneState.PROMPT);
    }

    /**
     * The presenter is destroyed first; then the tint set by the enable setters is removed from
     * both drawables.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        cancelDrawable.clearColorFilter();
        rescheduleDrawable.clearColorFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing when no dialog id came in the arguments; otherwise it starts the video timing
     * record and then the player.
     */
    @OnClick(R.id.btn_video)
    public void onVideoClick() {
        if (dialogId != null) {
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
            startPlayerFromSelection(dialogId, -1L, null);
        }
    }

    /**
     * Reports the current grant state of both permissions as ENABLED or DISABLED, whatever was
     * just requested.
     */
    private void trackCameraAndMicPermission() {
        boolean mic = permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        boolean camera = permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (mic) {
            presenter.trackMicrophonePermission(MicrophoneState.ENABLED);
        } else {
            presenter.trackMicrophonePermission(MicrophoneState.DISABLED);
        }
        if (camera) {
            presenter.trackCameraPermission(CameraState.ENABLED);
        } else {
            presenter.trackCameraPermission(CameraState.DISABLED);
        }
    }
}
