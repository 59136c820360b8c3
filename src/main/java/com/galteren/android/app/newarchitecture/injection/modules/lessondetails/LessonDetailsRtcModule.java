/*
 * Binds the LessonDetailsRtcContract.ActionListener interface to the injectable
 * LessonDetailsRtcPresenter under the @PerFragment scope, so consumers depend only on the
 * contract.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LessonDetailsRtcModule {

  @PerFragment
  @Provides
  LessonDetailsRtcContract.ActionListener provideLessonDetailsRtcPresenter(LessonDetailsRtcPresenter presenter) {
    // Hands back the argument unchanged; the binding only narrows its type.
    return presenter;
  }
}
