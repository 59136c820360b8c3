package com.galteren.android.app.newarchitecture.presentation.classroom.adapters;

import android.content.Context;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.ConnectionQualityListener;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;

import io.reactivex.annotations.NonNull;

/**
 * Base Class for any video call provider. This class implements the bare minimum required
 * by a VideoCallProviderAdapter.
 */
public abstract class VideoCallProviderBaseAdapter implements VideoCallProviderAdapter {

  /**
   * Subclasses read these fields directly. classRoomData and listener stay null until setData and
   * setConnectionQualityListener are called.
   */
  protected Context context;
  protected SessionStatusListener sessionStatusListener;
  protected ConnectionQualityListener listener;
  protected ClassRoomData classRoomData;

  /**
   * The session listener is required from construction, so subclasses may report session events at
   * any time without a null check.
   */
  public VideoCallProviderBaseAdapter(Context context,
      @NonNull SessionStatusListener sessionStatusListener) {
    this.context = context;
    this.sessionStatusListener = sessionStatusListener;
  }

  @Override
  public void setData(ClassRoomData classRoomData) {
    this.classRoomData = classRoomData;
  }

  @Override
  public void setConnectionQualityListener(ConnectionQualityListener listener) {
    this.listener = listener;
  }

  /**
   * If supported, starts generating stats for the connection quality.
   */
  public abstract void startGeneratingStats();

  /**
   * If supported, stops generating stats of the connection quality.
   */
  public abstract void stopGeneratingStats();
}
