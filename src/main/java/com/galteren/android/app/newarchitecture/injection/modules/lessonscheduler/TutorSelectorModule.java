/*
 * Binds TutorContract.ActionListener to TutorPresenter under @PerFragment scope. The method
 * returns the injected presenter unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class TutorSelectorModule {

  @Provides
  @PerFragment
  TutorContract.ActionListener providesPresenter(TutorPresenter presenter) {
    return presenter;
  }

}
