/*
 * Declares a Dagger module that binds LessonDetailsCancelContract.UserActionListener to
 * LessonDetailsCancelPresenter under @PerFragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class LessonDetailsCancelModule {

  /**
   * Callers receive the presenter typed as the contract's listener, and fragment scope keeps one
   * instance per component.
   */
  @PerFragment
  @Provides
  LessonDetailsCancelContract.UserActionListener provideWebRtcTimeAndTutorDetailsPresenter(
      LessonDetailsCancelPresenter webRtcTimeAndTutorDetailsPresenter) {
    return webRtcTimeAndTutorDetailsPresenter;
  }

}
