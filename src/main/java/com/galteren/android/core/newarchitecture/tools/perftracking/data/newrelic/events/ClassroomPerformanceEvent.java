/*
 * Measures classroom load performance by wrapping a PerformanceEvent. Start, stop, hasBeenRun and
 * flush are all forwarded to the wrapped event, while this class adds video and chat init times
 * and room type as attributes. The constructor copies the wrapped attributes in and fixes the
 * classroom-load identifier, MobileEvent type, MobileRTC sub-type, Classroom category and Load
 * metric name. getAttributes merges the wrapped event's attributes again on each call.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;

import java.util.Map;

public class ClassroomPerformanceEvent extends NewRelicEvent<ClassroomPerformanceEvent> {
    private static final String ATTR_VIDEO_INIT_TIME = "videoInitTime";
    private static final String ATTR_CHAT_INIT_TIME = "chatInitTime";
    private static final String ATTR_ROOM_TYPE = "roomType";


    /**
     * Holds all timing state; this class keeps none of its own, so every lifecycle result comes
     * from this object.
     */
    private PerformanceEvent performanceEvent;

    public ClassroomPerformanceEvent(PerformanceEvent performanceEvent) {
        this.performanceEvent = performanceEvent;
        // Copies the attributes known at construction; ones added later reach callers through
        // getAttributes. A null performanceEvent throws NullPointerException here.
        super.getAttributes().putAll(performanceEvent.getAttributes());

        setIdentifier(TrackingEventConstants.ID_CLASSROOM_LOAD)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setMetricCategory(NewRelicEventMetricCategory.CLASSROOM)
                .setMetricName(NewRelicEventMetricName.LOAD);
    }

    @Override
    public NewRelicEventName getName() {
        // Fixed to PERFORMANCE, unlike the state events, which take their name from a
        // SessionEvent.
        return NewRelicEventName.PERFORMANCE;
    }

    @Override
    public void startTracking() {
        performanceEvent.startTracking();
    }

    @Override
    public void stopTracking() {
        performanceEvent.stopTracking();
    }

    @Override
    public boolean hasBeenRun() {
        return performanceEvent.hasBeenRun();
    }

    @Override
    public void flush() {
        performanceEvent.flush();
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String,Object> map = super.getAttributes();
        // Applied last, so on a key clash the wrapped event's value replaces one set through this
        // class's setters.
        map.putAll(performanceEvent.getAttributes());
        return map;
    }

    /**
     * The value is stored as given with no conversion, so the time unit is whatever the caller
     * passes.
     */
    public ClassroomPerformanceEvent setVideoInitTime(double videoInitTime) {
        setAttribute(ATTR_VIDEO_INIT_TIME, videoInitTime);
        return this;
    }

    public ClassroomPerformanceEvent setChatInitTime(double chatInitTime) {
        setAttribute(ATTR_CHAT_INIT_TIME, chatInitTime);
        return this;
    }

    public ClassroomPerformanceEvent setRoomType(String roomType) {
        setAttribute(ATTR_ROOM_TYPE, roomType);
        return this;
    }
}
