/*
 * Records mono 16-bit PCM audio from the microphone at 44100 Hz into a WAV file under the cache
 * "recording" directory. Each read chunk and a smoothed volume percentage go to the listeners on
 * the post-execution scheduler. start checks the mic with a throwaway MediaRecorder and builds the
 * destination, so setFileName must come first. It then sets the volatile recording flag and runs
 * an RxJava Observable on the io scheduler, reading until stop or release clears the flag. After
 * that the file is closed, the header's size fields are patched and completion is reported.
 */
package com.galteren.android.core.lib.common.recorder

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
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
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject
import kotlin.math.abs

/**
 * Building an instance already creates the cache "recording" directory, before any recording
 * starts.
 */
class AudioRecorder @Inject constructor(
        var context: Context,
        var postExecutionThread: PostExecutionThread,
        var threadExecutorProvider: ThreadExecutorProvider
    ) : SpeakAudioRecorderAdapter {

    private var audioInputVolumeListener: SpeakAudioRecorderAdapter.AudioInputVolumeListener? = null
    private var resultListener: SpeakAudioRecorderAdapter.ResultListener? = null
    /**
     * Assigned only in start, before runRecording runs, so the completion callback always sees the
     * file of the current recording.
     */
    private lateinit var recordingFile: File
    private var fileName: String? = null
    /**
     * Running average of mean-square amplitudes, halved toward each new value in getSoundAmplitude
     * and reset to zero at the start of each recording.
     */
    private var lastKnownAmp = 0.0
    /**
     * Largest amplitude seen in the current recording, used as the 100 percent reference.
     */
    private var lastKnownHighestAmp = 0.0
    /**
     * Written by start, stop and release on the caller's thread and read by the io-thread read
     * loop, so the loop sees the change and exits.
     */
    @Volatile
    private var recording = false
    /**
     * Holds the recording subscription; release clears it, which disposes the subscription so no
     * further callbacks are delivered.
     */
    private val recordingDisposable = CompositeDisposable()

    init {
        createSpeakRecallDirectoryIfNotExist()
    }

    companion object {
        private const val AUDIO_FORMAT_CHANNEL: Int = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT_ENCODING: Int = AudioFormat.ENCODING_PCM_16BIT
        private const val SAMPLING_RATE: Int = 44100
    }

    override fun setVolumeListener(listener: SpeakAudioRecorderAdapter.AudioInputVolumeListener) {
        audioInputVolumeListener = listener
    }

    override fun setResultListener(listener: SpeakAudioRecorderAdapter.ResultListener) {
        resultListener = listener
    }

    override fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /**
     * Returns false and changes no state when the mic test fails; createRecordingDestination
     * throws if no file name was set, before recording becomes true.
     */
    override fun start(): Boolean {
        if (isMicAvailable()) {
            recordingFile = createRecordingDestination()
            recording = true
            runRecording()
            return true
        }
        return false
    }

    /**
     * Starting a throwaway MediaRecorder tests whether the mic can be opened. Any exception from
     * setup, prepare or start means it is unavailable, and the recorder is released in both cases.
     */
    override fun isMicAvailable(): Boolean {
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        var available = true
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
            // The test writes to a fixed file in cacheDir, so repeated checks reuse one path.
            recorder.setOutputFile(File(context.cacheDir, "MediaUtil#micAvailTestFile").absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (exception: Exception) {
            exception.printStackTrace()
            available = false
        }
        recorder.release()
        return available
    }

    /**
     * Only clears the flag; the loop finishes its current read, then closes the file and reports
     * completion asynchronously.
     */
    override fun stop() {
        recording = false
    }

    /**
     * Clearing the listeners and the disposable means a recording stopped here ends its loop but
     * reports neither chunks nor completion.
     */
    override fun release() {
        recording = false
        recordingDisposable.clear()
        resultListener = null
        audioInputVolumeListener = null
    }

    override fun isRecording(): Boolean {
        return recording
    }

    private fun setRecording(isRecording: Boolean) {
        recording = isRecording
    }

    /**
     * Example: average 0 and highest 0, then a reading of 100, gives highest 100, average 50 and
     * 50 percent; a next reading of 40 gives average 45 and 45 percent. A first reading of 0 gives
     * 0/0, which is NaN and is returned as 0.
     */
    private fun getSoundAmplitude(currentAmp: Double): Double {
        if (lastKnownHighestAmp <= currentAmp) lastKnownHighestAmp = currentAmp
        lastKnownAmp = (lastKnownAmp + currentAmp) / 2
        val percentage = lastKnownAmp / lastKnownHighestAmp * 100
        return if (percentage.isNaN() || percentage.isInfinite()) 0.0 else percentage
    }

    private fun resetAmplitudes() {
        lastKnownAmp = 0.0
        lastKnownHighestAmp = 0.0
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val path = context.cacheDir.toString() + File.separator + "recording"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Any earlier file with the same name is deleted, so each recording starts from an empty file;
     * ".wav" is appended to fileName.
     */
    private fun createRecordingDestination(): File {
        if (fileName == null ) throw RuntimeException("No File Name set")
        val path = createSpeakRecallDirectoryIfNotExist().absolutePath + File.separator + fileName
        val file = File("$path.wav")
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    private fun runRecording() {
        val audioRecordingViewModel =
            Observable.create<Pair<ByteArray, Double>> { emitter ->
                val audioData: ByteArray
                var numSamplesRead: Int
                val audioFile = FileOutputStream(recordingFile)
                val percentOfASecond = 0.1f
                // 44100 × 0.1 = 4410 samples, about a tenth of a second per read.
                val numSamplesRequired = (SAMPLING_RATE * percentOfASecond).toInt()
                val bufferSizeInBytes = determineCalculatedBufferSize(SAMPLING_RATE, AUDIO_FORMAT_ENCODING, numSamplesRequired)
                audioData = ByteArray(bufferSizeInBytes)
                Log.d("BufferSize", "percentOfASecond: $percentOfASecond bufferSize: $bufferSizeInBytes numSamplesRequired: $numSamplesRequired")

                // The buffer size passed here is also the size of each read, so one read fills at
                // most one audioData buffer.
                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLING_RATE, AUDIO_FORMAT_CHANNEL, AUDIO_FORMAT_ENCODING, bufferSizeInBytes
                )

                writeWavHeader(
                    audioFile,
                    AudioFormat.CHANNEL_IN_MONO,
                    SAMPLING_RATE,
                    AUDIO_FORMAT_ENCODING
                )
                var isFirstSample = true
                // Resetting here keeps a loud earlier recording from lowering the volume
                // percentages of this one.
                resetAmplitudes()
                // The first chunk carries the WAV header already written to the file
                val existingBytes = getByteArrayFromFile(recordingFile)
                audioRecord.startRecording()

                while (recording) {
                    // With a byte array, read returns a byte count rather than a sample count, and
                    // a negative value is an error code that skips the chunk.
                    numSamplesRead = audioRecord.read(audioData, 0, bufferSizeInBytes)
                    if (numSamplesRead >= 0) {
                        audioFile.write(audioData, 0, numSamplesRead)

                        //Detect Amplitude
                        var sampleVol = 0L
                        // Each 16-bit sample is two little-endian bytes, low byte first; stopping
                        // at numSamplesRead - 1 keeps x + 1 in range and skips a trailing odd
                        // byte.
                        for (x in 0 until numSamplesRead - 1 step 2) {
                            val b = ((audioData[x + 1].toInt() shl 8) or (audioData[x].toInt() and 0xFF)).toShort()
                            sampleVol += (b * b).toLong()
                        }
                        // This is the mean of the squared 16-bit sample values over the samples
                        // returned by this read.
                        val amplitude = sampleVol.toDouble() / (numSamplesRead / 2)
                        var percentAmplitude = abs(getSoundAmplitude(amplitude))

                        // The first chunk sends the header bytes followed by the buffer, and
                        // continue stops the same data from also being sent by the plain emission
                        // below.
                        if (isFirstSample) {
                            emitter.onNext((existingBytes + audioData) to percentAmplitude)
                            isFirstSample = false
                            continue
                        }
                        // The copy is needed because audioData is overwritten by the next read
                        // while the observer may still be handling this chunk on another thread.
                        emitter.onNext(audioData.copyOf() to percentAmplitude)
                    }
                }
                // The file is closed before updateWavHeader so its length includes every written
                // byte.
                audioFile.close()
                audioRecord.stop()
                audioRecord.release()
                updateWavHeader(recordingFile)
                emitter.onComplete()
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())

        // Chunks and volume are delivered in order on the post-execution scheduler; completion
        // reports an error instead of the file if it no longer exists.
        recordingDisposable.add(
            audioRecordingViewModel.subscribe({ (audioData: ByteArray, volume: Double) ->
                resultListener?.onRecordingChunk(audioData)
                audioInputVolumeListener?.onVolumeChange(volume)
            }, { throwable ->
                throwable.printStackTrace()
                resultListener?.onRecordingError("Recording Error ${throwable.message}", throwable)
            }, {
                if (recordingFile.exists()) {
                    resultListener?.onRecordingCompleted(recordingFile)
                } else {
                    resultListener?.onRecordingError("$fileName not created!")
                }
            })
        )
    }

    private fun determineMinimumBufferSize(sampleRate: Int, encoding: Int): Int {
        return AudioRecord.getMinBufferSize(sampleRate, AUDIO_FORMAT_CHANNEL, encoding)
    }

    /**
     * Example: 4410 samples at 16 bits need 8820 bytes; if getMinBufferSize returns more, that
     * larger minimum is used instead, otherwise 8820.
     */
    private fun determineCalculatedBufferSize(sampleRate: Int, encoding: Int, numSamplesInBuffer: Int): Int {
        val bufferSize = determineMinimumBufferSize(sampleRate, encoding)
        val numSamplesInBufferAccountingForEncoding =
            if (encoding == AudioFormat.ENCODING_PCM_16BIT) numSamplesInBuffer * 2 else numSamplesInBuffer
        return if (numSamplesInBufferAccountingForEncoding < bufferSize) {
            Log.d("Buffer", "Increasing buffer to hold enough $bufferSize was: $numSamplesInBufferAccountingForEncoding")
            bufferSize
        } else {
            numSamplesInBufferAccountingForEncoding
        }
    }

    @Throws(IOException::class)
    private fun writeWavHeader(out: OutputStream, channelMask: Int, sampleRate: Int, encoding: Int) {
        // Convert the channel mask to a channel count
        val channels = when (channelMask) {
            AudioFormat.CHANNEL_IN_MONO -> 1
            AudioFormat.CHANNEL_IN_STEREO -> 2
            else -> throw IllegalArgumentException("Unacceptable channel mask")
        }

        // Convert the audio encoding constant to bits per sample
        val bitDepth = when (encoding) {
            AudioFormat.ENCODING_PCM_8BIT -> 8
            AudioFormat.ENCODING_PCM_16BIT -> 16
            AudioFormat.ENCODING_PCM_FLOAT -> 32
            else -> throw IllegalArgumentException("Unacceptable encoding")
        }

        // Delegates to the overload that takes the already converted channel count and bit depth.
        writeWavHeader(out, channels.toShort(), sampleRate, bitDepth.toShort())
    }

    @Throws(IOException::class)
    private fun writeWavHeader(out: OutputStream, channels: Short, sampleRate: Int, bitDepth: Short) {
        // Despite its name, this value is the block align: bytes per frame across all channels, 1
        // × 16/8 = 2 for this mono 16-bit recording; the byte rate is 44100 × 1 × 2 = 88200.
        val bitsPerSample = (channels * (bitDepth / 8)).toShort()
        val byteRate = sampleRate * channels * (bitDepth / 8)
        // 14 bytes hold the fmt fields in little-endian order: channels 2, sample rate 4, byte
        // rate 4, block align 2 and bits per sample 2.
        val buffer = ByteBuffer.allocate(14)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putShort(channels)
            .putInt(sampleRate)
            .putInt(byteRate)
            .putShort(bitsPerSample)
            .putShort(bitDepth)
            .array()

        // The header is 44 bytes long: 12 for RIFF and WAVE, 24 for the fmt subchunk and 8 for the
        // data subchunk header, with both size fields left zero until updateWavHeader.
        out.write(byteArrayOf(
            'R'.code.toByte(),
            'I'.code.toByte(),
            'F'.code.toByte(),
            'F'.code.toByte(),  // ChunkID "RIFF"

            0, 0, 0, 0,         // ChunkSize (placeholder)

            'W'.code.toByte(),
            'A'.code.toByte(),
            'V'.code.toByte(),
            'E'.code.toByte(),  // Format "WAVE"

            'f'.code.toByte(),
            'm'.code.toByte(),
            't'.code.toByte(),
            ' '.code.toByte(),  // Subchunk1ID "fmt "

            16, 0, 0, 0,        // Subchunk1Size = 16 Bytes

            1, 0,               // AudioFormat: 1 = PCM

            buffer[0],
            buffer[1],          // NumChannels
            buffer[2],
            buffer[3],
            buffer[4],
            buffer[5],          // SampleRate
            buffer[6],
            buffer[7],
            buffer[8],
            buffer[9],          // ByteRate
            buffer[10],
            buffer[11],         // BlockAlign
            buffer[12],
            buffer[13],         // BitsPerSample

            'd'.code.toByte(),
            'a'.code.toByte(),
            't'.code.toByte(),
            'a'.code.toByte(),  // Subchunk2ID "data"

            0, 0, 0, 0          // Subchunk2Size (placeholder)
        ))
    }

    @Throws(IOException::class)
    private fun updateWavHeader(wav: File) {
        // Example: an 88244-byte file gets ChunkSize 88236 (everything after the first 8 bytes)
        // and Subchunk2Size 88200 (everything after the 44-byte header).
        val sizes = ByteBuffer.allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt((wav.length() - 8).toInt()) // ChunkSize
            .putInt((wav.length() - 44).toInt()) // Subchunk2Size
            .array()

        // The finally block closes the file even when a seek or write throws; that exception still
        // propagates to the caller.
        val accessWave = RandomAccessFile(wav, "rw")
        try {
            // ChunkSize
            accessWave.seek(4)
            accessWave.write(sizes, 0, 4)

            // Subchunk2Size
            accessWave.seek(40)
            accessWave.write(sizes, 4, 4)
        } finally {
            try {
                accessWave.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The array is sized to the current file length, 44 bytes right after the header is written,
     * and filled by a single read; on an exception it is still returned as allocated.
     */
    private fun getByteArrayFromFile(file: File): ByteArray {
        val audioFileByteArray = ByteArray(file.length().toInt())
        try {
            val bis = BufferedInputStream(FileInputStream(file))
            bis.read(audioFileByteArray, 0, audioFileByteArray.size)
            bis.close()
            return audioFileByteArray
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return audioFileByteArray
    }
}
