/*
 * Exposes the Speex encoder through native methods on an instance: init sets it up, getFrameSize
 * sizes each input buffer, encode is called once per frame, and term releases it.
 */
package com.galteren.android.speex;

/**
 * JNI wrapper of the Speex codec's encoder: 16-bit mono PCM in, one Speex frame per call out. The
 * native library it loads is not part of this tree.
 */
public class SpeexJNI {

    static {
        // Loads the native library once, when the class is first initialized. If the library is
        // missing, initialization fails with UnsatisfiedLinkError before any method can run.
        System.loadLibrary("speex");
    }

    /**
     * Sets up the encoder at the given quality (0 to 10).
     */
    public native void init(int quality);

    /**
     * The number of samples in one frame; {@link #encode(byte[])} takes that many 16-bit samples.
     */
    public native int getFrameSize();

    /**
     * Encodes one frame of 16-bit little-endian samples and returns its Speex bytes.
     */
    public native byte[] encode(byte[] samples);

    /**
     * Releases the encoder.
     */
    public native void term();
}
