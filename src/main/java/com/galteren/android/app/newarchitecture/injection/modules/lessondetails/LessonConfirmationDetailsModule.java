/*
 * Declares a Dagger module that binds LessonConfirmationDetailsContract.ActionListener to
 * LessonConfirmationDetailsPresenter under @PerFragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class LessonConfirmationDetailsModule {

  /**
   * The scope means one presenter instance is reused for the lifetime of the fragment-level
   * component using this module.
   */
  @PerFragment
  @Provides
  LessonConfirmationDetailsContract.ActionListener provideWebRtcTimeAndTutorDetailsPresenter(
      LessonConfirmationDetailsPresenter webRtcTimeAndTutorDetailsPresenter) {
    return webRtcTimeAndTutorDetailsPresenter;
  }

}
