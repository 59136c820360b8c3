/*
 * Pairs the incoming-call screen with its presenter: the presenter takes session, ring and button
 * events, the screen can only close itself or open the welcome screen, and START or END chooses
 * between ringing and ending.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface IncomingCallContract {

  interface ActionListener extends Presenter<View> {

    void setSessionId(long sessionId);

    void startRing();

    void stopRing();

    void callAccepted();

    void callRejected();

  }

  interface View {

    void endCall();

    void launchWelcomeScreen();
  }

  enum CallState {
    START, END
  }
}
