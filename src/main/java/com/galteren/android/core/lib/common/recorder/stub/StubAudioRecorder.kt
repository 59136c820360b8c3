/*
 * Imitates a recording without using the microphone. It copies a bundled raw WAV resource into
 * cacheDir/recording/<fileName>.wav, emits its bytes once as a chunk with a fixed volume, and
 * completes once stop clears the recording flag. The emitter runs on the io scheduler and
 * callbacks arrive on the post-execution scheduler, so completion is reported after stop returns.
 * isMicAvailable is always true, so start only fails by throwing when no file name is set.
 */
package com.galteren.android.core.lib.common.recorder.stub

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.AudioInputVolumeListener
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.ResultListener
import android.content.Context
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class StubAudioRecorder @Inject constructor(
    var context: Context,
    var postExecutionThread: PostExecutionThread,
    var threadExecutorProvider: ThreadExecutorProvider
) : SpeakAudioRecorderAdapter {

    override fun isMicAvailable() = true

    private var audioInputVolumeListener: AudioInputVolumeListener? = null
    private var resultListener: ResultListener? = null
    /**
     * Volatile because the emitter loop reads it on the io thread while stop writes it from the
     * caller's thread.
     */
    @Volatile
    private var recording = false
    private var fileName: String? = null
    private val recordingDisposable = CompositeDisposable()
    private lateinit var recordingFile: File

    init {
        createSpeakRecallDirectoryIfNotExist()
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
        return if (isMicAvailable()) {
            // Unlike the microphone recorder, a missing file name throws out of start instead of
            // returning false.
            recordingFile = createRecordingDestination()
            recording = true
            runRecording()
            true
        } else {
            false
        }
    }

    override fun stop() {
        // Only ends the emitter loop; the completion callback follows asynchronously from the
        // subscription.
        recording = false
    }

    override fun release() {
        recording = false
        // Disposes the subscription and drops both listeners, so no completion callback follows a
        // release.
        recordingDisposable.clear()
        resultListener = null
        audioInputVolumeListener = null
    }

    override fun isRecording() = recording

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val photoFile = File(context.cacheDir.toString() + File.separator + "recording")
        if (!photoFile.exists()) {
            photoFile.mkdirs()
        }
        return photoFile
    }

    @Throws(RuntimeException::class)
    private fun createRecordingDestination(): File {
        val dirAndName = createSpeakRecallDirectoryIfNotExist().absolutePath +
                File.separator + (fileName
            ?: throw RuntimeException("No File Name set"))
        val file = File("$dirAndName.wav")
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    private fun runRecording() {
        recordingDisposable.add(
            Observable.create<Pair<ByteArray, Double>> {
                // Emits the bundled test recording once, then waits until recording is stopped
                saveResourceToFile()
                // Read after the copy, so the bytes are the bundled resource's content.
                val byteArray = getByteArrayFromFile(recordingFile)
                var byteArraySent = false
                // Spins until stop; the flag makes sure the chunk is emitted exactly once.
                while (isRecording()) {
                    if (!byteArraySent) {
                        // The volume is a constant 2.0, not derived from the audio.
                        it.onNext(Pair(byteArray, 2.0))
                        byteArraySent = true
                    }
                }
                it.onComplete()
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { (byteArray, amplitude) ->
                        resultListener?.onRecordingChunk(byteArray)
                        audioInputVolumeListener?.onVolumeChange(amplitude)
                    },
                    { it.printStackTrace() },
                    {
                        // The completion handler runs on the post-execution scheduler and reports
                        // the copied file, or an error if it is missing.
                        if (recordingFile.exists()) {
                            resultListener?.onRecordingCompleted(recordingFile)
                        } else {
                            resultListener?.onRecordingError(
                                "$fileName not created!"
                            )
                        }
                    }
                )
        )
    }

    private fun saveResourceToFile() {
        val `in` = context.resources.openRawResource(R.raw.wav_speak_ui_test_recording)
        val out = FileOutputStream(recordingFile)
        val buff = ByteArray(BUFFER_SIZE)
        var read: Int
        // Copies in 4096-byte blocks until read returns -1 at the end of the resource.
        while (`in`.read(buff, 0, buff.size).also { read = it } > 0) {
            out.write(buff, 0, read)
        }
        out.close()
    }

    private fun getByteArrayFromFile(file: File): ByteArray {
        // The array is sized from the file length; if reading fails, the array still holds
        // whatever was read, with the rest left as zeros.
        val data = ByteArray(file.length().toInt())
        try {
            val buf = BufferedInputStream(FileInputStream(file))
            buf.read(data, 0, data.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return data
    }

    companion object {
        private const val BUFFER_SIZE = 4096
    }
}
