// Stand-in for Google WebRTC's MediaCodecVideoEncoder (org.webrtc:google-webrtc), which Maven Central
// does not serve. It answers from the device's MediaCodec list.
package org.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

public class MediaCodecVideoEncoder {
    private MediaCodecVideoEncoder() {
    }

    /** Whether the device has a hardware H.264 encoder. */
    public static boolean isH264HwSupported() {
        // Any hardware H.264 encoder counts here, while WebRTC's own check also requires a known
        // vendor name prefix and a supported color format.
        return hasHardwareCodec("video/avc", true);
    }

    /** Whether a codec of the type, encoder or decoder, runs in hardware rather than software. */
    static boolean hasHardwareCodec(String mimeType, boolean encoder) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() != encoder) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType) && isHardware(info)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isHardware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName();
        return !name.startsWith("OMX.google.") && !name.startsWith("c2.android.");
    }
}
