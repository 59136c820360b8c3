/*
 * Records mono AAC audio from the microphone into an MPEG-4 file in the app cache's speakrecall
 * folder, and reports the finished file and the live input level to listeners. A caller sets a
 * file name, and any listeners, before start. start builds the destination from that name, then
 * prepares and starts a MediaRecorder. If a volume listener is already set, it also launches a
 * polling loop on the IO scheduler. stop and release both clear the recording flag, dispose the
 * volume subscription and tear down the recorder, but only stop then reports the file or an error.
 */
package com.galteren.android.app.newarchitecture.presentation

import android.content.Context
import android.media.MediaRecorder
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import javax.inject.Inject

class SpeakAudioRecorder @Inject constructor(var context: Context,
                                             var postExecutionThread: PostExecutionThread,
                                             var threadExecutorProvider: ThreadExecutorProvider) :
        SpeakAudioRecorderAdapter {

    companion object {
        private const val SAMPLING_RATE = 16000
        private const val ENCODING_BIT_RATE = 32000
    }

    private var audioInputVolumeListener: SpeakAudioRecorderAdapter.AudioInputVolumeListener? = null
    private var resultListener: SpeakAudioRecorderAdapter.ResultListener? = null
    private var audioMediaRecorder: MediaRecorder? = null
    private lateinit var recordingFile: File
    private var recording: Boolean = false
    private var fileName: String? = null
    /**
     * Peak amplitude and running average used by getSoundAmplitude; nothing in this class resets
     * them, so they carry over between recordings.
     */
    private var lastKnownHighestAmp: Double = 0.toDouble()
    private var lastKnownAmp: Double = 0.toDouble()
    private val volumeCompositeDisposable = CompositeDisposable()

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
        // The flag is set before the recorder starts because the polling loop runs only while it
        // is true. createRecordingDestination throws a RuntimeException if no file name was set.
        setRecording(true)
        recordingFile = createRecordingDestination()
        audioMediaRecorder = buildMediaRecorder()
        audioMediaRecorder?.start()

        if (audioInputVolumeListener != null) {
            subscribeToAudioInputVolume()
        }

        return true
    }

    override fun stop() {
        setRecording(false)

        // Disposing the subscription before releasing the recorder stops volume callbacks from
        // arriving after stop.
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()

        recordingFile.run {
            if (exists()) {
                resultListener?.onRecordingCompleted(this)
            } else {
                resultListener?.onRecordingError("$fileName not created!")
            }
        }
    }

    override fun release() {
        setRecording(false)
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()
    }

    /**
     * Private method to ensure proper resource releasing even in case of failures
     */
    private fun releaseMediaRecorderResource() {
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example when stop
            // follows start immediately. The partial file is then deleted, so stop reports
            // onRecordingError instead of a completed file.
            audioMediaRecorder?.stop()
        } catch (exception: Exception) {
            exception.printStackTrace()
            recordingFile.delete()
        } finally {
            audioMediaRecorder?.reset()
            audioMediaRecorder?.release()
        }

        // With the recorder set to null, the polling loop's maxAmplitude lookup falls to break and
        // polling ends.
        audioMediaRecorder = null
    }

    private fun buildMediaRecorder(): MediaRecorder {
        val mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setAudioSamplingRate(SAMPLING_RATE)
        mediaRecorder.setAudioEncodingBitRate(ENCODING_BIT_RATE)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setAudioChannels(1)
        mediaRecorder.setOutputFile(recordingFile.absolutePath)
        try {
            mediaRecorder.prepare()
        } catch (ioe: IOException) {
            // The IOException is rethrown unchecked, so a failed prepare propagates out of start.
            throw RuntimeException(ioe)
        }
        return mediaRecorder
    }

    override fun isRecording(): Boolean {
        return recording
    }

    private fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    private fun subscribeToAudioInputVolume() {

        volumeCompositeDisposable.add(
                Flowable
                        .create(FlowableOnSubscribe<Double> { emitter ->
                            while (isRecording()) {
                                val amplitude = try {
                                    audioMediaRecorder?.maxAmplitude ?: break
                                } catch (exception: Exception) {
                                    break
                                }
                                emitter.onNext(Math.abs(getSoundAmplitude(amplitude)))
                                try {
                                    Thread.sleep(16)//60fps
                                } catch (exception: InterruptedException) {
                                    exception.printStackTrace()
                                }
                            }
                        }, BackpressureStrategy.LATEST)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(
                                { volume ->
                                    audioInputVolumeListener?.onVolumeChange(volume)
                                },
                                {
                                    it.printStackTrace()
                                }
                        )
        )

    }

    /**
     * Returns the running average as a percentage of the highest amplitude seen so far. Example:
     * starting from zero state with input 1000, the highest becomes 1000, the average becomes 500,
     * and the result is 50. A following input of 200 gives an average of 350 and a result of 35.
     * When both values are 0, 0/0 is NaN, which is returned as 0.
     */
    private fun getSoundAmplitude(currentAmp: Int): Double {
        if (lastKnownHighestAmp <= currentAmp) {
            lastKnownHighestAmp = currentAmp.toDouble()
        }
        lastKnownAmp = (lastKnownAmp + currentAmp) / 2
        return ((lastKnownAmp / lastKnownHighestAmp) * 100).let {
            if (it.isNaN() || it.isInfinite()) {
                0.toDouble()
            } else it
        }
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val directory = File(context.cacheDir.toString() + File.separator + "speakrecall")
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    private fun createRecordingDestination(): File {
        if (fileName != null) {
            val file = File(
                    "${createSpeakRecallDirectoryIfNotExist().absolutePath}${File.separator}${fileName!!}.mp4")
            // Deleting any older file with the same name means the exists() check in stop only
            // sees a file written by this recording.
            if (file.exists()) {
                file.delete()
            }

            return file
        } else throw RuntimeException("No File Name set")
    }

}
