/*
 * Shows an incoming-call screen and passes call events to the presenter. Call intents arrive three
 * ways: the launching intent in onCreate, onNewIntent when the activity is reused, and local
 * broadcasts with the call action while the receiver is registered. All three go through
 * handleCallIntent, which stores the session and dialog ids and then either starts ringing or
 * closes the screen. The receiver is registered in onCreate and onResume and removed in onPause,
 * with a flag so each add or remove happens once. The accept and reject buttons notify the
 * presenter and then finish.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;

import javax.inject.Inject;

public class IncomingCallActivity extends BaseActivity implements IncomingCallContract.View {

  /**
   * Guards registerReceiver and unregisterReceiver, so the onCreate then onResume pair registers
   * only once and onPause never unregisters twice.
   */
  private boolean isReceiverRegistered = false;

  private CallBroadcastReceiver callBroadcastReceiver;

  @Inject
  IncomingCallContract.ActionListener presenter;

  private Long sessionID;

  /**
   * Stays 0 until an intent carries a dialogID extra; launchWelcomeScreen treats 0 as absent, and
   * a later intent without the extra keeps the earlier value.
   */
  private long dialogID;

  /**
   * The dialog id is added only when non-null, so a receiver can tell absence by hasExtra;
   * CLEAR_TOP removes any activities above an existing instance of this screen.
   */
  public static Intent createIntent(Context context, IncomingCallContract.CallState state, long sessionID, @Nullable Long dialogID) {
    Intent intent = new Intent(context, IncomingCallActivity.class);
    intent.setAction(FcmMessageProcessor.CALL_ACTION);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("sessionID", sessionID);
    if (dialogID != null) {
      intent.putExtra("dialogID", dialogID);
    }
    intent.putExtra("callState", state);
    return intent;
  }

  @Override protected int getLayoutResource() {
    return R.layout.incoming_call_activity_layout;
  }

  @Override protected String getScreenName() {
    return "Call Screen";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The receiver must exist before registerReceiver, and the view must be set and the timeout
    // started before the first intent is handled, because handling it can call startRing or
    // endCall.
    callBroadcastReceiver = new CallBroadcastReceiver();
    registerReceiver();
    presenter.setView(IncomingCallActivity.this);
    presenter.start();
    handleCallIntent(getIntent());
  }

  @Override protected void onDestroy() {
    // The presenter teardown cancels the timeout, releases the sound and logs an ignored call when
    // neither button was used.
    presenter.destroy();
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    // Back finishes without telling the presenter, so onDestroy records the call as ignored.
    endCall();
  }

  @OnClick({ R.id.iv_accept, R.id.iv_reject }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_accept:
        presenter.callAccepted();
        // callAccepted has already opened the welcome screen, so finishing here only closes this
        // one.
        finish();
        break;
      case R.id.iv_reject:
        presenter.callRejected();
        finish();
        break;
    }
  }

  @Override public void endCall() {
    finish();
  }

  @Override public void launchWelcomeScreen() {
    Intent notificationIntent = new Intent(this, WelcomeActivity.class);
    notificationIntent.setAction(FcmMessageProcessor.CALL_ACTION);
    notificationIntent.putExtra("sessionID", sessionID);
    // A dialogID of 0 stands for no dialog, matching the field's default.
    if (dialogID != 0) {
      notificationIntent.putExtra("dialogID", dialogID);
    }
    notificationIntent.putExtra("NotificationEvent", true);
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(notificationIntent);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleCallIntent(intent);
  }

  @Override protected void onResume() {
    super.onResume();
    registerReceiver();
  }

  @Override protected void onPause() {
    super.onPause();
    unregisterReceiver();
  }

  private void handleCallIntent(Intent intent) {
    String action = intent.getAction();
    // Intents and broadcasts with any other action are ignored; the comparison ignores case.
    if (action != null && action.equalsIgnoreCase(FcmMessageProcessor.CALL_ACTION)) {
        // A missing sessionID becomes 0.
        sessionID = intent.getLongExtra("sessionID", 0L);
      if (intent.hasExtra("dialogID")) {
        dialogID = intent.getLongExtra("dialogID", 0L);
      }
      presenter.setSessionId(sessionID);

      IncomingCallContract.CallState callState = (IncomingCallContract.CallState) intent.getSerializableExtra("callState");
      // Anything other than START, including a missing or null callState, stops ringing and closes
      // the screen.
      if (callState == IncomingCallContract.CallState.START) {
        presenter.startRing();
      } else {
        presenter.stopRing();
        endCall();
      }
    }
  }

  private class CallBroadcastReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      handleCallIntent(intent);
    }
  }

  private void registerReceiver() {
    if (!isReceiverRegistered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(FcmMessageProcessor.CALL_ACTION);
      // Uses the app-local broadcast manager, so only broadcasts sent through it in this process
      // reach the receiver.
      LocalBroadcastManager.getInstance(this)
          .registerReceiver(callBroadcastReceiver, intentFilter);
      isReceiverRegistered = true;
    }
  }
  private void unregisterReceiver() {
    if (isReceiverRegistered) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(callBroadcastReceiver);
      isReceiverRegistered = false;
    }
  }

}
