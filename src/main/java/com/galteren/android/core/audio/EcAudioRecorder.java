package com.galteren.android.core.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galteren.android.core.audio.events.EcAudioRecorderCompleteEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderErrorEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderReadyEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderStopEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderVolumeEvent;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.speakresult.SpeakResultScore;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.HttpClientListener;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Convenient class to be used on request of record an audio, it takes care of all the process:
 *
 * 1- Recording, from recording volume to an amount of milliseconds after which the recording will
 *    end automatically
 * 2- Encoding the recording into an audio file
 * 3- Posting the audio file to recognizer
 * 4- Parse and hand over the result
 *
 * It uses EcRecorder, and Eventbus depending on what state of the recording it is.
 */
public class EcAudioRecorder implements VolumeListener {

    private EventBus eventBus = EventBus.getDefault();
    private EcRecorder recorder;
    /**
     * Starts at 25.0 so quiet early input is not scaled straight up to 100%. It only ever grows
     * and is never reset for the life of this instance.
     */
    private double lastMaxPercentage = 25.0;
    private String recognizerUrl;
    private Context context;
    private int accountId;
    private String language;
    private boolean isChina = false;
    private HttpClientListener httpClientListener;

    public EcAudioRecorder(Context context, String recognizerUrl, int accountId, String language, boolean isChina, HttpClientListener httpClientListener) {
        this.context = context;
        this.recognizerUrl = recognizerUrl;
        this.accountId = accountId;
        this.language = language;
        this.isChina = isChina;
        this.httpClientListener = httpClientListener;
    }

    private Runnable stopRecordRunnable = new Runnable() {
        @Override
        public void run() {
            // Post Stop Event
            eventBus.post(new EcAudioRecorderStopEvent());
        }
    };
    /**
     * Bound to the main looper, so the timer's stop event is posted on the main thread whichever
     * thread called start().
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param recordAudioFile audio file to store the record
     * @param dialogId
     * @param line
     * @param sessionTime
     * @param defaultUILanguage
     * @param timerMilliseconds
     * @return true if recording can be started, if not returns false
     */
    public boolean start(File recordAudioFile, int dialogId, EcLine line, long sessionTime, String defaultUILanguage, int timerMilliseconds) {

        // A second start while recording posts ready(false) and leaves the running recorder
        // untouched.
        if (isRecording()) {//is already recording, inform the UI to set ready state
            eventBus.post(new EcAudioRecorderReadyEvent(false));
            return false;
        }

        EcRecorder recorder = null;
        try {
            // line must be non-null. If construction throws, false is returned without posting a
            // ready event, unlike the uninitialized branch below.
            recorder = new EcRecorder(context, recordAudioFile, dialogId, line.getLineId().intValue(), sessionTime, accountId, language, recognizerUrl, isChina, httpClientListener);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (!recorder.isInitialized()) {
            //Some error occurred or cannot start recording
            eventBus.post(new EcAudioRecorderReadyEvent(false));
            return false;
        } else {
            // The field is replaced only once the new recorder is initialized, so a failed start
            // keeps the previous recorder for isRecording().
            this.recorder = recorder;
            this.recorder.setVolumeListener(this);
        }

        recorder.start(recordAudioFile, new EcStatusListener() {
            // EcRecorder calls onError and onComplete from its own threads, so these events are
            // posted off the main thread.
            @Override
            public void onError(String message) {
                //Error
                eventBus.post(new EcAudioRecorderErrorEvent(message));
            }

            @Override
            public void onComplete(SpeakResult speakResult) {
                //Complete
                EcAudioRecorderCompleteEvent ecAudioRecorderCompleteEvent = new EcAudioRecorderCompleteEvent(speakResult);
                // A null result becomes a local REJECTED score with rejection code 10, so
                // subscribers always receive a non-null SpeakResult.
                if (speakResult == null) {
                    //No result was received, then generate a local speakResultScore and set status REJECTED.
                    SpeakResult speakResult1 = new SpeakResult();
                    SpeakResultScore speakResultScore = new SpeakResultScore();
                    speakResultScore.setStatus(EcConstants.SpokenLineStatus.REJECTED);
                    speakResultScore.setRejectionCode(10);
                    speakResult1.setSpeakResultScore(speakResultScore);
                    ecAudioRecorderCompleteEvent.setSpeakResult(speakResult1);

                }
                // The complete event goes out before ready(true), so subscribers see the result
                // before the UI is set ready again.
                eventBus.post(ecAudioRecorderCompleteEvent);
                eventBus.post(new EcAudioRecorderReadyEvent(true));
                // Analytics
                EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToGetSpeechFeedBack", null);
            }

            @Override
            public void onCancel() {
                //Cancel
                eventBus.post(new EcAudioRecorderReadyEvent(false));
                // Analytics
                EcGaManager.getInstance().cancelSpeedGaTrackingEvent("timeToGetSpeechFeedBack");                    }
        });
        // When the timer fires it only posts a stop event. A subscriber has to call
        // stopRecording() for the recording to actually end.
        startTimer(timerMilliseconds);

        return true;
    }

    /**
     * @param timer recording will stop after this time
     */
    private void startTimer(int timer) {
        handler.postDelayed(stopRecordRunnable, timer);
    }

    @Override
    public void volumeChanged(double currentMaxPercentage) {

        // Example: with the max at 25, an input of 10 shows 40. An input of 50 raises the max to
        // 50 and shows 100.
        if (lastMaxPercentage < currentMaxPercentage) {
            lastMaxPercentage = currentMaxPercentage;
        }

        //Scale relative to the highest value seen so far
        double correctedPercentage = (currentMaxPercentage / lastMaxPercentage) * 100;

        // The cast truncates toward zero. A NaN input from the meter casts to 0.
        int recognizerVal = (int) correctedPercentage;
        eventBus.post(new EcAudioRecorderVolumeEvent(recognizerVal));
    }

    /**
     * Stops the recording and post(or cancel) the audio file to recognizer
     *
     * @param cancel
     */
    public void stopRecording(boolean cancel) {
        // This clears every pending callback, the timer included, so a manual stop is not followed
        // by a stray stop event.
        handler.removeCallbacksAndMessages(null);
        if (recorder != null) {
            recorder.stop(cancel);
        }
    }


    /**
     * @return true if recording is in progress otherwise false
     */
    public boolean isRecording() {
        if (recorder != null) {
            return recorder.isRecording();
        } else {
            return false;
        }
    }

}
