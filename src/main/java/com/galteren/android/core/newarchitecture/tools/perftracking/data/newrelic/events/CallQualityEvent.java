/*
 * Builds a call quality event by wrapping a QualityEvent. The wrapped event's attributes are
 * copied in at construction and merged again on every getAttributes call, while chainable setters
 * add round-trip time, MOS scores, jitter, packet loss and room type. Unlike the other events
 * shown, its constructor sets no identifier, type, sub-type or metric fields, and its lifecycle
 * methods do nothing.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.QualityEvent;

import java.util.Map;

public class CallQualityEvent extends NewRelicEvent<CallQualityEvent> {
    private static final String ATTR_AUDIO_ROUND_TRIP_TIME = "audioRoundTripTime";
    private static final String ATTR_AUDIO_MOS = "audioMOS";
    private static final String ATTR_VIDEO_MOS = "videoMOS";
    private static final String ATTR_AUDIO_JITTER = "audioJitter";
    private static final String ATTR_AUDIO_PACKET_LOSS = "audioPacketLoss";
    private static final String ATTR_VIDEO_PACKET_LOSS = "videoPacketLoss";
    private static final String ATTR_ROOM_TYPE = "roomType";

    /**
     * Kept so that getAttributes can read the wrapped event's attributes at call time, not only
     * the ones present at construction.
     */
    private QualityEvent qualityEvent;

    public CallQualityEvent(QualityEvent qualityEvent) {
        this.qualityEvent = qualityEvent;
        // A null qualityEvent throws NullPointerException here.
        super.getAttributes().putAll(qualityEvent.getAttributes());
    }

    /**
     * Each setter stores one value under its fixed key and returns this, so calls chain, as in new
     * CallQualityEvent(q).setAudioMos(4.2).setVideoMos(3.9).
     */
    public CallQualityEvent setAudioRoundTripTime(double audioRoundTripTime) {
        setAttribute(ATTR_AUDIO_ROUND_TRIP_TIME, audioRoundTripTime);
        return this;
    }

    public CallQualityEvent setAudioMos(double audioMos) {
        setAttribute(ATTR_AUDIO_MOS, audioMos);
        return this;
    }

    public CallQualityEvent setVideoMos(double videoMos) {
        setAttribute(ATTR_VIDEO_MOS, videoMos);
        return this;
    }

    public CallQualityEvent setAudioJitter(double audioJitter) {
        setAttribute(ATTR_AUDIO_JITTER, audioJitter);
        return this;
    }

    public CallQualityEvent setAudioPacketLoss(double audioPacketLoss) {
        setAttribute(ATTR_AUDIO_PACKET_LOSS, audioPacketLoss);
        return this;
    }

    public CallQualityEvent setVideoPacketLoss(double videoPacketLoss) {
        setAttribute(ATTR_VIDEO_PACKET_LOSS, videoPacketLoss);
        return this;
    }

    public CallQualityEvent setRoomType(String roomType) {
        setAttribute(ATTR_ROOM_TYPE, roomType);
        return this;
    }


    @Override
    public NewRelicEventName getName() {
        return NewRelicEventName.QUALITY;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // putAll runs last, so on a key clash the wrapped event's value replaces one set through
        // this class's setters.
        Map<String,Object> map = super.getAttributes();
        map.putAll(qualityEvent.getAttributes());
        return map;
    }

    /**
     * Always false, and the three overrides below are empty, because this event only carries
     * values and does no timing of its own.
     */
    @Override
    public boolean hasBeenRun() {
        return false;
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    @Override
    public void flush() {

    }
}
