/*
 * Runs one classroom video call through the Twilio Video SDK and reports its progress to the
 * session status listener. The expected order is: set the primary and thumbnail views, call
 * initialize to create the local tracks, connect, and finally release. In between, the Room and
 * RemoteParticipant callbacks attach the tutor's video and start or stop quality stats. The room,
 * the tracks and the stats generator are shared between these methods and the SDK callbacks, so
 * every use checks them for null. The camera track is released on background and rebuilt on
 * resume.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.VideoCallProviderBaseAdapter;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.StatsGenerator;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.TwilioStatsGenerator;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.H264Codec;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoCodec;
import com.twilio.video.VideoRenderer;
import com.twilio.video.VideoView;
import com.twilio.video.Vp8Codec;
import com.twilio.video.Vp9Codec;

import java.util.Collections;

import io.reactivex.annotations.NonNull;

/**
 * The classroom video call over Twilio Video: the learner's camera (front) and microphone go to
 * the lesson's room; the tutor's video shows in the primary view and the learner's own in the
 * thumbnail. Call quality is sampled while connected and reported to the quality listener.
 */
public class TwilioWebRtc extends VideoCallProviderBaseAdapter implements Room.Listener, RemoteParticipant.Listener {

    private static final String TAG = TwilioWebRtc.class.getSimpleName();

    /**
     * Supplies the preferred codec name read in preferredVideoCodec.
     */
    private final FeatureKnobUseCase featureKnobUseCase;
    /**
     * Switched to communication mode for the call and back to MODE_NORMAL on connect failure and
     * on release.
     */
    private final AudioManager audioManager;

    private VideoView primaryVideoView;
    private VideoView thumbnailVideoView;
    private CameraCapturer cameraCapturer;
    private LocalAudioTrack localAudioTrack;
    private LocalVideoTrack localVideoTrack;
    /**
     * The one remote video currently drawn in primaryVideoView; a newer subscribed track replaces
     * it.
     */
    private RemoteVideoTrack remoteVideoTrack;
    private Room room;
    private StatsGenerator statsGenerator;
    /**
     * These flags hold the user's choice even when no track exists, so a track created later
     * starts in the chosen state.
     */
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;
    /**
     * The camera is released while the screen is in the background; this keeps the choice the
     * user made so it comes back on resume.
     */
    private boolean videoEnabledBeforeBackground;

    public TwilioWebRtc(Context context, @NonNull SessionStatusListener sessionStatusListener,
                        FeatureKnobUseCase featureKnobUseCase) {
        super(context, sessionStatusListener);
        this.featureKnobUseCase = featureKnobUseCase;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void initialize() {
        // Audio starts in the current audioEnabled state. The thumbnail view must already be set,
        // because createLocalVideoTrack attaches the renderer only when the track is created.
        localAudioTrack = LocalAudioTrack.create(context, audioEnabled);
        createLocalVideoTrack();
    }

    private void createLocalVideoTrack() {
        // Without a front camera no video track is made, and connect then joins with audio only.
        if (!CameraCapturer.isSourceAvailable(CameraCapturer.CameraSource.FRONT_CAMERA)) {
            return;
        }
        cameraCapturer = new CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA);
        localVideoTrack = LocalVideoTrack.create(context, videoEnabled, cameraCapturer);
        if (localVideoTrack != null && thumbnailVideoView != null) {
            // The own camera is mirrored in the thumbnail, while addRemoteVideo sets the primary
            // view unmirrored.
            thumbnailVideoView.setMirror(true);
            localVideoTrack.addRenderer(thumbnailVideoView);
        }
    }

    @Override
    public void connect() {
        // classRoomData must be non-null here, as it supplies the access token and room name.
        ConnectOptions.Builder builder = new ConnectOptions.Builder(classRoomData.getAccessToken())
                .roomName(classRoomData.getRoom())
                .preferVideoCodecs(Collections.singletonList(preferredVideoCodec()));
        if (localAudioTrack != null) {
            builder.audioTracks(Collections.singletonList(localAudioTrack));
        }
        if (localVideoTrack != null) {
            builder.videoTracks(Collections.singletonList(localVideoTrack));
        }
        // Set before connecting so the device is in call mode while the room opens;
        // onConnectFailure and release restore MODE_NORMAL.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // room is assigned at once, while still connecting, so disconnect and isStillConnecting
        // can act on it before onConnected arrives.
        room = Video.connect(context, builder.build(), this);
    }

    /**
     * The codec the server's knob names (H264, VP9); VP8 otherwise.
     */
    private VideoCodec preferredVideoCodec() {
        // A null or unknown name matches neither equalsIgnoreCase test. For example "h264" picks
        // H264, "vp9" picks VP9, and "av1" falls through to VP8.
        String codec = featureKnobUseCase.getRTCPreferredCodec();
        if (H264Codec.NAME.equalsIgnoreCase(codec)) {
            return new H264Codec();
        } else if (Vp9Codec.NAME.equalsIgnoreCase(codec)) {
            return new Vp9Codec();
        }
        return new Vp8Codec();
    }

    @Override
    public void disconnect() {
        // room is not cleared here; onDisconnected does that once the SDK reports the disconnect.
        stopGeneratingStats();
        if (room != null) {
            room.disconnect();
        }
    }

    @Override
    public void release() {
        // Full teardown: the room is left, then each renderer is detached before its track is
        // released. The fields are nulled so a second release skips the tracks, and initialize
        // must run again before another connect.
        disconnect();
        removeRemoteVideo();
        if (localVideoTrack != null) {
            if (thumbnailVideoView != null) {
                localVideoTrack.removeRenderer(thumbnailVideoView);
            }
            localVideoTrack.release();
            localVideoTrack = null;
        }
        if (localAudioTrack != null) {
            localAudioTrack.release();
            localAudioTrack = null;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // Undoes any enableSpeakerPhone(true) made during the call.
        audioManager.setSpeakerphoneOn(false);
    }

    @Override
    public void toggleVideo() {
        // The flag flips even without a track; toggling while there is no camera leaves
        // videoEnabled false, and a track made later starts disabled.
        videoEnabled = !videoEnabled;
        if (localVideoTrack != null) {
            localVideoTrack.enable(videoEnabled);
        }
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public void toggleAudio() {
        audioEnabled = !audioEnabled;
        if (localAudioTrack != null) {
            localAudioTrack.enable(audioEnabled);
        }
    }

    @Override
    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    @Override
    public boolean isStillConnecting() {
        // A null room counts as still connecting, which covers both the time before connect and
        // the time after onDisconnected has cleared the field.
        return room == null || room.getState() == Room.State.CONNECTING;
    }

    @Override
    public void enableSpeakerPhone(boolean enabled) {
        audioManager.setSpeakerphoneOn(enabled);
    }

    @Override
    public void setPrimaryVideoView(VideoView view) {
        this.primaryVideoView = view;
        // The view must not be null. Remote frame size changes reach the stats generator only
        // while one is running; changes at other times are dropped.
        primaryVideoView.setListener(new VideoRenderer.Listener() {
            @Override
            public void onFirstFrame() {
            }

            @Override
            public void onFrameDimensionsChanged(int width, int height, int rotation) {
                if (statsGenerator != null) {
                    statsGenerator.setFrameDimensions(width, height);
                }
            }
        });
    }

    @Override
    public void setThumbnailVideoView(VideoView view) {
        // Only stored: the local track is drawn here only if this is set before
        // createLocalVideoTrack runs in initialize or onViewResumed.
        this.thumbnailVideoView = view;
    }

    /**
     * The camera is given up in the background, as other apps may need it; it comes back on resume
     * and is published again.
     */
    @Override
    public void onViewBackgrounded() {
        // Saved so onViewResumed can restore it. The saved flag starts false, so
        // onViewBackgrounded must run before onViewResumed.
        videoEnabledBeforeBackground = videoEnabled;
        if (localVideoTrack != null) {
            // The track leaves the room and the view before it is released, while it still exists.
            if (room != null && room.getLocalParticipant() != null) {
                room.getLocalParticipant().unpublishTrack(localVideoTrack);
            }
            if (thumbnailVideoView != null) {
                localVideoTrack.removeRenderer(thumbnailVideoView);
            }
            localVideoTrack.release();
            localVideoTrack = null;
        }
    }

    @Override
    public void onViewResumed() {
        // Rebuilds only when backgrounding released the track, so a resume with a live track
        // changes nothing. The new track is published only when already in a room; otherwise
        // connect includes it.
        if (localVideoTrack == null) {
            videoEnabled = videoEnabledBeforeBackground;
            createLocalVideoTrack();
            if (localVideoTrack != null && room != null && room.getLocalParticipant() != null) {
                room.getLocalParticipant().publishTrack(localVideoTrack);
            }
        }
    }

    @Override
    public void startGeneratingStats() {
        if (room != null && listener != null) {
            // Stopping the old generator first keeps at most one sampling the room. Nothing starts
            // before a room exists or without a quality listener.
            stopGeneratingStats();
            statsGenerator = new TwilioStatsGenerator(room, listener);
            statsGenerator.start();
        }
    }

    @Override
    public void stopGeneratingStats() {
        if (statsGenerator != null) {
            statsGenerator.stop();
            statsGenerator = null;
        }
    }

    private void addRemoteParticipant(RemoteParticipant participant) {
        // The listener registered here delivers onVideoTrackSubscribed for tracks that arrive
        // later, while tracks already subscribed are attached directly below.
        participant.setListener(this);
        for (RemoteVideoTrackPublication publication : participant.getRemoteVideoTracks()) {
            if (publication.isTrackSubscribed() && publication.getRemoteVideoTrack() != null) {
                addRemoteVideo(publication.getRemoteVideoTrack());
            }
        }
        sessionStatusListener.onRemoteParticipantConnected();
    }

    private void addRemoteVideo(RemoteVideoTrack videoTrack) {
        // Only one remote video is shown, so the old one is detached from the view first and two
        // tracks never draw into it.
        removeRemoteVideo();
        remoteVideoTrack = videoTrack;
        if (primaryVideoView != null) {
            primaryVideoView.setMirror(false);
            remoteVideoTrack.addRenderer(primaryVideoView);
        }
    }

    private void removeRemoteVideo() {
        if (remoteVideoTrack != null && primaryVideoView != null) {
            remoteVideoTrack.removeRenderer(primaryVideoView);
        }
        // Cleared even when no view is set, so a later identity check in onVideoTrackUnsubscribed
        // no longer matches the old track.
        remoteVideoTrack = null;
    }

    // Room.Listener

    @Override
    public void onConnected(Room room) {
        // Replaces the instance stored by connect with the one the SDK hands back. Participants
        // already present are reported through onRemoteParticipantConnected before
        // onSessionConnected, and stats start last.
        this.room = room;
        for (RemoteParticipant participant : room.getRemoteParticipants()) {
            addRemoteParticipant(participant);
        }
        sessionStatusListener.onSessionConnected();
        startGeneratingStats();
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
        Log.w(TAG, "onConnectFailure", twilioException);
        // The room never opened, so only the audio mode is undone; the local tracks are kept until
        // release.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        sessionStatusListener.onSessionError(twilioException);
    }

    @Override
    public void onReconnecting(Room room, TwilioException twilioException) {
        Log.d(TAG, "onReconnecting");
        // Sampling pauses while the SDK reconnects and resumes in onReconnected with a new
        // generator.
        stopGeneratingStats();
    }

    @Override
    public void onReconnected(Room room) {
        Log.d(TAG, "onReconnected");
        startGeneratingStats();
    }

    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
        stopGeneratingStats();
        removeRemoteVideo();
        // With room null, isStillConnecting returns true again and later calls skip the room.
        this.room = null;
        sessionStatusListener.onSessionDisconnected(twilioException);
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        addRemoteParticipant(remoteParticipant);
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        // Any participant leaving clears the shown remote video, not only the one whose track it
        // was.
        removeRemoteVideo();
        sessionStatusListener.onRemoteParticipantDisconnected();
    }

    @Override
    public void onRecordingStarted(Room room) {
    }

    @Override
    public void onRecordingStopped(Room room) {
    }

    // RemoteParticipant.Listener

    @Override
    public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                       RemoteVideoTrackPublication remoteVideoTrackPublication,
                                       RemoteVideoTrack remoteVideoTrack) {
        addRemoteVideo(remoteVideoTrack);
    }

    @Override
    public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                         RemoteVideoTrackPublication remoteVideoTrackPublication,
                                         RemoteVideoTrack remoteVideoTrack) {
        // Compared by identity, so an unsubscribe of some other track leaves the shown video in
        // place.
        if (remoteVideoTrack == this.remoteVideoTrack) {
            removeRemoteVideo();
        }
    }

    /**
     * Remote audio and data events, as well as publish, enable and disable events, take no action
     * here; only subscription failures are logged.
     */
    @Override
    public void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
    }

    @Override
    public void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
    }

    @Override
    public void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {
    }

    @Override
    public void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException) {
        Log.w(TAG, "onAudioTrackSubscriptionFailed", twilioException);
    }

    @Override
    public void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {
    }

    @Override
    public void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
    }

    @Override
    public void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
    }

    @Override
    public void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException) {
        Log.w(TAG, "onVideoTrackSubscriptionFailed", twilioException);
    }

    @Override
    public void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {
    }

    @Override
    public void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {
    }

    @Override
    public void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {
    }

    @Override
    public void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException) {
    }

    @Override
    public void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {
    }

    @Override
    public void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
    }

    @Override
    public void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
    }

    @Override
    public void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
    }

    @Override
    public void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
    }
}
