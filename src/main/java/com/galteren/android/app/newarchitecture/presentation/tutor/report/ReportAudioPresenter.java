/*
 * Decides what the report audio view shows and when it plays. start subscribes to the report
 * stream, and each emitted report sets the session type. It then either hides the audio section
 * (blank recording URL) or sets up and prepares the player, and finally picks the listen message.
 * A listen tap records a metric and an analytics event when the session type is known, then checks
 * the connection before asking the view to play. The session type field, shared by the tap handler
 * and the metric calls, stays null until the first report arrives.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReportAudioPresenter implements ReportAudioContract.UserActionListener {
  private ReportAudioContract.View view;
  private Context context;
  private ReportContentObservableUseCase reportContentObservable;
  private NetworkHelperUseCase networkHelperUseCase;
  private Tracking tracking;
  private AnalyticsEventSender analyticsEventSender;
  /**
   * Holds the report subscription; destroy clears it so the stream stops calling the view after
   * the view is torn down.
   */
  private CompositeDisposable reportAudioDisposable = new CompositeDisposable();
  private EcConstants.SessionType sessionType;

  @Inject
  public ReportAudioPresenter(Context context, ReportContentObservableUseCase reportContentObservable,
      NetworkHelperUseCase networkHelperUseCase, Tracking tracking, AnalyticsEventSender analyticsEventSender) {
    this.context = context;
    this.reportContentObservable = reportContentObservable;
    this.networkHelperUseCase = networkHelperUseCase;
    this.tracking = tracking;
    this.analyticsEventSender = analyticsEventSender;
  }

  @Override
  public void setView(ReportAudioContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    // Stream errors are only printed; the view keeps whatever state it had.
    reportAudioDisposable.add(reportContentObservable.getReport().subscribe(model -> {
      // Stored before updateAudio runs, because updateAudio passes it to the tracking call.
      this.sessionType = EcConstants.SessionType.parseSessionType(model.getSessionType());
      this.updateAudio(model.getSessionRecordingUrl());
      this.updateListenMessage(model.getSessionType());
    }, Throwable::printStackTrace));
  }

  public void updateAudio(String sessionRecordingUrl) {
    if (ECStringUtils.isBlank(sessionRecordingUrl)) {
      this.view.hideAudioView();
    } else {
      // Removes any earlier audio metric for this session type before a new player is set up.
      tracking.removeReportAudioMetric(sessionType);
      this.view.showAudioView();
      this.view.initializeAudioPlayer(sessionRecordingUrl);
      this.view.prepareAudioStream(sessionRecordingUrl);
    }
  }

  public void updateListenMessage(String sessionType) {
    // Matching ignores case, so "lt" and "LT" show the same message; any other code, null
    // included, leaves the text unchanged.
    if ("LT".equalsIgnoreCase(sessionType)) {
      this.view.displayLtListenMessage();
    } else if ("GL".equalsIgnoreCase(sessionType)) {
      this.view.displayGlListenMessage();
    } else if ("LUT".equalsIgnoreCase(sessionType)) {
      this.view.displayLutListenMessage();
    } else if ("OT".equalsIgnoreCase(sessionType)) {
      this.view.displayOtListenMessage();
    }
  }

  @Override
  public void destroy() {
    reportAudioDisposable.clear();
  }

  @Override
  public void resume() {
    // Re-enables listening on every resume, which also clears a grey state left from before the
    // pause.
    this.view.enableButton();
  }

  @Override
  public void pause() {
  }

  @Override
  public void listenButtonClicked() {
    // Before the first report arrives, a tap records nothing but still goes on to the connection
    // check.
    if (this.sessionType != null) {
      tracking.recordReportAudioMetric(this.sessionType, true);
      analyticsEventSender.sendEvent("TutorReport", "Listen",
          EcGaEventsUtil.getReportEvent(this.sessionType.getMachineName()), EcGaEventsUtil.getGaEventTimeStamp());
    }
    // A connection that is not fast is treated like no connection: the button stays usable and a
    // network message appears.
    if (!networkHelperUseCase.isConnectionFast()) {
      view.enableButton();
      view.showNetworkError();
    } else {
      // Greyed before playAudio; playAudio re-enables it when nothing can play.
      view.disableButton();
      view.playAudio();
    }
  }

  @Override
  public void onAudioControllerHide() {
    view.resetAudioToStartPosition();
    view.enableButton();
  }

  @Override
  public void endReportAudioMetric() {
    // Called by the view once playback has begun; the false flag pairs with the true recorded at
    // tap time.
    tracking.recordReportAudioMetric(this.sessionType, false);
  }
}
