/*
 * Base activity that the app's screens extend. In onCreate it applies the configured orientation,
 * inflates the subclass layout, binds views, adds lock-screen and wake flags, and starts two Rx
 * subscriptions. One subscription finishes the screen with a logout result when the account
 * validity notifier emits; the other shows a lesson-started dialog that leads to the classroom.
 * While resumed, a connectivity receiver shows a long Snackbar when the network disconnects and
 * dismisses it when it connects. Both subscriptions are set up again on every resume and cleared
 * on pause and destroy. The injected fields are filled inside super.onCreate, so nothing may read
 * them before that call.
 */
package com.galteren.android.app.newarchitecture.presentation.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.tutor.session.EcTutorSessionActivityIntentFactory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.dialog.LessonStartedDialog;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.LocaleHelper;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * BaseActivity for EC application. Listens to network updates through {@link NetworkStateReceiver}
 * hence, shows <code>Snackbar</code> whenever user is offline.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Source of the updates that force this screen to finish with a logout result code.
     */
    @Inject
    protected AccountValidityNotifier accountValidityNotifier;

    @Inject
    protected ConfigRepository configRepository;

    @Inject
    protected LessonCountdownUseCase lessonCountdownUseCase;

    @Inject
    protected PerformanceTracker performanceTracker;

    /**
     * Bundle keys written by createPlayerExtras; UNIT_ID is written only when a unit id is
     * supplied.
     */
    protected static final String UNIT_ID = "unitId";
    protected static final String DIALOG_ID = "dialogId";
    protected static final String COURSE_ID = "courseId";
    /**
     * A single instance, so the unregister in onPause removes the same object that onResume
     * registered.
     */
    protected final NetworkStateReceiver networkReceiver = new NetworkStateReceiver();
    /**
     * Snackbar currently shown for a lost connection, or null after dismissSnackbar has run.
     */
    protected Snackbar snackbar;
    /**
     * Assigned in onCreate; showFragment dereferences it, so showFragment must not be called
     * before onCreate.
     */
    protected FragmentManager fragmentManager;
    @Inject
    protected WebRTCFeature webRTCFeature;
    /**
     * Created lazily on the first Twilio lesson event and reused afterwards, so repeated events
     * act on one dialog rather than stacking new ones.
     */
    private LessonStartedDialog lessonStartedDialog;
    /**
     * When non-null, it fully replaces the default back handling in onBackPressed.
     */
    private OnBackPressedListener onBackPressedListener = null;
    /**
     * Notified after the offline Snackbar is shown for a DISCONNECTED broadcast.
     */
    private OnNetworkDisconnectedListener onNetworkDisconnectedListener = null;
    /**
     * Kept apart from disposables so setLessonStartedListener can drop its previous subscription
     * without touching the account validity one.
     */
    private CompositeDisposable lessonStartedDisposable = new CompositeDisposable();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Layout to inflate in onCreate; returning 0 skips setContentView entirely.
     */
    protected abstract int getLayoutResource();

    /**
     * Stored as the last-screen attribute in New Relic on every resume.
     */
    protected abstract String getScreenName();

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context so that resources resolve in the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate and before any layout is inflated, so vector drawables
        // referenced from resources can load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // DaggerAppCompatActivity injects the fields here, and setOrientation reads
        // configRepository right after.
        super.onCreate(savedInstanceState);

        // lock orientation in base Activity, so that it applies for all activities that extend it
        setOrientation();

        if (getLayoutResource() != 0) {
            // enable layout configuration
            setContentView(getLayoutResource());
        }

        // Bound after setContentView so the annotated view fields can find views in the inflated
        // layout.
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        applyIncomingCallFlags();
        // Both subscriptions are started again in onResume because onPause clears them.
        subscribeToAccountValidityUpdates();
        setLessonStartedListener();
    }

    /**
     * Lock screen orientation to PORTRAIT if the configuration asks for it. Else LANDSCAPE.
     */
    protected void setOrientation() {
        // A portrait configuration locks the screen to portrait; any other configuration ends with
        // plain landscape as the last requested orientation.
        if (configRepository.isOrientationPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-subscribes after onPause cleared both composites; the subscriptions made in onCreate
        // live only until the first pause.
        setLessonStartedListener();
        subscribeToAccountValidityUpdates();
        // The receiver is registered only while the screen is resumed; this pairs with the
        // unregister in onPause.
        registerNetworkBroadcastReceiver();
        EcNewRelicManager.getInstance()
                .setAttribute(this, EcNewRelicManager.EcNewRelicAttribute.LAST_SCREEN, getScreenName());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Must stay paired with the register in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterNetworkBroadcastReceiver();
        // clear() rather than dispose(), so the composites still accept new subscriptions on the
        // next onResume.
        disposables.clear();
        lessonStartedDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        // Releases any live subscriptions before the superclass tears the activity down.
        disposables.clear();
        lessonStartedDisposable.clear();
        super.onDestroy();
    }

    /**
     * The preferred method starting from Android 8.1+ is to call {@code setShowWhenLocked(boolean)}
     * and {@code setTurnScreenOn(boolean)} methods on the incoming call Activity. To maintain
     * backwards compatibility, we keep the old deprecated flags as well.
     */
    protected void applyIncomingCallFlags() {

        Window window = getWindow();
        // On API 27 and above the Activity methods are used; on older levels, for example API 26,
        // all three window flags are added in a single call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

            // Keep the screen on while this Activity is visible
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Enable the Activity to be displayed over ("on top of") the lock screen
            setShowWhenLocked(true);
            // Configure the Activity to "wake up" to a visible state if needed
            setTurnScreenOn(true);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Subscribes to account validity updates; on an update, sets result code
     * {@link EcConstants#LOGOUT_RESULT_CODE}
     * then calls {@code finish()} on <code>this</code> activity
     */
    private void subscribeToAccountValidityUpdates() {
        // Work is subscribed on the io scheduler, and the result is observed on the main thread so
        // that setResult and finish run on the UI thread. An error is only printed, and it ends
        // this subscription.
        disposables.add(
                accountValidityNotifier.getAccountValidityUpdate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            // The caller sees this result code in onActivityResult after this forced finish.
                            setResult(EcConstants.LOGOUT_RESULT_CODE);
                            // Any emitted model triggers the finish; its contents are ignored.
                            finish();
                        }, Throwable::printStackTrace));
    }

    private void setLessonStartedListener() {
        // The classroom itself and the welcome and splash screens never get the lesson-started
        // popup.
        boolean isExcludedScreen = this instanceof ClassroomActivity || this instanceof WelcomeActivity || this instanceof SplashActivity;

        // The listener is attached only when the WebRTC feature is enabled and Twilio RTC is
        // possible; otherwise no subscription is made.
        if (!isExcludedScreen && webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()) {
            // Drops the earlier listener, so onCreate followed by onResume still leaves exactly
            // one subscription.
            lessonStartedDisposable.clear();
            lessonStartedDisposable.add(lessonCountdownUseCase.lessonStartedListener()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(session -> {
                        // Sessions from other vendors are ignored; the comparison ignores case, so
                        // "twilio" matches TWILIO.
                        if (session.getRtcVendor().equalsIgnoreCase(WebRTCFeature.RTCVendor.TWILIO.toString())) {
                            if (lessonStartedDialog == null) {
                                lessonStartedDialog = new LessonStartedDialog();
                            }
                            // The click listener is replaced on every event, so a click opens the
                            // classroom for the most recent session.
                            lessonStartedDialog.setClassroomListener((dialog, which) -> {
                                // Opens the classroom with this session's id and go-live value,
                                // then sends a GA event and records a performance event with the
                                // lesson-started popup context.
                                startActivity(ClassroomActivity.createIntent(BaseActivity.this, session.getSessionId().longValue(), session.getDialogGoLive()));
                                EcGaManager.getInstance().sendGaEvent("MobileRTCClassroom",
                                        "GoToClassroom", EcGaEventsUtil.getMobileRtcEvent("ClassroomPopUp"),
                                        EcGaEventsUtil.getGaEventTimeStamp());
                                performanceTracker.upsertEvent(
                                        new ClassroomPerformanceEvent(new PerformanceEvent().setLoadContext(TrackingEventConstants.CTX_LESSON_STARTED_POPUP)));
                            });
                            // Skips show() while the dialog is already up, so a second event only
                            // updates its click listener.
                            if (!lessonStartedDialog.isDialogShown()) {
                                lessonStartedDialog.show(getSupportFragmentManager(), LessonStartedDialog.class.getSimpleName());
                            }
                        }
                    }, e -> e.printStackTrace()));
        }
    }

    /**
     * Replaces whatever is in the container with id resource; with addToStack, back pops to the
     * previous fragment instead of leaving the screen.
     */
    protected void showFragment(int resource, Fragment fragment, boolean addToStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(resource, fragment);
        if (addToStack) {
            fragmentTransaction.addToBackStack(null);
        }

        // Allowing state loss in case of the situation where fragment transaction
        // happens when activity paused.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Helper method to show a <code>Toast</code> with a String resource parameter
     */
    protected void showToast(@StringRes int message) {
        showToast(getString(message));
    }

    /**
     * Helper method to show a <code>Toast</code> with a String parameter
     */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void registerNetworkBroadcastReceiver() {
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected void unregisterNetworkBroadcastReceiver() {
        unregisterReceiver(networkReceiver);
    }

    /**
     * Dismisses Snackbar if showing
     */
    private void dismissSnackbar() {
        // When no Snackbar is shown, for example on repeated CONNECTED broadcasts, this only logs.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        Log.d("Network", "dismiss snackbar");
    }

    /**
     * Show snackbar with a long duration, showing the given message
     */
    private void showSnackbar(String message) {
        // The Snackbar is anchored to the content view; if that view is absent nothing is shown
        // and the snackbar field keeps its previous value.
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null) {
            // A new Snackbar replaces the field's reference; LENGTH_LONG makes it hide on its own
            // even without a CONNECTED broadcast.
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackbar.show();
            Log.d("Network", "show snackbar!");
        }
        Log.d("Network", "show snackbar");
    }

    /**
     * Holds only one listener at a time; passing null restores the default back behaviour.
     */
    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public void setOnNetworkDisconnectedListener(OnNetworkDisconnectedListener listener) {
        onNetworkDisconnectedListener = listener;
    }

    /**
     * Starts the New Relic video-thumbnail recording, then opens the detail screen under a
     * portrait configuration or the tablet player otherwise. The GA thumbnail parameters are
     * attached only when given, and the activity is started for result with request code 1.
     */
    @Deprecated
    public void startPlayerFromSelection(final long dialogId, final long courseId,
                                         final Long unitId, ThumbSelectionGaParams thumbSelectionGaParams) {
        EcNewRelicManager.getInstance().startRecord(this, EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
        Intent intent;
        if (Config.isOrientationPortrait(this)) {
            intent = new Intent(this, EcDialogDetailActivity_.class);
        } else {
            intent = new Intent(this, EcVideoPlayerActivityTablet_.class);
        }
        Bundle bundle = createPlayerExtras(dialogId, courseId, unitId, EcConstants.START_PLAYER_FROM_SELECTION);
        if (thumbSelectionGaParams != null) {
            bundle.putSerializable("ThumbnailClickParam", thumbSelectionGaParams);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    /**
     * Creates Bundle with player route
     */
    @Deprecated
    public Bundle createPlayerExtras(final long dialogId, final long courseId, final Long unitId, final int playerOrigin) {
        // One upgrade intent is stored under the paywall, offer page and offer screen keys, so all
        // three routes lead to the same screen.
        Intent intentForModality = UpgradeActivity.createIntent(this);

        Bundle bundle = new Bundle();
        bundle.putLong(DIALOG_ID, dialogId);
        bundle.putLong(COURSE_ID, courseId);
        // A null unitId leaves UNIT_ID absent from the bundle rather than storing a default value.
        if (unitId != null) {
            bundle.putLong(UNIT_ID, unitId);
        }
        bundle.putInt("playerOrigin", playerOrigin);
        bundle.putParcelable("intentPaywall", intentForModality);
        bundle.putParcelable("intentOfferPage", intentForModality);
        bundle.putParcelable("settingsIntent", new Intent(this, SettingsActivity.class));
        bundle.putParcelable("intentOfferScreen", intentForModality);
        bundle.putParcelable(TutorSessionActivityIntentFactory.BUNDLE_PARCEL_KEY, new EcTutorSessionActivityIntentFactory());
        return bundle;
    }

    @VisibleForTesting
    String getTestingEnvironment() {
        // Exposes the configured environment name to tests without widening access to
        // configRepository.
        return configRepository.getEnvironment();
    }

    @Override
    public void onBackPressed() {
        // The listener takes over completely; super is not called, so the activity finishes only
        // if the listener does that itself.
        if (onBackPressedListener != null) {
            onBackPressedListener.doBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * BroadcastReceiver which notifies when the network state has changed to DISCONNECTED or CONNECTED
     */
    class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no extras, nothing changes on screen and only the log line runs.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                NetworkInfo networkInfo = (NetworkInfo) extras.get(ConnectivityManager.EXTRA_NETWORK_INFO);

                // Other states, such as CONNECTING, leave the Snackbar as it is.
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    dismissSnackbar();
                } else if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                    // The listener is called only after the offline Snackbar has been shown.
                    showSnackbar(getString(R.string.no_connection_videos));
                    if (onNetworkDisconnectedListener != null) {
                        onNetworkDisconnectedListener.onNetworkDisconnectedListener();
                    }
                }
            }
            Log.d("Network", "" + extras);
        }
    }
}
