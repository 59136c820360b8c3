/*
 * Defines the lesson reminder contract: streams of countdown ticks, lesson-timer ticks, state
 * changes and lesson-started events, plus queries for the current session, its dialog and its
 * vendor. The string constants name the alarm kinds and the int constants the four reminder
 * states. Both annotation types are source-retained, so they only guide lint checks.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LessonCountdownUseCase {
    /**
     * Values carried in the ALARM_TYPE extra of LessonCountdownImpl's alarm intents, one per
     * boundary being scheduled.
     */
    String ALARM_COUNTDOWN_START = "CountDownStart";

    String ALARM_LESSON_START = "LessonStart";

    String ALARM_LESSON_FINISHED = "LessonFinished";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ALARM_COUNTDOWN_START, ALARM_LESSON_START, ALARM_LESSON_FINISHED})
    @interface LessonAlarmType {
    }

    /**
     * States advance from 0 to 3 as a lesson approaches, starts and ends; LessonCountdownImpl
     * falls back to 0 when no lesson qualifies.
     */
    int COUNTDOWN_NOT_STARTED = 0;

    int COUNTDOWN_ON_GOING = 1;

    int LESSON_STARTED = 2;

    int LESSON_FINISHED = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({COUNTDOWN_NOT_STARTED, COUNTDOWN_ON_GOING, LESSON_STARTED, LESSON_FINISHED})
    @interface LessonReminderState {
    }

    Observable<CountdownTick> countdown();

    Observable<CountdownTick> lessonTimer();

    Observable<Integer> lessonReminderStateChange();

    @LessonReminderState
    int getLessonReminderState();

    /**
     * fromServer chooses between a network load and a cached load of upcoming lessons.
     */
    void performActionOnLatestLesson(boolean fromServer);

    Observable<TutorSession> lessonStartedListener();

    void notifyLessonStarted();

    boolean showLessonStartedDialog();

    TutorSession getTutorSession();

    Dialog getLessonDialog();

    void stop();

    WebRTCFeature.RTCVendor getLessonVendor();
}
