package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.strategy;

import android.util.Log;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.ConnectionQualityListener;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.calculator.CallQualityCalculator;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQualityStats;

import java.util.ArrayList;
import java.util.List;

/**
 * The following class implements {@link QualityStrategy} and defines a strategy to measure
 * call quality using Twilio's Call Stats.
 * <p>
 * Rtt, jitter, mos and packet loss are collected over a number of polls; if enough of those
 * polls pass the chosen thresholds, the listener is notified.
 */
public class CallQualityStrategy implements QualityStrategy {
    private static final String TAG = "CallQualityStrategy";

    /**
     * 0.0 serves as the "not measured" marker. A genuine reading of 0.0 cannot be told apart from
     * it, and the mos checks treat it as absent.
     */
    private static final double NO_VALUE = 0.0;
    /**
     * This is only the initial capacity; the lists still grow as samples are added.
     */
    private static final int INIT_BUFFER_CAPACITY = 0;
    /**
     * This is the largest number of raw samples kept before the buffer wraps.
     */
    private static final int MAX_BUFFER = 60;
    /**
     * This is the smallest number of raw samples the buffer must hold before a computed score is
     * added to a score buffer.
     */
    private static final int BUFFER_THRESHOLD = 5;

    /* Chosen thresholds */
    private static final double MOS_THRESHOLD = 3.5;
    private static final long JITTER_THRESHOLD = 30;
    private static final long RTT_THRESHOLD = 400;
    private static final long PACKETLOSS_THRESHOLD = 1;
    /**
     * Setters do not validate. If highValueThreshold exceeds the window size, the count can never
     * be reached and no tracker will ever flag.
     */
    private int pollThreshold = 5;
    private int highValueThreshold = 3;


    /**
     * Generic buffers
     */
    private List<CallQuality> callQualityBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> audioRttBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> audioJitterBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> audioMosBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> videoMosBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> audioPacketLossBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> videoPacketLossBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> audioScoreBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> videoScoreBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);

    /**
     * Buffers containing values surpassing chosen thresholds
     */
    private List<Double> highAudioRttBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> highAudioJitterBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> lowAudioMosBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> lowVideoMosBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> highAudioPacketLossBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);
    private List<Double> highVideoPacketLossBuffer = new ArrayList<>(INIT_BUFFER_CAPACITY);

    /**
     * Reported quality stats
     */
    private double currentAudioRtt = NO_VALUE;
    private double currentAudioJitter = NO_VALUE;
    private double currentAudioMos = NO_VALUE;
    private double currentVideoMos = NO_VALUE;
    private double currentAudioPacketLoss = NO_VALUE;
    private double currentVideoPacketLoss = NO_VALUE;
    private double currentAudioScore = NO_VALUE;
    private double currentVideoScore = NO_VALUE;
    private double currentAudioBitRate = NO_VALUE;
    private double currentVideoBitRate = NO_VALUE;

    /**
     * Different instances of {@link CallQualityCalculator}
     * and {@link ConnectionQualityListener} are injected to measure stats within
     * the strategy
     */
    private ConnectionQualityListener listener;
    private CallQualityCalculator calculator;


    public CallQualityStrategy(ConnectionQualityListener listener) {
        this.listener = listener;
        // This constructor creates its own calculator; the two-argument constructor lets one be
        // supplied instead.
        this.calculator = new CallQualityCalculator();
    }

    public CallQualityStrategy(CallQualityCalculator calculator, ConnectionQualityListener listener) {
        this.calculator = calculator;
        this.listener = listener;
    }

    public void setPollThreshold(int pollThreshold) {
        this.pollThreshold = pollThreshold;
    }

    public void setHighValueThreshold(int highValueThreshold) {
        this.highValueThreshold = highValueThreshold;
    }

    /**
     * Sets the video dimensions so that the calculator can use those
     * dimensions to compute video bit rate.
     *
     * @param width  width of current video track
     * @param height height of current video track
     */
    @Override
    public void setFrameDimensions(int width, int height) {
        // Video bit rate is computed by the calculator, so the dimensions are held there rather
        // than in this class.
        this.calculator.setVideoWidth(width);
        this.calculator.setVideoHeight(height);
    }


    @Override
    public void addStats(CallQuality callQuality) {
        // The buffer is not a sliding window: when it reaches MAX_BUFFER it is emptied completely,
        // so the 61st sample leaves a size of 1. The calculators then see only one entry, and no
        // score is buffered until BUFFER_THRESHOLD entries have built up again.
        if (callQualityBuffer.size() == MAX_BUFFER) {
            callQualityBuffer.clear();
        }

        callQualityBuffer.add(callQuality);
    }

    @Override
    public int size() {
        return callQualityBuffer.size();
    }

    @Override
    public void clearStats() {
        // Only the raw sample buffer is cleared. The per-metric windows and the score buffers keep
        // their partial contents, and the next execute needs a fresh addStats first.
        callQualityBuffer.clear();
    }

    @Override
    public void send() {
        /* Log measured call quality stats */
        Log.d(TAG, String.format("send => audioRtt: %s, audioJitter: %s, audioMos: %s, " +
                        "videoMos: %s, audioPacketLoss: %s, videoPacketLoss: %s, audioScore: %s," +
                        " videoScore: %s",
                currentAudioRtt, currentAudioJitter, currentAudioMos,
                currentVideoMos, currentAudioPacketLoss, currentVideoPacketLoss,
                currentAudioScore, currentVideoScore));

        /* Notify listener that call quality dropped */
        if (listener != null) {
            // A new CallQuality is built on every send, so the listener does not share this
            // strategy's buffers.
            listener.onConnectionQualityDrop(getCurrentCallQualityData());
        }
    }

    /**
     * Executes the following strategy and determines whether to notify
     * the listener about potential call quality issues.
     */
    @Override
    public void execute() {
        /* Retrieve latest call quality stats */
        int latestIndex = callQualityBuffer.size() - 1;
        // Precondition: addStats must have been called since the last clearStats or reset. With an
        // empty buffer, latestIndex is -1 and get throws IndexOutOfBoundsException.
        CallQualityStats stats = callQualityBuffer.get(latestIndex).getLatestStats();
        Log.d(TAG, String.format("stats => %s", stats.toString()));

        /* Track measured stats */
        boolean sendAudioStats = trackAudioStats(stats);
        // This runs on every poll whatever the audio result, because the two results are stored
        // separately. Folding them into one || would stop the video windows from advancing
        // whenever audio flags.
        boolean sendVideoStats = trackVideoStats(stats);
        Log.d(TAG, String.format("execute => sendAudioStats: %s, sendVideoStats: %s",
                sendAudioStats, sendVideoStats));

        /* Notify listener of potential call quality issue */
        if (sendAudioStats || sendVideoStats) {
            // The listener is notified at most once per execute, even when both audio and video
            // flag.
            send();
        }
    }

    /**
     * Tracks audio quality stats using the following strategy
     * <p>
     * For every {@code pollThreshold} polls of {@link CallQuality}, check how many of the
     * measured parameters passed their threshold.
     * If a parameter passed its threshold in at least {@code highValueThreshold} of those polls,
     * return true.
     *
     * @return boolean which states whether to notify listener
     * of {@link CallQuality}
     */
    public boolean trackAudioStats(CallQualityStats stats) {
        // The checks below are joined with ||, so once one returns true the later ones do not run
        // for this poll. Their buffers miss this sample and their current values keep the previous
        // reading. Reordering the calls changes which windows advance.
        boolean sendStats = false;

        /* Calculate audio score using values from callQualityBuffer */
        currentAudioScore = calculator.calculateAudioScore(callQualityBuffer);

        /* Add audioScore to audioScoreBuffer list */
        if (callQualityBuffer.size() >= BUFFER_THRESHOLD) {
            audioScoreBuffer.add(currentAudioScore);
        }

        /* Compute audio bit rate */
        currentAudioBitRate = calculator.computeAudioBitRate(callQualityBuffer);

        /* Take an average of audioScoreBuffer */
        currentAudioScore = calculator.computeAverage(audioScoreBuffer);

        /* Check to see if any one of these parameters are above a certain threshold
         * If true, notify the listener */
        sendStats = trackRoundTripTime(stats) || trackAudioJitter(stats) || trackAudioMos(currentAudioScore) ||
                trackAudioPacketLoss(stats);

        Log.d(TAG, String.format("trackAudio => audioRoundTripTime: %s, audioMos: %s, audioJitter:" +
                        " %s, audioPacketLoss: %s, audioScore: %s, audioBitRate: %s, ",
                currentAudioRtt, currentAudioMos, currentAudioJitter,
                currentAudioPacketLoss, currentAudioScore,
                getAudioBitRate()));

        /* Return boolean indicating whether stats should be sent */
        return sendStats;
    }

    /**
     * Tracks video quality stats using the following strategy
     * <p>
     * For every {@code pollThreshold} polls of {@link CallQuality}, check how many of the
     * measured parameters passed their threshold.
     * If a parameter passed its threshold in at least {@code highValueThreshold} of those polls,
     * return true.
     *
     * @return boolean which states whether to notify listener
     * of {@link CallQuality}
     */
    public boolean trackVideoStats(CallQualityStats stats) {
        // The video score and packet loss checks are joined with ||, so when the mos check returns
        // true the packet loss window does not receive this poll's sample.
        boolean sendStats = false;

        /* Calculate video score using value from callQualityBuffer */
        currentVideoScore = calculator.calculateVideoScore(callQualityBuffer);

        /* Add videoScore to videoScoreBuffer list */
        if (callQualityBuffer.size() >= BUFFER_THRESHOLD) {
            videoScoreBuffer.add(currentVideoScore);
        }

        /* Compute video bit rate */
        currentVideoBitRate = calculator.computeVideoBitRate(callQualityBuffer);

        /* Take an average of videoScoreBuffer */
        currentVideoScore = calculator.computeAverage(videoScoreBuffer);

        /* Check to see if any one of these parameters are above a certain threshold
         * If true, notify the listener */
        sendStats = trackVideoMos(currentVideoScore) || trackVideoPacketLoss(stats);

        Log.d(TAG, String.format("trackVideo => videoMos: %s, videoScore: %s, videoBitRate: %s",
                currentVideoMos, currentVideoScore, getVideoBitRate()));

        /* Return boolean indicating whether stats should be sent */
        return sendStats;
    }

    /**
     * Resets the buffers
     */
    @Override
    public void reset() {
        // Only the buffers are cleared. The current* values keep their last readings and will
        // appear in the next send until they are overwritten.
        this.callQualityBuffer.clear();
        this.audioRttBuffer.clear();
        this.audioJitterBuffer.clear();
        this.audioMosBuffer.clear();
        this.videoMosBuffer.clear();
        this.audioPacketLossBuffer.clear();
        this.videoPacketLossBuffer.clear();
        this.audioScoreBuffer.clear();
        this.videoScoreBuffer.clear();
        this.highAudioRttBuffer.clear();
        this.highAudioJitterBuffer.clear();
        this.lowAudioMosBuffer.clear();
        this.lowVideoMosBuffer.clear();
        this.highAudioPacketLossBuffer.clear();
        this.highVideoPacketLossBuffer.clear();
    }

    public double getAudioBitRate() {
        // The stored bit rate is kept as computed; conversion happens only on read.
        return calculator.bytesToKiloBytes(currentAudioBitRate);
    }

    public double getVideoBitRate() {
        return calculator.bytesToKiloBytes(currentVideoBitRate);
    }


    /**
     * Tracks audio jitter. For every {@code pollThreshold} {@link CallQuality}, the current
     * audio jitter is checked. If the jitter surpasses {@link CallQualityStrategy#JITTER_THRESHOLD}
     * {@code highValueThreshold} times, then {@link CallQuality} should be sent.
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackAudioJitter(CallQualityStats stats) {
        boolean jitterAboveThreshold = false;

        /* Retrieve current audio jitter */
        currentAudioJitter = stats.getAudioJitter();

        /* Append value to end of jitter buffer */
        audioJitterBuffer.add(currentAudioJitter);

        /* If value is above threshold, append value to the highAudioJitterBuffer */
        if (currentAudioJitter > JITTER_THRESHOLD) {
            // The comparison is strict, so a jitter of exactly JITTER_THRESHOLD does not count.
            // The high buffer is cleared together with the main buffer, so its size never exceeds
            // the window size.
            highAudioJitterBuffer.add(currentAudioJitter);
        }

        /* If buffer size reaches some threshold, check
         * number of high jitter polls */
        if (audioJitterBuffer.size() >= pollThreshold) {

            /* If (# of high jitter samples >= highValueThreshold), then jitter surpassed threshold */
            if (highAudioJitterBuffer.size() >= highValueThreshold) {

                /* Notify listener */
                jitterAboveThreshold = true;
            }

            /* Average high jitter samples */
            if (jitterAboveThreshold) {
                // Only a flagged window replaces the reported jitter with the aggregate of its
                // high samples. Otherwise, the last raw sample stays in currentAudioJitter.
                currentAudioJitter = calculator.calculateAudioJitter(highAudioJitterBuffer);
            }

            /* Clear the audio and high audio jitter buffers */
            audioJitterBuffer.clear();
            highAudioJitterBuffer.clear();
        }

        return jitterAboveThreshold;
    }

    /**
     * Tracks audio round trip time. For every {@code pollThreshold} {@link CallQuality}, the current
     * round trip time is checked. If the RTT surpasses {@link CallQualityStrategy#RTT_THRESHOLD}
     * {@code highValueThreshold} times, then {@link CallQuality} should be sent.
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackRoundTripTime(CallQualityStats stats) {
        boolean rttAboveThreshold = false;

        /* Retrieve current audio rrt */
        currentAudioRtt = stats.getAudioRoundTripTime();

        /* Append value to end of audio rtt buffer */
        audioRttBuffer.add(currentAudioRtt);

        /* If current value is above threshold, append value to the highAudioRttBuffer */
        if (currentAudioRtt > RTT_THRESHOLD) {
            // Example with the defaults (window 5, need 3): the rtt values 420, 380, 450, 500, 390
            // put 420, 450 and 500 here. At the fifth poll three values exceed 400, so the method
            // returns true. The comparison is strict, so a value of exactly 400 is not counted.
            highAudioRttBuffer.add(currentAudioRtt);
        }

        /* If buffer size reaches some threshold, check
         * number of high rtt polls */
        if (audioRttBuffer.size() >= pollThreshold) {

            /* If (# of high rtt samples >= highValueThreshold), then rtt surpassed threshold */
            if (highAudioRttBuffer.size() >= highValueThreshold) {
                rttAboveThreshold = true;
            }

            /* Average high rtt samples */
            if (rttAboveThreshold) {
                currentAudioRtt = calculator.calculateRoundTripTime(highAudioRttBuffer);
            }

            /* Clear the audio rtt and high audio rtt buffers */
            audioRttBuffer.clear();
            highAudioRttBuffer.clear();
        }

        return rttAboveThreshold;
    }

    /**
     * Tracks audio packet loss. Once more than {@code pollThreshold} {@link CallQuality} are
     * collected, the packet loss percentages are checked. If packet loss surpasses
     * {@link CallQualityStrategy#PACKETLOSS_THRESHOLD} {@code highValueThreshold} times,
     * then {@link CallQuality} should be sent.
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackAudioPacketLoss(CallQualityStats stats) {
        // Unlike the rtt, jitter and mos trackers, this window closes only when it holds more than
        // pollThreshold samples. With the default of 5, the check runs on every 6th poll.
        boolean lossPercentageAboveThreshold = false;

        /* Compute current audio packet loss percentage */
        currentAudioPacketLoss = calculator.computeAudioPacketLossPercentage(stats);

        /* Append packet loss to end of audio packet loss
         * buffer */
        audioPacketLossBuffer.add(currentAudioPacketLoss);

        /* If packet loss is above threshold, add it to high packet loss buffer */
        if (currentAudioPacketLoss > PACKETLOSS_THRESHOLD) {
            highAudioPacketLossBuffer.add(currentAudioPacketLoss);
        }

        /* If buffer size reaches some threshold, check
         * number of high packet loss polls */
        if (audioPacketLossBuffer.size() > pollThreshold) {

            /* If (# of high packet loss samples >= highValueThreshold), then packet loss surpassed threshold */
            if (highAudioPacketLossBuffer.size() >= highValueThreshold) {
                lossPercentageAboveThreshold = true;
            }

            /* Average high packet loss samples */
            if (lossPercentageAboveThreshold) {
                currentAudioPacketLoss = calculator.calculatePacketLoss(highAudioPacketLossBuffer);
            }

            /* Clear audio packet loss buffer */
            audioPacketLossBuffer.clear();
            highAudioPacketLossBuffer.clear();
        }

        return lossPercentageAboveThreshold;
    }

    /**
     * Tracks video packet loss. Once more than {@code pollThreshold} {@link CallQuality} are
     * collected, the packet loss percentages are checked. If packet loss surpasses
     * {@link CallQualityStrategy#PACKETLOSS_THRESHOLD} {@code highValueThreshold} times,
     * then {@link CallQuality} should be sent.
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackVideoPacketLoss(CallQualityStats stats) {
        // As with audio packet loss, the window closes at pollThreshold + 1 samples, not at
        // pollThreshold.
        boolean lossPercentageAboveThreshold = false;

        /* Compute current video packet loss percentage */
        currentVideoPacketLoss = calculator.computeVideoPacketLossPercentage(stats);

        /* Append packet loss to end of video packet loss
         * buffer */
        videoPacketLossBuffer.add(currentVideoPacketLoss);

        /* If packet loss is above threshold, add it to high packet loss buffer */
        if (currentVideoPacketLoss > PACKETLOSS_THRESHOLD) {
            highVideoPacketLossBuffer.add(currentVideoPacketLoss);
        }

        /* If buffer size reaches some threshold, check
         * number of high packet loss polls */
        if (videoPacketLossBuffer.size() > pollThreshold) {

            /* If (# of high packet loss samples >= highValueThreshold), then packet loss surpassed threshold */
            if (highVideoPacketLossBuffer.size() >= highValueThreshold) {
                lossPercentageAboveThreshold = true;
            }

            /* Average high packet loss samples */
            if (lossPercentageAboveThreshold) {
                currentVideoPacketLoss = calculator.calculatePacketLoss(highVideoPacketLossBuffer);
            }

            /* Clear video packet loss buffer */
            videoPacketLossBuffer.clear();
            highVideoPacketLossBuffer.clear();
        }
        return lossPercentageAboveThreshold;
    }


    /**
     * Tracks audio mos values. For every {@code pollThreshold} {@link CallQuality}, the current
     * mos is checked. If mos is below {@link CallQualityStrategy#MOS_THRESHOLD}
     * {@code highValueThreshold} times, then {@link CallQuality} should be sent.
     *
     * @param audioScore is the current audio score that is used to calculate the audioMos
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackAudioMos(double audioScore) {
        boolean mosBelowThreshold = false;

        /* Append audioScore to end of audio score buffer */
        audioMosBuffer.add(audioScore);

        /* Calculate current audio mos using a specific formula */
        currentAudioMos = calculator.calculateMos(audioMosBuffer);

        /* If mos is below threshold, add it to low mos buffer*/
        if (currentAudioMos < MOS_THRESHOLD) {
            lowAudioMosBuffer.add(currentAudioMos);
        }

        /* If buffer size reaches some threshold, check
         * number of low mos polls */
        if (audioMosBuffer.size() >= pollThreshold) {

            /* If (# of low mos samples >= highValueThreshold), then mos is below threshold */
            if (lowAudioMosBuffer.size() >= highValueThreshold) {
                mosBelowThreshold = true;
            }

            /* Average low mos samples */
            if (mosBelowThreshold) {
                currentAudioMos = calculator.calculateMos(lowAudioMosBuffer);
            }

            /* Clear audio mos and low audio mos buffer  */
            audioMosBuffer.clear();
            lowAudioMosBuffer.clear();

            // Only flag when the aggregate of the low samples is not 0.0, since 0.0 is the
            // NO_VALUE marker for "not measured". When this line is reached with mosBelowThreshold
            // true, currentAudioMos has just been recomputed from the low samples.
            return currentAudioMos != NO_VALUE && mosBelowThreshold;
        }

        // Before the window closes, mosBelowThreshold is still false, so this return is always
        // false.
        return mosBelowThreshold;
    }

    /**
     * Tracks video mos values. For every {@code pollThreshold} {@link CallQuality}, the current
     * mos is checked. If mos is below {@link CallQualityStrategy#MOS_THRESHOLD}
     * {@code highValueThreshold} times, then {@link CallQuality} should be sent.
     *
     * @param videoScore is the current video score that is used to calculate the videoMos
     *
     * @return boolean indicating whether to invoke the sending of
     * {@link CallQuality}
     */
    private boolean trackVideoMos(double videoScore) {
        boolean mosBelowThreshold = false;

        /* Append videoScore to the end of the video score buffer */
        videoMosBuffer.add(videoScore);

        /* Compute current video mos using a specific formula */
        currentVideoMos = calculator.calculateMos(videoMosBuffer);

        /* If mos is below threshold, add it to low mos buffer*/
        if (currentVideoMos < MOS_THRESHOLD) {
            lowVideoMosBuffer.add(currentVideoMos);
        }

        /* If buffer size reaches some threshold, check number of low mos polls */
        if (videoMosBuffer.size() >= pollThreshold) {

            /* If # of low mos samples >= highValueThreshold, then mos is below threshold */
            if (lowVideoMosBuffer.size() >= highValueThreshold) {
                mosBelowThreshold = true;
            }

            if (mosBelowThreshold) {
                currentVideoMos = calculator.calculateMos(lowVideoMosBuffer);
            }

            /* Clear video mos and low video mos buffer */
            videoMosBuffer.clear();
            lowVideoMosBuffer.clear();
            // As in trackAudioMos, a 0.0 aggregate is treated as "no value" and does not flag.
            return currentVideoMos != NO_VALUE && mosBelowThreshold;
        }

        return mosBelowThreshold;
    }

    /**
     * Getter used to collect all measured stats from the current
     * {@link QualityStrategy}.
     *
     * @return current {@link CallQuality}
     */
    private CallQuality getCurrentCallQualityData() {
        // The snapshot holds the latest current* values, which may be window aggregates. Bit rates
        // are not part of it; they are only logged.
        CallQualityStats stats = new CallQualityStats()
                .setAudioRoundTripTime(currentAudioRtt)
                .setAudioJitter(currentAudioJitter)
                .setAudioMos(currentAudioMos)
                .setVideoMos(currentVideoMos)
                .setAudioPacketLoss(currentAudioPacketLoss)
                .setVideoPacketLoss(currentVideoPacketLoss);

        return new CallQuality()
                .addStats(stats)
                .setAudioScore(currentAudioScore)
                .setVideoScore(currentVideoScore);
    }
}
