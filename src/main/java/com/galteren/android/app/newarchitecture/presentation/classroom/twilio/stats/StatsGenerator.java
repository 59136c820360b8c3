/*
 * Contract for a stats source that is started, stopped and told the video frame size.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.VideoDimension;

public interface StatsGenerator extends VideoDimension {
  void start();
  void stop();
}
