/*
 * Shared setup for activities: a context passed through LocaleHelper, optional layout inflation,
 * view binding, a fixed orientation, window settings that keep the screen on and show over the
 * lock screen, and a lesson-started popup. The popup subscription starts in onCreate and is
 * rebuilt in every onResume. It is cleared in onPause and onDestroy, so it runs from onCreate
 * until onPause and again after each onResume. Subclasses supply the layout and a screen name,
 * which onResume reports to New Relic.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.dialog.LessonStartedDialog;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.LocaleHelper;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/*
 * Base activity that contains different utility methods for all activities
 */

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Set in onCreate, so showFragment must only be called after onCreate has run.
     */
    private FragmentManager fragmentManager;

    @Inject
    protected PerformanceTracker performanceTracker;

    @Inject
    protected LessonCountdownUseCase lessonCountdownUseCase;

    @Inject
    protected WebRTCFeature webRTCFeature;

    private LessonStartedDialog lessonStartedDialog;

    /**
     * Holds at most one lesson-started subscription. clear disposes it but, unlike dispose, leaves
     * the container usable for the next subscription.
     */
    private CompositeDisposable lessonStartedDisposable = new CompositeDisposable();



    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context passes through LocaleHelper.onAttach before super receives it, so
        // resources resolve through whatever context that returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A layout resource of 0 means no layout is set here.
        if(getLayoutResource()!=0){
            setContentView(getLayoutResource());
        }

        applyIncomingCallFlags();
        fragmentManager = getSupportFragmentManager();

        // Binding must follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);

        if (Config.isOrientationPortrait(getApplicationContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Subscribes immediately; onResume subscribes again, and the clear inside
        // setLessonStartedListener keeps only the newest subscription.
        setLessonStartedListener();

    }


    protected void applyIncomingCallFlags() {

        final Window window = getWindow();

        // From API 27, activity methods take over the lock-screen and turn-screen-on behavior,
        // while keep-screen-on stays a window flag on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            setShowWhenLocked(true);
            setTurnScreenOn(true);

        } else {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            );


        }

    }

    protected abstract int getLayoutResource();
    protected abstract String getScreenName();

    @Override
    protected void onResume() {
        super.onResume();

        EcNewRelicManager
                .getInstance()
                .setAttribute(this, EcNewRelicManager.EcNewRelicAttribute.LAST_SCREEN, getScreenName());

        // Subscribes again because onPause cleared the previous subscription.
        setLessonStartedListener();
    }


    @Override
    protected void onPause() {
        super.onPause();

        lessonStartedDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        lessonStartedDisposable.clear();
    }


    private void setLessonStartedListener(){
        // Nothing is subscribed unless the WebRTC feature is enabled and can use Twilio RTC; in
        // that case onPause and onDestroy clear an empty container.
        if(webRTCFeature.isEnabled() && webRTCFeature.canDoTwilioRTC()){
            lessonStartedDisposable.clear();
            // Results move to the main thread because the handler shows a dialog fragment. An
            // error is only printed, and it ends this subscription until the next onResume
            // subscribes again.
            lessonStartedDisposable.add(
                    lessonCountdownUseCase.lessonStartedListener()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tutorSession -> {
                                // Only sessions whose RTC vendor matches the TWILIO name, ignoring
                                // case, open the popup.
                                if(tutorSession.getRtcVendor().equalsIgnoreCase(WebRTCFeature.RTCVendor.TWILIO.toString())){

                                    // One dialog instance is created lazily and reused for later
                                    // sessions.
                                    if (lessonStartedDialog == null){
                                        lessonStartedDialog = new LessonStartedDialog();
                                    }

                                    // The listener is replaced for every matching session, so a
                                    // click launches the most recent one using that session's ids,
                                    // not the callback's arguments.
                                    lessonStartedDialog.setClassroomListener((dialogId, sessionId) -> {
                                        webRTCFeature.launchClassroom(this, tutorSession.getSessionId(), tutorSession.getDialogGoLive());

                                        EcGaManager.getInstance().sendGaEvent("MobileRTCClassroom", "GoToClassroom", EcGaEventsUtil.getMobileRtcEvent("ClassroomPopUp"), EcGaEventsUtil.getGaEventTimeStamp());

                                        performanceTracker.upsertEvent(new ClassroomPerformanceEvent(new PerformanceEvent().setLoadContext(TrackingEventConstants.CTX_LESSON_STARTED_POPUP)));
                                    });

                                    if (!lessonStartedDialog.isDialogShown()){ // popup should not already be showing
                                        lessonStartedDialog.show(getSupportFragmentManager(), LessonStartedDialog.class.getSimpleName());
                                    }
                                }
                            }, Throwable::printStackTrace)

            );
        }
    }


    protected void showFragment(int container, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(container, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // Allowing state loss avoids an exception when this runs after the state is saved, but the
        // change may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
