/*
 * Declares a Dagger module that binds LessonDetailsButtonsContract.UserActionListener to
 * LessonDetailsButtonsPresenter under @PerFragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class LessonDetailsButtonsModule {

  /**
   * With fragment scope, a component using this module reuses one presenter for its whole
   * lifetime.
   */
  @PerFragment
  @Provides
  LessonDetailsButtonsContract.UserActionListener provideWebRtcTimeAndTutorDetailsPresenter(
      LessonDetailsButtonsPresenter webRtcTimeAndTutorDetailsPresenter) {
    return webRtcTimeAndTutorDetailsPresenter;
  }

}
