/*
 * Defines the two sides of the overall-score section: what the screen can show, and what its
 * presenter accepts.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

public interface ReportOverallContract {

    /**
     * Shows or hides the detail area and fills in the score from a report.
     */
    interface View {
        void updateProgress(TutorReportModel report);

        void hideContent();

        void showContent();
    }

    /**
     * Adds the Presenter lifecycle to a single callback that takes a new report.
     */
    interface UserActionListener extends Presenter<View> {

        void onUpdateProgress(TutorReportModel report);
    }

}
