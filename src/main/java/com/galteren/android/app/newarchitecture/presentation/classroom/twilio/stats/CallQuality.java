package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats;

import java.util.ArrayList;
import java.util.List;

/**
 * Class container for tracking all the valid quality stats gathered
 * from {@code Room#getStats}. Using
 * {@link #getLatestStats()} will return the most recent stats collected
 * based from the latest index of {@link #listOfQualityStats}.
 * */
public class CallQuality {

  /**
   * Samples are appended in arrival order, and the last entry is treated as the newest.
   */
  private List<CallQualityStats> listOfQualityStats = new ArrayList<>(0);
  private double audioScore;
  private double videoScore;

  public CallQualityStats getStats(int index) {
    return listOfQualityStats.get(index);
  }

  public CallQualityStats getLatestStats() {
    // This throws IndexOutOfBoundsException when no stats were added, so check isValid first.
    return listOfQualityStats.get(listOfQualityStats.size() - 1);
  }

  public CallQuality addStats(CallQualityStats stats) {
    listOfQualityStats.add(stats);
    return this;
  }

  /**
   * This overload removes by position, while the other removes the first element equal to the
   * argument.
   */
  public void removeStats(int index) {
    listOfQualityStats.remove(index);
  }

  public void removeStats(CallQualityStats callQualityStats) {
    listOfQualityStats.remove(callQualityStats);
  }

  public List<CallQualityStats> getQualityStats() {
    // This returns the live list rather than a copy, so changes made through it alter this object.
    return listOfQualityStats;
  }
  /**
   * This would return false when the stats gathered is empty.
   * */
  public boolean isValid() {
    return !listOfQualityStats.isEmpty();
  }

  public double getAudioScore() {
    return audioScore;
  }

  public CallQuality setAudioScore(double audioScore) {
    this.audioScore = audioScore;
    return this;
  }

  public double getVideoScore() {
    return videoScore;
  }

  public CallQuality setVideoScore(double videoScore) {
    this.videoScore = videoScore;
    return this;
  }
}
