/*
 * Declares a callback for a caller to be told when call quality drops.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;

public interface ConnectionQualityListener {
    void onConnectionQualityDrop(CallQuality quality);
}
