/*
 * Simulates audio recording without using the microphone. start builds an .m4a path under the
 * cache "recording" directory and marks the recorder as recording. stop copies a bundled raw
 * resource into that path, then passes the file or an error message to the result listener.
 * setFileName must be called before start, and start must succeed before stop, because stop writes
 * to the file that start assigned.
 */
package com.galteren.android.core.lib.common.recorder.stub

import android.content.Context
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class StubSpeakMediaRecorder @Inject constructor(var context: Context, var postExecutionThread: PostExecutionThread, var threadExecutorProvider: ThreadExecutorProvider) : SpeakAudioRecorderAdapter {

    companion object {
        private const val BUFFER_SIZE = 4096
    }

    /**
     * Base name with no extension; it stays null until setFileName is called, and start fails
     * while it is null.
     */
    private var fileName: String? = null
    private var recording: Boolean = false

    private var resultListener: SpeakAudioRecorderAdapter.ResultListener? = null
    private var audioInputVolumeListener: SpeakAudioRecorderAdapter.AudioInputVolumeListener? = null

    private lateinit var recordingFile: File

    /**
     * Creates the directory at construction; createRecordingDestination calls the same method
     * again, so a directory deleted later is recreated.
     */
    init {
        createSpeakRecallDirectoryIfNotExist()
    }

    override fun setVolumeListener(listener: SpeakAudioRecorderAdapter.AudioInputVolumeListener) {
        this.audioInputVolumeListener = listener
    }

    override fun setResultListener(listener: SpeakAudioRecorderAdapter.ResultListener) {
        this.resultListener = listener
    }

    override fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    override fun start(): Boolean {
        // Any exception, including the RuntimeException for a missing name, is printed and
        // reported as false, and recording stays off.
        return try {
            recordingFile = createRecordingDestination()
            setRecording(true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    override fun stop() {
        setRecording(false)
        saveResourceToFile()
        // For fileName "take1" the listener gets cacheDir/recording/take1.m4a, or the message
        // "take1 not created!" if that file does not exist.
        if (recordingFile.exists()) {
            resultListener?.onRecordingCompleted(recordingFile)
        } else {
            resultListener?.onRecordingError("$fileName not created!")
        }
    }

    override fun release() {
    }

    // Copies the bundled test recording into the recording destination
    private fun saveResourceToFile() {
        val inputStream = context.resources.openRawResource(R.raw.mp4_speak_ui_test_recording)
        val outputStream = FileOutputStream(recordingFile)
        val buffer = ByteArray(BUFFER_SIZE)
        // read returns -1 at end of stream, which ends the loop; each pass copies at most 4096
        // bytes.
        var bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE)
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bytesRead)
            bytesRead = inputStream.read(buffer, 0, BUFFER_SIZE)
        }
        outputStream.close()
    }

    override fun isRecording(): Boolean {
        return recording
    }

    /**
     * The stub always reports the microphone as available.
     */
    override fun isMicAvailable(): Boolean {
        return true
    }

    private fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        var recallDirectory = File(context.cacheDir.toString() + File.separator + "recording")
        if (!recallDirectory.exists()) {
            recallDirectory.mkdirs()
        }
        return recallDirectory
    }

    private fun createRecordingDestination(): File {
        if (fileName == null) {
            throw java.lang.RuntimeException("No File Name set")
        }
        val destinationDirectory = createSpeakRecallDirectoryIfNotExist().absolutePath
        val destinationFile = "$destinationDirectory${File.separator}$fileName.m4a"

        // A file left by an earlier recording with the same name is deleted first.
        return File(destinationFile).apply {
            if (exists()) {
                delete()
            }
        }
    }
}
