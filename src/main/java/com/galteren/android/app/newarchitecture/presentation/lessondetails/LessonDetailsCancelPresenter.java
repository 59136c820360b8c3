/*
 * Drives the cancel-lesson control on the lesson details screen. start() subscribes to
 * tutor-session and dialog-id updates, keeps the latest session, its id and the dialog id in
 * fields, and shows or hides the cancel control from them. cancelLesson() uses the stored session
 * id to request cancellation and then the account lesson eligibility, turning the view's loader on
 * and off around the request. setView() must come before start() and cancelLesson(), since both
 * call the view, and destroy() clears every subscription.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import javax.inject.Inject;

public class LessonDetailsCancelPresenter implements LessonDetailsCancelContract.UserActionListener {

  private static final String TAG = "LessonDetailsCancelPresenter";
  private Context context;

  private LessonDetailSessionContext lessonDetailSessionContext;
  private LessonDetailsCancelContract.View view;
  private TutorRepository tutorRepository;
  SchedulerUseCase schedulerUseCase;
  private AnalyticsEventSender eventSender;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  /**
   * Holds the subscriptions made by start() and cancelLesson(). destroy() empties it with clear()
   * rather than dispose(), so the same composite can accept new subscriptions if start() runs
   * again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set from each tutor-session update, and cancelLesson() sends whatever value the latest update
   * left here.
   */
  private Long sessionId;
  private TutorSession tutorSession;
  private Long dialogId;

  @Inject
  public LessonDetailsCancelPresenter(Context context, SchedulerUseCase schedulerUseCase, LessonDetailSessionContext lessonDetailSessionContext, TutorRepository tutorRepository, AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    this.context = context;
    this.schedulerUseCase = schedulerUseCase;
    this.lessonDetailSessionContext = lessonDetailSessionContext;
    this.tutorRepository = tutorRepository;
    this.eventSender = eventSender;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  @Override
  public void setView(LessonDetailsCancelContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    initTutorSessionListener();
    initDialogIdListener();
  }

  private void initTutorSessionListener() {
    disposables.add(lessonDetailSessionContext.tutorSessionUpdates()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(tutorSession -> {
          this.tutorSession = tutorSession;
          sessionId = tutorSession.getSessionId();
          Date now = new Date();
          Date cancelDate = tutorSession.getDateLatestAllowedCancel();

            // For a non-WebRtc session where getSkypeId() and getPhoneNumber() both return empty
            // strings, the control stays hidden whatever the cancel deadline is.
            if(!tutorSession.isWebRtc() && !(tutorSession.isWebRtc()) && ("".equals(schedulerUseCase.getSkypeId()) && "".equals(schedulerUseCase.getPhoneNumber()))){
                view.setCancelLessonVisibility(false);
            } else if (cancelDate != null && now.before(cancelDate)) {
                view.setCancelLessonVisibility(true);
            } else {
                view.setCancelLessonVisibility(false);
            }

        }));
  }

  private void initDialogIdListener() {
    disposables.add(lessonDetailSessionContext.tutorSessionDialogIdUpdates()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(dialogId -> this.dialogId = dialogId));
  }

  @Override
  public void cancelLesson() {
    view.setCancelLessonLoader(true);
    disposables.add(tutorRepository.cancelTutorSession(sessionId)
        .flatMapCompletable(success -> {
          if (success)
            return tutorRepository.getAccountLessonEligibility();
          else
            return Completable.error(new EcException(EcException.Code.UNHANDLED, "Failed to Cancel Lesson!"));
        })
        .subscribeOn(threadExecutorProvider.ioScheduler())
        // cache() keeps the cancellation running when destroy() disposes its subscriber.
        .cache()
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(() -> {
          view.setCancelLessonLoader(false);
          view.onLessonCancelled();
        }, throwable -> {
          throwable.printStackTrace();
          view.setCancelLessonLoader(false);
        }));

  }

  @Override
  public void sendGaCancelledEvent(String action) {
    // Uses the stored session type and dialog id, so the event reflects whichever updates arrived
    // last.
    EcGaManager.getInstance().sendGaEvent("TutorSession", action, EcGaEventsUtil.getLessonDetailEvent(tutorSession.getSessionType(), dialogId), EcGaEventsUtil.getGaEventTimeStamp());

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {
    disposables.clear();
  }

  @Override
  public void resume() {

  }
}
