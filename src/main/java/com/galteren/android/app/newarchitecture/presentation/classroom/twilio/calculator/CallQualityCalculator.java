/*
 * Turns periodic call statistics into summary numbers: plain means of sample lists, packet-loss
 * percentages for one snapshot, bitrates, and audio and video opinion scores. The list-based
 * scores and bitrates read only the last two CallQuality entries. They treat each entry's latest
 * CallQualityStats as consecutive snapshots and work on the differences between them. They return
 * 0.0 until the list holds more than BUFFER_THRESHOLD entries. The video score also depends on the
 * frame size in videoWidth and videoHeight, so set those before asking for it.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.calculator;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQualityStats;

import java.util.List;

public class CallQualityCalculator {

  /**
   * Lists of this size or smaller count as too short: with 5 entries every list-based method
   * returns 0.0, and with 6 it computes.
   */
  private static final int BUFFER_THRESHOLD = 5;
  /**
   * Video bitrate floor in bits per second: below it the video score is 0.0, and it is also the
   * base of the log scale in calculateVideoScore.
   */
  private static final long STATS_MIN_VIDEO_BITRATE = 30000L;
  /**
   * Fixed round-trip time fed to the audio R-factor in place of a measured one.
   */
  private static final long STATS_LOCAL_AUDIO_DELAY = 20L;

  /**
   * Default 500 by 500 frame used by computeTargetBitRate until the setters change it.
   */
  private int videoWidth = 500;
  private int videoHeight = 500;

  public void setVideoWidth(int width) {
    this.videoWidth = width;
  }

  public void setVideoHeight(int height) {
    this.videoHeight = height;
  }

  public double calculateAudioJitter(List<Double> audioJitters) {
    //calculate average
    return meanOfDoubles(audioJitters);
  }

  public double calculateRoundTripTime(List<Double> audioRoundTripTime) {
    return meanOfDoubles(audioRoundTripTime);
  }

  public double calculatePacketLoss(List<Double> packetLossList) {
    return meanOfDoubles(packetLossList);
  }

  public double calculateMos(List<Double> averageMos) {
    return meanOfDoubles(averageMos);
  }

  public double computeAudioPacketLossPercentage(CallQualityStats callQualityStats) {
    double packetLoss = callQualityStats.getAudioPacketLoss();
    double packetReceived = callQualityStats.getAudioPacketsReceived();
    double total = packetLoss + packetReceived;
    // Loss over all packets seen: 5 lost and 95 received gives 5.0. When both counts are 0, 0/0 is
    // NaN, and the next line reports that as 0.
    double percentage = (packetLoss / total) * 100.0;
    return Double.isNaN(percentage) ? 0 : percentage;
  }

  public double computeVideoPacketLossPercentage(CallQualityStats callQualityStats) {
    double packetLoss = callQualityStats.getVideoPacketLoss();
    double packetReceived = callQualityStats.getVideoPacketsReceived();
    double total = packetLoss + packetReceived;
    double percentage = (packetLoss / total) * 100.0;
    return Double.isNaN(percentage) ? 0 : percentage;
  }

  public double calculateAudioScore(List<CallQuality> callQualityList) {
    int listSize = callQualityList.size();
    if (listSize <= BUFFER_THRESHOLD) {
      return 0.0;
    }

    CallQualityStats latestStats = callQualityList.get(listSize - 1).getLatestStats();
    CallQualityStats previousStats = callQualityList.get(listSize - 2).getLatestStats();
    // Counts are treated as running totals, so the last interval's packets are the lost plus
    // received differences between the last two snapshots.
    double totalPackets = (latestStats.getAudioPacketLoss() - previousStats.getAudioPacketLoss())
            + (latestStats.getAudioPacketsReceived() - previousStats
            .getAudioPacketsReceived());
    // With no new packets, or counters that went backwards, the loss fraction would be undefined,
    // so the score is 0.0.
    if (totalPackets <= 0) {
      return 0.0;
    }

    double fractionLost =
            (latestStats.getAudioPacketLoss() - previousStats.getAudioPacketLoss()) /
                    totalPackets;
    // With rtt fixed at 20, effectiveLatency is negative and is clamped to 0, so only fractionLost
    // moves the R-factor: no loss gives 93.72, which maps to about 4.42.
    double rtt = 0 + STATS_LOCAL_AUDIO_DELAY;
    double effectiveLatency = rtt - 177.3;
    if (effectiveLatency < 0) {
      effectiveLatency = 0.0;
    }
    double rFactor = 94.2 - (0.024 * rtt + 0.11 * effectiveLatency) -
            19.7 * Math.log(1 + 29.7 * fractionLost);
    return computeAudioOpinionScore(rFactor);
  }

  public double calculateVideoScore(List<CallQuality> callQualityList) {
    if (callQualityList.size() <= BUFFER_THRESHOLD) {
      return 0.0;
    }

    // This also catches the 0.0 returned for a short list or a zero time gap.
    double actualBitRate = computeVideoBitRate(callQualityList);
    if (actualBitRate < STATS_MIN_VIDEO_BITRATE) {
      return 0.0;
    }

    double targetBitRate = computeTargetBitRate();
    // Capping at the target keeps score between 0 and 1, so the result runs from 1.0 at 30000 bits
    // per second to 5.0 at or above the target.
    double effectiveBitRate = Math.min(actualBitRate, targetBitRate);
    double score = Math.log(effectiveBitRate / STATS_MIN_VIDEO_BITRATE) /
            Math.log(targetBitRate / STATS_MIN_VIDEO_BITRATE);
    return computeVideoOpinionScore(score);
  }

  public double computeAudioBitRate(List<CallQuality> callQualityList) {
    int listSize = callQualityList.size();
    if (listSize <= BUFFER_THRESHOLD) {
      return 0.0;
    }
    CallQualityStats latestStats = callQualityList.get(listSize - 1).getLatestStats();
    CallQualityStats previousStats = callQualityList.get(listSize - 2).getLatestStats();
    // Timestamps are taken as milliseconds: 125000 new bytes over 1000 ms gives 1,000,000 bits per
    // second.
    double audioTimeStampInSeconds =
            (latestStats.getAudioTimestamp() - previousStats.getAudioTimestamp()) / 1000.0;
    // Two snapshots with the same timestamp would divide by zero.
    if (audioTimeStampInSeconds == 0) {
      return 0.0;
    }
    return ((latestStats.getAudioBytesReceived() -
            previousStats.getAudioBytesReceived()) * 8) / audioTimeStampInSeconds;
  }

  public double computeVideoBitRate(List<CallQuality> callQualityList) {
    int listSize = callQualityList.size();
    if (listSize <= BUFFER_THRESHOLD) {
      return 0.0;
    }
    CallQualityStats latestStats = callQualityList.get(listSize - 1).getLatestStats();
    CallQualityStats previousStats = callQualityList.get(listSize - 2).getLatestStats();
    double videoTimeStampInSeconds =
            (latestStats.getVideoTimestamp() - previousStats.getVideoTimestamp()) / 1000.0;
    if (videoTimeStampInSeconds == 0) {
      return 0.0;
    }
    return ((latestStats.getVideoBytesReceived() -
            previousStats.getVideoBytesReceived()) * 8) / videoTimeStampInSeconds;
  }

  private double computeTargetBitRate() {
    // For the default frame, log10(250000) is about 5.40, and the target comes to roughly 866,000
    // bits per second.
    double logPixels = Math.log10(videoWidth * videoHeight);
    return Math.pow(10.0, 2.069924867 * Math.pow(logPixels, 0.6250223771));
  }

  public double computeAverage(List<Double> percentages) {
    return meanOfDoubles(percentages);
  }

  public long bytesToKiloBytes(double bytes) {
    // 1536 bytes rounds to 2, and 511 bytes rounds to 0.
    return Math.round(bytes / 1024.0);
  }

  /**
   * Clamps to 1.0 below 0 and 4.5 above 100. In between, the cubic term adds to the linear part
   * above 60 and subtracts below it.
   */
  private static double computeAudioOpinionScore(double rFactor) {
    if (rFactor < 0) {
      return 1.0;
    } else if (rFactor > 100) {
      return 4.5;
    } else {
      return 1 + 0.035 * rFactor +
              7.1E-6 * rFactor * (rFactor - 60) * (100 - rFactor);
    }
  }

  private static double computeVideoOpinionScore(double score) {
    return 1.0 + score * 4.0;
  }

  /**
   * An empty list gives 0.0 / 0 = NaN, which is reported as 0.
   */
  private static double meanOfDoubles(List<Double> values) {
    double sum = 0.0;
    for (double value : values) {
      sum += value;
    }
    double mean = sum / values.size();
    return Double.isNaN(mean) ? 0 : mean;
  }

  private static double meanOfLongs(List<Long> currentCallJitterList) {
    double sum = 0.0;
    for (long entries : currentCallJitterList) {
      sum += entries;
    }
    return sum / currentCallJitterList.size();
  }
}
