package com.galteren.android.app.newarchitecture.presentation

import java.io.File

/**
 * Adapter interface to provide API access of the audio recording
 */
interface SpeakAudioRecorderAdapter {

    /**
     * Method to retrieve if currently recording or not
     * @return - true if currently recording, false otherwise
     */
    fun isRecording(): Boolean

    /**
     * Method to request SpeakAudioRecorder to initiate recording,
     * typically should be submitted to IO Thread
     *
     * @return - true if recording, false otherwise
     */
    fun start(): Boolean

    /**
     * Method to request SpeakAudioRecorder to terminate recording,
     * typically should be submitted to IO Thread
     */
    fun stop()

    /**
     * Method to request SpeakAudioRecorder to release resource properly, e.g. dispose rx
     */
    fun release()

    /**
     * Method to specify name of the file that would store the audio record
     * @param fileName - name of the file
     */
    fun setFileName(fileName: String)

    /**
     * Method to set result listener that would receive call back on recording result
     * @param listener - development API listener for recording details
     */
    fun setResultListener(listener: ResultListener)

    /**
     * Method to set audio input volume listener that would receive call back on input volume
     * @param listener -  development API listener for volume changes during recording
     */
    fun setVolumeListener(listener: AudioInputVolumeListener)

    /**
     * Interface that allows consumer to retrieve audio input events
     * e.g. volume change
     */
    interface AudioInputVolumeListener {
        // Volume is the recent average amplitude as a percentage of the loudest reading so far,
        // usually 0 to 100, and 0 before any sound. It arrives about every 16 ms on the
        // post-execution scheduler, only while recording. Only the newest value is kept if the
        // receiver falls behind.
        fun onVolumeChange(volume: Double)
    }

    /**
     * Interface that allows consumer to retrieve audio result events
     * e.g. successfully written file to specific location
     * failed to open file due to create etc
     */
    interface ResultListener {
        /**
         * Method to retrieve callback on successful recording file produced
         * @param file - audio data
         */
        fun onRecordingCompleted(file: File)

        /**
         * Method to retrieve callback on failure to produce recording file
         * @param message - description of the failure
         */
        fun onRecordingError(message: String)
    }

}
