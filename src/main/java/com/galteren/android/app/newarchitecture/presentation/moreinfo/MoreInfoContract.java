/*
 * Pairs the more-info dialog's view with its presenter: the view can dismiss itself, swap its
 * image and accept a schedule click listener, while the presenter receives the session type and
 * the checkbox, book and close actions.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface MoreInfoContract {

  interface View {
    void onDismiss();

    void setMoreInfoImageBackgroundA();

    void setMoreInfoImageBackgroundB();

    void setOnScheduleClickListener(android.view.View.OnClickListener params);
  }

  interface UserActionListener extends Presenter<View> {
    void setSessionType(String sessionType);

    void onDontShowAgainToggle(boolean showMoreInfo);

    void fromPopup();

    void onBookLessonClick();

    void onCloseButtonClick();
  }
}
