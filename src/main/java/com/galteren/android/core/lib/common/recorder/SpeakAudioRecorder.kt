/*
 * Records mono AAC audio from the microphone into an MP4 file under the app cache's "recording"
 * directory, and reports the finished file or an error through the result listener. Callers must
 * call setFileName before start; without it start catches the thrown exception and returns false.
 * While recording, and only if a volume listener was set before start, a loop on the io scheduler
 * polls the recorder's amplitude and delivers a smoothed percentage to the listener on the
 * post-execution scheduler. stop and release share one teardown path, and only stop reports a
 * result. The recording flag and the recorder field are read by the polling thread and written by
 * the caller.
 */
package com.galteren.android.core.lib.common.recorder

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.AudioInputVolumeListener
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.ResultListener
import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import kotlin.math.absoluteValue

class SpeakAudioRecorder @Inject constructor(
        var context: Context,
        var postExecutionThread: PostExecutionThread,
        var threadExecutorProvider: ThreadExecutorProvider
) : SpeakAudioRecorderAdapter {

    /**
     * Non-null only from a successful start until teardown; the polling loop reads it from the io
     * thread and stops when it turns null.
     */
    private var audioMediaRecorder: MediaRecorder? = null
    private var audioInputVolumeListener: AudioInputVolumeListener? = null
    private var resultListener: ResultListener? = null
    /**
     * Set true only after the recorder has started; the polling loop runs while it stays true.
     */
    private var recording = false
    private var fileName: String? = null
    private val volumeCompositeDisposable = CompositeDisposable()
    private lateinit var recordingFile: File
    /**
     * Running state for getSoundAmplitude; neither value is reset between recordings, so the peak
     * from an earlier session carries over.
     */
    private var lastKnownAmp = 0.0
    private var lastKnownHighestAmp = 0.0

    init {
        // Creates the directory at construction; createRecordingDestination also creates it again
        // before each recording.
        createSpeakRecallDirectoryIfNotExist()
    }

    companion object {
        private const val SAMPLING_RATE = 16000
        private const val ENCODING_BIT_RATE = 32000
    }

    override fun setVolumeListener(audioInputVolumeListener: AudioInputVolumeListener) {
        this.audioInputVolumeListener = audioInputVolumeListener
    }

    override fun setResultListener(resultListener: ResultListener) {
        this.resultListener = resultListener
    }

    override fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    override fun start(): Boolean {
        try {
            // The destination must come first because buildMediaRecorder reads recordingFile for
            // its output path.
            recordingFile = createRecordingDestination()
            audioMediaRecorder = buildMediaRecorder()
            audioMediaRecorder?.start()
            recording = true
        } catch (exception: Exception) {
            exception.printStackTrace()
            return false
        }
        // The listener is checked only here, so a volume listener set after start gets no updates
        // until the next start.
        if (audioInputVolumeListener != null)
            subscribeToAudioInputVolume()
        return true
    }

    override fun isMicAvailable(): Boolean {
        var res = false
        // Android 12 (API 31, S) and later use the Context constructor; older versions use the
        // no-argument one.
        val micTestRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }

        try {
            micTestRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
                setOutputFile(File(context.cacheDir, "MediaUtil#micAvailTestFile").absolutePath)
            }
            micTestRecorder.prepare()
            // The result is true only if the recorder actually starts, which fails when another
            // client holds the microphone or permission is missing.
            micTestRecorder.start()
            res = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when setup, prepare or start throws, so the test recorder never keeps the
            // microphone.
            micTestRecorder.release()
        }
        return res
    }

    override fun stop() {
        // Clearing the flag first lets the polling loop exit before the recorder is released
        // underneath it.
        recording = false
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()
        // If MediaRecorder.stop threw during teardown, the file was deleted, so this branch
        // reports an error instead of a partial file.
        if (recordingFile.exists()) {
            resultListener?.onRecordingCompleted(recordingFile)
        } else {
            resultListener?.onRecordingError(
                    "$fileName not created!")
        }
    }

    /**
     * Same teardown as stop, but no listener callback is made.
     */
    override fun release() {
        recording = false
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()
    }

    private fun releaseMediaRecorderResource() {
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example when it is
            // called right after start.
            audioMediaRecorder?.stop()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The output is unusable in that case, so it is removed.
            recordingFile.delete()
        } finally {
            audioMediaRecorder?.reset()
            audioMediaRecorder?.release()
        }
        audioMediaRecorder = null
    }

    private fun buildMediaRecorder(): MediaRecorder {

        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }).apply {
            // MediaRecorder requires this order: source before output format, format before
            // encoder, and prepare last. Settings are 16 kHz, 32 kbps, one channel.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setAudioSamplingRate(SAMPLING_RATE)
            setAudioEncodingBitRate(ENCODING_BIT_RATE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioChannels(1)
            setOutputFile(recordingFile.absolutePath)
            prepare()
        }
    }

    override fun isRecording() = recording

    private fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    private fun subscribeToAudioInputVolume() {
        volumeCompositeDisposable.add(
                Flowable.create<Double>(
                        {
                            // Polls the recorder's amplitude roughly every 16 ms while recording
                            while (isRecording()) {
                                val amplitude = try {
                                    // maxAmplitude returns the peak since the previous call; a
                                    // null recorder or an exception after teardown ends the loop.
                                    audioMediaRecorder?.maxAmplitude ?: break
                                } catch (e: Exception) {
                                    break
                                }
                                it.onNext(
                                        getSoundAmplitude(
                                                amplitude
                                        ).absoluteValue
                                )
                                try {
                                    Thread.sleep(16)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }, BackpressureStrategy.LATEST)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(
                                { audioInputVolumeListener?.onVolumeChange(it) },
                                { it.printStackTrace() }
                        )
        )
    }

    // Smoothed amplitude as a percentage of the loudest amplitude seen so far
    private fun getSoundAmplitude(currentAmp: Int): Double {
        val convertedAmp = currentAmp.toDouble()
        // Worked example: with a peak of 0 and an input of 1000, the peak becomes 1000, the
        // average (0+1000)/2 = 500 and the result 50. A next input of 200 gives (500+200)/2 = 350,
        // so 35. Silence from the start gives 0/0 = NaN, which the check below turns into 0.0.
        if (lastKnownHighestAmp <= convertedAmp) {
            lastKnownHighestAmp = convertedAmp
        }
        lastKnownAmp = (lastKnownAmp + convertedAmp) / 2
        val percentage = (lastKnownAmp / lastKnownHighestAmp) * 100
        return if (percentage.isNaN() || percentage.isInfinite()) {
            0.0
        } else percentage
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        // Produces cacheDir/recording; the result of mkdirs is ignored.
        val photoFile = File(context.cacheDir.toString() + File.separator + "recording")
        if (!photoFile.exists()) {
            photoFile.mkdirs()
        }
        return photoFile
    }

    @Throws(RuntimeException::class)
    private fun createRecordingDestination(): File {
        // The path is cacheDir/recording/<fileName>.mp4; a missing name throws, and start catches
        // it.
        val dirAndName = createSpeakRecallDirectoryIfNotExist().absolutePath +
                File.separator + (fileName
                ?: throw RuntimeException("No File Name set"))
        val file = File("$dirAndName.mp4")
        if (file.exists()) {
            // Removes any file left over from an earlier run with the same name, so stop's
            // existence check only sees the new recording.
            file.delete()
        }
        return file
    }

}
