package com.galteren.android.core.audio;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.galteren.android.core.audio.recognizer.SpeakResult;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.video.VideoPlayerActivity;

import java.io.File;

/**
 *  Convenient class to be used on request of record an audio, it takes care of all the process:
 *
 *  1- Recording, from recording volume to an amount of milliseconds after which the recording will
 *  end automatically
 *  2- Encoding to ogg speex, and create an ogg file
 *  3- Posting the ogg file to the web API
 *  4- Parse and hand over the result
 *
 *  It uses Recorder
 */
public class RecordAudio {

    private FragmentActivity fragmentActivity;
    private Recorder recorder;
    private int volumeValue;
    private int lastVolume = 0;

    /**
     * start() builds and returns a new instance. Only that returned instance holds the recorder
     * and the timer.
     */
    public RecordAudio(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    private VolumeListener volumeListener = new VolumeListener() {
        @Override
        public void volumeChanged(double currentVolume) {

            if (lastVolume == currentVolume) {
                return;
            }
            // Rising volume jumps straight to the new level, while falling volume drops 5 per
            // call. Example: 20 to 50 gives +30. A following 10 then gives -5, so the level is 45.
            int delta = (int) (currentVolume - lastVolume);
            if (delta < 0) {
                delta = -5; // smooth volume change down
            }
            lastVolume += delta;

            final int finalDelta = delta;
            // volumeChanged runs on the recorder's writer thread, so the UI update is handed to
            // this handler's thread.
            handler.post(new Runnable() {
                public void run() {
                    updateVolume(finalDelta);
                }
            });
        }
    };

    /**
     * fragmentActivity must be a VideoPlayerActivity. This cast and the ones below throw
     * otherwise.
     */
    private Runnable stopRecordRunnable = new Runnable() {
        @Override
        public void run() {
            ((VideoPlayerActivity) fragmentActivity).stopRecord();
        }
    };
    /**
     * Binds to the looper of the thread that constructs RecordAudio, so that thread must have one.
     */
    private Handler handler = new Handler();

    /**
     * A dialog line has a certain dialogId, userId, lineId
     *
     * @param fragmentActivity
     * @param destinationFile
     * @param listener
     * @param dialogId
     * @param line
     * @param sessionTime
     * @param accountId
     * @return
     */
    public RecordAudio start(FragmentActivity fragmentActivity, File destinationFile, StatusListener listener, int dialogId, InternalModels.Line line, long sessionTime, int accountId, String lang, int timerMilliseconds) {

        final StatusListener listenerResponse = listener;

        RecordAudio recordAudio = new RecordAudio(fragmentActivity);

        Recorder recorder = null;
        try {
            recorder = new Recorder(dialogId, line.getId(), sessionTime, accountId, lang, Config.getRecognizerUrl(fragmentActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On failure the buttons are re-enabled and null is returned, so callers must null-check.
        if (recorder == null || !recorder.isInitialized()) {
            enableRecording(true);
            enableSwipeTranscript(true);
            return null;//probably something happened cannot record, get out of here!!
        } else {
            recordAudio.recorder = recorder;
            recordAudio.recorder.setVolumeListener(recordAudio.volumeListener);
        }

        recorder.start(destinationFile, new StatusListener() {
            @Override
            public void onError(String message) {
                listenerResponse.onError(message);

                //enable buttons again
                enableRecording(true);
                enableSwipeTranscript(true);
            }

            @Override
            public void onComplete(SpeakResult speakResult) {
                listenerResponse.onComplete(speakResult);

                //enable buttons again
                enableRecording(true);
                enableSwipeTranscript(true);
            }

            @Override
            public void onCancel() {
                listenerResponse.onCancel();

                //enable buttons again
                enableRecording(true);
                enableSwipeTranscript(true);
            }
        });
        recordAudio.startTimer(timerMilliseconds);

        return recordAudio;
    }

    private void enableRecording(boolean enable) {
        ((VideoPlayerActivity) fragmentActivity).setRecordingEnabled(enable);
    }

    private void enableSwipeTranscript(boolean enable) {
        ((VideoPlayerActivity) fragmentActivity).setSwipeTranscriptEnabled(enable);
    }

    public void stopRecording(boolean cancel) {
        handler.removeCallbacksAndMessages(null);
        // recorder is set only on instances returned by start(). On any other instance this
        // throws.
        recorder.stop(cancel);
    }

    private void startTimer(int timer) {
        handler.postDelayed(stopRecordRunnable, timer);
    }

    private void updateVolume(int delta) {
        // Summing the deltas keeps volumeValue equal to lastVolume.
        volumeValue += delta;
        ((VideoPlayerActivity) fragmentActivity).updateVuMeter(volumeValue);
    }

}
