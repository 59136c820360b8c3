/*
 * Forwards numbered app events to the Facebook App Events SDK. start() initialises the SDK,
 * activates app-event tracking for the application and creates the AppEventsLogger. stop() and
 * deactivate() drop that logger, and activate() recreates it without initialising the SDK again.
 * onEvent turns an integer code into a fixed event name and sends it only while a logger exists,
 * so events outside a start or activate window are ignored. The preference, progress and executor
 * dependencies serve only the private completed-lesson check.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookEventLogger implements EventLogger {

    private static final String TAG = "FacebookEventLogger";

    private Context context;
    private ConfigRepository configRepository;
    /**
     * Null until start() or activate() runs and null again after stop() or deactivate(); onEvent
     * treats null as "logging off".
     */
    private AppEventsLogger logger;
    private PreferenceRepository preferenceRepository;
    private ProgressRepository progressRepository;
    private ThreadExecutorProvider threadExecutorProvider;

    @Inject
    public FacebookEventLogger(Context context,
                               ConfigRepository configRepository,
                               PreferenceRepository preferenceRepository,
                               ProgressRepository progressRepository,
                               ThreadExecutorProvider threadExecutorProvider) {
        this.context = context;
        this.configRepository = configRepository;
        this.preferenceRepository = preferenceRepository;
        this.progressRepository = progressRepository;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public void start() {
        FacebookSdk.sdkInitialize(context);
        // The cast requires the injected Context to be the Application itself; any other Context
        // type throws ClassCastException here.
        AppEventsLogger.activateApp((Application) context);
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void stop() {
        logger = null;
    }

    @Override
    public void activate() {
        // Recreates the logger only when it is missing, so repeated activate() calls keep the same
        // logger; it relies on start() having already initialised the SDK.
        if (logger == null) {
            logger = AppEventsLogger.newLogger(context);
        }
    }

    @Override
    public void deactivate() {
        logger = null;
    }

    @Override
    public void onEvent(int event) {
        // Passes no params; the mapping below never reads params, so both overloads log identical
        // events.
        onEvent(event, null);
    }

    @Override
    public void onEvent(int event, @Nullable Object params) {
        if (logger == null) {
            return;
        }

        Log.d(TAG, "Event: " + event);

        // Each known code becomes one fixed event name, e.g. 10 is sent as "fb_mobile_purchase"
        // and 6 as "Login"; codes 14, 15 and any value below 1 or above 18 fall to the default
        // branch and are dropped.
        switch (event) {
            case 1:
                logger.logEvent("fb_mobile_add_payment_info");
                break;
            case 2:
                logger.logEvent("fb_mobile_content_view");
                break;
            case 3:
                logger.logEvent("fb_mobile_achievement_unlocked");
                break;
            case 4:
                logger.logEvent("fb_mobile_level_achieved");
                break;
            case 5:
                logger.logEvent("fb_mobile_spent_credits");
                break;
            case 6:
                logger.logEvent("Login");
                break;
            case 7:
                logger.logEvent("Open Push Notification");
                break;
            case 8:
                logger.logEvent("fb_mobile_initiated_checkout");
                break;
            case 9:
                logger.logEvent("fb_mobile_add_to_cart");
                break;
            case 10:
                logger.logEvent("fb_mobile_purchase");
                break;
            case 11:
                logger.logEvent("fb_mobile_complete_registration");
                break;
            case 12:
                logger.logEvent("Saw Chat");
                break;
            case 13:
                logger.logEvent("fb_mobile_add_to_wishlist");
                break;
            case 16:
                logger.logEvent("Saw Intro tutorial");
                break;
            case 17:
                logger.logEvent("Shared Video");
                break;
            case 18:
                logger.logEvent("fb_mobile_tutorial_completion");
                break;
            default:
                // Do nothing
        }
    }

    @SuppressWarnings("CheckResult")
    private void logFirstWlsComplete() {
        // Once the flag records the event as sent, later calls return without querying progress.
        if (preferenceRepository.isFreeLessonCompletedEventSent()) {
            return;
        }

        // The count is read on the IO scheduler; on error only a warning is logged and the flag
        // stays unset, so a later call tries again.
        progressRepository.getCompletedVideoCountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(integer -> {
                    // The event fires only for a count of exactly one, e.g. 0 or 2 skips it, yet
                    // the flag is still set, so the check never repeats after a successful read.
                    if (integer != null && integer == 1) {
                        logger.logEvent("fb_mobile_content_view");
                    }
                    Log.d(TAG, "integer: " + integer);
                    preferenceRepository.setFreeLessonCompletedEventSent(true);
                }, e -> Log.w(TAG, "Unable to retrieve completed video count from cache", e));
    }

}
