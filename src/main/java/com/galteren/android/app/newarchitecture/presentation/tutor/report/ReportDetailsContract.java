/*
 * Declares the interface between the report details screen and its presenter. onUpdateDetails
 * hands over a whole TutorReportModel, and the view has separate update and show methods for LT
 * and GL report layouts. These cover performance groups, pronunciation words, grammar sentences,
 * comprehension questions and the tutor's overall comment.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPerformanceGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorProblemSentenceModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorStudyWordModel;

import java.util.List;

public interface ReportDetailsContract {
  interface View {

    void updateLtContent(List<TutorPerformanceGroupModel> performanceGroupModels);

    void updateGlContent();

    void updateLtPronunciationContent(List<TutorStudyWordModel> studyWordModels);

    void updateLtGrammarContent(List<TutorProblemSentenceModel> problemSentenceModels);

    /**
     * The only hide method in this view, and it has no matching show method.
     */
    void hideComprehension();

    void updateGlComprehensionContent(List<QuestionModel> questionModels);

    void updateOverallCommentContent(String tutorComment);

    void updateGlPronunciationContent(List<TutorStudyWordModel> studyWordModels);

    void updateGlGrammarContent(List<TutorProblemSentenceModel> problemSentenceModels);

    void showLtDetails();

    void showGlDetails();

    void displayLtTitle();

    void displayGlTitle();
  }

  interface UserActionListener extends Presenter<View> {

    void onUpdateDetails(TutorReportModel report);

  }
}
