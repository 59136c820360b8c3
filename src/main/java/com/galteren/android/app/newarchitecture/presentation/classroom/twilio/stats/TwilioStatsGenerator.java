/*
 * Polls a Twilio Room for media statistics once per second and hands each non-empty result to a
 * QualityStrategy. On each RxJava interval tick, start calls getCallMetrics. That method asks the
 * room for its stats reports and builds one CallQuality holding a CallQualityStats per report. The
 * subscriber adds it to the strategy and runs execute. stop disposes the subscription and resets
 * the strategy, and frame dimensions are passed straight to the strategy.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats;

import android.util.Log;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.ConnectionQualityListener;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.strategy.CallQualityStrategy;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.strategy.QualityStrategy;
import com.twilio.video.LocalAudioTrackStats;
import com.twilio.video.RemoteAudioTrackStats;
import com.twilio.video.RemoteVideoTrackStats;
import com.twilio.video.Room;
import com.twilio.video.StatsReport;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * This is the main media stats generator that communicate with
 * {@code Room#getStats}.
 * */
public class TwilioStatsGenerator implements StatsGenerator {

  private static final String TAG = TwilioStatsGenerator.class.getSimpleName();

  private QualityStrategy callQualityStrategy;
  private static final long METRIC_REQUEST_MILLIS = 1000;

  private Room room;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Wraps the listener in the default CallQualityStrategy; the other constructor accepts any
   * strategy.
   */
  public TwilioStatsGenerator(Room room, ConnectionQualityListener listener) {
    this.room = room;
    this.callQualityStrategy = new CallQualityStrategy(listener);
  }

  public TwilioStatsGenerator(Room room, QualityStrategy strategy) {
    this.room = room;
    this.callQualityStrategy = strategy;
  }

  @Override
  public void setFrameDimensions(int width, int height) {
    callQualityStrategy.setFrameDimensions(width, height);
  }

  /**
   * Starts the quality stats requester by calling
   * {@link #getCallMetrics()} every 1 second(default).
   * */
  @Override
  public void start() {
    // The first tick comes after one period, not at once. flatMap lets a slow getStats answer
    // overlap the next tick rather than hold it back.
    Disposable disposable = Observable.interval(METRIC_REQUEST_MILLIS, TimeUnit.MILLISECONDS)
            .flatMap(aLong -> getCallMetrics())
            .subscribe(callQuality -> {
              // A room with no reports yields an empty CallQuality, which is skipped here so the
              // strategy is not given an entry without snapshots.
              if (callQuality.isValid()) {
                callQualityStrategy.addStats(callQuality);
                callQualityStrategy.execute();
              }
            });
    compositeDisposable.add(disposable);
  }

  @Override
  public void stop() {
    // clear, unlike dispose, leaves the container usable, so start can run again after stop.
    compositeDisposable.clear();
    callQualityStrategy.reset();
  }

  private Observable<CallQuality> getCallMetrics() {
    // getStats answers through a callback, and each run of that callback emits one CallQuality.
    return Observable.create(emitter -> room.getStats(statsReports -> {
      CallQuality callQuality = new CallQuality();
      for (StatsReport statsReport : statsReports) {
        CallQualityStats callQualityStats = new CallQualityStats();
        // Local Stats
        for (LocalAudioTrackStats local : statsReport.getLocalAudioTrackStats()){
          callQualityStats.setAudioRoundTripTime(local.roundTripTime);
        }
        // Remote Audio
        for (RemoteAudioTrackStats remoteAudio : statsReport.getRemoteAudioTrackStats()){
          callQualityStats.setAudioBytesReceived(remoteAudio.bytesReceived)
                  .setAudioPacketLoss(remoteAudio.packetsLost)
                  .setAudioPacketsReceived(remoteAudio.packetsReceived)
                  .setAudioJitter(remoteAudio.jitter)
                  .setAudioTimestamp((long) remoteAudio.timestamp);
        }

        // Remote Video
        for (RemoteVideoTrackStats remoteVideo : statsReport.getRemoteVideoTrackStats()){
          callQualityStats.setVideoBytesReceived(remoteVideo.bytesReceived)
                  .setVideoPacketLoss(remoteVideo.packetsLost)
                  .setVideoPacketsReceived(remoteVideo.packetsReceived)
                  .setVideoTimestamp((long) remoteVideo.timestamp);
        }

        callQuality.addStats(callQualityStats);
        Log.d(TAG, String.format("callQualityStats: %s", callQualityStats.toString()));
      }
      emitter.onNext(callQuality);
    }));
  }
}
