/*
 * Carries no data; its type alone tells receivers that a lesson reached the calendar.
 */
package com.galteren.android.core.util.calendar;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Posted once a lesson has been saved on the device calendar.
 */
public class LessonSavedOnCalendarEvent extends EcBaseEvent {

    public LessonSavedOnCalendarEvent() {
    }
}
