/*
 * Receives the microphone level as a double, while EcAudioRecorderVolumeEvent carries it as an
 * int.
 */
package com.galteren.android.core.audio;

/**
 * Told the microphone's level while a line is recorded.
 */
public interface VolumeListener {

    void volumeChanged(double currentVolume);
}
