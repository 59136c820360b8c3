/*
 * Defines the contract between an audio report presenter and its view. The presenter handles the
 * listen button, the audio controller hiding, and ending the report audio metric. It drives the
 * view's player setup, playback, error display, button state and listen messages.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface ReportAudioContract {

  interface View {

    void initializeAudioPlayer(String audioUrl);

    void prepareAudioStream(String audioUrl);

    void playAudio();

    void showAudioError();

    void showAudioView();

    void hideAudioView();

    void resetAudioToStartPosition();

    void enableButton();

    void disableButton();

    void showNetworkError();

    void displayLtListenMessage();

    void displayOtListenMessage();

    void displayLutListenMessage();

    void displayGlListenMessage();
  }

  interface UserActionListener extends Presenter<View> {

    void listenButtonClicked();

    void onAudioControllerHide();

    void endReportAudioMetric();
  }
}
