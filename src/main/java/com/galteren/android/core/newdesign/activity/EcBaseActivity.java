/*
 * Common base for screens: on creation it applies a locale override and a fixed orientation, binds
 * the progress-sync service, may restart New Relic, and subscribes to lesson-start notifications
 * that open a classroom dialog. The service is reached through a Messenger. On connection the
 * activity registers its own reply messenger and requests a sync, and subclasses then send
 * messages through sendMessageToSyncService while the connection lasts. The lesson subscription
 * lives in one CompositeDisposable that is set up in onCreate and onResume and cleared in onPause
 * and onDestroy. The class name saved in onPause is what onCreate compares to decide on the New
 * Relic restart.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.dialog.LessonStartedDialog;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.NewRelic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Subclasses must supply getScreenName, which onResume stores as the last-screen attribute.
 */
public abstract class EcBaseActivity extends EcBaseTokenValidationActivity {

  /**
   * Used only inside the classroom listener, to upsert a classroom performance event when the user
   * goes to the classroom.
   */
  @Inject protected PerformanceTracker performanceTracker;
  
  /**
   * Reply channel handed to the service at registration; its handler only calls
   * Handler.handleMessage, so replies trigger no activity-specific action.
   */
  private final Messenger messenger = new Messenger(new IncomingHandler(this));
  /**
   * Null until the service connects and again after it disconnects; sendMessageToSyncService
   * checks it before sending.
   */
  private Messenger serviceMessenger = null;

  private FragmentManager fragmentManager;
  private LessonStartedDialog lessonStartedDialog;

  @Inject protected LessonCountdownUseCase lessonCountdownUseCase;
  @Inject protected WebRTCFeature webRTCFeature;

  private ServiceConnection serviceConnection = new ServiceConnection() {
    public void onServiceConnected(ComponentName name, IBinder service) {
      serviceMessenger = new Messenger(service);
      try {
        // REGISTER_CLIENT carries this activity's messenger in replyTo, and START_SYNC follows it.
        // A RemoteException on either is printed, and serviceMessenger stays set.
        Message msg = Message.obtain(null, EcConstants.ServiceMessage.REGISTER_CLIENT.getValue());
        msg.replyTo = messenger;
        serviceMessenger.send(msg);

        msg = Message.obtain(null, EcConstants.ServiceMessage.START_SYNC.getValue());
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }

    public void onServiceDisconnected(ComponentName name) {
      // Clearing this makes sendMessageToSyncService a no-op.
      serviceMessenger = null;
    }
  };

  /**
   * Holds at most one lesson-start subscription, because setLessonStartedListener clears it before
   * adding.
   */
  private CompositeDisposable lessonStartedDisposable = new CompositeDisposable();


  @Override protected void onCreate(Bundle savedInstanceState) {

    // Names the New Relic interaction after the concrete subclass; a subclass named LoginActivity
    // gives LoginActivity.
    NewRelic.setInteractionName(getClass().getSimpleName());

    setLanguage();

    // Orientation is forced to portrait or landscape according to Config; no sensor-driven option
    // is offered.
    if (Config.isOrientationPortrait(getApplicationContext())) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    // The @Inject fields are filled during DaggerAppCompatActivity.onCreate, which this call
    // reaches. setLessonStartedListener, which reads webRTCFeature, must therefore stay below this
    // line.
    super.onCreate(savedInstanceState);

    // Applied on every creation, so every subclass screen keeps the display on and may show over
    // the lock screen.
    applyIncomingCallFlags();

    // Cached for showFragment and removeFragment; the lesson dialog fetches the manager again when
    // it shows.
    fragmentManager = getSupportFragmentManager();

    // Both progress sync and login must be enabled. onDestroy repeats the same test to decide on
    // unbinding, so bind and unbind stay paired only while these Config values do not change in
    // between.
    if (!Config.getDisableProgressSync(this) && !Config.getDisableLogin(this)) {
      // Bind progress-sync service
      bindService(new Intent(this, SyncService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // Runs only when the activity is being recreated from saved state, is the class that was last
    // paused, and New Relic is enabled. A fresh launch, where savedInstanceState is null, never
    // takes this path.
    if (savedInstanceState != null && isLastActivity() && !Config.getDisableNewRelic(this)) {
      Config.startNewRelic(this);
    }


    setLessonStartedListener();
  }

  @Override protected void onResume() {
    super.onResume();

    // Subscribes again on each resume because onPause cleared the disposable; right after onCreate
    // this replaces the subscription made there.
    setLessonStartedListener();

    // Records the subclass's screen name as the last-screen attribute on every resume.
    EcNewRelicManager.getInstance()
                     .setAttribute(this, EcNewRelicManager.EcNewRelicAttribute.LAST_SCREEN,
                                   getScreenName());
  }

  private void setLessonStartedListener() {
    // When either check fails nothing is subscribed and the disposable is left untouched.
    if (webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()) {
      lessonStartedDisposable.clear();
      // Results are observed on the main thread because the handler touches the dialog and the
      // fragment manager. An error is only printed, and it ends the subscription until the next
      // resume.
      lessonStartedDisposable.add(lessonCountdownUseCase.lessonStartedListener()
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(session -> {
                                                          // Only Twilio sessions are handled here.
                                                          if (session.getRtcVendor()
                                                                     .equalsIgnoreCase(
                                                                         WebRTCFeature.RTCVendor.TWILIO
                                                                             .toString())) {
                                                            // One dialog instance is created and reused. The
                                                            // listener is replaced on every event, so it
                                                            // captures the latest session's id and go-live
                                                            // value.
                                                            if (lessonStartedDialog == null) {
                                                              lessonStartedDialog =
                                                                  new LessonStartedDialog();
                                                            }
                                                            // Listen to button clicks
                                                            lessonStartedDialog.setClassroomListener(
                                                                (autoJoinClassroom, showLobby) -> {
                                                                  // Launches the classroom with the session id and
                                                                  // go-live value captured from the emitting event.
                                                                  webRTCFeature.launchClassroom(
                                                                      EcBaseActivity.this,
                                                                      session.getSessionId(),
                                                                      session.getDialogGoLive());

                                                                  // Track
                                                                  EcGaManager.getInstance()
                                                                             .sendGaEvent(
                                                                                 "MobileRTCClassroom",
                                                                                 "GoToClassroom",
                                                                                 EcGaEventsUtil.getMobileRtcEvent(
                                                                                     "ClassroomPopUp"),
                                                                                 EcGaEventsUtil
                                                                                     .getGaEventTimeStamp());
                                                                  // A new PerformanceEvent tagged with the
                                                                  // lesson-started-popup load context is wrapped and
                                                                  // upserted; its startTracking is not called here.
                                                                  performanceTracker.upsertEvent(
                                                                      new ClassroomPerformanceEvent(
                                                                          new PerformanceEvent()
                                                                              .setLoadContext(
                                                                                  TrackingEventConstants.CTX_LESSON_STARTED_POPUP)));
                                                                });
                                                            // Shows the dialog only if it does not report itself
                                                            // as already shown, so repeated emissions do not
                                                            // open a second copy.
                                                            if (!lessonStartedDialog
                                                                .isDialogShown()) {
                                                              lessonStartedDialog.show(
                                                                  getSupportFragmentManager(),
                                                                  LessonStartedDialog.class
                                                                      .getSimpleName());
                                                            }
                                                          }
                                                        }, Throwable::printStackTrace));
    }
  }

  // Traditional Chinese locales (zh_TW, zh_HK) fall back to English.
  private void setLanguage(){
    // Builds language_COUNTRY, such as zh_TW, without any script suffix. Only an exact
    // case-insensitive match switches to English.
    String language = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    // Chinese in Taiwan gives zh_TW and switches to English, while zh_CN is left unchanged.
    if(language.equalsIgnoreCase("zh_TW") || language.equalsIgnoreCase("zh_HK")){
      setLocale("en");
    }
  }

  private void setLocale(String lang) {
    // Changes the process-wide default locale as well as the base context's resources. Once
    // switched, a later setLanguage builds en_ from the new default and changes nothing.
    Locale myLocale = new Locale(lang);
    Locale.setDefault(myLocale);
    Configuration config = new Configuration();
    config.locale = myLocale;
    getBaseContext().getResources()
        .updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
  }

  protected void sendMessageToSyncService(Message message) {
    // Messages sent while disconnected are discarded rather than queued; a RemoteException is
    // printed and also drops the message.
    if (serviceMessenger != null) {
      try {
        serviceMessenger.send(message);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }

  protected void applyIncomingCallFlags() {
    Window window = getWindow();
    // From API 27 the activity methods take over the lock-screen and turn-screen-on window flags,
    // and keep-screen-on stays a window flag on every version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setShowWhenLocked(true);
      setTurnScreenOn(true);
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                          | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                          | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override protected void onPause() {
    super.onPause();

    // Stops lesson-start popups while the screen is not in the foreground; onResume subscribes
    // again.
    lessonStartedDisposable.clear();

    // Saved on every pause so that a later onCreate can tell whether it is recreating the last
    // active screen.
    saveLastActivity();
  }

  private void saveLastActivity() {
    Preferences preferences = new Preferences(this);
    preferences.setLastActivity(getClass().getCanonicalName());
  }

  private boolean isLastActivity() {
    Preferences preferences = new Preferences(this);
    // Compares canonical class names ignoring case. equalsIgnoreCase is called on the stored
    // value, so that value must not be null.
    return preferences.getLastActivity().equalsIgnoreCase(getClass().getCanonicalName());
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Repeats the clear from onPause; clearing an empty CompositeDisposable does nothing, and
    // unlike dispose it leaves the container reusable.
    lessonStartedDisposable.clear();

    // Unbinds whenever onCreate bound, whether or not the service is currently connected.
    if (!Config.getDisableProgressSync(this) && !Config.getDisableLogin(this)) {
      // Unbind progress-sync service
      unbindService(serviceConnection);
    }
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    // Sends a low-memory event through EcGaManager, categorized by the subclass name and built
    // from the current connectivity type.
    EcGaManager.getInstance()
               .sendGaEvent(getClass().getSimpleName(), "Application",
                            "Memory",
                            EcGaEventsUtil
                                .getGaOnLowMemoryEvent(NetworkHelper.getConnectivityType(this)),
                            EcGaEventsUtil.getGaEventTimeStamp());
  }

  /**
   * Every Screen gets a name for crash tracking
   *
   * @return A unique screen string
   */
  public abstract String getScreenName();

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public boolean isShowShareWall() {
    // Defaults to true when the feature is absent or the lookup throws. A present value turns it
    // off unless it equals true ignoring case: TRUE gives true, while yes gives false.
    boolean showShareWall = true;
    try {
      EcAccountFeature feature = EcAccountManager.getInstance()
                                                 .getEcAccountFeature(this, "isSocialMediaOn");
      if (feature != null) {
        showShareWall = Boolean.parseBoolean(feature.getValue());
      }
    } catch (EcException e) {
      e.printStackTrace();
    }
    return showShareWall;
  }

  /**
   * Replace a container with a fragment.
   *
   * @param containerId the id of the FrameLayout to hold the fragment
   * @param fragment the fragment to show
   * @param addToBackstack flag for addition to the back stack
   */
  protected void showFragment(int containerId, Fragment fragment, boolean addToBackstack) {
    // commitAllowingStateLoss lets the replace run even after state has been saved, at the cost of
    // losing the change if the activity is restored from that state.
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(containerId, fragment);
    if (addToBackstack) {
      // Added with a null back-stack name; popping it undoes the replace.
      fragmentTransaction.addToBackStack(null);
    }
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * Remove a fragment from a container.
   *
   * @param containerId the container holding the fragment
   */
  protected void removeFragment(int containerId) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // Unlike showFragment, this uses commit, which throws if called after state is saved. With no
    // fragment in the container the opened transaction is never committed.
    Fragment fragment = fragmentManager.findFragmentById(containerId);
    if (fragment != null) {
      fragmentTransaction.remove(fragment).commit();
    }
  }

  /**
   * Logs the throwable, reports it through logNonFatalException, then cancels and finishes the
   * activity if it is still reachable. It neither rethrows nor passes the exception on to another
   * handler.
   */
  protected static class SdkCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Weak, so a handler installed on a thread does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;

    public SdkCrashHandler(Activity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override public void uncaughtException(Thread t, Throwable e) {
      Log.w("SdkCrashHandler", "An exception occurred in galteren library", e);
      CrashlyticsReporter.logNonFatalException(e);

      Activity activity = activityRef.get();
      if (activity != null) {
        activity.setResult(Activity.RESULT_CANCELED, new Intent());
        activity.finish();
      }
    }
  }

  /**
   * A static nested class, so it holds no implicit reference to the activity; handleMessage only
   * defers to Handler.
   */
  private static class IncomingHandler extends Handler {
    private WeakReference<EcBaseActivity> baseActivityRef = null;

    public IncomingHandler(EcBaseActivity activity) {
      baseActivityRef = new WeakReference<>(activity);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  }
}
