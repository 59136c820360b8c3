/*
 * Drives the ringing and the analytics of one incoming call. start arms a one-minute timer that
 * closes the view, setSessionId stores the id attached to every tracked event, and startRing,
 * stopRing, callAccepted and callRejected each log a ring state before changing the sound.
 * Accepting or rejecting sets a flag that destroy checks: if neither happened, destroy logs the
 * call as ignored, after cancelling the timer and releasing the sound. setView must come before
 * start and callAccepted, since both can end up calling the view.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.CallSoundUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class IncomingCallPresenter implements IncomingCallContract.ActionListener {

  private IncomingCallContract.View view;

  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  private CallSoundUseCase callSoundUseCase;

  private PerformanceTracker performanceTracker;

  /**
   * Stays 0 until setSessionId runs, so any event tracked earlier carries 0.
   */
  private long sessionId;

  private PostExecutionThread postExecutionThread;

  /**
   * Becomes true once the user accepts or rejects; only destroy reads it.
   */
  private boolean notIgnored = false;

  @Inject
  public IncomingCallPresenter(PerformanceTracker performanceTracker, CallSoundUseCase callSoundUseCase,
      PostExecutionThread postExecutionThread) {
    this.performanceTracker = performanceTracker;
    this.callSoundUseCase = callSoundUseCase;
    this.postExecutionThread = postExecutionThread;
  }

  @Override public void setView(IncomingCallContract.View view) {
    this.view = view;
  }

  @Override public void start() {
    callTimeout();
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void destroy() {
    // Clearing cancels a pending timeout, so endCall cannot reach a view that is being destroyed.
    compositeDisposable.clear();
    callSoundUseCase.release();
    if (!notIgnored) {
      trackRingState(TrackingEventConstants.CALL_IGNORED);
    }
  }

  @Override public void setSessionId(long sessionId) {
    this.sessionId = sessionId;
  }

  @Override public void startRing() {
    trackRingState(TrackingEventConstants.START_RING_OK);
    callSoundUseCase.playRinging();
  }

  @Override public void stopRing() {
    trackRingState(TrackingEventConstants.STOP_RING_OK);
    callSoundUseCase.stopRinging();
  }

  @Override public void callAccepted() {
    trackRingState(TrackingEventConstants.CALL_ANSWERED);
    // The call context is stored on the classroom performance event before the welcome screen is
    // launched.
    setClassroomPerformanceCtx();
    notIgnored = true;
    callSoundUseCase.stopRinging();
    view.launchWelcomeScreen();
  }

  @Override public void callRejected() {
    trackRingState(TrackingEventConstants.CALL_DECLINED);
    notIgnored = true;
    callSoundUseCase.stopRinging();
  }

  // Ends the call if no action is taken within 1 minute.
  private void callTimeout() {
    // Clearing first means a repeated start replaces the old timer instead of adding a second one;
    // it also disposes anything else held in this container.
    compositeDisposable.clear();
    // The timer fires on RxJava's computation scheduler and is moved to the post-execution
    // scheduler before it touches the view; an error is only printed.
    compositeDisposable.add(Observable.timer(1L, TimeUnit.MINUTES)
            .observeOn(postExecutionThread.getScheduler()).subscribe(aLong -> view.endCall(), Throwable::printStackTrace));
  }

  private void setClassroomPerformanceCtx() {
    performanceTracker.upsertEvent(
      new ClassroomPerformanceEvent(new PerformanceEvent().setLoadContext(TrackingEventConstants.CTX_CALL)));
  }

  private void trackRingState(String state) {
    // One state string serves as identifier, state and recorded event name, so each ring state
    // becomes its own event, tagged with whatever session id is stored at that moment.
    performanceTracker
      .upsertEvent((BaseTrackerEvent) new SessionEvent().setIdentifier(state).setType(NewRelicEventType.MOBILE_EVENT)
        .setSubType(NewRelicEventSubType.MOBILE_RTC).setMetricCategory(NewRelicEventMetricCategory.RING)
        .setMetricName(NewRelicEventMetricName.STATE).setState(state).setSessionId(sessionId)).recordEvent(state);
  }
}
