/*
 * Pairs the screen that lists a class's dialogs with the presenter that drives it. The presenter
 * calls View to clear, append or refresh the list, to show loading and empty states, and to
 * navigate. The View forwards paging, row taps and link taps through ActionListener, which also
 * inherits the base Presenter lifecycle.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.util.List;

public interface ClassDialogListContract {
  interface View {
    void clearDialogs();

    void appendDialogs(List<DialogModel> dialogs);

    void showProgressBar(boolean show);

    void showNextProgressBar(boolean show);

    void setAsStudentSelect();

    void setAsEmptyList(boolean hasCourses);

    void showVideoPlayer(DialogModel dialogModel);

    void navigateToHome();

    void navigateToClassCourses();

    void showDialogProgress(List<DialogModel> dialogs);
  }

  interface ActionListener extends Presenter<ClassDialogListContract.View> {

    void onLoadNext();

    void onClickDialog(DialogModel dialogModel);

    void onClickHome();

    void onClickClassCourses();
  }
}
