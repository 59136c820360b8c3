/*
 * Holds one snapshot of media statistics: audio and video timestamps, packet loss and received
 * counts, bytes received, audio jitter, round-trip time, and audio and video MOS values. Every
 * setter returns the same instance, so a snapshot can be filled in one chained expression.
 * toString joins all fields as name: value pairs for logging.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats;

public class CallQualityStats {

  /**
   * Read as milliseconds by CallQualityCalculator, which divides the difference between two
   * snapshots by 1000 to get seconds.
   */
  private long audioTimestamp;
  private long videoTimestamp;

  private double audioRoundTripTime;

  private double audioJitter;

  private double audioMos;
  private double videoMos;

  /**
   * Used as running totals: CallQualityCalculator subtracts the previous snapshot's values from
   * these to get the loss of one interval.
   */
  private double audioPacketLoss;
  private double videoPacketLoss;

  /**
   * Paired with the loss fields above, so a zero on both sides makes the percentage methods return
   * 0.
   */
  private double audioPacketsReceived;
  private double videoPacketsReceived;

  /**
   * Held as double though set from long; the bitrate methods subtract two of these and multiply by
   * 8 to get bits.
   */
  private double audioBytesReceived;
  private double videoBytesReceived;

  public double getAudioRoundTripTime() {
    return audioRoundTripTime;
  }

  public CallQualityStats setAudioRoundTripTime(double audioRoundTripTime) {
    this.audioRoundTripTime = audioRoundTripTime;
    return this;
  }

  public double getAudioMos() {
    return audioMos;
  }

  public CallQualityStats setAudioMos(double audioMos) {
    this.audioMos = audioMos;
    return this;
  }

  public double getVideoMos() {
    return videoMos;
  }

  public CallQualityStats setVideoMos(double videoMos) {
    this.videoMos = videoMos;
    return this;
  }

  public double getAudioJitter() {
    return audioJitter;
  }

  public CallQualityStats setAudioJitter(double audioJitter) {
    this.audioJitter = audioJitter;
    return this;
  }

  public double getAudioPacketLoss() {
    return audioPacketLoss;
  }

  public CallQualityStats setAudioPacketLoss(double audioPacketLoss) {
    this.audioPacketLoss = audioPacketLoss;
    return this;
  }

  public double getVideoPacketLoss() {
    return videoPacketLoss;
  }

  public CallQualityStats setVideoPacketLoss(double videoPacketLoss) {
    this.videoPacketLoss = videoPacketLoss;
    return this;
  }

  public double getVideoPacketsReceived() {
    return videoPacketsReceived;
  }

  public CallQualityStats setVideoPacketsReceived(double videoPacketsReceived) {
    this.videoPacketsReceived = videoPacketsReceived;
    return this;
  }

  public long getAudioTimestamp() {
    return audioTimestamp;
  }

  public CallQualityStats setAudioTimestamp(long audioTimestamp) {
    this.audioTimestamp = audioTimestamp;
    return this;
  }

  public long getVideoTimestamp() {
    return videoTimestamp;
  }

  public CallQualityStats setVideoTimestamp(long videoTimestamp) {
    this.videoTimestamp = videoTimestamp;
    return this;
  }

  public double getAudioBytesReceived() {
    return audioBytesReceived;
  }

  /**
   * The long argument is widened to double on assignment.
   */
  public CallQualityStats setAudioBytesReceived(long audioBytesReceived) {
    this.audioBytesReceived = audioBytesReceived;
    return this;
  }

  public double getVideoBytesReceived() {
    return videoBytesReceived;
  }

  /**
   * Same widening as the audio byte setter.
   */
  public CallQualityStats setVideoBytesReceived(long videoBytesReceived) {
    this.videoBytesReceived = videoBytesReceived;
    return this;
  }

  public double getAudioPacketsReceived() {
    return audioPacketsReceived;
  }

  public CallQualityStats setAudioPacketsReceived(double audioPacketsReceived) {
    this.audioPacketsReceived = audioPacketsReceived;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each pair ends with a comma, the last one too, and the video timestamp is labelled
    // videoTimeStamp in the output.
    builder.append(String.format("audioTimestamp: %s,", audioTimestamp));
    builder.append(String.format("videoTimeStamp: %s,", videoTimestamp));
    builder.append(String.format("audioMos: %s,", audioMos));
    builder.append(String.format("videoMos: %s,", videoMos));
    builder.append(String.format("audioJitter: %s,", audioJitter));
    builder.append(String.format("audioPacketLoss: %s,", audioPacketLoss));
    builder.append(String.format("videoPacketLoss: %s,", videoPacketLoss));
    builder.append(String.format("audioPacketsReceived: %s,", audioPacketsReceived));
    builder.append(String.format("videoPacketsReceived: %s,", videoPacketsReceived));
    builder.append(String.format("audioBytesReceived: %s,", audioBytesReceived));
    builder.append(String.format("videoBytesReceived: %s,", videoBytesReceived));
    builder.append(String.format("audioRoundTripTime: %s,", audioRoundTripTime));

    return builder.toString();
  }
}
