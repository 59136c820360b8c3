/*
 * Describes the real-time video feature: whether it is enabled, which vendor serves it, how to
 * open a classroom for a lesson, and how to set the video codec attribute. RTCVendor turns vendor
 * strings from session data into enum values.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import android.content.Context;
import android.support.annotation.Nullable;

public interface WebRTCFeature {
    /**
     * Codec attribute strings; the combined value lists both codecs separated by a comma.
     */
    String VP8_ONLY = "VP8";
    String H264_ONLY = "H264";
    String VP8_AND_H264 = "VP8,H264";

    /**
     * Check whether WebRTC is enabled.
     *
     * @return true if WebRTC is enabled otherwise false.
     */
    boolean isEnabled();

    boolean canDoTwilioRTC();

    /**
     * Check which real-time communication vendor is enabled.
     *
     * @return {@link RTCVendor} either ZOOM, TWILIO or UNSUPPORTED_VENDOR
     */
    RTCVendor getRTCVendor();

    void launchClassroom(Context context,
                         long dialogLessonId,
                         @Nullable Long workshopSessionId);

    void setVideoCodecAttribute();

    enum RTCVendor {
        UNSUPPORTED_VENDOR("unsupported"),
        TWILIO("twilio"),
        ZOOM("zoom");

        /**
         * Lower-case label returned by toString and compared against in parse.
         */
        String name;

        RTCVendor(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        /**
         * Matching is case-insensitive against each constant's label. Null or any unknown text
         * gives UNSUPPORTED_VENDOR, and so does the text "unsupported" itself.
         */
        public static RTCVendor parse(String value) {
            RTCVendor vendor = UNSUPPORTED_VENDOR;
            if (value != null) {
                if (value.equalsIgnoreCase(TWILIO.toString())) {
                    vendor = TWILIO;
                } else if (value.equalsIgnoreCase(ZOOM.toString())) {
                    vendor = ZOOM;
                }
            }
            return vendor;
        }
    }
}
