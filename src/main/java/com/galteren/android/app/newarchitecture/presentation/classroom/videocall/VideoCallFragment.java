/*
 * Runs the classroom video call screen: it wires a presenter to a Twilio-based call adapter, keeps
 * the mic, camera and speaker buttons in step with permissions and call state, and shows the
 * classroom dialogs. The presenter is given the session and dialog ids when the view is created,
 * and it calls back into the View contract methods such as initCall, lessonEnded and the dialog
 * methods. Camera and microphone permission results are cached in two boolean fields that the
 * click handling, the tooltips and the analytics tracking all read. Pause and resume forward to
 * both the adapter and the presenter, and they unregister and re-register a headset broadcast
 * receiver.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.VideoCallProviderAdapter;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.ClassroomDialog;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.ClassroomSimpleDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.reschedule.ClassroomRescheduleDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.ConnectionQualityListener;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.TwilioWebRtc;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.data.Video;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.twilio.video.VideoView;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and receives callbacks from several sources: call session events
 * from the adapter, button taps from the classroom dialogs, and connection quality drops.
 */
public class VideoCallFragment extends BaseFragment implements VideoCallContract.View,
        VideoCallProviderAdapter.SessionStatusListener,
        ClassroomSimpleDialogFragment.EventListener, ClassroomReviewLessonDialogFragment.EventListener,
        ClassroomRescheduleDialogFragment.EventListener,
        ConnectionQualityListener {
    /**
     * Log tag used by the headset receiver's debug messages.
     */
    private static final String TAG = "VideoCallFragment";
    /**
     * The three dialog tags come from the dialog class names, so each dialog kind has a single tag
     * that is reused every time it is shown.
     */
    private static final String SIMPLE_DIALOG_TAG = ClassroomSimpleDialogFragment.class.getSimpleName();
    private static final String REVIEW_LESSON_DIALOG_TAG = ClassroomReviewLessonDialogFragment.class.getSimpleName();
    private static final String RESCHEDULE_LESSON_DIALOG_TAG = ClassroomRescheduleDialogFragment.class.getSimpleName();
    /**
     * Passed to the simple dialog as its type: COMPLETED for the end-of-lesson message and WELCOME
     * for the opening message.
     */
    private static final String COMPLETED = "Completed";
    private static final String WELCOME = "Welcome";

    /**
     * The request code that onRequestPermissionsResult matches against; results for any other code
     * are ignored.
     */
    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;

    @BindView(R.id.thumbnail_video_view)
    VideoView thumbnailVideoView;
    @BindView(R.id.video_view_primary)
    VideoView videoViewPrimary;
    @BindView(R.id.iv_mic_toggle)
    ImageView ivAudio;
    @BindView(R.id.iv_speaker_toggle)
    ImageView ivSpeaker;
    @BindView(R.id.iv_video_toggle)
    ImageView ivVideo;
    @BindView(R.id.iv_tutor_status)
    ImageView ivTeacherStatus;
    @BindView(R.id.tv_lesson_timer)
    TextView tvLessonTimer;
    @Inject
    VideoCallContract.UserActionListener presenter;
    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    /**
     * Stays null until the presenter calls initCall, so every use of it elsewhere checks for null
     * first.
     */
    VideoCallProviderAdapter videoCallProviderAdapter;

    /**
     * Cached results of the last permission check. They are written only by
     * checkPermissionForCameraAndMicrophone and are read by the click handler, tooltips, tracking
     * and session callbacks.
     */
    private boolean isAudioPermissionGranted = false;
    /**
     * Set to true when a tooltip is shown and reset by the tooltip's onHide callback. The click
     * handler uses these flags to choose between going straight to settings and showing the
     * explanation alert.
     */
    private boolean isAudioTooltipShowing = false;
    private boolean isCameraPermissionGranted = false;
    private boolean isCameraTooltipShowing = false;
    /**
     * Marks that onPause has run, so onResume only restores the adapter, receiver and presenter
     * after a real pause and not on the first resume.
     */
    private boolean fromPause;
    /**
     * Speaker state kept by the fragment; toggleSpeaker flips it and passes it to the adapter.
     */
    private boolean isSpeakerOn = false;

    /**
     * Each dialog instance is created lazily on first show and then reused, so later shows and
     * dismissDialogs act on the same object.
     */
    private ClassroomDialog classroomSimpleDialogFragment;
    private ClassroomDialog classroomReviewLessonDialogFragment;
    private ClassroomDialog classroomRescheduleDialogFragment;
    /**
     * Created in start(). Until then it is null, and both subscribeToHeadsetStateChanges and
     * onPause skip it.
     */
    private HeadsetStateIntentReceiver headsetStateReceiver;

    /**
     * Holds the dialog id from the arguments, where 0 stands for a null id passed to newInstance.
     */
    private long dialogId;

    /**
     * Built once each by showPermissionToolTips. A non-null tooltip is not rebuilt, so each
     * tooltip is shown at most once per fragment instance.
     */
    private ViewTooltip audioPermissionToolTip;
    private ViewTooltip cameraPermissionToolTip;

    /**
     * Packs the ids into the arguments Bundle that onCreateView reads back under the same
     * "sessionID" and "dialogID" keys.
     */
    public static VideoCallFragment newInstance(long sessionId, @Nullable Long dialogId) {
        Bundle bundle = new Bundle();
        bundle.putLong("sessionID", sessionId);
        // A Bundle long cannot hold null, so a missing dialog id is stored as 0. For example,
        // newInstance(42, null) stores sessionID=42 and dialogID=0.
        bundle.putLong("dialogID", ((dialogId == null) ? 0 : dialogId));
        VideoCallFragment myFragment = new VideoCallFragment();
        myFragment.setArguments(bundle);

        return myFragment;
    }

    /**
     * Hands the fragment to the presenter before passing it data and starting it, so any callback
     * the presenter makes while starting already has a view to reach.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        presenter.setView(this);
        dialogId = getArguments().getLong("dialogID");
        presenter.setData(getArguments().getLong("sessionID"), dialogId);
        presenter.start();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.video_call_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Classroom";
    }

    /**
     * A View contract entry point. It creates the headset receiver before subscribing, because
     * subscribeToHeadsetStateChanges does nothing while the receiver is null, and then begins the
     * permission flow.
     */
    @Override
    public void start() {
        headsetStateReceiver = new HeadsetStateIntentReceiver();
        subscribeToHeadsetStateChanges();
        requestRequiredPermissions();
    }

    /**
     * Builds the call adapter for the classroom data. The video views, data and quality listener
     * are set before initialize and connect, so the adapter has them in place when the session
     * starts.
     */
    @Override
    public void initCall(ClassRoomData data) {
        videoCallProviderAdapter = new TwilioWebRtc(getActivity(), this, featureKnobUseCase);
        videoCallProviderAdapter.setPrimaryVideoView(videoViewPrimary);
        videoCallProviderAdapter.setThumbnailVideoView(thumbnailVideoView);
        videoCallProviderAdapter.setData(data);
        videoCallProviderAdapter.setConnectionQualityListener(this);
        videoCallProviderAdapter.initialize();
        videoCallProviderAdapter.connect();
    }

    /**
     * The isAdded check skips timer updates that arrive while the fragment is not attached to its
     * activity.
     */
    @Override
    public void setRemainingTime(String lessonTime) {
        if (isAdded()) {
            tvLessonTimer.setText(lessonTime);
        }
    }

    /**
     * Turns off any live audio and video before disconnecting, then disables the buttons so they
     * cannot be turned back on.
     */
    @Override
    public void lessonEnded() {
        if (videoCallProviderAdapter != null) {
            // toggleAudio flips the state, which is on here, to off; it also sets the off icon and
            // tracks DISABLED. After that the button is disabled.
            if (videoCallProviderAdapter.isAudioEnabled()) {
                ivAudio.setImageResource(R.drawable.ic_mic_off);
                toggleAudio();
                ivAudio.setEnabled(false);
            }

            if (videoCallProviderAdapter.isVideoEnabled()) {
                ivVideo.setImageResource(R.drawable.ic_camera_off);
                toggleVideo();
                ivVideo.setEnabled(false);
            }
            // Disconnect runs even when audio and video were already off. Nothing happens at all
            // if the call was never initialised.
            videoCallProviderAdapter.disconnect();
        }
    }

    /**
     * With both permissions already granted, the session starts at once. Otherwise each missing
     * permission is first tracked as NOT_YET_PROMPTED and then requested; the session starts from
     * the rationale path or from the permission result.
     */
    @Override
    public void requestRequiredPermissions() {
        if (!checkPermissionForCameraAndMicrophone()) {
            if (!isCameraPermissionGranted()) {
                presenter.trackCameraPermission(CameraState.NOT_YET_PROMPTED);
            }

            if (!isAudioPermissionGranted()) {
                presenter.trackMicrophonePermission(MicrophoneState.NOT_YET_PROMPTED);
            }

            requestPermissionForCameraAndMicrophone();
        } else {
            presenter.startSession();
        }
    }

    /**
     * Refreshes both cached flags as a side effect. Callers such as showPermissionToolTips depend
     * on this refresh and ignore the return value.
     */
    private boolean checkPermissionForCameraAndMicrophone() {
        isAudioPermissionGranted = isAudioPermissionGranted();
        isCameraPermissionGranted = isCameraPermissionGranted();

        return isAudioPermissionGranted && isCameraPermissionGranted;
    }

    private boolean isCameraPermissionGranted() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA);
    }

    private boolean isAudioPermissionGranted() {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * If the system would show a rationale for either permission, no dialog is requested: the
     * tooltips are shown and the session starts without the permissions. Otherwise both
     * permissions are requested together, and onRequestPermissionsResult takes over.
     */
    private void requestPermissionForCameraAndMicrophone() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                || shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            showPermissionToolTips();
            presenter.startSession();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    CAMERA_MIC_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Re-checks the permissions first, so the decisions below use the current grant state and not
     * stale cached flags.
     */
    private void showPermissionToolTips() {
        checkPermissionForCameraAndMicrophone();
        if (!isAudioPermissionGranted) {
            if (audioPermissionToolTip == null) {
                // The mic tooltip is built with autoHide false, so it stays until it is closed or
                // tapped. The camera tooltip hides itself after 4000 ms.
                audioPermissionToolTip = buildToolTip(ivAudio,
                        getString(R.string.mic_permission_instruction), false);
                // The onHide callback clears the showing flag, so onViewClicked sees the tooltip
                // as gone once it disappears.
                audioPermissionToolTip.onHide(view -> isAudioTooltipShowing = false);
                isAudioTooltipShowing = true;
                audioPermissionToolTip.show();
            }
        } else {
            if (audioPermissionToolTip != null) {
                audioPermissionToolTip.close();
            }
        }
        // The camera tooltip is only shown while the mic tooltip is not on screen
        if (audioPermissionToolTip != null && (audioPermissionToolTip == null || isAudioTooltipShowing)
                || this.isCameraPermissionGranted) {
            // By the condition above, the camera tooltip is closed if the camera is granted or the
            // mic tooltip exists and is still showing. Otherwise it is built and shown once.
            if (cameraPermissionToolTip != null) {
                cameraPermissionToolTip.close();
            }
        } else {
            if (this.cameraPermissionToolTip == null) {
                cameraPermissionToolTip = buildToolTip(ivVideo,
                        getString(R.string.camera_permission_instruction), true);
                cameraPermissionToolTip.onHide(view -> isCameraTooltipShowing = false);
                isCameraTooltipShowing = true;
                cameraPermissionToolTip.show();
            }
        }
    }

    /**
     * Inflates the custom tooltip layout, colours the message and anchors it above the given
     * button. Tapping the tooltip closes it and opens the app's settings page.
     */
    private ViewTooltip buildToolTip(View view, String msg, boolean autoHide) {
        LayoutInflater li = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tooltipView = li.inflate(R.layout.permission_tooltip, null);
        TextView text = tooltipView.findViewById(R.id.tv_msg);
        // Only the last two characters are coloured with the accent colour. The message must
        // therefore be at least two characters long, or the span start goes negative.
        Spannable WordtoSpan = new SpannableString(msg);
        WordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
                R.color.colorAccent)), msg.length() - 2, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(WordtoSpan);

        // The tooltip is bound to this fragment and anchored on the top centre of the view, with
        // no gap, a white background and a 15 by 15 arrow. The autoHide delay of 4000 ms only
        // applies when autoHide is true.
        ViewTooltip builder = ViewTooltip.on(this, view)
                .autoHide(autoHide, 4000)
                .align(ViewTooltip.ALIGN.CENTER)
                .position(ViewTooltip.Position.TOP)
                .color(Color.WHITE)
                .withShadow(false)
                .arrowWidth(15)
                .arrowHeight(15)
                .distanceWithView(0);
        tooltipView.setOnClickListener(view1 -> {
            builder.close();
            redirectToPermissionSettings();
        });
        builder.customView(tooltipView);
        return builder;
    }

    /**
     * Each grant result is ANDed into the flag, so a single denial makes it false. For example,
     * results {0, -1} (granted, denied) give false, and the tooltips are shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            boolean allPermissionGranted = true;
            // An empty results array leaves the flag true, so no tooltips are shown in that case;
            // the session still starts.
            for (int grantResult : grantResults) {
                allPermissionGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (!allPermissionGranted) {
                showPermissionToolTips();
            }

            // The session starts whatever the user chose, so the call can still run without camera
            // or mic.
            presenter.startSession();
        }
    }

    /**
     * Releases the call adapter and destroys the presenter before the superclass tears down the
     * views.
     */
    @Override
    public void onDestroyView() {
        if (videoCallProviderAdapter != null) {
            videoCallProviderAdapter.release();
        }
        presenter.destroy();
        super.onDestroyView();
    }

    /**
     * Moves the call to the background and stops listening for headset events while the fragment
     * is paused. The receiver registered in start() or onResume is unregistered here.
     */
    @Override
    public void onPause() {
        fromPause = true;
        if (videoCallProviderAdapter != null) {
            videoCallProviderAdapter.onViewBackgrounded();
        }
        if (headsetStateReceiver != null) {
            getActivity().unregisterReceiver(headsetStateReceiver);
        }
        presenter.pause();
        super.onPause();
    }

    /**
     * Everything that onPause stopped is restored only when fromPause is set. The tooltips and the
     * mic icon are also refreshed, because permissions may have changed in settings while the app
     * was away.
     */
    @Override
    public void onResume() {
        if (fromPause) {
            if (videoCallProviderAdapter != null)
                videoCallProviderAdapter.onViewResumed();
            subscribeToHeadsetStateChanges();
            presenter.resume();
            showPermissionToolTips();
            syncAudioUI();
            fromPause = false;
        }
        // Runs on every resume, including the first, and reports the cached flags from the last
        // permission check.
        trackAllStateAndPermission();
        super.onResume();
    }

    /**
     * Reports each permission as ENABLED or DISABLED from the cached flags; it does not re-check
     * with the system.
     */
    private void trackAllStateAndPermission() {
        if (isCameraPermissionGranted) {
            presenter.trackCameraPermission(CameraState.ENABLED);
        } else {
            presenter.trackCameraPermission(CameraState.DISABLED);
        }

        if (isAudioPermissionGranted) {
            presenter.trackMicrophonePermission(MicrophoneState.ENABLED);
        } else {
            presenter.trackMicrophonePermission(MicrophoneState.DISABLED);
        }
    }

    /**
     * Handles all three control buttons. A button without its permission never toggles; it leads
     * the user toward settings instead.
     */
    @OnClick({R.id.iv_mic_toggle, R.id.iv_video_toggle, R.id.iv_speaker_toggle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mic_toggle:
                // While a permission tooltip is on screen, a tap on the ungranted button goes
                // straight to settings. With no tooltip showing, the explanation alert appears
                // first. Both paths track a PROMPT state.
                if (isAudioPermissionGranted) {
                    toggleAudio();
                } else if (!isAudioPermissionGranted && (isAudioTooltipShowing || isCameraTooltipShowing)) {
                    redirectToPermissionSettings();
                    presenter.trackMicrophoneState(MicrophoneState.PROMPT);
                } else if (!isAudioPermissionGranted && (!isAudioTooltipShowing && !isCameraTooltipShowing)) {
                    showPermissionExplanationAlert();
                    presenter.trackMicrophoneState(MicrophoneState.PROMPT);
                    presenter.trackMicrophonePermission(MicrophoneState.PROMPT);
                }
                break;
            case R.id.iv_video_toggle:
                if (isCameraPermissionGranted) {
                    toggleVideo();
                } else if (!isCameraPermissionGranted && (isAudioTooltipShowing || isCameraTooltipShowing)) {
                    redirectToPermissionSettings();
                    presenter.trackCameraState(CameraState.PROMPT);
                } else if (!isCameraPermissionGranted && (!isAudioTooltipShowing && !isCameraTooltipShowing)) {
                    showPermissionExplanationAlert();
                    presenter.trackCameraState(CameraState.PROMPT);
                    presenter.trackCameraPermission(CameraState.PROMPT);
                }
                break;
            case R.id.iv_speaker_toggle:
                toggleSpeaker();
                break;
        }
    }

    /**
     * A two-button alert: the positive button opens the app's settings page and then dismisses,
     * and the negative button only dismisses.
     */
    public void showPermissionExplanationAlert() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.need_permissions)
                .setPositiveButton(R.string.go_to_settings, (DialogInterface.OnClickListener) (dialog, id) -> {
                    redirectToPermissionSettings();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                .setMessage(R.string.need_permissions_msg).create().show();
    }

    /**
     * Opens the system app-details settings page for this app's own package, where the user can
     * grant the permissions.
     */
    private void redirectToPermissionSettings() {
        final Intent intent = new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getActivity().getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK launches the settings screen in a separate task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Toggles the camera through the adapter, then reads back the resulting state. That state
     * drives both the tracking event and the icon, so the UI follows the adapter rather than an
     * assumed flip.
     */
    private void toggleVideo() {
        if (videoCallProviderAdapter != null) {
            videoCallProviderAdapter.toggleVideo();
            if (videoCallProviderAdapter.isVideoEnabled()) {
                presenter.trackCameraState(CameraState.ENABLED);
                ivVideo.setImageResource(R.drawable.ic_camera_on);
            } else {
                presenter.trackCameraState(CameraState.DISABLED);
                ivVideo.setImageResource(R.drawable.ic_camera_off);
            }
        }
    }

    /**
     * The mic icon shows on only when the permission is granted, the call exists and its audio is
     * enabled; any other case shows off.
     */
    private void syncAudioUI() {
        if (isAudioPermissionGranted &&
                (videoCallProviderAdapter != null && videoCallProviderAdapter.isAudioEnabled()))
            ivAudio.setImageResource(R.drawable.ic_mic_on);
        else
            ivAudio.setImageResource(R.drawable.ic_mic_off);
    }

    /**
     * Works the same way as toggleVideo: the icon and the tracked MicrophoneState follow the
     * adapter's state after the toggle.
     */
    private void toggleAudio() {
        if (videoCallProviderAdapter != null) {
            videoCallProviderAdapter.toggleAudio();
            if (videoCallProviderAdapter.isAudioEnabled()) {
                ivAudio.setImageResource(R.drawable.ic_mic_on);
                presenter.trackMicrophoneState(MicrophoneState.ENABLED);
            } else {
                ivAudio.setImageResource(R.drawable.ic_mic_off);
                presenter.trackMicrophoneState(MicrophoneState.DISABLED);
            }
        }
    }

    /**
     * Flips isSpeakerOn and pushes the new value to the adapter and the icon. It does nothing
     * before initCall, so the field stays in step with the adapter.
     */
    private void toggleSpeaker() {
        if (videoCallProviderAdapter != null) {
            isSpeakerOn = !isSpeakerOn;
            videoCallProviderAdapter.enableSpeakerPhone(isSpeakerOn);
            if (isSpeakerOn) {
                ivSpeaker.setImageResource(R.drawable.ec_speaker_on);
            } else {
                ivSpeaker.setImageResource(R.drawable.ec_speaker_off);
            }
        }
    }

    /**
     * Shows the mic as on only if the permission is granted, then notifies the presenter and
     * reports the current permission states.
     */
    @Override
    public void onSessionConnected() {
        if (isAdded()) {
            if (isAudioPermissionGranted) {
                ivAudio.setImageResource(R.drawable.ic_mic_on);
            }

            presenter.onSessionConnected();
            trackAllStateAndPermission();
        }
    }

    /**
     * Prints the exception when there is one, and marks the tutor offline because the local
     * session is gone.
     */
    @Override
    public void onSessionDisconnected(Exception e) {
        if (isAdded()) {
            if (e != null) {
                e.printStackTrace();
            }
            // Shows the tutor as offline because the local session has ended.
            ivTeacherStatus.setImageResource(R.drawable.ic_tutor_offline);
            presenter.onSessionDisconnected(e);
        }
    }

    /**
     * Only logs the error and forwards it to the presenter; the call controls are left as they
     * are.
     */
    @Override
    public void onSessionError(Exception e) {
        if (isAdded()) {
            if (e != null) {
                e.printStackTrace();
            }
            presenter.onSessionError(e);
        }
    }

    /**
     * When the remote participant joins, the tutor is shown online and any open classroom dialog
     * is closed.
     */
    @Override
    public void onRemoteParticipantConnected() {
        if (isAdded()) {
            ivTeacherStatus.setImageResource(R.drawable.ic_tutor_online);
            dismissDialogs();
        }
    }

    @Override
    public void onRemoteParticipantDisconnected() {
        if (isAdded()) {
            ivTeacherStatus.setImageResource(R.drawable.ic_tutor_offline);
        }
    }

    @Override
    public String getErrorMessage() {
        return getString(R.string.label_failed_to_updated_preferred_time);
    }

    @Override
    public String getInvalidPhoneNumberMessage() {
        return getString(R.string.label_invalid_phone_number);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(getString(R.string.error), getString(R.string.whoops_there_was_a_problem));
    }

    @Override
    public void showContactSupportError() {
        showErrorDialog(getString(R.string.error), getString(R.string.whoops_there_was_a_problem_contact_support));
    }

    /**
     * Sends the welcome title, message and video to the shared simple dialog as type WELCOME.
     */
    @Override
    public void showWelcomeDialog(final Video video) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.title_welcome_class));
        bundle.putString("msg", getString(R.string.msg_welcome_class));
        bundle.putParcelable("video", video);

        showSimpleDialog(WELCOME, bundle);
    }

    /**
     * Closes any other classroom dialog first, so at most one of the three is shown. The reused
     * instance gets fresh arguments on every show.
     */
    private void showSimpleDialog(String dialogType, Bundle bundle) {
        dismissDialogs();
        if (classroomSimpleDialogFragment == null) {
            classroomSimpleDialogFragment = ClassroomSimpleDialogFragment.newInstance(dialogType, this);
        }

        // Arguments are replaced on each call, so a reused dialog shows the latest title, message
        // and video.
        classroomSimpleDialogFragment.setArguments(bundle);
        classroomSimpleDialogFragment.show(getFragmentManager().beginTransaction(), R.id.fl_video_call_container,
                SIMPLE_DIALOG_TAG);
    }

    /**
     * Same path as the welcome dialog, but with the completed-lesson text and type COMPLETED.
     */
    @Override
    public void showCompletedLessonDialog(final Video video) {

        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.title_completed_class));
        bundle.putString("msg", getString(R.string.msg_completed_class));
        bundle.putParcelable("video", video);
        showSimpleDialog(COMPLETED, bundle);
    }

    /**
     * Contract method that forwards to showReviewLessonDialog.
     */
    @Override
    public void showReviewLessonDialg() {
        showReviewLessonDialog();
    }

    /**
     * Like showSimpleDialog, it closes the other dialogs and then shows the single reused instance
     * inside the video call container.
     */
    private void showReviewLessonDialog() {
        dismissDialogs();
        if (classroomReviewLessonDialogFragment == null) {
            classroomReviewLessonDialogFragment = ClassroomReviewLessonDialogFragment.newInstance(this);
        }

        classroomReviewLessonDialogFragment.show(getFragmentManager()
                .beginTransaction(), R.id.fl_video_call_container, REVIEW_LESSON_DIALOG_TAG);
    }

    /**
     * Same pattern for the reschedule dialog: close the others, create the instance once, and show
     * it in the container.
     */
    @Override
    public void showRescheduleDialog() {
        dismissDialogs();
        if (classroomRescheduleDialogFragment == null) {
            classroomRescheduleDialogFragment = ClassroomRescheduleDialogFragment.newInstance(this);
        }

        classroomRescheduleDialogFragment.show(getFragmentManager()
                .beginTransaction(), R.id.fl_video_call_container, RESCHEDULE_LESSON_DIALOG_TAG);
    }

    /**
     * Calls dismiss on every dialog instance created so far. Instances never created are skipped,
     * but none is cleared, so each can be shown again later.
     */
    @Override
    public void dismissDialogs() {
        if (classroomSimpleDialogFragment != null) {
            classroomSimpleDialogFragment.dismiss();
        }

        if (classroomReviewLessonDialogFragment != null) {
            classroomReviewLessonDialogFragment.dismiss();
        }

        if (classroomRescheduleDialogFragment != null) {
            classroomRescheduleDialogFragment.dismiss();
        }
    }

    /**
     * Uses a long toast so the presenter's message stays on screen for longer.
     */
    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Closing the simple dialog asks the presenter to show the lesson-complete message.
     */
    @Override
    public void onCloseClicked() {
        presenter.showCompleteLessonMessage();
    }

    /**
     * Forwards the chosen recommended video to the presenter, which calls back startPlayer.
     */
    @Override
    public void onRecommendedVideoClick(String type, long videoId, long planId, long playlistId) {
        presenter.startPlayer(type, videoId, planId, playlistId);
    }

    /**
     * Reschedule and phone-number-change events from the dialogs are received but take no action
     * here.
     */
    @Override
    public void onReschedule() {
    }

    /**
     * Passes the contact time choice from the review dialog to the presenter, which reports errors
     * through getErrorMessage and getInvalidPhoneNumberMessage.
     */
    @Override
    public void onContactTimeSubmit(boolean isCountryCodeChanged, String phoneNumber, ContactTimePreferenceModel contactTimePreferenceModel) {
        presenter.onUpdateContactTimePreference(isCountryCodeChanged, phoneNumber, contactTimePreferenceModel);
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber, String countryCode) {
    }

    /**
     * Passes the presenter's phone validation result back to the review lesson dialog, cast to its
     * concrete type.
     */
    @Override
    public void hasValidPhoneNumber(boolean isValidPhone) {
        ((ClassroomReviewLessonDialogFragment) classroomReviewLessonDialogFragment).hasValidPhoneNumber(isValidPhone);
    }

    /**
     * Starts playback through the hosting BaseActivity and tags the selection with the CLASSROOM
     * event location.
     */
    @Override
    public void startPlayer(long videoId, long planId, long playlistId) {
        ((BaseActivity) getActivity()).startPlayerFromSelection(videoId, planId, playlistId, new
                ThumbSelectionGaParams(EventLocation.CLASSROOM));
    }

    /**
     * Reports each connection quality drop from the call adapter to the presenter.
     */
    @Override
    public void onConnectionQualityDrop(CallQuality callQuality) {
        presenter.sendCallQualityIssue(callQuality);
    }

    /**
     * An inner class, so it can read the fragment's adapter and speaker icon. It only acts once
     * the call exists and the intent is a headset plug event.
     */
    private class HeadsetStateIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (videoCallProviderAdapter != null && intent.getAction()
                    .equals(Intent.ACTION_HEADSET_PLUG)) {
                // The "state" extra is read with a default of -1, so a missing extra falls to the
                // default branch and is only logged.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        Log.d(TAG, "Headset is unplugged");
                        break;
                    case 1:
                        Log.d(TAG, "Headset is plugged");
                        // Plugging in a headset switches the speakerphone off and sets the off
                        // icon. Unplugging changes nothing.
                        videoCallProviderAdapter.enableSpeakerPhone(false);
                        ivSpeaker.setImageResource(R.drawable.ec_speaker_off);
                        break;
                    default:
                        Log.d(TAG, "I have no idea what the headset state is");
                }
            }
        }
    }

    /**
     * Registers the receiver for headset plug broadcasts. It does nothing until start() has
     * created the receiver.
     */
    private void subscribeToHeadsetStateChanges() {
        if (headsetStateReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            getActivity().registerReceiver(headsetStateReceiver, intentFilter);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, which finishes the hosting
     * activity and leaves the classroom.
     */
    private void showErrorDialog(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    getActivity().finish();
                })
                .show();
    }
}
