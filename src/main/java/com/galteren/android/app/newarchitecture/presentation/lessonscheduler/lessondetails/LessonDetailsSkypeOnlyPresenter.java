/*
 * Drives a lesson-details screen that collects only a Skype name: it loads any saved name,
 * validates a name the user enters, and relays two scheduler notifications to the view. setView
 * must come before start, because start at once begins work whose callbacks call the view. The
 * chosen name lives in the shared SchedulerUseCase. It is set from a non-empty saved name or from
 * a successful validation, and set to null when loading or validation fails.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class LessonDetailsSkypeOnlyPresenter implements LessonDetailsSkypeOnlyContract.ActionListener {

  /**
   * clear in destroy disposes the notifier subscriptions but leaves this container usable, so a
   * later start can add new ones.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  private LessonDetailsSkypeOnlyContract.View view;
  private SkypeInteractor skypeInteractor;
  private PostExecutionThread postExecutionThread;
  private ThreadExecutorProvider threadExecutorProvider;
  private AnalyticsEventSender eventSender;
  private SchedulerUseCase schedulerUseCase;
  private SchedulerSkypeValidator schedulerSkypeValidator;
  private LessonContactValidationStatus lessonContactValidationStatus;

  @Inject
  public LessonDetailsSkypeOnlyPresenter(SkypeInteractor skypeInteractor,
                                         SchedulerSkypeValidator schedulerSkypeValidator,
                                         SchedulerUseCase schedulerUseCase,
                                         AnalyticsEventSender eventSender,
                                         LessonContactValidationStatus lessonContactValidationStatus,
                                         ThreadExecutorProvider threadExecutorProvider,
                                         PostExecutionThread postExecutionThread) {
    this.skypeInteractor = skypeInteractor;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.eventSender = eventSender;
    this.schedulerUseCase = schedulerUseCase;
    this.schedulerSkypeValidator = schedulerSkypeValidator;
    this.lessonContactValidationStatus = lessonContactValidationStatus;
  }

  @Override
  public void setView(LessonDetailsSkypeOnlyContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    fetchSkypeId();
    setupContactRequiredListener();
    setupResetContactDetailListener();
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void destroy() {
    skypeInteractor.clear();
    disposables.clear();
  }


  private void setupContactRequiredListener() {
    // Subscribes on the IO scheduler and delivers on the post-execution scheduler, where the view
    // is called. The emitted value is ignored, and an error only prints its stack trace and ends
    // this subscription.
    disposables.add(schedulerUseCase.contactRequiredNotifier()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(b -> view.showContactRequiredMessage(), Throwable::printStackTrace));
  }

  private void setupResetContactDetailListener() {
    disposables.add(schedulerUseCase.clearContactDetailsNotifier()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(integer -> view.resetContactDetails(), Throwable::printStackTrace));
  }

  @Override
  public void sendSkypeId(String skypeId) {
    view.showSkypeProgress(true);
    lessonContactValidationStatus.showValidationProgress(0);
    schedulerSkypeValidator.sendSkypeId(new DisposableCompletableObserver() {
      @Override
      public void onComplete() {
        view.showSkypeProgress(false);
        view.skypeIdValidated(true);
        lessonContactValidationStatus.showValidationStatus(true, 0);
        schedulerUseCase.setSkypeId(skypeId);
        view.showModularDialog();
      }

      @Override
      public void onError(Throwable e) {
        // Clears any earlier stored name, so a failed attempt leaves no stale value in the
        // scheduler use case.
        schedulerUseCase.setSkypeId(null);
        view.showSkypeProgress(false);
        view.skypeIdValidated(false);
        lessonContactValidationStatus.showValidationStatus(false, 0);
        e.printStackTrace();

        // Only an EcException produces a message; other errors leave the view marked invalid with
        // no text.
        if (e instanceof EcException) {
          EcException e1 = (EcException) e;
          int message;

          // For example, an OFFLINE code shows no_connection_videos, and any code not listed falls
          // to invalid_skype.
          switch (e1.getCode()) {
            case OFFLINE:
              message = R.string.no_connection_videos;
              break;

            case HTTP_405_INVALID_SESSION_DATE:
            case HTTP_404_NOT_FOUND:
              message = R.string.another_booking_is_already_using_the_skype_id;
              break;

            case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEID:
            case HTTP_405_POSTOFFICE_SKYPEIDCONFLICTINACCOUNTSESSIONS:
            case HTTP_405_TUTOR_CANNOTSCHEDULENEW:
              message = R.string.schedule_skype_conflict;
              break;

            case INVALID_SKYPE_LENGTH:
              message = R.string.skype_invalid_length;
              break;

            default:
              message = R.string.invalid_skype;
              break;
          }
          view.showInvalidSkypeId(message);
        }
      }
    }, skypeId);
  }

  /**
   * A null or empty name is ignored, leaving the stored id and the view unchanged. An error sets
   * the stored id to null without telling the view.
   */
  private void fetchSkypeId() {
    skypeInteractor.fetchSkypeName(new DefaultObservableSubscriber<String>() {
      @Override
      public void onError(Throwable e) {
        schedulerUseCase.setSkypeId(null);
        e.printStackTrace();
      }
      @Override
      public void onNext(String skypeId) {
        if (skypeId != null && !skypeId.isEmpty()) {
          schedulerUseCase.setSkypeId(skypeId);
          view.displaySavedSkypeId(skypeId);
        }
      }
    });
  }
}
