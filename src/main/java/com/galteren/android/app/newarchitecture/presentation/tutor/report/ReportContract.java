/*
 * Declares the report screen's view operations and its presenter actions. The view covers the
 * spinner, the study plan download, see-more and navigation targets, and the audio fragment
 * receives a View implementation by injection.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface ReportContract {

  interface View {

    void showSpinner();

    void hideSpinner();

    void hideDownloadStudyPlan();

    void showDownloadStudyPlan();

    void navigateToVideo(long videoId);

    void hideSeeMore();

    void showSeeMore();

    void navigateToRatingScreen(int rating);

    void navigateToOfferScreen();

    void navigateToPdfReader(String url);

    void navigateToCourse(long courseId);

    void closeScreen();
  }

  interface UserActionListener extends Presenter<View> {

    void onDownloadPdfButtonClicked();

    void showReport(long reportId);

    void onSeeMoreButtonClicked();

  }

}
