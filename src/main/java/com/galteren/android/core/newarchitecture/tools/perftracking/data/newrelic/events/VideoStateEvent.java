/*
 * Describes a video call state event built around a SessionEvent. The constructor copies in the
 * session's attributes and fixes the video-call-state identifier, MobileEvent type, MobileRTC
 * sub-type, Video category and State metric name. Its name comes from the session, room type is
 * the only attribute it adds, and the lifecycle methods are inert.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent;

import java.util.Map;

public class VideoStateEvent extends NewRelicEvent<VideoStateEvent> {
    private static final String ATTR_ROOM_TYPE = "roomType";

    private SessionEvent sessionEvent;

    public VideoStateEvent(SessionEvent sessionEvent) {
        this.sessionEvent = sessionEvent;
        // A null sessionEvent throws NullPointerException here.
        super.getAttributes().putAll(sessionEvent.getAttributes());

        // These values are the same for every instance; only the attributes vary.
        setIdentifier(TrackingEventConstants.ID_VIDEO_CALL_STATE)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setMetricCategory(NewRelicEventMetricCategory.VIDEO)
                .setMetricName(NewRelicEventMetricName.STATE);
    }

    @Override
    public NewRelicEventName getName() {
        // Reported under the session's name, not a fixed enum constant.
        return sessionEvent.getName();
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String,Object> map = super.getAttributes();
        // The session's attributes are read at call time and put last, so they replace a same-key
        // value set through setRoomType.
        map.putAll(sessionEvent.getAttributes());
        return map;
    }

    public VideoStateEvent setRoomType(String roomType) {
        setAttribute(ATTR_ROOM_TYPE, roomType);
        return this;
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    /**
     * Always false, matching the empty start, stop and flush overrides.
     */
    @Override
    public boolean hasBeenRun() {
        return false;
    }

    @Override
    public void flush() {

    }
}
