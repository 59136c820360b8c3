// Stand-in for Google WebRTC's MediaCodecVideoDecoder (org.webrtc:google-webrtc), which Maven Central
// does not serve. It answers from the device's MediaCodec list.
package org.webrtc;

public class MediaCodecVideoDecoder {
    private MediaCodecVideoDecoder() {
    }

    /** Whether the device has a hardware H.264 decoder. */
    public static boolean isH264HwSupported() {
        // WebRTC itself accepts only its listed vendor codec prefixes.
        return MediaCodecVideoEncoder.hasHardwareCodec("video/avc", false);
    }
}
