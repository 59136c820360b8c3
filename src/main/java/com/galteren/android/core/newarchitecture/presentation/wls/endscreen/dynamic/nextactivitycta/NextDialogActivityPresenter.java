/*
 * Decides which CTA the end screen shows and drives the view to show it. setView and setDetails
 * must come before start, which runs showCTA. showCTA asks whether the WLS activity is complete
 * and then, on the computation scheduler, walks a priority chain. An incomplete activity gives
 * Done or Next. A completed one posts the feedback dialog and then tries GL, LT, recommended
 * videos and finally Done. The GL and recommended choices start a second load before the view is
 * updated. Every subscription goes into one CompositeDisposable, which destroy disposes.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.EnumSet;

import javax.inject.Inject;

public class NextDialogActivityPresenter implements NextDialogActivityContract.ActionListener {

  private NextDialogActivityContract.View view;
  private UserSessionRepository userSessionRepository;
  private DialogActivityUseCase dialogActivityUseCase;
  private TutorRepository tutorRepository;
  private AccountRepository accountRepository;
  private ContentRepository contentRepository;
  private FeatureKnobUseCase featureKnobUseCase;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  /**
   * Holds every subscription, including the posted feedback task, so a single dispose in destroy
   * stops all callbacks to the view. Per RxJava, anything added after disposal is disposed at
   * once.
   */
  private CompositeDisposable compositeDisposable;
  private long dialogId, courseId;
  private int endScreenMode;

  @Inject public NextDialogActivityPresenter(UserSessionRepository userSessionRepository,
      DialogActivityUseCase dialogActivityUseCase, ContentRepository contentRepository,
      TutorRepository tutorRepository, AccountRepository accountRepository,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    this.userSessionRepository = userSessionRepository;
    this.tutorRepository = tutorRepository;
    this.dialogActivityUseCase = dialogActivityUseCase;
    this.contentRepository = contentRepository;
    this.accountRepository = accountRepository;
    this.featureKnobUseCase = featureKnobUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.compositeDisposable = new CompositeDisposable();
  }

  @Override public void setView(NextDialogActivityContract.View view) {
    this.view = view;
  }

  @Override public void start() {
    showCTA();
  }

  @Override public void pause() {
  }

  @Override public void resume() {
  }

  @Override public void destroy() {
    compositeDisposable.dispose();
  }

  /**
   * The presenter treats endScreenMode 0 as learn and any other value as speak when choosing the
   * activity type in showCTA.
   */
  @Override public void setDetails(int endScreenMode, long dialogId, Long courseId) {
    this.endScreenMode = endScreenMode;
    this.dialogId = dialogId;
    this.courseId = courseId;
  }

  private boolean isGLEligible() {
    // blockingSingle blocks the calling thread. Here it is called only from the map step, which
    // runs on the computation scheduler. A null eligibility counts as not eligible.
    LessonEligibility eligibility =
        tutorRepository.getUserLessonEligibility(EcConstants.SessionType.GL).blockingSingle();
    if (eligibility != null) {
      return eligibility.isEligible();
    }
    return false;
  }

  private boolean hasEnoughExperienceForGL() {
    LessonEligibility eligibility =
        tutorRepository.getUserLessonEligibility(EcConstants.SessionType.GL).blockingSingle();
    // True when the user is eligible or holds any credits. For example, not eligible with 2
    // credits gives true, and not eligible with 0 credits gives false.
    if (eligibility != null && (eligibility.isEligible() || eligibility.getCredits() > 0)) {
      return true;
    }
    return false;
  }

  private boolean noRequiredXpForGL() {
    AccountFeature accountFeature =
        accountRepository.getAccountFeature("lessonXP").blockingSingle();
    // The lessonXP feature value is parsed as an int and must equal 0. For example, "0" gives true
    // and "5" gives false, and a missing feature also gives false. A non-numeric value throws
    // inside the map step and ends in the error handler, which shows Done.
    return (accountFeature != null) ? ((Integer.parseInt(
        accountFeature.getFeatureValue()) == 0)) : false;
  }

  private void showCTA() {
    // Mode 0 checks DIALOG_LEARN completion and any other mode checks DIALOG_SPEAK.
    compositeDisposable.add(dialogActivityUseCase.isWLSCompleted(dialogId, courseId,
        (endScreenMode == 0) ? EcConstants.ActivityType.DIALOG_LEARN
            : EcConstants.ActivityType.DIALOG_SPEAK).map(completionStatus -> {
      // An incomplete activity never reaches the feedback dialog. It gets Done when this is the
      // last mode left to complete, and Next otherwise.
      if (!completionStatus.isCompleted()) {
        if (completionStatus.isLastModeToComplete()) {
          return NextDialogActivityContract.NextActivityCTA.CTA_DONE;
        } else {
          return NextDialogActivityContract.NextActivityCTA.CTA_NEXT;
        }
      }
      // The map step runs off the main thread, so the feedback call is posted to the
      // post-execution scheduler. Adding it to the composite lets destroy cancel it. It is posted
      // before the CTA is chosen, so it applies to every completed-branch outcome.
      compositeDisposable.add(postExecutionThread.getScheduler()
          .scheduleDirect(() -> view.showFeedbackDialog()));
      boolean isPremiumOrBetter = featureKnobUseCase.isPremiumOrBetter();
      // && short-circuits, so the blocking isGLEligible call runs only after the three knob checks
      // pass. If all four pass but both experience checks fail, the LT check cannot match, because
      // it needs a user who is not premium. The chain then moves on to recommended videos or Done.
      if (featureKnobUseCase.isGoLiveEnabled() && isPremiumOrBetter
          && featureKnobUseCase.canScheduleGL() && isGLEligible()) {
        if (hasEnoughExperienceForGL() || noRequiredXpForGL()) {
          return NextDialogActivityContract.NextActivityCTA.CTA_FREE_GL;
        }
      }
      if (featureKnobUseCase.isLevelTestEnabled() && !isPremiumOrBetter) {
        // LT is offered when no cached LT session exists, or when the latest one is cancelled,
        // unscheduled, failed or missed.
        TutorSession ltModel = tutorRepository.getLatestLTSessionFromCache().blockingSingle();
        if (ltModel.isEmpty() || canScheduleLt(ltModel)) {
          return NextDialogActivityContract.NextActivityCTA.CTA_FREE_LT;
        }
      }
      if (featureKnobUseCase.isEndScreenRecommendedVideosEnabled()) {
        return NextDialogActivityContract.NextActivityCTA.CTA_RECOMMENDED;
      }
      return NextDialogActivityContract.NextActivityCTA.CTA_DONE;
    })
        .subscribeOn(threadExecutorProvider.computationScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(cta -> {
          // GL and RECOMMENDED do not call the view directly. They start a second load whose
          // result decides what the view shows.
          switch (cta) {
            case NextDialogActivityContract.NextActivityCTA.CTA_DONE:
              view.showDoneCta();
              break;
            case NextDialogActivityContract.NextActivityCTA.CTA_FREE_GL:
              showGLCta();
              break;
            case NextDialogActivityContract.NextActivityCTA.CTA_FREE_LT:
              view.showFLCta();
              break;
            case NextDialogActivityContract.NextActivityCTA.CTA_RECOMMENDED:
              loadRecommendedDialogs();
              break;
            case NextDialogActivityContract.NextActivityCTA.CTA_NEXT:
              view.showNextCta();
              break;
          }
        }, error -> {
          // Any error in the chain, including an exception thrown in map, falls back to Done. That
          // way the button hidden by the fragment's initial UI still appears.
          error.printStackTrace();
          view.showDoneCta();
        })
    );
  }

  private boolean canScheduleLt(TutorSession ltModel) {
    boolean canScheduleLt = false;
    // A null session gives false. Otherwise the int status is mapped through fromInt and compared
    // against the four reschedulable states.
    if (ltModel != null) {
      EcConstants.SessionStatus status =
          EcConstants.SessionStatus.fromInt(ltModel.getStatus());
      if (status == EcConstants.SessionStatus.CANCELLED
          || status == EcConstants.SessionStatus.UNSCHEDULED
          || status == EcConstants.SessionStatus.FAILED
          || status == EcConstants.SessionStatus.MISSED) {
        canScheduleLt = true;
      }
    }
    return canScheduleLt;
  }

  private void loadRecommendedDialogs() {
    // Flattens the recommendation list, wraps each item in a DialogVM and collects them into one
    // list for the view. Errors are only printed, so no view method runs on failure.
    compositeDisposable.add(contentRepository.getDialogRecommendation(dialogId, courseId)
        .flatMap(Observable::fromIterable)
        .<DialogModel>map(DialogVM::new)
        .toList()
        .subscribeOn(threadExecutorProvider.computationScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(dialogVMS -> view.showRecommendedVideos(dialogVMS), Throwable::printStackTrace)
    );
  }


  private void showGLCta() {
    // Looks up cached GL sessions for this dialogId whose status is completed, report pending or
    // scheduled.
    compositeDisposable.add(tutorRepository.getLatestSessionsFromCache(EnumSet.of(EcConstants.SessionType.GL),
        EnumSet.of(EcConstants.SessionStatus.COMPLETED, EcConstants.SessionStatus.REPORT_PENDING,
            EcConstants.SessionStatus.SCHEDULED), dialogId, 0, 1)
        .subscribeOn(threadExecutorProvider.computationScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(list -> {
          // An empty list means no such GL session exists, so the GL offer is shown. A non-empty
          // or null result falls back to recommended dialogs.
          if (list != null && list.isEmpty()) {
            view.showGLCta();
          } else {
            loadRecommendedDialogs();
          }
        }, Throwable::printStackTrace));
  }
}
