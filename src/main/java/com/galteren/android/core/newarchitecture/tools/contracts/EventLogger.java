/*
 * Declares an event-logging tool contract whose events are plain int codes grouped under the Event
 * annotation. onEvent comes in two overloads, one of which carries an optional value alongside the
 * code.
 */
package com.galteren.android.core.newarchitecture.tools.contracts;

import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contract for event logger
 */
public interface EventLogger extends Tool {

    void activate();

    void deactivate();

    /**
     * value may be null; the overload below carries no value at all.
     */
    void onEvent(@Event int event, @Nullable Object value);

    void onEvent(@Event int event);

    /** Defines possible events of interested for logger */
    @Retention(RetentionPolicy.SOURCE)
    @interface Event {
        /**
         * Codes run from 1 to 18 with no gaps or repeats. A new event needs an unused number,
         * because implementations can tell events apart only by this int. With SOURCE retention
         * the annotation is checked only at build time, so any int can still arrive at runtime.
         */
        int ADD_TO_CART = 1;
        int WLS_COMPLETE = 2;
        int FREE_LESSON_SCHEDULE = 3;
        int FREE_LESSON_SCHEDULER_SELECTED = 4;
        int GO_LIVE_SCHEDULE = 5;
        int LOGIN = 6;
        int OPEN_PUSH_NOTIFICATION = 7;
        int PAYWALL_HIT = 8;
        int PRICING_PAGE_DISPLAYED = 9;
        int PURCHASE = 10;
        int REGISTRATION = 11;
        int CHAT_SCREEN_DISPLAYED = 12;
        int FREE_LESSON_REPORT_DISPLAYED = 13;
        int GO_LIVE_REPORT_DISPLAYED = 14;
        int STARTED_INTRO_TUTORIAL = 15;
        int COMPLETED_INTRO_TUTORIAL = 16;
        int SHARED_VIDEO = 17;
        int FREE_LESSON_COMPLETED = 18;
    }
}
