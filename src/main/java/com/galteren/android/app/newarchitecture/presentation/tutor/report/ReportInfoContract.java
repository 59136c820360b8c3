/*
 * Defines the report-header contract: the presenter receives a TutorReportModel through
 * updateInfo, and the view offers one account-message setter per session type plus setters for the
 * schedule and the icon.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;

import java.util.Date;

public interface ReportInfoContract {
  interface UserActionListener extends Presenter<View> {
    /**
     * Callers may invoke this for every report the stream emits, not only once.
     */
    void updateInfo(TutorReportModel report);
  }

  interface View {
    void updateLtAccountMessage(String name);

    void updateGlAccountMessage(String name);

    void updateLutAccountMessage(String name);

    void updateOtAccountMessage(String name);

    void updateSchedule(Date schedule);

    void updateIcon();
  }
}
