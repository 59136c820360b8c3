package com.galteren.android.app.newarchitecture.presentation.classroom.adapters;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.ConnectionQualityListener;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.twilio.video.VideoView;

import io.reactivex.annotations.Nullable;

/**
 * Adapter interface that should be implemented by any video call provider that's designed to be
 * used in a classroom.
 */
public interface VideoCallProviderAdapter {

  /**
   * Connects with the video call provider.
   */
  void connect();

  /**
   * Disconnects from the video call provider.
   */
  void disconnect();

  /**
   * Release the videoCallProviderAdapter and all of its resources.
   */
  void release();

  /**
   * Initializes the video call provider so that it is ready before being connected to the video
   * conference.
   */
  void initialize();

  /**
   * Set the data associated to a classroom.
   */
  void setData(ClassRoomData classRoomData);

  /**
   * Set a listener to listen to connection quality updates.
   */
  void setConnectionQualityListener(ConnectionQualityListener listener);

  /**
   * Toggles the state of the local video track.
   */
  void toggleVideo();

  /**
   * Gets whether the local video track is enabled or not.
   */
  boolean isVideoEnabled();

  /**
   * Toggles the state of the local audio track.
   */
  void toggleAudio();

  /**
   * Gets whether the local audio track is enabled or not.
   */
  boolean isAudioEnabled();

  /**
   * @return whether the connection is still being established.
   */
  boolean isStillConnecting();

  /**
   * Enable or disable the speakerphone.
   */
  void enableSpeakerPhone(boolean enabled);

  /**
   * Sets the primary video view.
   */
  void setPrimaryVideoView(VideoView view);

  /**
   * Sets the thumbnail video view.
   */
  void setThumbnailVideoView(VideoView view);

  /**
   * Called when the view has gone to the background.
   */
  void onViewBackgrounded();

  /**
   * Called when the view is in the foreground again.
   */
  void onViewResumed();

  /**
   * Listener that coordinates any changes in a video session.
   */
  interface SessionStatusListener {

    /**
     * Called when the session has been connected.
     */
    void onSessionConnected();

    /**
     * Called when the client has disconnected from the session.
     *
     * @param reason the {@link Exception} if any error occurred, otherwise null.
     */
    void onSessionDisconnected(@Nullable Exception reason);

    /**
     * Called when an exception occurred while connecting or during the session.
     *
     * @param error the {@link Exception} that occurred.
     */
    void onSessionError(Exception error);

    /**
     * Called when the remote peer has connected to the session.
     */
    void onRemoteParticipantConnected();

    /**
     * Called when the remote peer has disconnected from the session.
     */
    void onRemoteParticipantDisconnected();
  }
}
