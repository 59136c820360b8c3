/*
 * Defines the recorder contract: set a file name and listeners, start, stop or release, and
 * receive volume values, the finished file, byte chunks or errors through the nested listeners.
 */
package com.galteren.android.core.lib.common.recorder

import java.io.File

interface SpeakAudioRecorderAdapter {

    fun setVolumeListener(listener: AudioInputVolumeListener)

    fun setResultListener(resultListener: ResultListener)

    fun setFileName(fileName: String)

    fun start(): Boolean

    fun isMicAvailable(): Boolean

    fun stop()

    fun release()

    fun isRecording(): Boolean

    interface AudioInputVolumeListener {
        fun onVolumeChange(volume: Double)
    }

    interface ResultListener {
        fun onRecordingCompleted(recording: File)

        fun onRecordingChunk(byteArray: ByteArray)

        fun onRecordingError(error: String, throwable: Throwable? = null)
    }

}
