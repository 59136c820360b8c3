package com.galteren.android.core.audio;

import android.content.Context;
import android.media.MediaRecorder;

import com.galteren.android.core.audio.request.EcLinePoster;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.util.HttpClientListener;

import java.io.File;
import java.io.IOException;

public class EcRecorder {

    private Context context;
    private File file;
    private EcStatusListener listener;
    private MediaRecorder audioMediaRecorder;
    /**
     * Starts true, so isRecording() reports true from construction until stop() is called.
     */
    private volatile boolean recording = true;
    private volatile boolean cancel = false;
    private EcLinePoster poster = null;
    private String uploadUrl = null;
    private VolumeListener volumeListener = null;
    private boolean isChina = false;

    private int dialogId;
    private int lineId;
    private long sessionTime;
    private int accountId;
    private HttpClientListener httpClientListener;

    public static final int ENCODING_BIT_RATE = 32000; //32kbit/s
    public static final int SAMPLING_RATE = 16000; //16Khz
    private String userLang;

    /**
     * A dialog line has a certain dialogId, userId, lineId
     *
     * @param context
     * @param destinationFile
     * @param dialogId
     * @param lineId
     * @param sessionTime
     * @param accountId
     * @throws Exception
     */
    EcRecorder(Context context, File destinationFile, int dialogId, int lineId, long sessionTime, int accountId, String lang, String recognizerUrl, boolean isChina, HttpClientListener httpClientListener) throws Exception {

        this.context = context;
        this.dialogId = dialogId;
        this.lineId = lineId;
        this.sessionTime = sessionTime;
        this.accountId = accountId;
        this.userLang = lang;
        this.uploadUrl = recognizerUrl;
        this.isChina = isChina;
        this.httpClientListener = httpClientListener;

        file = destinationFile;
        audioMediaRecorder = prepareRecorder();
    }

    /**
     * MediaRecorder needs this order: source, then output format, then encoder and output file,
     * then prepare(). An IOException is rethrown unchecked, which fails the constructor.
     */
    private MediaRecorder prepareRecorder() {
        //Set MediaRecorder Settings
        audioMediaRecorder = new MediaRecorder();
        audioMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        audioMediaRecorder.setAudioSamplingRate(SAMPLING_RATE);
        audioMediaRecorder.setAudioEncodingBitRate(ENCODING_BIT_RATE);
        audioMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        audioMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        audioMediaRecorder.setAudioChannels(1);  // 1:mono; 2:stereo
        audioMediaRecorder.setOutputFile(file.getAbsolutePath());
        try {
            audioMediaRecorder.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return audioMediaRecorder;
    }

    boolean isInitialized() {
        // Stays true until stop() or close() nulls the recorder.
        return audioMediaRecorder != null;
    }

    /**
     * This method start the recording
     *
     * @param recordAudioFile
     * @param listener
     */
    void start(File recordAudioFile, EcStatusListener listener) {

        this.listener = listener;
        // The output path was fixed at prepare time from the constructor's file. This one is what
        // postThread uploads, so callers pass the same file to both.
        this.file = recordAudioFile;

        if (this.isInitialized()) {
            audioMediaRecorder.start();
            // Each thread field is a single Thread instance and can be started only once, so an
            // EcRecorder records only once.
            volumeMeterThread.start();
        }

    }

    /**
     * @param cancel true if wants to cancel the recording
     */
    public void stop(boolean cancel) {
        // Cleared first so the volume meter loop exits before the recorder is released.
        setRecording(false);
        this.cancel = cancel;
        synchronized (this) {
            if (this.audioMediaRecorder != null) {
                try {
                    this.audioMediaRecorder.stop();
                    this.audioMediaRecorder.reset();
                    this.audioMediaRecorder.release();
                    this.audioMediaRecorder = null;

                    // The upload starts only after stop() has finalized the file. If stop throws,
                    // nothing is uploaded and no completion callback follows.
                    postThread.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    audioMediaRecorder = null;
                }
            }
        }

        // Cancel Recording
        if (cancel) {
            // poster is null if postThread has not built it yet. In that case the cancel flag read
            // in postThread drops the result instead.
            if (poster != null) {
                poster.cancel();
            }
            listener.onCancel();
        }

    }

    private void close() {
        if (audioMediaRecorder != null) {
            audioMediaRecorder.release();
            audioMediaRecorder = null;
        }
    }

    private void error(String msg) {
        close();
        listener.onError(msg);
    }

    /**
     * @param listener listener to update the amplitude value
     */
    void setVolumeListener(VolumeListener listener) {
        this.volumeListener = listener;
    }

    private double lastKnownHighestAmp = 0;

    double lastKnownAmp = 0;

    /**
     * Hands the absolute amplitude value over to the volume listener, this method is intended
     * to be called a several times to update the progress of the voice amplitude
     *
     * @param value
     */
    private void updateVolumeIndicator(double value) {
        if (volumeListener != null) {
            volumeListener.volumeChanged(Math.abs(value));
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * This post thread start when the recording is finished successfully, create
     * the EcLinePoster class and start posting the audio file to Recognizer
     */
    private Thread postThread = new Thread() {
        public void run() {

            // poster is assigned on this thread and read by stop() on the caller's thread.
            poster = new EcLinePoster(context, file, uploadUrl, sessionTime, accountId, userLang);
            SpeakResult result = poster.post(dialogId, lineId, isChina, httpClientListener);

            // Checked after the blocking post, so a cancel during upload suppresses both
            // onComplete and onError.
            if (!cancel) {
                if (result != null) {
                    listener.onComplete(result);
                } else {
                    listener.onError("An error occurred while trying to POST the audio.");
                }
            }
        }
    };

    private Thread volumeMeterThread = new Thread() {
        public void run() {

            while (isRecording() && !cancel) {

                //The amp value will be used to update the progress of the recording in UI
                int ratio;
                synchronized (EcRecorder.this) {
                    if (!isRecording() || audioMediaRecorder == null) {
                        break;
                    }
                    ratio = audioMediaRecorder.getMaxAmplitude();
                }

                // getMaxAmplitude returns the peak since the previous call, so each poll reports
                // the peak of about the last 16 ms.
                double db = getSoundAmplitude(ratio);
                updateVolumeIndicator(db);   //update amp value if needed when change amp value

                try {
                    // About 60 updates per second.
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


        }

        public double getSoundAmplitude(int sampleValue) {
            if (audioMediaRecorder != null) {

                try {

                    //Get hightesht amplitude
                    if (lastKnownHighestAmp <= sampleValue) {
                        // The all-time highest sample is the 100% reference for this recorder.
                        lastKnownHighestAmp = (double)sampleValue;
                    }
                    //Avarage from the last amplitude in order to avoid hight detections
                    //Before use last amplitude
                    lastKnownAmp = (lastKnownAmp + sampleValue) / 2;

                    // Example: previous 1000 and sample 3000 average to 2000. Against a highest of
                    // 3000 that is about 66.7. While every sample is 0 this is 0/0, which gives
                    // NaN rather than an exception.
                    return (lastKnownAmp / lastKnownHighestAmp) * 100;

                } catch (RuntimeException re) {
                    // fall through and report no amplitude
                }
            }
            return 0;
        }

    };

}
