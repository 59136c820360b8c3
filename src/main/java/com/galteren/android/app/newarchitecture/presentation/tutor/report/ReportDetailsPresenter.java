/*
 * Turns each report emitted by the report stream into report-detail view content, choosing which
 * layout to show from the report's session type. start subscribes to that stream, and each report
 * goes through onUpdateDetails, which fills either the LT-style sections or the GL-style sections.
 * LT and LUT reports can also send a changed English level, and GL reports also load comprehension
 * questions for the session's dialog. setView must come before start, because the callbacks call
 * the view directly. destroy clears the subscriptions held in the composite.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class ReportDetailsPresenter implements ReportDetailsContract.UserActionListener {
  private ReportDetailsContract.View view;

  private ReportContentObservableUseCase reportContentObservable;
  private QuestionsUseCase questionsUseCase;
  private SendEnglishLevelUseCase sendEnglishLevel;
  private UserLevelUseCase userLevelUseCase;
  /**
   * Holds the report-stream subscription made in start; clear() in destroy disposes it but leaves
   * the composite usable for a later start.
   */
  private CompositeDisposable reportDetailsDisposable = new CompositeDisposable();


  @Inject
  public ReportDetailsPresenter(ReportContentObservableUseCase reportContentObservable,
                                QuestionsUseCase questionsUseCase,
                                SendEnglishLevelUseCase sendEnglishLevel,
                                UserLevelUseCase userLevelUseCase) {
    this.reportContentObservable = reportContentObservable;
    this.questionsUseCase = questionsUseCase;
    this.sendEnglishLevel = sendEnglishLevel;
    this.userLevelUseCase = userLevelUseCase;
  }

  @Override
  public void setView(ReportDetailsContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    // Every emitted report re-renders the whole detail view; an error is only printed, and RxJava
    // then ends this subscription.
    reportDetailsDisposable.add(reportContentObservable.getReport()
        .subscribe(report -> {
          onUpdateDetails(report);
        }, Throwable::printStackTrace));
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void destroy() {
    reportDetailsDisposable.clear();
  }

  @Override
  public void onUpdateDetails(TutorReportModel report) {
    // The literal is the receiver of equalsIgnoreCase, so a null session type is allowed; it
    // matches no branch and leaves the view untouched.
    String sessionType = report.getSessionType();

    if ("LT".equalsIgnoreCase(sessionType) || "LUT".equalsIgnoreCase(sessionType)) {
      // The level sync runs only on this branch, so GL and OT reports never change the stored user
      // level.
      setUserLevel(report.getLevel());

      view.displayLtTitle();
      view.showLtDetails();
      view.updateLtContent(report.getTutorPerformanceGroups());
      view.updateOverallCommentContent(report.getOverallComments());
      view.updateLtGrammarContent(report.getTutorProblemSentences());
      view.updateLtPronunciationContent(report.getTutorStudyWords());
      // LUT shares the LT layout and differs only in hiding the comprehension section.
      if ("LUT".equalsIgnoreCase(sessionType)) {
        view.hideComprehension();
      }

    } else if ("GL".equalsIgnoreCase(sessionType) || "OT".equalsIgnoreCase(sessionType)) {
      view.displayGlTitle();
      view.showGlDetails();
      view.updateGlContent();
      view.updateGlGrammarContent(report.getTutorProblemSentences());
      view.updateGlPronunciationContent(report.getTutorStudyWords());
      // OT hides comprehension like LUT; only GL fetches questions, keyed by the tutor session's
      // getDialogGoLive value.
      if ("OT".equalsIgnoreCase(sessionType)) {
        view.hideComprehension();
      } else {
        updateGlComprehension(report.getTutorSession().getDialogGoLive());
      }
    }
  }

  /**
   * Sends only on a difference: a stored level of 3 and a report level of 4 calls userLevelChanged
   * and then sends 4, while equal levels do nothing.
   */
  private void setUserLevel(int level) {
    // Change on user's level is only trigger when lt/lut session report is received.
    if (userLevelUseCase.getUserLevel() != level) {
      userLevelUseCase.userLevelChanged();
      sendEnglishLevel.setLevel(level);
      // Completion is ignored and errors are only printed; nothing here retries a failed send.
      sendEnglishLevel.execute(new DisposableCompletableObserver() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
        }
      });
    }
  }

  /**
   * A null question list is skipped, so the comprehension section keeps whatever it showed before.
   */
  public void updateGlComprehension(Long dialogGoLive) {
    questionsUseCase.getQuestions(dialogGoLive)
        .subscribe(list -> {
          if (list != null) {
            this.view.updateGlComprehensionContent(list);
          }
        }, Throwable::printStackTrace);
  }
}
