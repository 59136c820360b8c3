/*
 * Adds event calls to Tool. Plain events come in overloads that leave out the item, the label or
 * the link attribution flag. Timed events are started by category, action and label, and are then
 * stopped or cancelled by name, optionally with a value, JSON attributes or an error code.
 */
package com.galteren.android.core.newarchitecture.tools.contracts;

import com.galteren.android.core.data.EcException;

import org.json.JSONObject;

/**
 * The AnalyticsEventSender contract
 */
public interface AnalyticsEventSender extends Tool {
    void setFeatureKnobs(String featureKnobs);

    String getNetworkType();

    void sendEvent(String category, String action, String label, String item, long value);

    void sendEvent(String category, String action, String label, String item, long value, boolean getLinkAttribution);

    void sendEvent(String category, String action, String label, long value);

    void sendEvent(String category, String action, String label, long value, boolean getLinkAttribution);

    void sendEvent(String category, String action, long value);

    void startNewSession();

    void startSpeedTrackingEvent(String category, String action, String label);

    /**
     * The stop overloads all end a timed event by its name and differ only in what they attach to
     * it.
     */
    void stopSpeedTrackingEvent(String speedTrackingEventName, long value);

    void stopSpeedTrackingEvent(String speedTrackingEventName);

    void stopSpeedTrackingEvent(JSONObject attributesIn, String speedTrackingEventName);

    void stopSpeedTrackingEvent(String speedTrackingEventName, EcException.Code ecExceptionCode);

    void cancelSpeedTrackingEvent(String speedTrackingEventName);
}
