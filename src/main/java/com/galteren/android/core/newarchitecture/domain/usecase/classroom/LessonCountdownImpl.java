/*
 * Tracks the user's nearest upcoming live lesson and drives a four-state reminder from it.
 * performActionOnLatestLesson loads sessions and picks the earliest one that has not ended.
 * processTutorSession then decides which phase applies now: a wait before the five-minute
 * countdown, the countdown, the lesson timer, or finished. Per-second ticks come from one shared
 * Flowable helper and are pushed to the countdown or lesson-timer subject. Each state change goes
 * through setLessonReminderState, so the stored state and the state stream stay in step. One-shot
 * alarms to LessonReminderReceiver are set for the next boundary, and each new alarm first cancels
 * the ones stored earlier.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.LessonReminderReceiver;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LessonCountdownImpl implements LessonCountdownUseCase {
    private static final String TAG = LessonCountdownImpl.class.getSimpleName();

    /**
     * Keys of the extras put on each alarm broadcast: the trigger time in epoch milliseconds and
     * one of the ALARM_* type strings.
     */
    public static final String TRIGGER_TIME = "triggerTime";
    public static final String ALARM_TYPE = "alarmType";

    /**
     * The countdown shows hours:minutes:seconds; the lesson timer drops the hour and shows
     * minutes:seconds, each zero-padded to two digits.
     */
    private static final String DISPLAY_COUNT_DOWN_FORMAT = "%02d:%02d:%02d";
    private static final String DISPLAY_LESSON_TIMER_FORMAT = "%02d:%02d";

    /**
     * The countdown begins this many minutes before the lesson start; e.g. a 10:00:00 lesson
     * starts counting at 09:55:00.
     */
    private static final long MIN_BEFORE_LESSON_START_COUNTDOWM = 5;
    private static final long ONE_SECOND_IN_MILLIS = 1000;
    private static final long ONE_MINUTE_IN_MILLIS = ONE_SECOND_IN_MILLIS * 60;
    /**
     * Fallback lesson lengths, used only when a session reports no positive duration; see
     * getLessonDurationBySessionType.
     */
    private static final int FREE_LESSON_DURATION_IN_MIN = 20;
    private static final int PAID_LESSON_DURATION_IN_MIN = 25;
    /**
     * Last session passed to processTutorSession; null until the first one, and not cleared when a
     * later load finds no usable session.
     */
    private TutorSession tutorSession;
    private Context context;
    private TutorRepository tutorRepository;
    private PreferenceRepository preferenceRepository;
    private ContentRepository contentRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    /**
     * Subjects are exposed only through hide(), so callers can listen but cannot push values; as
     * PublishSubjects they replay nothing to late subscribers.
     */
    private PublishSubject<CountdownTick> countdownPublishSubject = PublishSubject.create();
    private PublishSubject<CountdownTick> lessonTimerPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> statePublishSubject = PublishSubject.create();
    private PublishSubject<TutorSession> lessonStartedPublishSubject = PublishSubject.create();

    /**
     * Fetched again by each schedule method; cancelAlarm does nothing while it is still null.
     */
    private AlarmManager alarmManager;

    /**
     * Last intent set for each alarm kind, kept so cancelAlarm can cancel it; the fields are not
     * reset after cancelling.
     */
    private PendingIntent tenMinPendingIntent;
    private PendingIntent startedPendingIntent;
    private PendingIntent endedPendingIntent;

    /**
     * Separate containers let the pre-lesson countdown and the in-lesson timer be stopped
     * independently; clear() disposes current subscriptions but keeps the container usable.
     */
    private CompositeDisposable countdownCompositeDisposable = new CompositeDisposable();
    private CompositeDisposable lessonTimerDisposable = new CompositeDisposable();

    /**
     * Starts as not started and is changed only through setLessonReminderState.
     */
    private @LessonReminderState
    int lessonReminderState = COUNTDOWN_NOT_STARTED;

    @Inject
    public LessonCountdownImpl(Context context, TutorRepository tutorRepository,
                               PreferenceRepository preferenceRepository, ContentRepository contentRepository,
                               ThreadExecutorProvider threadExecutorProvider,
                               PostExecutionThread postExecutionThread) {
        this.context = context;
        this.tutorRepository = tutorRepository;
        this.preferenceRepository = preferenceRepository;
        this.contentRepository = contentRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public Observable<CountdownTick> countdown() {
        return countdownPublishSubject.hide();
    }

    @Override
    public Observable<CountdownTick> lessonTimer() {
        return lessonTimerPublishSubject.hide();
    }

    @Override
    public Observable<Integer> lessonReminderStateChange() {
        return statePublishSubject.hide();
    }

    @Override
    public int getLessonReminderState() {
        return lessonReminderState;
    }

    /**
     * Every call emits, even when the value is unchanged, so listeners may see the same state
     * twice in a row.
     */
    private void setLessonReminderState(int lessonReminderState) {
        this.lessonReminderState = lessonReminderState;

        statePublishSubject.onNext(lessonReminderState);
    }

    @Override
    public Observable<TutorSession> lessonStartedListener() {
        return lessonStartedPublishSubject.hide();
    }

    /**
     * Emits the current session at most once until the dialog-shown flag is cleared again, which
     * processTutorSession does when a countdown starts. With no session loaded, nothing happens.
     */
    @Override
    public void notifyLessonStarted() {
        if (tutorSession == null) {
            return;
        }

        if (showLessonStartedDialog()) {
            // The flag is set before emitting, so a listener that calls back into this method
            // during onNext does not cause a second emission.
            preferenceRepository.setIsLessonStartedDialogShown(true);

            lessonStartedPublishSubject.onNext(tutorSession);
        }
    }

    @Override
    public TutorSession getTutorSession() {
        return tutorSession;
    }

    /**
     * Blocks the calling thread on blockingSingle until the content cache emits. Returns null when
     * the session has no go-live dialog id, or when the cached dialog is null or empty.
     */
    @Override
    public Dialog getLessonDialog() {
        if (tutorSession.getDialogGoLive() != null) {
            long lessonId = tutorSession.getDialogGoLive();
            Dialog lesson = contentRepository.getDialogByIdFromCache(lessonId)
                    .blockingSingle();

            if (lesson == null || lesson.isEmpty()) {
                return null;
            } else {
                return lesson;
            }
        } else {
            return null;
        }
    }

    /**
     * Loads upcoming sessions from the server when fromServer is true, otherwise from the cache.
     * It flattens them, sorts them by schedule ascending and keeps the first one not yet ended.
     * Work runs on the computation scheduler and results arrive on the post-execution scheduler.
     * The returned subscription is not kept, so the load cannot be cancelled from here.
     */
    @Override
    public void performActionOnLatestLesson(boolean fromServer) {
        Observable<List<TutorSession>> cachedLessons = tutorRepository
                .getUpcomingLessonFromCache(EcConstants.SessionStatus.getUpcomingLessonStatusForRTCTimer());

        Observable<List<TutorSession>> upcomingLessons;

        if (fromServer) {
            upcomingLessons = tutorRepository
                    .getUpcomingLesson(EcConstants.SessionStatus.getUpcomingLessonStatusForRTCTimer());
        } else {
            upcomingLessons = cachedLessons;
        }

        upcomingLessons
                .flatMap(Observable::fromIterable)
                .toSortedList((lhs, rhs) -> lhs.getSchedule().compareTo(rhs.getSchedule()))
                .map(this::determineClosestScheduledSession)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSession -> {
                    if (!tutorSession.isEmpty() && tutorSession.isWebRtc()) {
                        processTutorSession(tutorSession);
                    } else {
                        // No usable WebRTC session: both tick streams stop, stored alarms are
                        // cancelled and the state returns to not started.
                        endLessonStartCountdown();
                        endLessonDurationTimer();
                        cancelAlarm();
                        setLessonReminderState(COUNTDOWN_NOT_STARTED);
                    }
                }, throwable -> {
                    // On a load failure, alarms are cancelled and the state is reset, but running
                    // tick streams are not stopped here.
                    throwable.printStackTrace();
                    cancelAlarm();
                    setLessonReminderState(COUNTDOWN_NOT_STARTED);
                });
    }

    /**
     * Stops both tick streams and cancels stored alarms, but leaves the reminder state and the
     * current session as they are.
     */
    @Override
    public void stop() {
        endLessonStartCountdown();
        endLessonDurationTimer();
        cancelAlarm();
    }

    /**
     * Determine the closest {@link TutorSession} whose lesson hasn't ended yet.
     *
     * @param tutorSessions list of {@link TutorSession}
     * @return a valid {@link TutorSession} or an empty {@link TutorSessionEntity} object.
     */
    private TutorSession determineClosestScheduledSession(List<TutorSession> tutorSessions) {
        if (!tutorSessions.isEmpty()) {
            // The list arrives sorted by schedule, so the first session whose end is still ahead
            // is returned. A session ends at its start plus its duration; e.g. a 10:00 OT session
            // with no positive duration lasts 25 minutes. At 10:25:00 or later it counts as ended
            // and the next one is tried.
            for (TutorSession tutorSession : tutorSessions) {
                Date currentDateTime = new Date(System.currentTimeMillis());
                int duration;

                if (tutorSession.getDuration() > 0) {
                    duration = tutorSession.getDuration();
                } else {
                    duration = getLessonDurationBySessionType(tutorSession.getSessionType());
                }

                Date lessonEndTime = getLessonEndTimeBasedOnStartTime(tutorSession.getLessonStartTime(),
                        duration);

                boolean lessonEnded = currentDateTime.compareTo(lessonEndTime) == 0 ||
                        currentDateTime.after(lessonEndTime);

                if (!lessonEnded) {
                    return tutorSession;
                }
            }
        }
        return new TutorSessionEntity(0);
    }

    /**
     * Returns the unsupported vendor before any session is loaded; otherwise parse maps the
     * session's vendor string.
     */
    @Override
    public WebRTCFeature.RTCVendor getLessonVendor() {
        TutorSession session = getTutorSession();
        if (session != null) {
            return WebRTCFeature.RTCVendor.parse(session.getRtcVendor());
        } else {
            return WebRTCFeature.RTCVendor.UNSUPPORTED_VENDOR;
        }
    }

    /**
     * Stores the session, then picks one phase by comparing now with countdown start, lesson start
     * and lesson end. For a 10:00 lesson lasting 25 minutes: at 09:50 an alarm is set for 09:55,
     * and at 09:57 the countdown runs with an alarm for 10:00. At 10:10 the timer runs toward
     * 10:25 with an alarm then, and at 10:25 or later the state becomes finished.
     */
    private void processTutorSession(TutorSession tutorSession) {
        Log.i(TAG, "Lesson Start Time: " + tutorSession.getLessonStartTime() + "\n"
                + "Alarm Trigger Time: " + getLessonCountdownStart(tutorSession.getLessonStartTime())
                + "\n Vendor: " + tutorSession.getRtcVendor());

        Date currentDateTime = new Date(System.currentTimeMillis());
        Date lessonStartTime = tutorSession.getLessonStartTime();
        Date countdownStartTime = getLessonCountdownStart(tutorSession.getLessonStartTime());
        int duration;

        if (tutorSession.getDuration() > 0) {
            duration = tutorSession.getDuration();
        } else {
            duration = getLessonDurationBySessionType(tutorSession.getSessionType());
        }
        Date lessonEndTime = getLessonEndTimeBasedOnStartTime(lessonStartTime, duration);

        this.tutorSession = tutorSession;

        // Because && binds tighter than ||, this means exactly at countdown start, or strictly
        // between countdown start and lesson start. At exactly the lesson start it is false, and
        // lessonStarted takes over.
        boolean countdownStarted = currentDateTime.compareTo(countdownStartTime) == 0 ||
                currentDateTime.after(countdownStartTime) &&
                        currentDateTime.before(lessonStartTime);

        boolean lessonStarted = currentDateTime.compareTo(lessonStartTime) == 0 ||
                currentDateTime.after(lessonStartTime) &&
                        currentDateTime.before(lessonEndTime);

        if (countdownStarted) {
            Log.i(TAG, "Countdown Started!");
            // Stops any lesson timer left from an earlier session so only the countdown ticks.
            endLessonDurationTimer();
            setLessonReminderState(COUNTDOWN_ON_GOING);
            startLessonCountdown(lessonStartTime);
            scheduleStartLesson(lessonStartTime);
            // Clearing the dialog-shown flag lets notifyLessonStarted emit again for this lesson
            // once it begins.
            preferenceRepository.setIsLessonStartedDialogShown(false);
        } else if (currentDateTime.before(countdownStartTime)) {
            Log.i(TAG, "Alarm Scheduled for Countdown Start!");
            endLessonStartCountdown();
            endLessonDurationTimer();
            setLessonReminderState(COUNTDOWN_NOT_STARTED);
            scheduleCountDownStart(countdownStartTime);
        } else if (lessonStarted) {
            Log.i(TAG, "Lesson Started!");
            setLessonReminderState(LESSON_STARTED);
            startLessonDurationTimer(lessonEndTime);
            scheduleEndLesson(lessonEndTime);
            // Runs after state, timer and alarm are set, and emits only if the dialog flag is
            // still clear.
            notifyLessonStarted();
        } else if (currentDateTime.compareTo(lessonEndTime) == 0 || currentDateTime.after(lessonEndTime)) {
            // Only the state changes here; tick streams and alarms from earlier runs are not
            // touched.
            Log.i(TAG, "Lesson Finished!");
            setLessonReminderState(LESSON_FINISHED);
        }
    }

    @Override
    public boolean showLessonStartedDialog() {
        return !preferenceRepository.isLessonStartedDialogShown();
    }

    /**
     * Each schedule method first cancels the stored alarms. It then sets a one-shot RTC_WAKEUP
     * broadcast only when the trigger time is still in the future. The request code is the trigger
     * time in milliseconds cast to int, which keeps its low 32 bits.
     */
    private void scheduleCountDownStart(Date countdownTriggerTime) {
        cancelAlarm();

        Date currentDateTime = new Date(System.currentTimeMillis());

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(context, LessonReminderReceiver.class);

        // A past trigger time sets no alarm, though the earlier alarms were still cancelled above.
        if (currentDateTime.before(countdownTriggerTime)) {
            Log.i(TAG, "Start Countdown Time: " + countdownTriggerTime);

            alarmIntent.putExtra(TRIGGER_TIME, countdownTriggerTime.getTime());
            alarmIntent.putExtra(ALARM_TYPE, ALARM_COUNTDOWN_START);

            tenMinPendingIntent = PendingIntent.getBroadcast(context, (int) countdownTriggerTime.getTime(),
                    alarmIntent, PendingIntent.FLAG_ONE_SHOT);

            alarmManager.set(AlarmManager.RTC_WAKEUP, countdownTriggerTime.getTime(), tenMinPendingIntent);
        }
    }

    /**
     * Same pattern as scheduleCountDownStart, for the lesson-start alarm typed ALARM_LESSON_START.
     */
    private void scheduleStartLesson(Date lessonStartTime) {
        cancelAlarm();

        Date currentDateTime = new Date(System.currentTimeMillis());

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(context, LessonReminderReceiver.class);

        if (currentDateTime.before(lessonStartTime)) {
            Log.i(TAG, "Lesson Start Time: " + lessonStartTime);

            alarmIntent.putExtra(TRIGGER_TIME, lessonStartTime.getTime());
            alarmIntent.putExtra(ALARM_TYPE, ALARM_LESSON_START);

            startedPendingIntent = PendingIntent.getBroadcast(context, (int) lessonStartTime.getTime(),
                    alarmIntent, PendingIntent.FLAG_ONE_SHOT);

            alarmManager.set(AlarmManager.RTC_WAKEUP, lessonStartTime.getTime(), startedPendingIntent);
        }
    }

    /**
     * Same pattern as scheduleCountDownStart, for the lesson-end alarm typed
     * ALARM_LESSON_FINISHED.
     */
    private void scheduleEndLesson(Date lessonEndTime) {
        cancelAlarm();

        Date currentDateTime = new Date(System.currentTimeMillis());

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(context, LessonReminderReceiver.class);

        if (currentDateTime.before(lessonEndTime)) {
            Log.i(TAG, "Lesson Finished Time: " + lessonEndTime);

            alarmIntent.putExtra(TRIGGER_TIME, lessonEndTime.getTime());
            alarmIntent.putExtra(ALARM_TYPE, ALARM_LESSON_FINISHED);

            endedPendingIntent = PendingIntent.getBroadcast(context, (int) lessonEndTime.getTime(),
                    alarmIntent, PendingIntent.FLAG_ONE_SHOT);

            alarmManager.set(AlarmManager.RTC_WAKEUP, lessonEndTime.getTime(), endedPendingIntent);
        }
    }

    /**
     * Cancels all three stored intents, whichever phase set them. While no AlarmManager has been
     * fetched, this instance has scheduled nothing.
     */
    private void cancelAlarm() {
        if (alarmManager != null) {
            if (startedPendingIntent != null) {
                alarmManager.cancel(startedPendingIntent);
            }

            if (tenMinPendingIntent != null) {
                alarmManager.cancel(tenMinPendingIntent);
            }

            if (endedPendingIntent != null) {
                alarmManager.cancel(endedPendingIntent);
            }
        }
    }

    private Date getLessonCountdownStart(Date lessonStart) {
        long startTime = lessonStart.getTime();

        return new Date(startTime - (MIN_BEFORE_LESSON_START_COUNTDOWM * ONE_MINUTE_IN_MILLIS));
    }

    /**
     * Session types OT and GL map to 25 minutes; every other value returned by parseSessionType
     * maps to 20.
     */
    private int getLessonDurationBySessionType(String sessionType) {
        EcConstants.SessionType enumSessionType = EcConstants.SessionType.parseSessionType(sessionType);

        switch (enumSessionType) {
            case OT:
            case GL:
                return PAID_LESSON_DURATION_IN_MIN;
            default:
                return FREE_LESSON_DURATION_IN_MIN;
        }
    }

    private Date getLessonEndTimeBasedOnStartTime(Date lessonStartTime, int durationInMinutes) {
        long lessonStartInMillis = lessonStartTime.getTime();
        // The int duration is widened by multiplying with a long constant, so 25 minutes adds
        // 1,500,000 ms in long arithmetic.
        long lessonEndInMillis = lessonStartInMillis + (durationInMinutes * ONE_MINUTE_IN_MILLIS);

        return new Date(lessonEndInMillis);
    }

    /**
     * Replaces any running countdown; ticks are published each second until the lesson start, and
     * then the state switches to LESSON_STARTED.
     */
    private void startLessonCountdown(Date lessonStartTime) {
        endLessonStartCountdown();

        countdownCompositeDisposable.add(createCountDownFlowable(lessonStartTime, DISPLAY_COUNT_DOWN_FORMAT)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(countdownTick -> {
                    // On the final tick the stream is disposed, yet the finished tick is still
                    // published below, since clear() does not abort the callback already running.
                    if (countdownTick.isFinished()) {
                        setLessonReminderState(LESSON_STARTED);
                        endLessonStartCountdown();
                    }

                    countdownPublishSubject.onNext(countdownTick);
                }, Throwable::printStackTrace));
    }

    private void endLessonStartCountdown() {
        countdownCompositeDisposable.clear();
    }

    /**
     * Stops both streams first, so the countdown and the lesson timer never tick at the same time.
     */
    private void startLessonDurationTimer(Date lessonEndTime) {
        endLessonStartCountdown();
        endLessonDurationTimer();

        lessonTimerDisposable.add(createCountDownFlowable(lessonEndTime, DISPLAY_LESSON_TIMER_FORMAT)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(countdownTick -> {
                    // The finished tick switches the state to LESSON_FINISHED and disposes the
                    // timer, then is still published below.
                    if (countdownTick.isFinished()) {
                        setLessonReminderState(LESSON_FINISHED);
                        endLessonDurationTimer();
                    }

                    lessonTimerPublishSubject.onNext(countdownTick);
                }, Throwable::printStackTrace));
    }

    private void endLessonDurationTimer() {
        lessonTimerDisposable.clear();
    }

    /**
     * Remaining time is measured once, when this method is called, then lowered by one second per
     * tick instead of re-reading the clock. Each tick reports the value held before the decrement.
     * E.g. 2,500 ms left gives ticks of 2,500 and 1,500; then 500 is under a second, so the third
     * tick reports 0 and is finished. A target already past finishes on the first tick. The
     * interval never completes on its own, so subscribers must dispose it.
     */
    private Flowable<CountdownTick> createCountDownFlowable(Date timeToCountDown,
                                                            String displayFormat) {
        final long currentTime = System.currentTimeMillis();
        // AtomicLong holds the count the map lambda updates, since a captured local variable could
        // not be reassigned.
        final AtomicLong millisTimeLeft = new AtomicLong();
        millisTimeLeft.set(timeToCountDown.getTime() - currentTime);

        return Flowable.interval(ONE_SECOND_IN_MILLIS, TimeUnit.MILLISECONDS)
                .map(count -> {
                    long millis = millisTimeLeft.get();

                    millisTimeLeft.set(millis - ONE_SECOND_IN_MILLIS);

                    String display = convertToDisplay(millis, displayFormat);
                    boolean isFinished = false;

                    if (millis < ONE_SECOND_IN_MILLIS) {
                        display = convertToDisplay(0, displayFormat);
                        millis = 0;
                        isFinished = true;
                    }

                    return new CountdownTick(display, millis, isFinished);
                });
    }

    /**
     * Splits the milliseconds into whole hours, minutes within the hour and seconds within the
     * minute; e.g. 3,725,000 ms gives 01:02:05 with the countdown format. Any other format prints
     * only minutes and seconds, dropping the hours, so the same value shows 02:05.
     */
    private String convertToDisplay(long millisTimeLeft, String displayFormat)
            throws ParseException {
        if (displayFormat.equalsIgnoreCase(DISPLAY_COUNT_DOWN_FORMAT)) {
            return String
                    .format(displayFormat,
                            TimeUnit.MILLISECONDS.toHours(millisTimeLeft),
                            TimeUnit.MILLISECONDS.toMinutes(millisTimeLeft)
                                    - TimeUnit.HOURS
                                    .toMinutes(TimeUnit.MILLISECONDS
                                            .toHours(millisTimeLeft)),
                            TimeUnit.MILLISECONDS.toSeconds(millisTimeLeft)
                                    - TimeUnit.MINUTES
                                    .toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes(millisTimeLeft)));
        } else {
            return String
                    .format(DISPLAY_LESSON_TIMER_FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisTimeLeft)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisTimeLeft)), TimeUnit.MILLISECONDS.toSeconds(millisTimeLeft)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                            .toMinutes(millisTimeLeft)));
        }
    }
}
