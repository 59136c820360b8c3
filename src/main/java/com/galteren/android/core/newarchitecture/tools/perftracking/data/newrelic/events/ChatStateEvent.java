/*
 * Describes a chat state event that wraps a SessionEvent. The constructor copies in the session's
 * attributes and then fixes the chat-state identifier, MobileEvent type, MobileRTC sub-type, Chat
 * category and State metric name through the base class's chained setters. Its event name is taken
 * from the wrapped session, room type and chat message are added by chainable setters, and the
 * lifecycle methods are inert.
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

public class ChatStateEvent extends NewRelicEvent<ChatStateEvent> {
    private static final String ATTR_ROOM_TYPE = "roomType";
    private static final String ATTR_CHAT_MSG = "chatMessage";

    private SessionEvent sessionEvent;

    public ChatStateEvent(SessionEvent sessionEvent) {
        this.sessionEvent = sessionEvent;
        // A null sessionEvent throws NullPointerException here, before any metadata is set.
        super.getAttributes().putAll(sessionEvent.getAttributes());

        // Every ChatStateEvent carries this same identifier and metadata, so only the attributes
        // differ between instances.
        setIdentifier(TrackingEventConstants.ID_CHAT_STATE)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setMetricCategory(NewRelicEventMetricCategory.CHAT)
                .setMetricName(NewRelicEventMetricName.STATE);
    }

    @Override
    public NewRelicEventName getName() {
        // Delegates, so the event is reported under whatever name the wrapped session gives.
        return sessionEvent.getName();
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String,Object> map = super.getAttributes();
        // The session's attributes are read at call time and put last, so they replace any
        // same-key value set on this event.
        map.putAll(sessionEvent.getAttributes());
        return map;
    }

    public ChatStateEvent setRoomType(String roomType) {
        setAttribute(ATTR_ROOM_TYPE, roomType);
        return this;
    }

    public ChatStateEvent setChatMessage(String chatMessage) {
        setAttribute(ATTR_CHAT_MSG, chatMessage);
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
