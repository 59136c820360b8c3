/*
 * Binds the classroom screen's use case and presenter interfaces to their concrete implementations
 * under the PerActivity annotation, returning each injected object unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCaseImpl;

import dagger.Provides;

@dagger.Module
public class ClassroomModule {

  @PerActivity
  @Provides
  /*package*/ ClassroomUseCase provideClassroomUseCase(ClassroomUseCaseImpl classroomUseCase) {
    return classroomUseCase;
  }

  /**
   * Callers asking for ClassroomContract.UserActionListener receive the very ClassroomPresenter
   * passed in, typed as the interface.
   */
  @PerActivity
  @Provides
  /*package*/ ClassroomContract.UserActionListener providesClassroomPresenter(ClassroomPresenter presenter) {
    return presenter;
  }
}
