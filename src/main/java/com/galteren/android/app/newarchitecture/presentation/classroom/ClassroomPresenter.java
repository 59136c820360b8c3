/*
 * Collects timing and errors for one classroom load into a single performance event and records
 * it. start creates the event with the session id, so setSessionId must come first;
 * initializationStarted starts its timer. initializationCompleted is called per component: the
 * load-time report stops the timer and stamps the reference time for video and chat init
 * durations, while errors from any component are gathered into code and message strings. The event
 * is recorded when the load component reports an error or once three distinct attribute strings
 * have been seen.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassroomPresenter implements ClassroomContract.UserActionListener {

    private ClassroomContract.View view;

    /**
     * Wall-clock milliseconds stamped when the load-time attribute completes; 0 until then.
     */
    private long sdkInitStartTime;
    private StringBuilder errorCodeBuilder = new StringBuilder();
    private StringBuilder errorMsgBuilder = new StringBuilder();
    private ClassroomPerformanceEvent classroomPerformanceEvent;
    private PerformanceTracker performanceTracker;
    private ClassRoomData classroomData;
    /**
     * Distinct attribute keys reported so far; it is not cleared after recording, so once it holds
     * three keys each further call also reaches the recording branch.
     */
    private List<String> classroomComponents;
    private long sessionId;

    @Inject
    public ClassroomPresenter(PerformanceTracker performanceTracker) {
        this.performanceTracker = performanceTracker;
        this.classroomComponents = new ArrayList<>();
    }

    @Override
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void setView(ClassroomContract.View view) {
        this.view = view;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {
        // Replaces any earlier event; initializationStarted and initializationCompleted
        // dereference it, so start must run before them.
        classroomPerformanceEvent = new ClassroomPerformanceEvent(new PerformanceEvent())
                .setSessionId(sessionId);
    }

    @Override
    public void setClassroomData(ClassRoomData classroomData) {
        this.classroomData = classroomData;
    }

    @Override
    public void initializationStarted() {
        classroomPerformanceEvent.startTracking();
    }

    @Override
    public void initializationCompleted(@ClassroomContract.ClassroomPerformanceAttr String classroomAttribute, @Nullable Exception ex) {
        boolean isLastEvent = false;

        // Deduplicates, so repeated reports of one attribute count only once toward the
        // three-component total.
        if (!classroomComponents.contains(classroomAttribute)) {
            classroomComponents.add(classroomAttribute);
        }

        switch (classroomAttribute) {
            case ClassroomContract.ATTR_LOAD_TIME:
                classroomPerformanceEvent.stopTracking();
                // Becomes the reference point for the video and chat durations measured below.
                sdkInitStartTime = System.currentTimeMillis();
                break;
            case ClassroomContract.ATTR_VIDEO_INIT_TIME:
                classroomPerformanceEvent
                        .setVideoInitTime(getDifferenceFromSdkInitTime());
                break;
            case ClassroomContract.ATTR_CHAT_INIT_TIME:
                classroomPerformanceEvent
                        .setChatInitTime(getDifferenceFromSdkInitTime());
                break;
            default:
                break;
        }

        if (ex != null) {
            String errorMessage = ex.getMessage();
            // -1 means no numeric code: only EcRuntimeException and EcException carry one, and a
            // -1 code is never appended.
            int errorCode = -1;
            if (ex instanceof EcRuntimeException) {
                errorCode = ((EcRuntimeException) ex).getCode();
            } else if (ex instanceof EcException) {
                errorCode = ((EcException) ex).getRawCode();
            }

            String prefix;
            switch (classroomAttribute) {
                case ClassroomContract.ATTR_VIDEO_INIT_TIME:
                    prefix = "Video - ";
                    break;
                case ClassroomContract.ATTR_CHAT_INIT_TIME:
                    prefix = "Chat - ";
                    break;
                case ClassroomContract.ATTR_LOAD_TIME:
                    prefix = "";
                    // A load-time failure ends tracking at once, even if video and chat have not
                    // reported yet.
                    isLastEvent = true;
                    break;
                default:
                    prefix = "";
            }

            if (errorCode != -1) {
                // Example: a video error with code 42 followed by a chat error with code 7 builds
                // "Video - 42 Chat - 7 ", which is trimmed before being set on the event.
                errorCodeBuilder.append(prefix + Integer.toString(errorCode) + " ");
            }
            errorMsgBuilder.append(prefix + errorMessage + " ");
        }

        if (isLastEvent || classroomComponents.size() == 3) {
            if (!errorCodeBuilder.toString().isEmpty()) {
                classroomPerformanceEvent
                        .setErrorCode(errorCodeBuilder.toString().trim());
            }
            if (!errorMsgBuilder.toString().isEmpty()) {
                classroomPerformanceEvent
                        .setErrorMessage(errorMsgBuilder.toString().trim());
            }
            if (classroomData != null && classroomData.getRoomType() != null) {
                classroomPerformanceEvent.setRoomType(classroomData.getRoomType());
            }
            // Builders are reset after their text is copied into the event, so a later recording
            // starts with empty error strings.
            resetStringBuilders();
            this.performanceTracker.upsertEvent(classroomPerformanceEvent).recordEvent(TrackingEventConstants.ID_CLASSROOM_LOAD);
        }
    }

    /**
     * Seconds since the load-time report; for example, 2500 ms elapsed gives 2.5.
     */
    private double getDifferenceFromSdkInitTime() {
        return ((double) (System.currentTimeMillis() - sdkInitStartTime)) / 1000;
    }

    private void resetStringBuilders() {
        errorCodeBuilder = new StringBuilder();
        errorMsgBuilder = new StringBuilder();
    }
}
