/*
 * Declares the contract between the end-screen fragment and its presenter. The presenter receives
 * the mode and ids through setDetails, picks one CTA code, and then calls the matching show method
 * on the view.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import android.support.annotation.IntDef;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface NextDialogActivityContract {

  /**
   * With SOURCE retention, lint checks these int codes at compile time and nothing is kept at
   * runtime. The presenter's map step returns one of these five values, and its switch turns each
   * value into a view call or a further load.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      NextActivityCTA.CTA_NEXT,
      NextActivityCTA.CTA_FREE_GL,
      NextActivityCTA.CTA_FREE_LT,
      NextActivityCTA.CTA_RECOMMENDED,
      NextActivityCTA.CTA_DONE
  }) @interface NextActivityCTA {
    int CTA_NEXT = 0;
    int CTA_FREE_GL = 1;
    int CTA_FREE_LT = 2;
    int CTA_RECOMMENDED = 3;
    int CTA_DONE = 4;
  }

  interface View {
    void showNextCta();

    void showGLCta();

    void showFLCta();

    void showDoneCta();

    void showRecommendedVideos(List<DialogModel> dialogModels);

    void setSpeakOverAllGrade(String grade);

    void showTapLineInstruction(boolean isComplete);

    void showFeedbackDialog();
  }

  interface ActionListener extends Presenter<View> {
    void setDetails(int learnMode, long dialogId, Long courseId);
  }
}
