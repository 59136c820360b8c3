/*
 * Records 16-bit mono PCM from the microphone, writes the raw bytes to the file given to start,
 * and at the same time encodes them with speex into an ogg file beside it, which is then posted to
 * the recognizer URL. Calls run in order: construct, check isInitialized, start, then stop. The
 * writer thread does the capture and encoding and reads the recording and cancel flags that stop
 * sets. When capture ends without error it releases the native resources and, unless cancelled,
 * starts postThread, whose result goes to the StatusListener passed to start.
 */
package com.galteren.android.core.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.galteren.android.core.audio.recognizer.SpeakResult;
import com.galteren.android.core.audio.request.LinePoster;
import com.galteren.android.core.audio.request.RequestWriter;
import com.galteren.android.core.audio.xiph.speex.OggSpeexWriter;
import com.galteren.android.core.util.GA;
import com.galteren.android.speex.SpeexJNI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Recorder {

    private static final int CHANNELS = AudioFormat.CHANNEL_IN_MONO;
    public static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    public static final int SAMPLERATE = 16000;
    /**
     * The platform's minimum buffer for these settings; the constructor asks AudioRecord for twice
     * this.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLERATE, CHANNELS, ENCODING);
    private AudioRecord audioRecord;
    private StatusListener listener;
    private File file;
    private File oggFile;
    private SpeexJNI speex;
    private boolean recording = true;
    private boolean cancel = false;
    private LinePoster poster = null;
    private String uploadUrl = null;
    private VolumeListener volumeListener = null;
    private int dialogId;
    private int lineId;
    private long sessionTime;
    private int accountId;
    private String userLang;

    /**
     * A dialog line has a certain dialogId, userId, lineId
     *
     * @param dialogId
     * @param lineId
     * @param sessionTime
     * @param accountId
     * @throws Exception
     */
    Recorder(int dialogId, int lineId, long sessionTime, int accountId, String lang, String recognizerUrl) throws Exception {

        // If the platform cannot set up the microphone, the state is not STATE_INITIALIZED and
        // isInitialized returns false, so callers must check it before start.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLERATE, CHANNELS, ENCODING, BUFFER_SIZE * 2);
        speex = initSpeex();

        this.dialogId = dialogId;
        this.lineId = lineId;
        this.sessionTime = sessionTime;
        this.accountId = accountId;
        this.userLang = lang;
        this.uploadUrl = recognizerUrl;
    }

    boolean isInitialized() {
        return (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED);
    }

    /**
     * Must run before stop, because stop(true) calls the listener stored here.
     */
    void start(File file, StatusListener listener) {
        this.listener = listener;
        this.file = file;
        audioRecord.startRecording();
        // writer is a field Thread, and a Thread can only be started once, so each Recorder
        // records a single time.
        writer.start();
    }

    /**
     * Only sets flags and stops capture; the writer thread then drains pending reads, encodes the
     * tail and starts the post unless cancel is true.
     */
    public void stop(boolean cancel) {
        recording = false;
        this.cancel = cancel;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        if (cancel) {
            // poster is null until postThread has begun; in that case the writer sees cancel and
            // never starts the post.
            if (poster != null)
                poster.cancel();

            listener.onCancel();
        }
    }

    /**
     * Called by the writer thread after encoding or on error, so the recorder cannot capture again
     * afterwards.
     */
    private void close() {
        audioRecord.release();
        audioRecord = null;
        speex.term();
        speex = null;
    }

    private void error(String msg) {
        close();
        listener.onError(msg);
    }

    int getState() {
        if (audioRecord == null) {
            return AudioRecord.RECORDSTATE_STOPPED;
        } else {
            return audioRecord.getRecordingState();
        }
    }

    void setVolumeListener(VolumeListener listener) {
        this.volumeListener = listener;
    }

    private void updateVolumeIndicator(byte value) {
        if (volumeListener != null) {
            // The magnitude of one signed byte, so the listener gets a value from 0 to 128.
            volumeListener.volumeChanged(Math.abs(value));
        }
    }

    public void cleanup() {
        // Deletes only the encoded .spx file; the raw file written by the writer stays.
        oggFile.delete();
    }

    /**
     * This thread start when the recording is finished successfully, create
     * the LinePoster class and start posting the ogg file to Recognizer
     */
    private Thread postThread = new Thread() {
        public void run() {

            poster = new LinePoster(oggFile, uploadUrl, sessionTime, accountId, userLang);
            // post runs on this thread, and its result is handed over only if stop(true) was not
            // called meanwhile.
            SpeakResult result = poster.post(dialogId, lineId);
            if (!cancel) {
                listener.onComplete(result);
            }
        }
    };

    /**
     * This code records while recording is on, writes the raw audio to the file and
     * encodes it with speex into an ogg file. It also send GA data.
     */
    Thread writer = new Thread() { // this thread reads raw audio data, stores it and converts it to ogg speex
        public void run() {

            OggSpeexWriter oggWriter = null;
            try {
                oggWriter = initOggWriter();
            } catch (IOException e) {
                e.printStackTrace();
                error("Could not initialize ogg speex writer.");
                return;
            }

            FileOutputStream os = null;
            try {
                os = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                error("Could not write to audio file");
                return;
            }

            // sampleBuffer holds exactly one speex frame of 16-bit samples; bigBuffer holds two,
            // so a read of up to one frame at any leftover offset below one frame still fits.
            byte[] sampleBuffer = new byte[speex.getFrameSize() * 2]; // 2 bytes in 16bit format
            byte[] bigBuffer = new byte[sampleBuffer.length * 2];
            int bigOffset = 0;
            int recordMs = 0;
            int n = 0;
            IOException exception = null;

            GA.startSpeedTracking("RecordEncodeUpload");
            try {
                // Parsed as recording || (n > 0 && !cancel): after a plain stop it keeps reading
                // until a read returns nothing, while a cancel ends the loop at once.
                while (recording || n > 0 && !cancel) {
                    n = audioRecord.read(bigBuffer, bigOffset, sampleBuffer.length);
                    // Despite its name, this sums the values returned by read, which the tracking
                    // label at the end reports as bytes.
                    recordMs += n;
                    if (n > 0) {
                        os.write(bigBuffer, bigOffset, n);
                        bigOffset += n;
                        updateVolumeIndicator(bigBuffer[bigOffset - 1]);

                        // Example with a 100-byte frame: bigOffset 130 encodes bytes 0–99, moves
                        // the last 30 to the front and leaves bigOffset at 30.
                        if (bigOffset >= sampleBuffer.length) {
                            System.arraycopy(bigBuffer, 0, sampleBuffer, 0, sampleBuffer.length);
                            encodeAndWriteSpeex(sampleBuffer, oggWriter, null);
                            System.arraycopy(bigBuffer, sampleBuffer.length, bigBuffer, 0, bigOffset - sampleBuffer.length);
                            bigOffset -= sampleBuffer.length;
                        }
                    }
                }
                // encode what is left, padded with silence
                if (bigOffset > 0) {
                    System.arraycopy(bigBuffer, 0, sampleBuffer, 0, bigOffset);
                    // Zero bytes fill the rest so speex always receives a full frame.
                    Arrays.fill(sampleBuffer, bigOffset, sampleBuffer.length, (byte) 0);
                    encodeAndWriteSpeex(sampleBuffer, oggWriter, null);
                }
            } catch (IOException e) {
                exception = e;
                e.printStackTrace();
            }
            // Both outputs are closed even after a read error, before the result is judged.
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                oggWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            GA.stopSpeedTracking("Recognizer", "RecordEncodeUpload", recordMs + " bytes");
            // On success the native resources are freed before posting; on a read error, error()
            // closes them and reports instead.
            if (exception == null) {
                close();
                if (!cancel)
                    postThread.start();
            } else {
                error("Problem reading audio.");
            }
        }
    };

    private boolean encodeAndWriteSpeex(byte[] sampleBuffer, OggSpeexWriter oggWriter, RequestWriter requestWriter) throws IOException {
        // sampleBuffer must be exactly one frame; each encoded frame becomes one ogg packet.
        byte[] encoded = speex.encode(sampleBuffer);
        oggWriter.writePacket(encoded, 0, encoded.length);

        return true;
    }

    private OggSpeexWriter initOggWriter() throws IOException {
        OggSpeexWriter writer = new OggSpeexWriter(1, SAMPLERATE, 1, 1, true);
        String name = file.getAbsolutePath();
        // The last extension is replaced by .spx, e.g. /x/rec.raw becomes /x/rec.spx, and a name
        // without a dot just gets .spx appended.
        int extensionIndex = name.lastIndexOf('.');
        String speexName = (extensionIndex != -1 ? name.substring(0, extensionIndex) : name) + ".spx";
        oggFile = new File(speexName);
        writer.open(oggFile);

        //write the vendor comment
        writer.writeHeader("GalteRen");

        return writer;
    }

    private SpeexJNI initSpeex() {
        SpeexJNI speex = new SpeexJNI();
        speex.init(10);

        return speex;
    }
}
