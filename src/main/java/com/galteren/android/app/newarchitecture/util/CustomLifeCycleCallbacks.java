/*
 * Tracks whether the app went to the background between activities and asks for a reminder pop-in
 * on the next resume. Each pause starts a one-second timer that sets wasInBackground; a resume
 * within that second cancels it, so moving between activities does not count. When a resume finds
 * the flag set, it posts EcShowPopInReminderEvent on the default EventBus after half a second on
 * the main thread and turns the modular lesson reminder preference on. Creating a HomeActivity
 * turns that preference on as well.
 */
package com.galteren.android.app.newarchitecture.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newdesign.events.EcShowPopInReminderEvent;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class CustomLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * A pause followed by a resume within this one second counts as a switch between activities,
     * not a trip to the background.
     */
    private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 1000;
    private Timer mActivityTransitionTimer;
    private TimerTask mActivityTransitionTimerTask;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the timer task on the Timer's own thread, read on the main thread in
     * onActivityResumed, and cleared by stopActivityTransitionTimer.
     */
    public boolean wasInBackground;
    PreferenceRepository preferenceRepository;

    public CustomLifeCycleCallbacks(PreferenceRepository preferenceRepository) {
        this.preferenceRepository = preferenceRepository;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof HomeActivity) {
            preferenceRepository.setShowModularLessonReminder(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("Test", "show popin reminder " + wasInBackground);
        if (wasInBackground) {
            // Posted to the main looper with a 500 ms delay, so the event goes out after this
            // callback has returned.
            handler.postDelayed(() -> {
                EventBus.getDefault().post(new EcShowPopInReminderEvent());
            }, 500);
            preferenceRepository.setShowModularLessonReminder(true);
        }
        // Cancels any pending timer and clears the flag, so the reminder comes again only after a
        // new period in the background.
        stopActivityTransitionTimer();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        startActivityTransitionTimer();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    // Marks the app as backgrounded if no activity resumes within the transition window.
    public void startActivityTransitionTimer() {
        // Timer runs the task on its own thread once the delay has passed without a cancel.
        this.mActivityTransitionTimer = new Timer();
        this.mActivityTransitionTimerTask = new TimerTask() {
            public void run() {
                wasInBackground = true;
            }
        };

        this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    public void stopActivityTransitionTimer() {
        // The null checks cover a resume that comes before any pause, such as the first activity's
        // first resume.
        if (this.mActivityTransitionTimerTask != null) {
            this.mActivityTransitionTimerTask.cancel();
        }

        if (this.mActivityTransitionTimer != null) {
            this.mActivityTransitionTimer.cancel();
        }

        wasInBackground = false;
    }
}
